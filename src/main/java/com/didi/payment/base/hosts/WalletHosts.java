/*
 * Host set that returns one fixed address, ending in the web_wallet path, from all three getters.
 */
package com.didi.payment.base.hosts;

public class WalletHosts implements HostsApi{

    @Override
    public String getWebUrl() {
        return "https://wallet-a.example/web_wallet";
    }

    @Override
    public String getH5Url() {
        return "https://wallet-a.example/web_wallet";
    }

    @Override
    public String getBaseUrl() {
        return "https://wallet-a.example/web_wallet";
    }
}
