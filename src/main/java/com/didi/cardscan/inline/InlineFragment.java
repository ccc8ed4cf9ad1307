/*
 * Headless fragment that issues activity and permission requests and routes their results to
 * callbacks stored by request code. A request stores its callback before it starts, and the
 * matching result method removes and then invokes it, so a stored callback runs at most once.
 */
package com.didi.cardscan.inline;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

@SuppressWarnings({"WeakerAccess"})
public class InlineFragment extends Fragment {

    // Keyed by request code; an entry lives from its request until the result for that code
    // arrives.
    private SparseArray<ActivityResultCallback> pendingActivityResults = new SparseArray<>();
    private SparseArray<PermissionCallback> pendingPermissionCallbacks = new SparseArray<>();

    public static InlineFragment newInstance() {
        return new InlineFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it both pending-callback maps, across configuration
        // changes such as rotation, so results that arrive after recreation still find their
        // callback.
        setRetainInstance(true);
    }

    public void startForResult(Intent intent, int requestCode, ActivityResultCallback callback) {
        // A second request while the same code is still pending is logged and dropped, leaving the
        // first callback in place; the new callback is never called.
        if (pendingActivityResults.get(requestCode) != null) {
            Log.e("InlineFragment", "There is already a activity request for requestCode " + requestCode);
            return;
        }
        pendingActivityResults.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    public void requestPermissionsForResult(@NonNull String[] permissions, int requestCode, PermissionCallback callback) {
        if (pendingPermissionCallbacks.get(requestCode) != null) {
            Log.e("InlineFragment", "There is already a permission request for requestCode " + requestCode);
            return;
        }
        pendingPermissionCallbacks.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultCallback callback = pendingActivityResults.get(requestCode);
        // The entry is removed before the callback runs, so the callback may start a new request
        // with the same code; results for codes with no entry are ignored.
        pendingActivityResults.remove(requestCode);
        if (callback != null) {
            callback.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCallback callback = pendingPermissionCallbacks.get(requestCode);
        pendingPermissionCallbacks.remove(requestCode);
        if (callback != null) {
            callback.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
