/*
 * Builds the common parameter map sent with each request and passes it, with the caller's payload,
 * to HttpClient.request. That map holds the app version, model, OS release, channel, order and
 * token fields from UniversalPayParams, the language, device ids and stored entries. createService
 * instead hands a class and baseUrl to a fiftyfourqwqbkqkuf made from the context. The context,
 * pay params and baseUrl are fixed at construction.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.fiftyfourlqxlr.fiftyfourjzakm_2;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.foundation.rpc.fiftyfourfnaog;
import com.didichuxing.foundation.rpc.fiftyfourqwqbkqkuf;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.LocalStorageUtil;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestManager {
    // region 变量声明
    private static final String TAG = "HttpManager";
    private Context context;
    private HttpClient client;
    private UniversalPayParams payParams;
    private String baseUrl = "";

    // endregion

    // region 函数内容
    public HttpRequestManager(Context context, UniversalPayParams params, String baseUrl) {
        // Initialises SystemUtil with the context before buildBaseParams calls its version, model,
        // channel and IMEI getters.
        SystemUtil.init(context);
        this.context = context;
        this.client = new HttpClient();
        this.payParams = params;
        this.baseUrl = baseUrl;
    }

    public <T extends fiftyfourfnaog> T createService(Class<T> clazz) {
        return new fiftyfourqwqbkqkuf(context).fiftyfourxopnagctq(clazz, baseUrl);
    }

    public Map<String, Object> sendRequest(Object params) {
        return client.request(buildBaseParams(), params);
    }

    public Map<String, Object> sendRequest(Map<String, String> extraParam, Object params) {
        Map<String, String> baseParams = buildBaseParams();
        // extraParam is merged only when this check returns false; putAll runs after the base map
        // is built, so its entries replace base keys of the same name.
        if (!com.didi.sdk.util.fiftyfourxopnagctq.fiftyfourxopnagctq_2.fiftyfourxopnagctq(extraParam)) {
            baseParams.putAll(extraParam);
        }
        return client.request(baseParams, params);
    }

    protected Map<String, String> buildBaseParams() {
        Map<String, String> params = new HashMap<>();
        params.put("appversion", SystemUtil.getVersionName(context));
        params.put("model", SystemUtil.getModel());
        params.put("os", Build.VERSION.RELEASE);
        params.put("channel", SystemUtil.getChannelId());

        if (payParams != null) {
            params.put("oid", payParams.oid);
            params.put("product_id", payParams.bid + "");
            params.put("access_key_id", payParams.accessKeyId + "");
            // This token is later replaced by the stored "token" inside the try block, so outToken
            // survives only if that block throws first.
            params.put("token", payParams.outToken);
        }

        try {
            String localLang = "zh-CN";
            params.put("lang", localLang);
            params.put("suuid", fiftyfourjzakm_2.fiftyfourlzpmz());
            params.put("ddfp", SystemUtil.getIMEI());
            params.put("uuid", LocalStorageUtil.getString(context, "uuid"));
            params.put("token", LocalStorageUtil.getString(context, "token"));
            params.put("app_uni_id", com.didichuxing.security.safecollector.fiftyfourfnaog.fiftyfourlzpmz(context));
            Map<String, Object> cacheParams = LocalStorageUtil.getAll(context);
            // Every stored entry with non-null key and value is copied as its toString, overriding
            // any key put above; for example, a stored "lang" replaces zh-CN.
            for (Map.Entry<String, Object> entry : cacheParams.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    params.put(entry.getKey(), entry.getValue().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // the token is left out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.fi(TAG, "buildBaseParams-> " + logParams.toString());
        return params;
    }
    // endregion
}
