/*
 * Single query contract, implemented by CrashDetectStrategy with a persisted launch flag.
 */
package com.didi.mait.sdk.host.crash;

/**
 * 判断上次运行是否崩溃
 */
public interface CrashChecker {
    boolean isLastCrashed();
}
