/*
 * Callback that, given an Android Context, supplies an app id and a map of extra parameters.
 */
package com.kf.universal.base.callback;

import android.content.Context;

import java.util.HashMap;

public interface ParamProvider {
    String getAppId(Context context);

    HashMap<String, Object> getExtraParams(Context context);
}
