package com.didichuxing.security.eid.risk;

import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.foundation.codec.StringDeserializer;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.security.eid.bean.EidSessionIdParam;
import com.didichuxing.security.eid.bean.GuideParam;
import com.didichuxing.security.eid.bean.GuideResult;
import com.didichuxing.security.eid.bean.RecordParam;
import com.didichuxing.security.eid.bean.SessionIdResult;

import java.util.Map;

/**
 * eid risk 接口
 */
@Interception(value = BizAccessInterceptor.class)
public interface EidRiskApi extends RpcService {

    /**
     * 获取sessionId
     */
    @Path(value = "/sec/risk-gateway/common/dd_eid_apply_sessionid")
    @Serialization(value = GsonSerializer.class)
    @Deserialization(value = GsonDeserializer.class)
    @ContentType(value = "application/json")
    Object applySessionId(@BodyParameter(value = "") EidSessionIdParam param,
                          @QueryParameter(value = "") Map<String, Object> baseParam,
                          @TargetThread(value = ThreadType.MAIN) RpcService.Callback<SessionIdResult> outCallback);


    /**
     * 请求引导接口
     */
    @Path(value = "/sec/risk-gateway/common/dd_eid_guide")
    @Serialization(value = GsonSerializer.class)
    @Deserialization(value = GsonDeserializer.class)
    @ContentType(value = "application/json")
    Object guide(@BodyParameter(value = "") GuideParam param,
                 @QueryParameter(value = "") Map<String, Object> baseParam,
                 @TargetThread(value = ThreadType.MAIN) RpcService.Callback<GuideResult> outCallback);

    /**
     * 上报记录
     */
    @Path(value = "/sec/risk-gateway/common/dd_eid_record")
    @Serialization(value = GsonSerializer.class)
    @Deserialization(value = StringDeserializer.class)
    @ContentType(value = "application/json")
    Object record(@BodyParameter(value = "") RecordParam param,
                  @QueryParameter(value = "") Map<String, Object> baseParam,
                  @TargetThread(value = ThreadType.MAIN) RpcService.Callback<String> outCallback);
}
