/*
 * Three base URLs a host set supplies, one per getter.
 */
package com.didi.payment.base.hosts;

public interface HostsApi {

    String getWebUrl();

    String getH5Url();

    String getBaseUrl();
}
