/*
 * Sends raw byte payloads over HTTP through a shared RPC client that init creates from a Context.
 * init must run first: until then the client field is null and post or get fail. Each call derives
 * a fresh client from the shared one via CertificateEncryptionHelper.apply, runs one request, and
 * returns the response body as bytes.
 */
package com.didi.map.sdk.sharetrack.network;

import android.content.Context;

import com.didi.map.certificateencryption.CertificateEncryptionHelper;
import com.didichuxing.foundation.io.ByteArrayDeserializer;
import com.didichuxing.foundation.net.MimeType;
import com.didichuxing.foundation.net.http.HttpBody;
import com.didichuxing.foundation.net.http.HttpMethod;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

public class TrackHttpClient {

    private static HttpRpcClient httpClient;

    /**
     * Volatile so callers on other threads see that init has completed; it is set only after the
     * client is assigned.
     */
    private static volatile boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void init(Context context){
        RpcServiceFactory networkMgr = new RpcServiceFactory(context);
        httpClient = (HttpRpcClient)networkMgr.getRpcClient("http");
        initialized = true;
    }

    public static byte[] post(String url, byte[] data) throws Exception{

        HttpRpcRequest.Builder builder = new HttpRpcRequest.Builder();
        HttpRpcRequest request = builder.setUrl(url).setMethod(HttpMethod.POST, HttpBody.newInstance(MimeType.BINARY, data)).build();
        HttpRpcResponse response = CertificateEncryptionHelper.apply(httpClient.newBuilder()).build().newRpc(request).execute();

        // A response without an entity yields null rather than an empty array; request failures
        // propagate to the caller as exceptions.
        return response.getEntity() != null ? new ByteArrayDeserializer().deserialize(response.getEntity().getContent()) : null;
    }

    public static byte[] get(String url) throws Exception{

        HttpRpcRequest.Builder builder = new HttpRpcRequest.Builder();
        HttpRpcRequest request = builder.setUrl(url).setMethod(HttpMethod.GET, null).build();
        HttpRpcResponse response = CertificateEncryptionHelper.apply(httpClient.newBuilder()).build().newRpc(request).execute();

        return response.getEntity() != null ? new ByteArrayDeserializer().deserialize(response.getEntity().getContent()) : null;
    }

}
