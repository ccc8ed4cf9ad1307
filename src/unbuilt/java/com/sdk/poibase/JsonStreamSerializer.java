/*
 * Turns an object into a byte stream that holds only its top-level JSON values, joined without
 * separators or field names.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.gson.GsonAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class JsonStreamSerializer extends com.didichuxing.foundation.fiftyfourxopnagctq.fiftyfourvkegp_2<Object> {

    @Override
    public InputStream serialize(Object object) throws IOException {
        // 只拼接顶层字段的值，不包含字段名
        StringBuilder values = new StringBuilder();
        // getAsJsonObject throws if the tree is not a JSON object, for example when the object is
        // a primitive or an array.
        JsonObject json = new GsonAdapter().fiftyfourxopnagctq().toJsonTree(object).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement jsonElement = entry.getValue();
            // Each value keeps its JSON form, so {"a":1,"b":"x"} yields 1"x".
            values.append(jsonElement.toString());
        }
        String content = values.toString();
        return new ByteArrayInputStream(content.getBytes());
    }
}
