/*
 * Gives access to a module's PayApi lifecycle handle through one getter.
 */
package com.didi.payment.base.api;

public interface PayApiProvider {

    PayApi getApi();
}
