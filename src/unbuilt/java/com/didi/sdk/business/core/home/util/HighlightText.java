/*
 * Applies one fixed color through HighlightTextUtil, so callers share a single highlight style.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.tools.utils.HighlightTextUtil;

public final class HighlightText {
    public static final String HIGHLIGHT_COLOR = "#46648C";

    /**
     * A private constructor keeps the class static-only.
     */
    private HighlightText()
    {}

    public static CharSequence highlight(String msg) {
        return HighlightTextUtil.highlight(msg, HIGHLIGHT_COLOR);
    }
}
