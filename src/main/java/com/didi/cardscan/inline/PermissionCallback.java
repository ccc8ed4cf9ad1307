/*
 * Receives the outcome of a permission request issued through InlineFragment, matched by its
 * request code.
 */
package com.didi.cardscan.inline;

import androidx.annotation.NonNull;

public interface PermissionCallback {

    void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

}
