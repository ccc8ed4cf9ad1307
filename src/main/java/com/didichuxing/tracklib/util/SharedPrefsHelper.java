/*
 * Polls from the head of the queue until its size fits, so a FIFO queue loses its oldest entries
 * first. A capacity of zero or less empties it.
 */
package com.didichuxing.tracklib.util;

import java.util.Queue;

public final class SharedPrefsHelper {

    private SharedPrefsHelper() {
    }

    /**
     * Drops the oldest items until the queue holds at most capacity.
     */
    public static <T> void trimToSize(Queue<T> queue, long capacity) {
        while (queue.size() > capacity) {
            queue.poll();
        }
    }
}
