package com.didi.payment.base.hosts;

public class HostsFactory {

    // Picks the host set for the given type; unknown types give null.
    public static HostsApi create(int country) {
        // Each call builds a new instance; only 0, 1 and 2 map to a host set.
        HostsApi hosts;
        switch (country) {
            case 0:
                hosts = new RootHosts();
                break;
            case 1:
                hosts = new WalletHosts();
                break;
            case 2:
                hosts = new EmptyHosts();
                break;
            default:
                hosts = null;
                break;
        }
        return hosts;
    }
}
