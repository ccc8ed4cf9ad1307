/*
 * Declares only an empty nested Callback interface, which has no methods to implement.
 */
package com.didi.sdk.business.api;

/**
 * Holder of the callback type that a RecordServiceProvider.RecordTask reports to.
 */
public interface RecordTasks {

    interface Callback {
    }
}
