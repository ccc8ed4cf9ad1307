/*
 * Holds a permission delegate and per-type listener sets, and forwards checks, requests and
 * settings navigation to PermissionHelper and the permission models. Listeners registered for a
 * type are called when notifyPermissionGranted or notifyPermissionDenied is invoked with that same
 * type. Both the map and each set are concurrent, so registering and notifying may happen on
 * different threads.
 */
package com.didi.sdk.foundation.permission;

import android.content.Context;

import com.didi.sdk.business.api.PermissionDelegate;
import com.didi.sdk.business.api.IPermissionService;
import com.didi.sdk.foundation.permission.model.CameraPermissionModel;
import com.didi.sdk.foundation.permission.model.LocationPermissionModel;
import com.didi.sdk.foundation.permission.model.PhonePermissionModel;
import com.didi.sdk.foundation.permission.model.StoragePermissionModel;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@ServiceProvider(relevantBizServiceInterface = IPermissionService.class)
public class PermissionService implements IPermissionService {
    /**
     * Null until setPermissionDelegate is called, and returned unchanged by getPermissionDelegate.
     */
    private PermissionDelegate delegate;

    @Override
    public void setPermissionDelegate(PermissionDelegate channelDelegate) {
        this.delegate = channelDelegate;
    }

    @Override
    public PermissionDelegate getPermissionDelegate() {
        return delegate;
    }

    /**
     * Sets are created on first registration for a type and stay in the map even after their last
     * listener is removed.
     */
    private Map<Integer, Set<PermissionListener>> listenersByType = new ConcurrentHashMap<>();

    @Override
    public void addPermissionListener(int permissionType, PermissionListener listener) {
        Set<PermissionListener> list = listenersByType.get(permissionType);
        if (null == list) {
            list = Collections.newSetFromMap(new ConcurrentHashMap<PermissionListener, Boolean>());
            // If two threads register the first listener for a type at the same time, putIfAbsent
            // keeps one set and the other thread adopts it, so neither listener is lost.
            Set<PermissionListener> added = listenersByType.putIfAbsent(permissionType, list);
            if (added != null) {
                list = added;
            }
        }
        // Adding a listener that is already present leaves the set unchanged.
        list.add(listener);
    }

    @Override
    public void removePermissionListener(int permissionType, PermissionListener listener) {
        Set<PermissionListener> list = listenersByType.get(permissionType);
        if (null == list) {
            // Removing from a type that was never registered does nothing.
            return;
        }
        list.remove(listener);
    }

    @Override
    public void notifyPermissionGranted(int permissionType, Permission result) {
        Set<PermissionListener> list = listenersByType.get(permissionType);
        if (null == list || list.isEmpty()) {
            return;
        }
        // Iteration over the concurrent set is weakly consistent, so a listener added or removed
        // during the loop may or may not be called.
        for (PermissionListener listener : list) {
            listener.onPermissionGranted(result);
        }
    }

    @Override
    public void notifyPermissionDenied(int permissionType, Permission result) {
        // Follows the same lookup and empty-set early return as notifyPermissionGranted.
        Set<PermissionListener> list = listenersByType.get(permissionType);
        if (null == list || list.isEmpty()) {
            return;
        }
        for (PermissionListener listener : list) {
            listener.onPermissionDenied(result);
        }
    }

    @Override
    public int requestPermission(Permission request, PermissionListener listener) {
        // Bypasses the per-type listener map: the listener goes straight to PermissionHelper,
        // whose int result is returned unchanged.
        return PermissionHelper.requestPermission(request, listener);
    }

    @Override
    public void checkAndRequestPermission(Permission request, boolean shouldRequest, PermissionCallback listener) {
        PermissionHelper.checkAndRequestPermission(request, shouldRequest, listener);
    }

    @Override
    public boolean hasPermission(Permission permission, boolean force) {
        return PermissionHelper.hasPermission(permission, force);
    }

    @Override
    public void openPermissionSettings(Context context, String permission) {
        PermissionHelper.openPermissionSettings(context, permission);
    }

    @Override
    public LocationPermission getLocationPermission() {
        // Each model getter returns the model's getInstance() result, and this class keeps no
        // state for it.
        return LocationPermissionModel.getInstance();
    }

    @Override
    public StoragePermission getStoragePermission() {
        return StoragePermissionModel.getInstance();
    }

    @Override
    public CameraPermission getCameraPermission() {
        return CameraPermissionModel.getInstance();
    }

    @Override
    public PhonePermission getPhonePermission() {
        return PhonePermissionModel.getInstance();
    }
}
