/*
 * Host set that returns one fixed address from all three getters, with no path segment.
 */
package com.didi.payment.base.hosts;

public class RootHosts implements HostsApi {

    @Override
    public String getWebUrl() {
        return "https://wallet-b.example";
    }

    @Override
    public String getH5Url() {
        return "https://wallet-b.example";
    }

    @Override
    public String getBaseUrl() {
        return "https://wallet-b.example";
    }
}
