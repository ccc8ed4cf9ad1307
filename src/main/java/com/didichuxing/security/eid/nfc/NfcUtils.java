/*
 * Reports NFC hardware state: each method asks for the default adapter, and a null adapter means
 * the device has no NFC.
 */
package com.didichuxing.security.eid.nfc;

import android.content.Context;
import android.nfc.NfcAdapter;

/**
 * 手机硬件工具类
 */
public class NfcUtils {

    /**
     * 判断NFC模块是否可用
     */
    public static boolean isNfcAvailable(Context context) {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        return nfcAdapter != null;
    }

    /**
     * 判断NFC模块是否打开
     */
    public static boolean isNfcEnabled(Context context) {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        // The short-circuit skips isEnabled on a null adapter, so a device without NFC reports
        // false.
        return nfcAdapter != null && nfcAdapter.isEnabled();
    }

}
