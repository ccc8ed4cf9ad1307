/*
 * Static slot for a single ParamProvider; a later set overwrites it, and get yields null before
 * any set.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.callback.ParamProvider;

public class ParamProviderHolder {

    private static ParamProvider paramProvider;

    public static ParamProvider getParamProvider() {
        return paramProvider;
    }

    public static void setParamProvider(ParamProvider paramProvider) {
        ParamProviderHolder.paramProvider = paramProvider;
    }
}
