/*
 * Single-method callback that receives a string, an Activity and an int.
 */
package com.sdk.poibase;

import android.app.Activity;

public interface ActionCallback {
    void onAction(String referSuccess, Activity activity, int ab);
}
