package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.core.statedetection.R;

/**
 * View binding of layout hh_state_detection_item_strong_button_state_detect_layout.
 */
public final class HhStateDetectionItemStrongButtonStateDetectLayoutBinding {

    private final View rootView;
    public final TextView txTitle;
    public final TextView txContent;
    public final TextView btSetting;

    private HhStateDetectionItemStrongButtonStateDetectLayoutBinding(View rootView) {
        this.rootView = rootView;
        txTitle = rootView.findViewById(R.id.tx_title);
        txContent = rootView.findViewById(R.id.tx_content);
        btSetting = rootView.findViewById(R.id.bt_setting);
    }

    public View getRoot() {
        return rootView;
    }

    public static HhStateDetectionItemStrongButtonStateDetectLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hh_state_detection_item_strong_button_state_detect_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhStateDetectionItemStrongButtonStateDetectLayoutBinding(root);
    }
}
