/*
 * Holds one process-wide SDK instance and its settings in static fields. init reads licenseCode,
 * host, productId and appId when it builds the init params, so configure must run first to take
 * effect. init stores the listener so the SDK callback can forward to it. release clears the flag
 * and listener and releases the instance.
 */
package com.didichuxing.security.eid.sdk;

import android.content.Context;

import com.eidlink.idocr.sdk.bean.EidlinkInitParams;
import com.eidlink.idocr.sdk.fiftyfourvkegp_2;
import com.eidlink.idocr.sdk.fiftyfourxopnagctq.fiftyfourjzakm_2;

/**
 * eidlink sdk 管理
 */
public class EidlinkSdkManager {

    public static fiftyfourvkegp_2 sdk;
    public static String host = "eidcloudread.eidlink.com";
    public static int appId = 52302;
    public static int productId = 9989;
    public static String licenseCode = "YOUR_LICENSE_CODE";
    /**
     * Only the SDK callback sets this, not init, so it stays false until that callback arrives.
     */
    private static boolean initialized = false;
    /**
     * Read when the callback fires, so a release before then turns the forward into a no-op.
     */
    private static fiftyfourjzakm_2 listener;

    public static void init(Context context, fiftyfourjzakm_2 listener) {
        // Once setup is done, a repeat call invokes the new listener's no-arg method at once and
        // returns without storing that listener.
        if (initialized && sdk != null) {
            if (listener != null) {
                listener.fiftyfourxopnagctq();
            }
            return;
        }
        EidlinkSdkManager.listener = listener;
        sdk = com.eidlink.idocr.sdk.fiftyfourjzakm_2.fiftyfourxopnagctq(
                new EidlinkInitParams(
                        context,
                        licenseCode,
                        host,
                        productId,
                        appId
                ),
                new com.eidlink.idocr.sdk.fiftyfourxopnagctq.fiftyfourjzakm_2() {
                    @Override
                    public void fiftyfourxopnagctq() {
                        initialized = true;
                        if (EidlinkSdkManager.listener != null) {
                            EidlinkSdkManager.listener.fiftyfourxopnagctq();
                        }
                    }

                    @Override
                    public void fiftyfourxopnagctq(int code) {
                        // Clearing the flag lets a later init build the instance again.
                        initialized = false;
                        if (EidlinkSdkManager.listener != null) {
                            EidlinkSdkManager.listener.fiftyfourxopnagctq(code);
                        }
                    }
                }
        );
    }

    public static void release() {
        // 在代码执行销毁方法的地方进行销毁
        initialized = false;
        listener = null;

        // The null check lets release run again without touching a missing instance.
        if (sdk != null) {
            sdk.fiftyfourvkegp();
            sdk = null;
        }

    }

    /**
     * 外部配置参数
     */
    public static void configure(String licenseCode, String host, int appId, int productId) {
        EidlinkSdkManager.licenseCode = licenseCode;
        EidlinkSdkManager.host = host;
        EidlinkSdkManager.appId = appId;
        EidlinkSdkManager.productId = productId;
    }
}
