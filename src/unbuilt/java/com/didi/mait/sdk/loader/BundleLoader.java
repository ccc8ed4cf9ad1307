/*
 * Resolves a bundle URL to a local JS file of a configured module and reports the result through
 * LoadCallback on the main thread. load rejects an empty URL or a null config at once, then hands
 * the work to a single-thread executor. doLoad uses the URL host as the module key, builds the
 * file path from the root dir, module name and module version, reads the file unless lazy, and
 * posts the result. All three stages share the static executor and main-thread Handler.
 */
package com.didi.mait.sdk.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.mait.sdk.bean.BundleResult;
import com.didi.mait.sdk.util.BundleFileReader;
import com.didi.mait.sdk.util.BundleLookup;
import com.didi.mait.sdk.util.ThreadUtils;
import com.didi.mait.sdk.util.Logger2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BundleLoader {

    private static final String TAG = "Loader";
    /**
     * Shared by every load; its single worker runs tasks one after another.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Validation failures are reported before any background work starts, and when load is called
     * on the main thread the callback fires before load returns.
     */
    public static void load(Context ctx, String sdkVersion, String url, BundleConfig moduleConfig, boolean isLazy, int envType, LoadCallback callback) {
        if (TextUtils.isEmpty(url)) {
            postError(callback, new RuntimeException("load bundle failed: url is empty"));
            return;
        }
        if (moduleConfig == null) {
            postError(callback, new RuntimeException("load bundle failed: BundleConfig is not exist"));
            return;
        }
        ThreadUtils.execute(executor, () -> startLoad(url, ctx, sdkVersion, moduleConfig, isLazy, envType, callback));
    }

    private static void startLoad(String url, Context ctx, String sdkVersion, BundleConfig moduleConfig, boolean isLazy, int envType, LoadCallback callback) {
        Logger2.d(TAG, "load start, url = " + url);
        doLoad(ctx, sdkVersion, url, moduleConfig, isLazy, envType, callback);
    }

    private static void doLoad(Context ctx, String sdkVersion, String url, BundleConfig moduleConfig, boolean isLazy, int envType, LoadCallback callback) {
        //1.获取URL中的host
        Uri uri = BundleLookup.parseUri(url);
        String host = uri.getHost();
        String path = uri.getPath();
        if (TextUtils.isEmpty(host)) {
            postError(callback, new RuntimeException("load bundle failed: host is empty"));
            return;
        }
        //2.根据host查找模块
        BundleConfig.Module module = BundleLookup.findModule(moduleConfig, host);
        Logger2.d(TAG, "doLoad, searchModule: " + host + " -> " + module);
        if (module == null) {
            postError(callback, new RuntimeException("load bundle failed: module is not exist"));
            return;
        }
        //3.组装加载结果
        String pathTmp = path;
        //path未带扩展名时补全.js
        if (!TextUtils.isEmpty(path) && !path.endsWith("/") && TextUtils.isEmpty(MimeTypeMap.getFileExtensionFromUrl(path))) {
            // For example, "/page/index" becomes "/page/index.js", while "/page/index.html" and
            // "/page/" fail the check and stay unchanged.
            pathTmp += ".js";
        }
        BundleResult result = new BundleResult();
        //文件路径：rootDir/module.moduleName/module.version + path
        result.jsFilePath = BundleLookup.getRootDir(ctx, sdkVersion, envType) + "/" + module.moduleName + "/" + module.version + pathTmp;
        // This is the version of the whole config, not of the matched module.
        result.jsVersion = moduleConfig.version;
        result.module = module;
        if (!isLazy) {
            //非懒加载时直接读取js文件
            result.jsContent = BundleFileReader.readContent(result.jsFilePath);
        }
        Logger2.d(TAG, "doLoad, success result: " + result);
        postSuccess(callback, result);
    }

    private static void deliverSuccess(LoadCallback callback, BundleResult result) {
        //执行回调
        callback.report(result);
    }

    /**
     * Success is always posted to the main looper, even from the main thread, so it runs after the
     * current message. A null callback drops the result.
     */
    private static void postSuccess(LoadCallback callback, BundleResult result) {
        if (callback != null) {
            mainHandler.post(() -> deliverSuccess(callback, result));
        }
    }

    private static void postError(LoadCallback callback, Exception e) {
        if (callback != null) {
            if (isMainThread()) {
                //当前已在主线程，直接执行
                callback.report(e);
            } else {
                mainHandler.post(() -> deliverError(callback, e));
            }
        }
    }

    private static void deliverError(LoadCallback callback, Exception e) {
        //执行回调
        callback.report(e);
    }

    /**
     * Lets postError run the callback inline instead of posting it.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
