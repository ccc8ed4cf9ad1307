/*
 * Plain JUnit tests. WebBridge forwards open and register to the WebBridgeApi it finds through
 * ServiceLocator, and HostsFactory maps a host type to a hosts object and its base URL.
 * ServiceLocator and WebBridge are process-wide singletons, so any registration made here outlives
 * the test.
 */
package com.didi.payment.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.didi.payment.base.core.ServiceLocator;
import com.didi.payment.base.fiftyfourmvilyn.WebBridge;
import com.didi.payment.base.fiftyfourmvilyn.WebBridgeApi;
import com.didi.payment.base.fiftyfourmvilyn.WebCallback;
import com.didi.payment.base.hosts.HostsFactory;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PaymentBaseTest {

    /**
     * Records each url and callback it receives, in call order, so the test can see which instance
     * was called.
     */
    private static final class RecordingBridge implements WebBridgeApi {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void open(Context context, String url, WebCallback callback) {
            calls.add(url);
            calls.add(callback);
        }

        @Override
        public void register(WebCallback callback) {
            calls.add(callback);
        }
    }

    @Test
    public void webBridgeForwardsToTheRegisteredApi() {
        RecordingBridge bridge = new RecordingBridge();
        WebCallback callback = data -> { };
        ServiceLocator.getInstance().register(WebBridgeApi.class, bridge);
        // A null context is passed straight through to the api.
        WebBridge.getInstance().open(null, "u", callback);
        // The api is looked up once, when the bridge is first used.
        ServiceLocator.getInstance().register(WebBridgeApi.class, new RecordingBridge());
        WebBridge.getInstance().register(callback);
        // Both calls reached the first bridge, so replacing the registration afterwards did not
        // redirect the bridge.
        assertEquals(List.of("u", callback, callback), bridge.calls);
    }

    @Test
    public void hostsFollowTheType() {
        assertEquals("https://wallet-a.example/web_wallet", HostsFactory.create(1).getBaseUrl());
        assertEquals("https://wallet-b.example", HostsFactory.create(0).getBaseUrl());
        // Type 2 gives a hosts object without a base URL, while the unknown type 9 gives no object
        // at all.
        assertNull(HostsFactory.create(2).getBaseUrl());
        assertNull(HostsFactory.create(9));
    }
}
