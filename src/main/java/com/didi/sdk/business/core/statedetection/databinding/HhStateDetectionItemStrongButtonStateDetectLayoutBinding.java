/*
 * Inflates the strong-button row layout with the shared helper and wraps the root. Any of the
 * three views missing from this layout leaves that field null, because findViewById returns null
 * for an absent id.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.didi.sdk.business.core.statedetection.R;

/**
 * View binding of layout hh_state_detection_item_strong_button_state_detect_layout.
 */
public final class HhStateDetectionItemStrongButtonStateDetectLayoutBinding extends StateDetectionRowBinding {

    /**
     * Private, so instances come only from inflate.
     */
    private HhStateDetectionItemStrongButtonStateDetectLayoutBinding(View rootView) {
        super(rootView);
    }

    public static HhStateDetectionItemStrongButtonStateDetectLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HhStateDetectionItemStrongButtonStateDetectLayoutBinding(inflate(inflater, R.layout.hh_state_detection_item_strong_button_state_detect_layout, parent, attachToParent));
    }
}
