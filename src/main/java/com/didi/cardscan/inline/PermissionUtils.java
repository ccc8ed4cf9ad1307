/*
 * Reports whether all listed permissions are currently granted to a context, returning false when
 * either argument is null.
 */
package com.didi.cardscan.inline;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

public class PermissionUtils {

    public static boolean hasPermissions(@Nullable Context context, @Nullable String[] permissions) {
        if (context == null || permissions == null) return false;
        // Before Android M permissions are granted at install time, so no runtime check is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return allGranted(context, permissions);
    }

    /**
     * Checks every permission without stopping at the first denial; an empty array yields true.
     * For example, one granted and one denied permission give false.
     */
    private static boolean allGranted(Context context, String[] permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            int granted = ActivityCompat.checkSelfPermission(context, permission);
            if (granted != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        return allGranted;
    }

}
