/*
 * Declares the push messaging service: a lifecycle of init, connect, start, pause, resume, stop
 * and release, plus connection state reads and writes. Listeners, callbacks, broadcast receivers
 * and dpush and tpush listeners each come as register and unregister pairs. Outgoing payloads go
 * through four send methods that each return a BigInteger. The ServiceInterface annotation marks
 * the interface for the service framework to resolve an implementation.
 */
package com.didi.sdk.business.api.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didichuxing.foundation.service.annotation.ServiceInterface;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * 消息机制
 */
@ServiceInterface
public interface MessageManager {

    /**
     * Four groups of integer constants: command codes, connection states numbered zero to three,
     * message type codes, and result codes.
     */
    interface MessageCode {
        int CMD_ACK             = 13;
        int CMD_HEARTBEAT       = 22;
        int CMD_LOGIN           = 54;
        int CMD_SYNC            = 35;
        int CMD_START           = 111;
        int CMD_PUSH            = 202;
        int CMD_RESUME          = 301;
        int CMD_PAUSE           = 303;
        int CMD_UNKNOWN         = 4;

        int STATE_IDLE          = 0;
        int STATE_CONNECTING    = 1;
        int STATE_CONNECTED     = 2;
        int STATE_DISCONNECTED  = 3;

        int TYPE_ORDER_CREATE       = 2050;
        int TYPE_ORDER_SYNC         = 2051;
        int TYPE_ORDER_UPDATE       = 2060;
        int TYPE_PUSH_ACK           = 2070;
        int TYPE_PUSH_BIND          = 2071;
        int TYPE_PUSH_UPDATE        = 2072;
        /**
         * RESET is listed before CANCEL but has the higher value, so listing order does not follow
         * numeric order.
         */
        int TYPE_PUSH_RESET         = 2074;
        int TYPE_PUSH_CANCEL        = 2073;

        int TYPE_PUSH_UNBIND        = 2075;
        int TYPE_PUSH_PING          = 2076;
        int TYPE_PUSH_NOTIFY        = 2089;

        /**
         * Result codes sit in the 2000 range, close to the type codes but not overlapping them.
         */
        int CODE_OK                 = 2000;
        int CODE_ERR_NETWORK        = 2001;
        int CODE_ERR_TIMEOUT        = 2002;
    }

    void clearListeners();

    void clearPending();

    void connect();

    void disconnect();

    /**
     * Returns the PushConfig that setState stores.
     */
    PushConfig getState();

    void handleIntent(Intent intent);

    void init();

    boolean isAlive();

    boolean isReady();

    boolean isRunning();

    void register(BroadcastReceiver receiver);

    void registerListener(OnStartPushListener listener);

    /**
     * The listener's generic type argument is what Envelope reads to decide how to parse a message
     * body.
     */
    void registerCallback(DmcDiPushListener<?> callback);

    void registerDpush(PushMessageListener listener);

    void registerDpushListener(com.didi.sdk.dpush.DPushListener listener);

    void registerTpush(com.didi.sdk.tpush.TPushListener listener);

    void release();

    void reset();

    void resume();

    void sendCommand(String cmd);

    /**
     * The send methods differ only in payload form: protobuf BinaryMsg, Wire Message, raw bytes,
     * or a Wire Message keyed by MsgType instead of an int business type.
     */
    BigInteger sendBinary(int bizType, BinaryMsg msg);

    BigInteger sendMessage(int bizType, Message msg);

    BigInteger sendBytes(int bizType, byte[] msg);

    BigInteger sendTyped(MsgType type, Message msg);

    void setConnected(boolean connected);

    void setPaused(boolean paused);

    void setState(PushConfig state);

    void start();

    void stop();

    void unregister(BroadcastReceiver receiver);

    void unregisterListener(OnStartPushListener listener);

    void unregisterCallback(DmcDiPushListener<?> callback);

    void unregisterDpush(PushMessageListener listener);

    void unregisterDpushListener(com.didi.sdk.dpush.DPushListener listener);

    void unregisterTpush(com.didi.sdk.tpush.TPushListener listener);

    /**
     * Takes a Context and a user ID string and returns the app token as a String.
     */
    String getAppToken(Context ctx, String uid);
}
