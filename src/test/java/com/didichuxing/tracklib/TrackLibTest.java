/*
 * Exercises the tracklib utilities: eviction in BoundedQueue, capacity, time ranges and add
 * filters in CacheCollection, posting from a worker thread to the main looper through MainHandler,
 * and truncation in ScaleUtil. Point is a minimal Timestamped with a fixed time. cache fills a
 * CacheCollection with such points in the order given, and times maps the results back to plain
 * timestamps for list comparison.
 */
package com.didichuxing.tracklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didichuxing.tracklib.common.BoundedQueue;
import com.didichuxing.tracklib.common.CacheCollection;
import com.didichuxing.tracklib.model.Timestamped;
import com.didichuxing.tracklib.util.MainHandler;
import com.didichuxing.tracklib.util.ScaleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TrackLibTest {

    private static final class Point implements Timestamped {
        final long time;

        Point(long time) {
            this.time = time;
        }

        @Override
        public long getTimeStamp() {
            return time;
        }
    }

    /**
     * Points go in the given order, so capacity and the filters act on that insertion order.
     */
    private static CacheCollection<Point> cache(long capacity, long... times) {
        CacheCollection<Point> cache = new CacheCollection<>(capacity);
        for (long time : times) {
            cache.add(new Point(time));
        }
        return cache;
    }

    private static List<Long> times(List<Point> points) {
        return points.stream().map(Point::getTimeStamp).collect(Collectors.toList());
    }

    /**
     * Fails the test if it runs longer than 10 seconds.
     */
    @Test(timeout = 10000)
    public void boundedQueueEvictsTheOldest() {
        List<String> evicted = new ArrayList<>();
        BoundedQueue<String> queue = new BoundedQueue<>(2, evicted::add);
        queue.add("a");
        // The null is ignored: it takes no slot and evicts nothing.
        queue.add(null);
        queue.add("b");
        queue.add("c");
        // Trace: a and b fill capacity 2, then adding c evicts a and hands it to the callback.
        assertEquals(List.of("a"), evicted);
        assertEquals(List.of("b", "c"), queue.snapshot());
        // drain returns the contents and empties the queue, while snapshot leaves them in place.
        assertEquals(List.of("b", "c"), queue.drain());
        assertEquals(0, queue.size());

        // Capacity 0 keeps one element: d is evicted when e arrives and lands in the same list,
        // after a.
        BoundedQueue<String> unsized = new BoundedQueue<>(0, evicted::add);
        unsized.add("d");
        unsized.add("e");
        assertEquals(List.of("a", "d"), evicted);
        assertEquals(List.of("e"), unsized.snapshot());
    }

    @Test
    public void cacheKeepsTheNewestWithinCapacity() {
        // Capacity 3 with four points drops the oldest, 1000, and the null is ignored.
        CacheCollection<Point> cache = cache(3, 1000, 2000, 3000, 4000);
        cache.add(null);
        assertEquals(List.of(2000L, 3000L, 4000L), times(cache.snapshot()));
        // The start is included and the end excluded, so 2000..4000 gives 2000 and 3000.
        assertEquals(List.of(2000L, 3000L), times(cache.rangeByTime(2000, 4000)));
        assertEquals(List.of(3000L, 4000L), times(cache.tail(2)));
        // Reversed bounds give an empty result. 0..2000 is empty because 2000 is excluded and
        // nothing older remains.
        assertTrue(cache.rangeByTime(4000, 2000).isEmpty());
        assertTrue(cache.rangeByTime(0, 2000).isEmpty());
        // An empty cache does not report itself as expired.
        assertFalse(cache(3).isExpired(1));
    }

    @Test
    public void cacheFiltersByIntervalAndDuplicates() {
        CacheCollection<Point> spaced = cache(10, 5000);
        spaced.setMinIntervalMillis(1000);
        for (long time : new long[] {5500, 6000, 4000}) {
            spaced.add(new Point(time));
        }
        // Trace: 5500 is only 500 ms after 5000 and is dropped, 6000 is exactly 1000 ms after and
        // is kept, and 4000, older than the newest point, is kept as well.
        assertEquals(List.of(5000L, 6000L, 4000L), times(spaced.snapshot()));

        CacheCollection<Point> distinct = cache(10, 1000);
        distinct.setAllowDuplicate(false);
        for (long time : new long[] {1000, 2000, 1000}) {
            distinct.add(new Point(time));
        }
        // Trace: the second 1000 repeats the previous timestamp and is dropped, but the last 1000
        // follows 2000 and is kept.
        assertEquals(List.of(1000L, 2000L, 1000L), times(distinct.snapshot()));
    }

    @Test
    public void mainHandlerRunsOnTheMainThread() throws Exception {
        List<String> runs = new ArrayList<>();
        // The posts come from a worker thread. join makes sure they are queued before the main
        // looper is idled.
        Thread worker = new Thread(() -> {
            // Records whether the runnable ran on the main looper.
            MainHandler.post(() -> runs.add("post " + (Looper.myLooper() == Looper.getMainLooper())));
            MainHandler.postDelayed(() -> runs.add("delayed"), 1000);
            // Posting null is accepted and adds no run.
            MainHandler.post(null);
        });
        worker.start();
        worker.join();
        // idle runs only messages that are already due, so the delayed runnable waits until
        // idleFor moves the clock forward one second.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("post true"), runs);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("post true", "delayed"), runs);
    }

    @Test
    public void scaleTruncatesTowardZero() {
        // 1.2345 × 100 = 123.45 gives 123, and -1.239 × 100 = -123.9 gives -123 rather than -124.
        assertEquals(123, ScaleUtil.scaleToInt(1.2345, 2));
        assertEquals(-123, ScaleUtil.scaleToInt(-1.239, 2));
    }
}
