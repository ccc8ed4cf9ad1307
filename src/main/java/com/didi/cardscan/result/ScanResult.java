/*
 * Mutable holder that pairs a scan's text with the Bitmap it produced.
 */
package com.didi.cardscan.result;

import android.graphics.Bitmap;

public class ScanResult {
    public String text;
    /**
     * 扫描后的Bitmap
     */
    public Bitmap bitmap;
}
