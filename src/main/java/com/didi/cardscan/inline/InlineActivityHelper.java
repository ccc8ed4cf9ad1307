/*
 * Lets a FragmentActivity, or a Fragment's host activity, start activities and request permissions
 * with a callback instead of overriding the result methods. Each helper finds or attaches one
 * headless InlineFragment under a fixed tag and forwards every call to it. All helpers on the same
 * activity therefore share that fragment and its pending callbacks. If the activity is null or
 * finishing, no fragment is attached and every call is silently dropped.
 */
package com.didi.cardscan.inline;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class InlineActivityHelper {

    private static final String FRAGMENT_TAG = "INLINE_ACTIVITY_RESULT_FRAGMENT";
    private InlineFragment fragment;

    public static InlineActivityHelper from(Fragment fragment) {
        return from(fragment.getActivity());
    }

    // 只支持 FragmentActivity
    public static InlineActivityHelper from(FragmentActivity activity) {
        return new InlineActivityHelper(activity);
    }

    private InlineActivityHelper(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) return;
        fragment = getOrAddFragment(activity);
    }

    private InlineFragment getOrAddFragment(FragmentActivity activity) {
        InlineFragment inlineFragment = (InlineFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FRAGMENT_TAG);
        if (inlineFragment == null) {
            inlineFragment = InlineFragment.newInstance();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .add(inlineFragment, FRAGMENT_TAG)
                    .commitAllowingStateLoss();
            // Running the pending add at once attaches the fragment before anything is started
            // through it. It also makes the next lookup by tag find it, so two helpers created
            // back to back don't add two fragments.
            fragmentManager.executePendingTransactions();
        }
        return inlineFragment;
    }

    public void startForResult(Intent intent, int requestCode, ActivityResultCallback callback) {
        if (fragment != null) {
            fragment.startForResult(intent, requestCode, callback);
        }
    }

    public void requestPermissions(@NonNull String[] permissions, int requestCode, PermissionCallback callback) {
        if (fragment != null) {
            fragment.requestPermissionsForResult(permissions, requestCode, callback);
        }
    }

}
