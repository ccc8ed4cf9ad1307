/*
 * Two extension functions remove sensitive headers or parameters from a map for a given url. Both
 * apply the same checks in order: null map, the global switch, then a removal rule covering the
 * url. JvmName exposes them to Java as static methods of UrlPrivacyFilter.
 */
@file:JvmName("UrlPrivacyFilter")

package com.didi.sdk.foundation.net.privacy

import com.didi.sdk.foundation.net.NetRequestManager

// 敏感参数去除Filter

/**
 * 根据路径判断是否需要移除header敏感参数
 */
internal fun MutableMap<String, Any?>?.removePrivacyHeader(url: String): Map<String, Any?>? {
    if (this == null) {
        return this
    }
    // When nothing is filtered, the caller gets back the same mutable map, not a copy.
    if (!NetRequestManager.get().isPrivacyRemoveEnabled()) {
        return this
    }
    val rule = NetRequestManager.get().getConfig()?.getRemovalRule()
    if (rule == null || !rule.removesHeader(url)) {
        return this
    }
    // Kept entries go into a new LinkedHashMap, so the input stays unchanged and key order is
    // preserved; {a, x, b} with x removed gives {a, b}.
    val filtered = linkedMapOf<String, Any?>()
    for ((name, value) in this) {
        if (!rule.removesHeader(name, url)) {
            filtered[name] = value
        }
    }
    return filtered
}

/**
 * 根据路径判断是否需要移除URL敏感参数
 */
internal fun MutableMap<String, Any?>?.removePrivacyParam(url: String): Map<String, Any?>? {
    if (this == null) {
        return this
    }
    if (!NetRequestManager.get().isPrivacyRemoveEnabled()) {
        return this
    }
    val rule = NetRequestManager.get().getConfig()?.getRemovalRule()
    if (rule == null || !rule.removesParam(url)) {
        return this
    }
    val filtered = linkedMapOf<String, Any?>()
    for ((key, value) in this) {
        if (!rule.removesParam(key, url)) {
            filtered[key] = value
        }
    }
    return filtered
}
