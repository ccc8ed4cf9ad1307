package com.didi.sdk.business.api.serving.model;

/**
 * Handle of the order being served, as RecordServiceProvider hands it out.
 */
public interface ServingHandle {
}
