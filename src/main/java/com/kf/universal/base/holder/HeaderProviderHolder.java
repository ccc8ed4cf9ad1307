/*
 * Holds one HeaderProvider in a static field; each set replaces the last, and get returns null
 * until one is set.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.callback.HeaderProvider;

public class HeaderProviderHolder {
    private static HeaderProvider headerProvider;

    public static HeaderProvider getHeaderProvider() {
        return headerProvider;
    }

    public static void setHeaderProvider(HeaderProvider headerProvider) {
        HeaderProviderHolder.headerProvider = headerProvider;
    }
}
