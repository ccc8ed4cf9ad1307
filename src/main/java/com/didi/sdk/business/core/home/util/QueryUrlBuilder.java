/*
 * Builds a URL query string in place: each append adds a separator and then key=value to the
 * mutable url field, and getUrl returns the result. Calls chain because every append returns this.
 */
package com.didi.sdk.business.core.home.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class QueryUrlBuilder {
    private String url;

    public QueryUrlBuilder(String url) {
        this.url = url;
    }

    public QueryUrlBuilder append(String key, String value) {
        return append(key, value, false);
    }

    /**
     * Pairs with an empty key or value are dropped silently. For example, starting from host/p,
     * append("a","1") gives host/p?a=1, then append("b","x y",true) gives host/p?a=1&b=x%20y.
     */
    public QueryUrlBuilder append(String key, String value, boolean isEncoding) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return this;
        }
        appendSeparator();
        appendParam(key, value, isEncoding);
        return this;
    }

    public String getUrl() {
        return url;
    }

    private void appendSeparator() {
        // On an empty url no separator is added, so the first pair is written bare, for example
        // a=1.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // This avoids doubling the separator when the caller's url already ends with one.
        if (url.endsWith("?") || url.endsWith("&")) {
            return;
        }

        if (!url.contains("?")) {
            url = url.concat("?");
        } else {
            url = url.concat("&");
        }
    }

    private void appendParam(String key, String value, boolean isEncoding) {
        url = url.concat(key).concat("=");
        if (isEncoding) {
            String encodingValue;
            try {
                // URLEncoder targets form encoding and turns spaces into '+'. A literal '+' in the
                // value is already encoded as %2B, so the replacement below only affects spaces.
                encodingValue = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // This fallback uses the platform default charset.
                encodingValue = URLEncoder.encode(value);
            }
            if (!TextUtils.isEmpty(encodingValue)) {
                encodingValue = encodingValue.replaceAll("\\+", "%20");
            }
            url = url.concat(encodingValue);
        } else {
            url = url.concat(value);
        }
    }

    // 返回按'?'切分后的最后一段
    private static String getQueryTail(String url) {
        // The url is split on every '?'. The loop keeps the last piece, so a?b?c yields c.
        // Trailing empty pieces are removed by split, so a? yields null, and a url with no '?'
        // also yields null.
        url = url.trim();
        String[] addrParts = url.split("[?]");
        String queryTail = null;
        if (url.length() > 1 && addrParts.length > 1) {
            for (int i = 1; i < addrParts.length; i++) {
                queryTail = addrParts[i];
            }
        }
        return queryTail;
    }
}
