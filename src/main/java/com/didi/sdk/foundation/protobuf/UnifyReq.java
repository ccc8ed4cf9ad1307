/*
 * A plain holder of a push message's header fields and its JSON body string. All fields are public
 * and start null, and the DEFAULT_ constants hold zero for the id, business id and expire time.
 */
package com.didi.sdk.foundation.protobuf;

/**
 * A push message as the long connection delivers it: its header and its JSON body.
 */
public class UnifyReq {

    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    public Integer id;
    public String msg_id;
    public String msg_type;
    public Integer business_id;
    public Integer expire_time;
    public String level;
    public String media;
    public String msg_body;
}
