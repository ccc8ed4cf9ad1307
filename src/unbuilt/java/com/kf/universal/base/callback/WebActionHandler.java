/*
 * Callback handed a WebBridge whose parameters the implementer handles.
 */
package com.kf.universal.base.callback;

import com.kf.universal.base.web.WebBridge;

public interface WebActionHandler {
    void handleWebParams(WebBridge webBridge);
}
