/*
 * Holds the root of an inflated row and the title, content and setting TextViews found in it by id
 * once, at construction. Subclasses get their root from the static inflate helper and pass it to
 * this constructor.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.core.statedetection.R;

/**
 * The views that both state-detection row layouts hold, as their view bindings expose them.
 */
public class StateDetectionRowBinding {

    private final View rootView;
    public final TextView txTitle;
    public final TextView txContent;
    public final TextView btSetting;

    StateDetectionRowBinding(View rootView) {
        this.rootView = rootView;
        txTitle = rootView.findViewById(R.id.tx_title);
        txContent = rootView.findViewById(R.id.tx_content);
        btSetting = rootView.findViewById(R.id.bt_setting);
    }

    public View getRoot() {
        return rootView;
    }

    static View inflate(LayoutInflater inflater, int layout, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row's own root rather than the parent,
        // while still using the parent for layout params. The row is then added by hand only when
        // asked, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return root;
    }
}
