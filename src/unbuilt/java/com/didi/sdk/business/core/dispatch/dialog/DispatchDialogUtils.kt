/*
 * Turns dispatch push payloads into dialog data and shows it through shared dialog hosts.
 * getDmcHookInfo parses an envelope body's JSON into a DialogInfo. showCommonDialog adjusts that
 * info's show time and buttons, then hands it to DialogManager. showEnvelopeDialog wraps a pop
 * payload in DispatchPopFragment for FragmentDialogHost.
 */
package com.didi.sdk.business.core.dispatch.dialog

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.messaging.envelope.Envelope
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.DispatchPopFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.FragmentDialogHost
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object DispatchDialogUtils {
    /**
     * Returns null when the body's JSON is empty or malformed; a syntax error is logged, not
     * thrown.
     */
    fun getDmcHookInfo(dmcMsg: Envelope<DispatchDmcData.Data>): DialogServiceProvider.DialogInfo? {
        var dialogInfo: DialogServiceProvider.DialogInfo? = null
        try {
            if (!TextUtils.isEmpty(dmcMsg.body.json())) {
                dialogInfo = Gson().fromJson(dmcMsg.body?.json(), DispatchDmcData.ExceptionInfo::class.java).dialogInfo
            }
        } catch (e: JsonSyntaxException) {
            Logger.getInstance().e("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return dialogInfo
    }

    /**
     *   有标题时展示通用弹窗；按钮倒计时决定最短展示时间，没有按钮时补一个默认按钮
     */
    fun showCommonDialog(context: Context, dialogInfo: DialogServiceProvider.DialogInfo?) {
        dialogInfo?.let { info ->
            if (!TextUtils.isEmpty(info.title)) {
                // Button countdowns are seconds and become milliseconds, and the longer of two
                // wins: 3 and 5 give 5000. Any other count, including a null list, yields -1,
                // which the max below never picks over a non-negative showTime.
                val countDownTime = when (info.button?.size) {
                    2 -> {
                        Math.max(info.button[0].btnCountDown, info.button[1].btnCountDown) * 1000
                    }
                    1 -> {
                        info.button[0].btnCountDown * 1000
                    }
                    0 -> {
                        -1
                    }
                    else -> {
                        -1
                    }
                }

                // Only an empty list gets the default button; a null list is left as it is.
                if (info.button?.size == 0) {
                    val buttons: ArrayList<DialogServiceProvider.DialogInfo.DialogButtonInfo> = ArrayList()
                    val info1 = DialogServiceProvider.DialogInfo.DialogButtonInfo()
                    /*给按钮默认我知道了*/
                    info1.text = context.getString(R.string.hh_dispatch_know)
                    info1.is_highlight = true
                    info1.type = 2 //按钮样式
                    buttons.add(info1)
                    info.button = buttons
                }

                // showTime never shrinks: 3000 with a countdown of 5000 becomes 5000.
                info.showTime = Math.max(info.showTime, countDownTime)
                DialogManager.getInstance().show(context, info)
            }
        }
    }

    /**
     *  展示push内容的弹窗
     */
    fun showEnvelopeDialog(supportFragmentManager: FragmentManager, context: Context, popInfo: DispatchDmcData.PopInfo?) {
        // A present popInfo with empty content shows nothing, while a null popInfo still reaches
        // the fragment.
        popInfo?.let {
            if (TextUtils.isEmpty(popInfo.content())) {
                return
            }
        }
        FragmentDialogHost.getInstance().show(supportFragmentManager, DispatchPopFragment(context, popInfo), 0)
    }
}
