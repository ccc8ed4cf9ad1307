/*
 * Builds a typed push-message envelope from either a protobuf UnifyReq or a plain JSONObject. Both
 * constructors read the body type from the generic type argument of the given DmcDiPushListener
 * and let Gson parse JSON text into body. The UnifyReq path copies the request's metadata fields,
 * while the JSON path fills them with UnifyReq defaults and empty strings. Malformed body JSON
 * makes Gson throw JsonParseException out of either constructor, so no half-built envelope is
 * returned.
 */
package com.didi.sdk.business.api.messaging.envelope;

import com.didi.sdk.business.api.messaging.DmcDiPushListener;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * 消息信封
 */
public final class Envelope<T> {

    /**
     * An annotation type used only as a holder for integer error-code constants; the codes are not
     * sorted by value.
     */
    public @interface ErrorCode {

        int ERR_BAD_RESPONSE    = 10011;

        int ERR_NOT_FOUND       = 10061;

        int ERR_PARAM           = 10034;

        int ERR_TIMEOUT_SHORT   = 90001;

        int ERR_TIMEOUT_MID     = 15000;

        int ERR_TIMEOUT_LONG    = 90000;

        int ERR_SERVER_DOWN     = 16000;

        int ERR_UNKNOWN         = 990005;

        int ERR_LOGIN_EXPIRED   = 991002;
    }

    private static final String LOG_PREFIX = "DmcMsg -> ";

    /**
     * 消息序号
     */
    public Integer requestId;

    /**
     * 消息ID
     */
    public String msgId;

    /**
     * 业务类型
     */
    public String msgType;

    /**
     * 产品线ID
     */
    public Integer businessId;

    /**
     * 过期时间
     */
    public Integer expireTime;

    /**
     * 消息等级
     */
    public String level;

    /**
     * 媒介类型
     */
    public String media;

    /**
     * 消息体
     */
    public T body;

    /**
     * 创建实例
     */
    public Envelope(UnifyReq req, DmcDiPushListener<T> callback) throws JsonParseException {
        // Metadata is copied one field at a time, so any field added to the envelope needs a
        // matching line here and a default in the JSON constructor.
        this.requestId = req.id;
        this.msgId = req.msg_id;
        this.msgType = req.msg_type;
        this.businessId = req.business_id;
        this.expireTime = req.expire_time;
        this.level = req.level;
        this.media = req.media;

        final Gson gson = new Gson();
        // T is erased at runtime, so Gson needs this Type taken from the listener's declared type
        // argument to know which class to build.
        final Type type = TypeResolver.resolveTypeArgument(callback);
        // msg_body must be JSON text for T; Gson returns null for a null string, leaving body
        // null.
        this.body = gson.fromJson(req.msg_body, type);
    }

    /**
     * 创建实例
     */
    public Envelope(JSONObject json, DmcDiPushListener<T> callback) throws JsonParseException {

        // A bare JSON object carries no envelope metadata, so defaults stand in and the string
        // fields are empty rather than null.
        this.requestId = UnifyReq.DEFAULT_ID;
        this.msgId = "";
        this.msgType = "";
        this.businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        this.expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.level = "";
        this.media = "";

        final Gson gson = new Gson();
        final Type type = TypeResolver.resolveTypeArgument(callback);
        // The whole object is turned back into text and parsed as the body, so the JSON is the
        // body itself, not a wrapper around it.
        this.body = gson.fromJson(json.toString(), type);
    }
}
