/*
 * Downloads an upgrade package, verifies it, and reports each stage to one UpgradeListener on the
 * main thread. start builds a DownloadRequest whose callback filters progress and, on success,
 * runs processDownloadedFile. Every outcome becomes a Message carrying a what code, an arg1 status
 * code and an obj payload. That Message is posted to a main-looper Handler, which updates the
 * downloading flag and calls the listener. The shared instance keeps the context, listener and
 * task from the latest start call, so cancel and isDownloading refer to that call.
 */
package com.didichuxing.upgrade.fiftyfourgwona;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didichuxing.download.core.DownloadManager;
import com.didichuxing.download.core.DownloadTask;
import com.didichuxing.download.core.base.DownloadCallback;
import com.didichuxing.download.core.base.FileManager;
import com.didichuxing.download.core.base.DownloadRequest;
import com.didichuxing.upgrade.model.UpgradeInfo;
import com.didichuxing.upgrade.util.FileUtils;
import com.didichuxing.upgrade.util.StorageChecker;
import com.didichuxing.upgrade.util.Logger;

import java.io.File;

/**
 * 升级包下载器
 */
public class UpgradeDownloader {

    private static UpgradeDownloader instance;
    private static final String TAG = "UpgradeSDK_DownLoad";

    private DownloadTask downloadTask;
    private UpgradeListener listener;
    private Context context;
    //是否正在下载
    private boolean downloading = false;

    /**
     * START and PROGRESS set downloading, DONE and ERROR clear it, and VERIFY, FAILED and COMPLETE
     * leave it alone, so downloading is already false while verification runs.
     */
    private static final int MSG_START = 1;
    private static final int MSG_PROGRESS = 2;
    private static final int MSG_DONE = 3;
    private static final int MSG_ERROR = 4;
    private static final int MSG_VERIFY = 5;
    private static final int MSG_FAILED = 6;
    private static final int MSG_COMPLETE = 7;

    /**
     * Bound to the main looper, so listener methods run on the main thread whichever thread the
     * download callback fires on.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    downloading = true;
                    if (listener != null) {
                        listener.onStart();
                    }
                    break;
                case MSG_PROGRESS:
                    downloading = true;
                    if (listener != null) {
                        listener.onProgress(msg.arg1);
                    }
                    break;
                case MSG_DONE: {
                    downloading = false;
                    if (listener != null) {
                        listener.onDownloadDone();
                    }
                    break;
                }
                case MSG_ERROR: {
                    downloading = false;
                    if (listener != null) {
                        // arg1 is the download state passed to the error callback, and obj is the
                        // exception message, or an empty string when the throwable is null.
                        listener.onError(msg.arg1, (String) msg.obj);
                    }
                    break;
                }
                case MSG_VERIFY:
                    if (listener != null) {
                        listener.onVerifying();
                    }
                    break;
                case MSG_FAILED:
                    if (listener != null) {
                        listener.onFailed(msg.arg1);
                    }
                    break;
                // The file path is saved only when a listener is set, since saveFilePath sits
                // inside the null check.
                case MSG_COMPLETE:
                    if (listener != null) {
                        File file = (File) msg.obj;
                        listener.onSuccess(file);
                        FileUtils.saveFilePath(context, file.getAbsolutePath());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private UpgradeDownloader() {

    }

    /**
     * The first check skips locking once the instance exists, and the second, inside the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static UpgradeDownloader getInstance() {
        if (instance == null) {
            synchronized (UpgradeDownloader.class) {
                if (instance == null) {
                    instance = new UpgradeDownloader();
                }
            }
        }
        return instance;
    }

    public boolean isDownloading() {
        return downloading;
    }

    /**
     * Each call replaces the context, listener and task with a new DownloadManager task, so an
     * earlier task can only be cancelled before this runs.
     */
    public void start(Context context, final UpgradeInfo info, UpgradeListener listener) {
        this.context = context;
        this.listener = listener;
        downloadTask = new DownloadManager(context).newTask();
        //记录已上报的最大下载百分比，只上报递增的进度
        final int[] maxProgress = {0};
        DownloadCallback downloadCallback = new DownloadCallback() {
            // Left empty because MSG_START is posted by start itself before the task begins.
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {
                // Progress at or below the highest value already posted is dropped, so 10, 12, 11,
                // 15 posts 10, 12, 15. Because the maximum starts at 0, a report of 0 is never
                // posted; the one-element array lets this anonymous class update the value.
                if (progress <= maxProgress[0]) {
                    return;
                }
                maxProgress[0] = progress;
                postMessage(MSG_PROGRESS, progress, null);
            }

            @Override
            public void onError(Throwable e, int currentState) {
                String msg = e != null ? e.getMessage() : "";
                //下载异常
                postMessage(MSG_ERROR, currentState, msg);
            }

            @Override
            public void onSuccess(File file) {
                // DONE is posted before verification, so the listener sees onDownloadDone, then
                // onVerifying, then onSuccess or onFailed.
                postState(MSG_DONE);
                downloadTask.cancel();//销毁下载器
                processDownloadedFile(info, file);
            }
        };
        DownloadRequest request = new DownloadRequest.Builder()
                .setCallback(downloadCallback)
                .setMaxPercent(100)
                .setUrl(info.url)
                .setMd5(info.md5)
                .build();
        // Queued before the task starts, so onStart is ahead of any message the callback posts.
        postState(MSG_START);
        downloadTask.start(request);
    }

    //取消下载
    public void cancel() {
        // Null until start has run once.
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }

    //下载处理
    private void processDownloadedFile(UpgradeInfo info, File file) {
        postState(MSG_VERIFY);
        // fullPackage = true  直接升级
        if (info.fullPackage) {
            // A full package is checked directly against info.md5; a mismatch reports status 7.
            boolean b = FileUtils.checkMd5(info.md5, file);
            if (b) {
                postMessage(MSG_COMPLETE, 0, file);
            } else {
                postMessage(MSG_FAILED, 7, null);
            }
        } else {
            // Otherwise the download is a patch. Failure codes here are 6 for a bad patch md5, 5
            // for low space, 9 when the APK file can't be created, 7 for an APK md5 mismatch and 4
            // when renaming fails.
            boolean hasPatch = FileUtils.checkMd5(info.patchMd5, file);
            //patch md5 不正确
            if (!hasPatch) {
                Logger.log(TAG, "patch md5 = ");
                postMessage(MSG_FAILED, 6, null);
                return;
            }
            //文件空间是否足够
            boolean hasEnoughSpace = StorageChecker.hasEnoughSpace(info.size);
            if (!hasEnoughSpace) {
                postMessage(MSG_FAILED, 5, null);
                // The downloaded patch is deleted on low space so it does not take up storage.
                FileUtils.deleteFile(file);
                Logger.log(TAG, "文件空间不足");
                return;
            }
            FileManager manager = FileManager.getInstance();
            File apkFile = FileUtils.createFile(context, "upgrade.apk");
            if (apkFile == null) {
                Logger.log(TAG, "文件创建失败");
                postMessage(MSG_FAILED, 9, null);
                return;
            }
            FileUtils.deleteFile(apkFile);//删除已存在的APK
            boolean checkApk = FileUtils.checkMd5(info.md5, apkFile);
            if (!checkApk) {
                Logger.log(TAG, "apk 文件md5 校验失败");
                postMessage(MSG_FAILED, 7, null);
                FileUtils.deleteFile(file);
                return;
            }
            File baseFile = manager.getDownloadFile("");
            // Falls back to apkFile, making the rename target the same file.
            if (baseFile == null) {
                baseFile = apkFile;
            }

            boolean rename = apkFile.renameTo(baseFile);
            if (rename) {
                // Success carries baseFile, the renamed target, rather than apkFile.
                postMessage(MSG_COMPLETE, 0, baseFile);
            } else {
                Logger.log(TAG, "apk 重新命名失败");
                postMessage(MSG_FAILED, 4, null);
            }
        }
    }

    private void postState(int state) {
        // An empty message leaves arg1 at 0 and obj null, which the handler cases for these states
        // never read.
        handler.sendEmptyMessage(state);
    }

    private void postMessage(int state, int code, Object data) {
        Message msg = new Message();
        msg.what = state;
        msg.arg1 = code;
        msg.obj = data;
        handler.sendMessage(msg);
    }
}
