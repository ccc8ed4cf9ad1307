/*
 * Inflates the no-network row layout through StateDetectionRowBinding's helper and wraps the root.
 * The title, content and setting views are then looked up once, in the shared constructor.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.didi.sdk.business.core.statedetection.R;

/**
 * View binding of layout hh_state_detection_item_no_net_layout.
 */
public final class HhStateDetectionItemNoNetLayoutBinding extends StateDetectionRowBinding {

    /**
     * Private, so instances come only from inflate.
     */
    private HhStateDetectionItemNoNetLayoutBinding(View rootView) {
        super(rootView);
    }

    public static HhStateDetectionItemNoNetLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HhStateDetectionItemNoNetLayoutBinding(inflate(inflater, R.layout.hh_state_detection_item_no_net_layout, parent, attachToParent));
    }
}
