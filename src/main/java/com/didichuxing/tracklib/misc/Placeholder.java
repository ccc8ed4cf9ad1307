package com.didichuxing.tracklib.misc;

/**
 * 占位类
 */
public class Placeholder {
}
