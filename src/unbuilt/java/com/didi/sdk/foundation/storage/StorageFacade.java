/*
 * Implements StorageService by passing every call to StorageManager: options are set and read
 * through its static methods, and each store request builds a new StorageManager to create the
 * store. The annotation marks this class as a StorageService provider.
 */
package com.didi.sdk.foundation.storage;

import com.didi.sdk.business.api.StorageOptions;
import com.didi.sdk.business.api.StorageService;
import com.didi.sdk.foundation.storage.core.impl.StorageManager;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider(value = StorageService.class)
public class StorageFacade implements StorageService {

    @Override
    public void setStorageConfig(StorageOptions config) {
        StorageManager.setOptions(config);
    }

    @Override
    public StorageOptions getStorageConfig() {
        return StorageManager.getOptions();
    }

    @Override
    public StorageService.Store openStore(String name) {
        // Returns the ExtendedStore from createStore, which callers see as a plain Store.
        return createStore(name);
    }

    @Override
    public StorageService.Store openStore(String name, boolean multiProcess) {
        return createStore(name, multiProcess);
    }

    @Override
    public StorageService.ExtendedStore createStore(String name) {
        // No manager instance is kept between calls.
        return new StorageManager().create(name);
    }

    @Override
    public StorageService.ExtendedStore createStore(String name, boolean multiProcess) {
        return new StorageManager().create(name, multiProcess);
    }
}
