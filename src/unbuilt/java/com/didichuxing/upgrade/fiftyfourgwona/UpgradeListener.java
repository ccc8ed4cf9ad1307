/*
 * Callbacks for the upgrade flow. UpgradeDownloader invokes the download and verification ones on
 * the main thread, in stage order.
 */
package com.didichuxing.upgrade.fiftyfourgwona;

import com.didichuxing.upgrade.model.CheckResult;

import java.io.File;

/**
 * 监听
 */
public interface UpgradeListener {

    void onCheck(boolean canUpgrade, CheckResult result);

    void onReady(int state);

    void onStart();

    void onProgress(int progress);

    void onDownloadDone();

    void onVerifying();

    void onSuccess(File file);

    void onFailed(int state);

    void onError(int state, String error);
}
