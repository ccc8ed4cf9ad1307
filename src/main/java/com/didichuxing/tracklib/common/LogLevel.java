/*
 * Three integer log levels, one to three, shared as interface constants.
 */
package com.didichuxing.tracklib.common;

public interface LogLevel {
    int LEVEL_ONE = 1;
    int LEVEL_TWO = 2;
    int LEVEL_THREE = 3;
}
