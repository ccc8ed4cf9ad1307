/*
 * Robolectric tests of the business API models. They cover AudioRecordConfig parsing and defaults,
 * popup LocationParams, PushConfig's builder, and Envelope. Envelope takes its header from a
 * UnifyReq and parses the body into the type argument its listener declares.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;

import com.didi.sdk.business.api.RecordServiceProvider.AudioRecordConfig;
import com.didi.sdk.business.api.RecordServiceProvider.PopupManager.LocationParams;
import com.didi.sdk.business.api.messaging.DmcDiPushListener;
import com.didi.sdk.business.api.messaging.PushConfig;
import com.didi.sdk.business.api.messaging.envelope.Envelope;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.google.gson.JsonParseException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;

@RunWith(RobolectricTestRunner.class)
public class BusinessApiTest {

    /**
     * Runs fromJson on a pool thread and rethrows its own exception instead of the
     * ExecutionException wrapper, so tests can assert the real exception type.
     */
    private static AudioRecordConfig parseOnWorker(String json) throws Throwable {
        try {
            return CompletableFuture.supplyAsync(() -> AudioRecordConfig.fromJson(json)).get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    @Test
    public void audioRecordConfigParsesOffTheMainThread() throws Throwable {
        AudioRecordConfig config = parseOnWorker("{\"max_retry\":3,\"microphone_no_response_time\":10}");
        assertEquals(3, config.getMaxUploadRetry());
        // microphone_no_response_time is given in seconds and read back in milliseconds, so 10
        // becomes 10,000.
        assertEquals(10_000, config.getGrantPermisTimeout());

        // Called directly on the test thread, even an empty object ends in IllegalStateException.
        assertThrows(IllegalStateException.class, () -> AudioRecordConfig.fromJson("{}"));
        // On the worker, an empty string fails with NullPointerException, while a JSON array
        // parses to null instead of throwing.
        assertThrows(NullPointerException.class, () -> parseOnWorker(""));
        assertNull(parseOnWorker("[1]"));
    }

    @Test
    public void audioRecordConfigDefaults() {
        AudioRecordConfig config = AudioRecordConfig.createDefault();
        assertEquals(5, config.getAudioSegmentLen());
        assertEquals(14, config.getAudioExpiredDay());
        assertEquals(30, config.getGuardTravelTimeSplit());
        assertEquals(5, config.getMaxUploadRetry());
        // Both timeouts are in milliseconds: 180,000 for the permission grant and 600,000 for
        // prolonged recording. Neither upload URL has a default.
        assertEquals(180_000, config.getGrantPermisTimeout());
        assertEquals(600_000, config.getProlongedRecordTime());
        assertNull(config.getUploadUrl());
        assertNull(config.getSensitiveWordsUploadUrl());
    }

    @Test
    public void popupPositionDefaultsToBottomEndOfTheScreen() {
        // resetActiveRegion sets the region to the whole screen, sized from the system display
        // metrics. Gravity stays at its default of END | BOTTOM.
        LocationParams params = new LocationParams.Builder().setPosition(10, 20).resetActiveRegion().build();
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        assertEquals(Gravity.END | Gravity.BOTTOM, params.getGravity());
        assertEquals(10, params.getX());
        assertEquals(20, params.getY());
        assertEquals(LocationParams.MODE_DEFAULT, params.getMode());
        assertEquals(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels), params.getActiveRegion());
    }

    @Test
    public void pushConfigNeedsAnApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Written in Java, the Kotlin builder lambda must return Unit.INSTANCE itself.
        PushConfig config = PushConfig.Companion.build(builder -> {
            builder.setApp(app).setPushHost("h");
            return Unit.INSTANCE;
        });
        assertSame(app, config.getApp());
        assertEquals("h", config.getPushHost());
        assertFalse(config.getNeedHandleKickOffError());
        assertNull(config.getCallback());
        // Building without setApp reads an unset lateinit property, which Kotlin reports as
        // UninitializedPropertyAccessException.
        assertThrows(UninitializedPropertyAccessException.class, () -> PushConfig.Companion.build(builder -> Unit.INSTANCE));
    }

    /**
     * The body type for the envelope tests; name is filled from the JSON key of the same name.
     */
    static class Named {
        String name;
    }

    /**
     * The anonymous class keeps Named as its generic interface argument, which is what lets the
     * body type be found at runtime.
     */
    private static final DmcDiPushListener<Named> LISTENER = new DmcDiPushListener<Named>() {
        @Override
        public int[] getTargetMsgTypes() {
            return new int[] {1};
        }

        @Override
        public void onReceived(Envelope<Named> dmcMsg) {
        }
    };

    @Test
    public void envelopeBodyTakesTheListenersType() throws Exception {
        UnifyReq req = new UnifyReq();
        req.id = 5;
        req.msg_id = "m1";
        req.msg_body = "{\"name\":\"x\"}";
        Envelope<Named> envelope = new Envelope<>(req, LISTENER);
        assertEquals(Integer.valueOf(5), envelope.requestId);
        assertEquals("m1", envelope.msgId);
        assertEquals("x", envelope.body.name);

        // Built from a bare JSON object there is no header, so requestId falls back to 0 and msgId
        // to an empty string.
        Envelope<Named> bare = new Envelope<>(new JSONObject("{\"name\":\"y\"}"), LISTENER);
        assertEquals(Integer.valueOf(0), bare.requestId);
        assertEquals("", bare.msgId);
        assertEquals("y", bare.body.name);

        req.msg_body = "[1]";
        // A JSON array cannot become a Named, so construction fails with JsonParseException.
        assertThrows(JsonParseException.class, () -> new Envelope<>(req, LISTENER));
    }
}
