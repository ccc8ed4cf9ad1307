/*
 * Detects which vendor ROM the device runs by reading system properties through the getprop shell
 * command, and caches the first result in static fields so later checks answer from memory. It
 * also drives the overlay-permission flow on API 23 and above. requestOverlayPermission shows a
 * dialog, opens the system settings page with startActivityForResult and stores the caller's
 * callback in overlayCallback. The host Activity must then pass its onActivityResult arguments to
 * handleActivityResult, which fires that callback once the permission is granted. When the dialog
 * reports failure, a notification-settings prompt may follow, limited by a count kept in
 * preferences.
 */
package com.peltelin.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.business.api.DialogManager;
import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.DriverInfoProvider;
import com.didi.sdk.business.api.UserInfoProvider;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * ROM信息获取工具类
 */
public final class RomUtil {

    /**
     * Values that isRom compares against cachedRomName. When no property matches, cachedRomName
     * becomes the upper-cased Build.MANUFACTURER, so lenovoName, qikuName and samsungName can only
     * match through that fallback.
     */
    public static final String lenovoName = "LENOVO";

    public static final String smartisanName = "SMARTISAN";

    public static final String qikuName = "QIKU";

    public static final String flymeName = "FLYME";

    public static final String vivoName = "VIVO";

    public static final String oppoName = "OPPO";

    public static final String emuiName = "EMUI";

    public static final String miuiName = "MIUI";

    public static final String samsungName = "SAMSUNG";

    /**
     * Of these keys, isRom reads miuiUiVersionNameProp, emuiVersionProp, oppoRomVersionProp,
     * vivoOsVersionProp and smartisanVersionProp. getEmuiVersion also reads emuiVersionProp.
     */
    private static final String miuiRealBlurProp = "ro.miui.has_real_blur";
    private static final String miuiHandyModeProp = "ro.miui.has_handy_mode_sf";
    private static final String miuiUiVersionNameProp = "ro.miui.ui.version.name";
    private static final String miuiUiVersionCodeProp = "ro.miui.ui.version.code";

    private static final String flymePublishedProp = "ro.flyme.published";
    private static final String meizuSetupWizardFlymeProp = "ro.meizu.setupwizard.flyme";
    private static final String flymeIconProp = "persist.sys.use.flyme.icon";
    private static final String meizuFlymeSetupProp = "ro.meizu.setupwizard.flyme";
    private static final String flymePublishedAltProp = "ro.flyme.published";

    private static final String emuiVersionProp = "ro.build.version.emui";
    private static final String hwEmuiApiLevelProp = "ro.build.hw_emui_api_level";

    private static final String vivoOsNameProp = "ro.vivo.os.name";
    private static final String vivoOsVersionProp = "ro.vivo.os.version";
    private static final String vivoRomVersionProp = "ro.vivo.rom.version";
    private static final String vivoOsVersionPropAlt = "ro.vivo.os.version";

    private static final String oppoRomVersionProp = "ro.build.version.opporom";

    private static final String smartisanVersionProp = "ro.smartisan.version";

    private static final String lenovoLvpVersionProp = "ro.lenovo.lvp.version";

    private static final String gnSvVersionProp = "ro.gn.sv.version";

    private static final String displayIdProp = "ro.build.display.id";

    /**
     * Character buffer size for the BufferedReader over getprop output; a property value is a
     * single short line.
     */
    private static final int bufferSize = 1024;

    // cache
    private static String cachedRomName;
    /**
     * Set together with cachedRomName. It holds the property value that decided the ROM,
     * Build.DISPLAY for flymeName, or "unknown" when the manufacturer fallback was taken. It is
     * null until detection first runs.
     */
    private static String lastPropValue;

    /**
     * Passed to startActivityForResult and matched again in handleActivityResult, which ignores
     * every other request code.
     */
    public static final int overlayRequestCode = 0x110;
    private static final String notificationDialogStoreName = "notification_dialog";
    private static final String permissionRequestCountKey = "requestPermissionCount";
    /**
     * The stored count is compared with a strict less-than, so the notification dialog can appear
     * at most three times, at stored counts 0, 1 and 2.
     */
    private static final int maxPermissionRequests = 3;
    /**
     * Opened lazily on the first call to handleNotificationPermission and reused afterwards.
     */
    private static PrefsHelper.Prefs prefsStore;
    /**
     * Written only after the user confirms the overlay dialog; handleActivityResult reads it.
     */
    public static OverlayCallback overlayCallback;

    private static final String logTag = "RomUtil";

    private RomUtil() {
    }

    public static boolean isEmui() {
        return isRom(emuiName);
    }

    public static boolean isMiui() {
        return isRom(miuiName);
    }

    public static boolean isVivo() {
        return isRom(vivoName);
    }

    public static boolean isOppo() {
        return isRom(oppoName);
    }

    public static boolean isFlyme() {
        return isRom(flymeName);
    }

    public static boolean isQiku() {
        // Accepts either name, so a device whose upper-cased manufacturer is "360" also counts.
        return isRom(qikuName) || isRom("360");
    }

    public static boolean isSmartisan() {
        return isRom(smartisanName);
    }

    public static String getRomName() {
        // isRom is called with an empty target only for its side effect of filling both caches;
        // its boolean result is discarded.
        if (cachedRomName == null) {
            isRom("");
        }
        return cachedRomName;
    }

    public static String getRomVersion() {
        if (lastPropValue == null) {
            isRom("");
        }
        return lastPropValue;
    }

    /**
     * Runs detection once per process; after that every call is a plain equals on the cached name.
     * The checks run in a fixed order and the first non-empty property wins, so a device reporting
     * both the first and second property is classed as miuiName. The comparison is case-sensitive,
     * so callers must pass upper-case names like the constants.
     */
    public static boolean isRom(String targetRom) {
        if (cachedRomName != null) {
            return cachedRomName.equals(targetRom);
        }

        // Phase 1: Check MIUI
        lastPropValue = getSystemProperty(miuiUiVersionNameProp);
        // TextUtils.isEmpty treats a null from a failed read and an empty line alike, so either
        // one moves on to the next check.
        if (!TextUtils.isEmpty(lastPropValue)) {
            cachedRomName = miuiName;
        } else {
            // Phase 2: Check EMUI
            lastPropValue = getSystemProperty(emuiVersionProp);
            if (!TextUtils.isEmpty(lastPropValue)) {
                cachedRomName = emuiName;
            } else {
                // Phase 3: Check OPPO
                lastPropValue = getSystemProperty(oppoRomVersionProp);
                if (!TextUtils.isEmpty(lastPropValue)) {
                    cachedRomName = oppoName;
                } else {
                    // Phase 4: Check VIVO
                    lastPropValue = getSystemProperty(vivoOsVersionProp);
                    if (!TextUtils.isEmpty(lastPropValue)) {
                        cachedRomName = vivoName;
                    } else {
                        // Phase 5: Check SmartiSAN
                        lastPropValue = getSystemProperty(smartisanVersionProp);
                        if (!TextUtils.isEmpty(lastPropValue)) {
                            cachedRomName = smartisanName;
                        } else {
                            // Phase 6: Check FLYME
                            lastPropValue = android.os.Build.DISPLAY;
                            // Upper-casing Build.DISPLAY makes the match case-insensitive; a
                            // display string such as "Flyme 8.0" gives flymeName.
                            if (lastPropValue.toUpperCase().contains("FLYME")) {
                                cachedRomName = flymeName;
                            } else {
                                // With no marker found, the version becomes "unknown" and the name
                                // comes from the manufacturer, so "samsung" becomes "SAMSUNG" and
                                // equals samsungName.
                                lastPropValue = "unknown";
                                cachedRomName =
                                        android.os.Build.MANUFACTURER.toUpperCase();
                            }
                        }
                    }
                }
            }
        }
        return cachedRomName.equals(targetRom);
    }

    /**
     * Spawns a getprop child process and blocks until the first line of its output arrives. It
     * returns that line, or null after logging an IOException.
     */
    public static String getSystemProperty(String propName) {
        String prop = null;
        BufferedReader reader = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop " + propName);
            reader = new BufferedReader(
                    new InputStreamReader(
                            process.getInputStream()),
                    bufferSize
            );
            prop = reader.readLine();
            reader.close();
        } catch (IOException e) {
            Log.e(logTag, "Unable to read prop " + propName, e);
        } finally {
            // The finally block also closes the reader when readLine throws before the close
            // inside try is reached.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                // Destroys the child process so it is not left running once its single line has
                // been read.
                process.destroy();
            }
        }
        return prop;
    }

    /**
     * 检查是否可以悬浮窗显示权限
     * @param context             Context
     * @return true, 当前ROM有悬浮窗权限或者手机是6.0以下；false，当前需要用户主动授予弹窗权限
     */
    public static boolean canDrawOverlays(Context context) {
        // Below API 23 the overlay permission is granted at install time, so true is returned
        // without asking.
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    public interface OverlayCallback {
        /**
         * 悬浮窗授权结果回调
         */
        void onOverlayGranted();
    }

    /**
     * 弹窗请求悬浮窗授权，仅6.0及以上生效，确认后跳转到设置页面授权
     *
     * @param context                  Context
     * @param requestDialogTitle       授权弹窗标题
     * @param handlePermissionFallback 取消授权时是否弹出通知权限引导弹窗
     * @param callback                 授权回调
     */
    public static void requestOverlayPermission(final Context context,

                                                String requestDialogTitle,
                                                final boolean handlePermissionFallback,
                                                final RomUtil.OverlayCallback callback) {

        // Below API 23 nothing is shown and the callback is never invoked.
        if (Build.VERSION.SDK_INT >= 23) {

            long driverId = DriverInfoProvider.getInstance().getDriverId();

            // The confirm and cancel clicks share one track event name; "operation" 1 or 2 and the
            // driver id are what tell them apart.
            HashMap<String,Object> confirmMap = new HashMap<>();
            confirmMap.put("operation",1);
            confirmMap.put("driver_id",driverId);

            HashMap<String,Object> cancelMap = new HashMap<>();
            cancelMap.put("operation",2);
            cancelMap.put("driver_id",driverId);

            DialogServiceProvider.DialogInfo dialogInfo = new DialogServiceProvider.DialogInfo.Builder()
                    .setTitle(requestDialogTitle)
                    .setType(1)
                    .setTrackEvent(new DialogServiceProvider.DialogInfo.TrackEvent("gulf_d_x_xuanfuchuangshouquan_tanchuang_sw"))
                    .addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                            .setType(1)
                            .setText(context.getString(R.string.hh_main_go_to_settings_page))
                            .setDismiss(true)
                            .setTrackEvent(new DialogServiceProvider.DialogInfo.TrackEvent( "gulf_d_x_xuanfuchuangshouquan_tanchuang_ck").setParams(confirmMap))
                            .build())
                    .addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                            .setType(2)
                            .setText(context.getString(R.string.cancel_txt))
                            .setTrackEvent(new DialogServiceProvider.DialogInfo.TrackEvent( "gulf_d_x_xuanfuchuangshouquan_tanchuang_ck").setParams(cancelMap))
                            .build())
                    .build();

            DialogManager.getInstance().show(context, dialogInfo, new DialogServiceProvider.ResultCallback<BaseNetResponse>() {
                @Override
                public void onSuccess(String s, BaseNetResponse data, String s2) {
                    // The package URI opens this app's own entry in the overlay-permission
                    // settings rather than the full list.
                    Intent intent = new Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse(
                            "package:" + context.getPackageName()));
                    ((Activity) context).startActivityForResult(
                            intent, overlayRequestCode);
                    // Stored only after settings are launched, so handleActivityResult can invoke
                    // the callback after the user returns.
                    overlayCallback = callback;
                }

                @Override
                public void onFailure(String s, BaseNetResponse data, String s2) {
                    // The notification fallback runs only when the caller asked for it.
                    if (handlePermissionFallback) {
                        handleNotificationPermission(context);
                    }
                }
            });

        }
    }

    /**
     * Shows a prompt leading to the app's notification settings. It is skipped when notifications
     * are already enabled or NotificationHelper reports them blocked, and it is capped by the
     * stored request count.
     */
    private static void handleNotificationPermission(Context context) {
        // 通知权限已开启或通知被ROM拦截时，不再弹出相应弹窗
        if (NotificationHelper.areNotificationsEnabled(context)
                || NotificationHelper.isNotificationBlockedByRom()) {
            return;
        }
        if (prefsStore == null) {
            prefsStore = PrefsHelper.Prefs.open(notificationDialogStoreName);
        }
        int requestCount = prefsStore.getInt(permissionRequestCountKey, 0);
        // The count is written before the dialog shows, so a dismissed or ignored dialog still
        // uses up one of the attempts. For example, a stored 2 is saved as 3 and the dialog shows;
        // the next call reads 3 and returns without one.
        int totalRequestsNeeded = requestCount + 1;
        if (requestCount < maxPermissionRequests) {
            prefsStore.putInt(permissionRequestCountKey, totalRequestsNeeded);
            Log.e("devuser", "-- devuser, handleNotificationAndTtsForQ: 222");
            DialogServiceProvider.DialogInfo dialogInfo = new DialogServiceProvider.DialogInfo.Builder()
                    .setTitle(context.getString(R.string.hh_main_main_dialog_title, UserInfoProvider.getInstance().getName()))
                    .setContent(context.getString(R.string.hh_main_main_dialog_content))
                    .addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                            .setText(context.getString(R.string.hh_main_main_dialog_open))
                            .setSubText(context.getString(R.string.hh_main_main_dialog_open))
                            .setType(1)
                            .setDismiss(true)
                            .build())
                    .addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                            .setText(context.getString(R.string.hh_main_main_dialog_next_time))
                            .setSubText(context.getString(R.string.hh_main_main_dialog_next_time))
                            .setType(2)
                            .setDismiss(false)
                            .build())
                    .build();
            DialogManager.getInstance().show(context, dialogInfo, new DialogServiceProvider.ClickCallback() {
                @Override
                public void onClick(int type, int i, String tag) {
                    // Clicks are told apart by comparing the tag with the "open" button text; the
                    // "next time" button matches nothing, so it only records the click and leaves
                    // the dialog open, as its setDismiss(false) asks.
                    if (context.getString(R.string.hh_main_main_dialog_open).equals(tag)) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getApplicationContext().getPackageName());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Falls back to 4.0 whenever the property is missing or its text does not parse. Everything
     * after the first underscore is parsed, so "ABC_4.1" gives 4.1. With no underscore, indexOf
     * returns -1, so the whole string is parsed. A null property throws NullPointerException,
     * which is caught and leaves 4.0.
     */
    private static double getEmuiVersion() {
        double emuiVersion = 4.0;
        try {
            String property = readSystemProperty(emuiVersionProp);
            String substring = property.substring(property.indexOf("_") + 1);
            emuiVersion = Double.parseDouble(substring);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emuiVersion;
    }

    /**
     * Same getprop read as getSystemProperty, except that an IOException returns null without
     * logging.
     */
    private static String readSystemProperty(String propName) {
        BufferedReader reader = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop " + propName);
            reader = new BufferedReader(
                    new InputStreamReader(
                            process.getInputStream()),
                    bufferSize
            );
            String line = reader.readLine();
            reader.close();
            return line;
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Calls onOverlayGranted when the overlay request code comes back on API 23 or higher and the
     * permission is now granted; resultCode and data are not consulted.
     */
    public static void handleActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // Other request codes fall through untouched, so this can be called from every
        // onActivityResult.
        if (requestCode == overlayRequestCode) {
            if (Build.VERSION.SDK_INT >= 23) {
                // Permission is checked again because the user may leave the settings page without
                // granting it; resultCode and data are not reliable for this page.
                if (overlayCallback != null && canDrawOverlays(context)) {
                    overlayCallback.onOverlayGranted();
                }
            }
        }
    }
}
