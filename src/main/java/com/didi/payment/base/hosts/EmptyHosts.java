/*
 * HostsApi with no hosts: each getter returns null, so callers must handle a missing URL.
 */
package com.didi.payment.base.hosts;

public class EmptyHosts implements HostsApi {
    @Override
    public String getWebUrl() {
        return null;
    }

    @Override
    public String getH5Url() {
        return null;
    }

    @Override
    public String getBaseUrl() {
        return null;
    }
}
