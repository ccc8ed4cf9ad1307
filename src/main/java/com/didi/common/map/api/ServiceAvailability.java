/*
 * Contract for checking whether a map service can be used from a Context, and for building a
 * Dialog that reports an error code to the user. The integer constants sit beside
 * checkAvailability's int result; no meaning is attached to any of them, and there is no constant
 * for 12.
 */
package com.didi.common.map.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public interface ServiceAvailability {

    /**
     * Interface fields are implicitly public static final, so the shorter declarations below are
     * constants too.
     */
    public static final int STATUS_CODE_0 = 0;

    int STATUS_CODE_1 = 1;
    int STATUS_CODE_2 = 2;
    int STATUS_CODE_3 = 3;
    int STATUS_CODE_4 = 4;
    int STATUS_CODE_5 = 5;
    int STATUS_CODE_6 = 6;
    int STATUS_CODE_7 = 7;
    int STATUS_CODE_8 = 8;
    int STATUS_CODE_9 = 9;
    int STATUS_CODE_10 = 10;
    int STATUS_CODE_11 = 11;
    int STATUS_CODE_13 = 13;
    int STATUS_CODE_14 = 14;
    int STATUS_CODE_15 = 15;
    int STATUS_CODE_16 = 16;
    int STATUS_CODE_17 = 17;
    int STATUS_CODE_18 = 18;
    int STATUS_CODE_19 = 19;
    int STATUS_CODE_20 = 20;

    /**
     * 服务是否可用
     *
     * @return 检查结果
     */
    int checkAvailability(Context context);

    /**
     * 创建错误的对话框
     *
     * @param errorCode 错误码
     * @param requestCode 请求码
     */
    Dialog getErrorDialog(Activity activity, int errorCode, int requestCode);

    /**
     * Same as the three-argument form, plus a listener to be told when the dialog is cancelled.
     */
    Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener);
}
