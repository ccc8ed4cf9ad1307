/*
 * Any record type can report when it was captured through this one getter.
 */
package com.didichuxing.tracklib.model;

/**
 * A record that knows when it was taken, in milliseconds.
 */
public interface Timestamped {
    long getTimeStamp();
}
