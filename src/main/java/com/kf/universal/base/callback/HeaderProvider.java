/*
 * Callback that returns a map of string header names to string values.
 */
package com.kf.universal.base.callback;

import java.util.HashMap;

public interface HeaderProvider {
    HashMap<String, String> getHeaders();
}
