/*
 * Buffers timestamped items in a concurrent queue. A new item is kept only if it passes a
 * minimum-interval check and, when duplicates are off, an equal-timestamp check, both made against
 * the last accepted item. After each insert, the queue and capacity are handed to
 * SharedPrefsHelper.trimToSize. Readers can copy or drain the queue, test the head's age, select a
 * time window, or take the last n items.
 */
package com.didichuxing.tracklib.common;

import com.didi.sdk.business.api.LogService;
import com.didichuxing.tracklib.util.SharedPrefsHelper;
import com.didichuxing.tracklib.model.Timestamped;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CacheCollection<T extends Timestamped> {

    private long capacity;

    private long minIntervalMillis = 0;

    private boolean allowDuplicate = true;

    private Queue<T> queue = new ConcurrentLinkedQueue<>();

    /**
     * The last accepted item. drain and clear leave it in place, so the filters in add still
     * compare against it after the queue is emptied.
     */
    private T lastItem;

    private static final String TAG = "CacheCollection";

    public CacheCollection(long capacity, boolean allowDuplicate) {
        this.capacity = capacity;
        this.allowDuplicate = allowDuplicate;
    }

    public CacheCollection(long capacity) {
        this(capacity, true);
    }

    public void add(T item) {
        if (item == null)
            return;

        // The interval filter runs before the duplicate filter. An equal timestamp passes the
        // interval check as a zero delta, and isDistinct then rejects it only when duplicates are
        // off.
        if (!passesMinInterval(item)) {
            return;
        }

        if (!isDistinct(item)) {
            return;
        }

        queue.add(item);

        // 按容量裁剪队列
        SharedPrefsHelper.trimToSize(queue, capacity);

        lastItem = item;
    }

    private boolean isDistinct(T item) {
        if (allowDuplicate) return true;
        if (lastItem == null) return true;
        return item.getTimeStamp() != lastItem.getTimeStamp();
    }

    private boolean passesMinInterval(T item) {
        if (minIntervalMillis <= 0 || lastItem == null) return true;

        long deltaTimeMillis = item.getTimeStamp() - lastItem.getTimeStamp();
        // With a 1000 ms minimum and a last timestamp of 5000, an item at 5600 is rejected and one
        // at 6000 is kept. One at 4900 gives a negative delta and is also kept.
        if (deltaTimeMillis <= 0) return true; //特殊情况时间戳异常
        if (deltaTimeMillis < minIntervalMillis) return false;
        return true;
    }

    public void setAllowDuplicate(boolean allowDuplicate) {
        this.allowDuplicate = allowDuplicate;
    }


    public List<T> snapshot() {
        return new ArrayList<>(queue);
    }

    public List<T> drain() {
        List<T> list = new LinkedList<>();

        while (true) {
            T element = queue.poll();
            if (element != null) {
                list.add(element);
            } else {
                // empty
                break;
            }
        }
        return list;
    }

    public void clear() {
        queue.clear();
    }

    public long getCapacity() {
        return capacity;
    }

    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public int size() {
        return queue.size();
    }

    public T peek() {
        return queue.peek();
    }

    public void setMinIntervalMillis(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    public T getLastItem() {
        return lastItem;
    }

    public boolean isExpired(long intervalMillis) {
        T item = peek();
        // Looks only at the head, which is the earliest added item, so an empty queue never counts
        // as expired.
        if (item == null) return false;
        return System.currentTimeMillis() - item.getTimeStamp() >= intervalMillis;
    }

    public List<T> rangeByTime(long startTimeMillis, long endTimeMillis) {
        LogService.getInstance().log("[CacheCollection] startMillis: " + startTimeMillis + " endMillis: " + endTimeMillis +" size: " + queue.size());
        List<T> list = new LinkedList<>();

        if (startTimeMillis <= 0 || endTimeMillis <= 0 || endTimeMillis <= startTimeMillis) {
            // 非法参数
            return list;
        }
        // The window is half-open: with start 1000 and end 2000, an item at 1000 is included and
        // one at 2000 is not.
        for (T element : queue) {
            if (element.getTimeStamp() >= startTimeMillis && element.getTimeStamp() < endTimeMillis) {
                list.add(element);
            }
        }
        return list;
    }

    public List<T> tail(int n) {
        // n must not be negative, because it sizes the list. With five items and n = 2, skip is 3
        // and the fourth and fifth items are returned; an n above the size returns all items.
        List<T> list = new ArrayList<>(n);
        int skip = queue.size() - n;
        if (skip < 0) {
            skip = 0;
        }
        int index = 0;
        for (T element : queue) {
            index++;
            if (index > skip) {
                list.add(element);
            }
        }
        return list;
    }

    public long getMinIntervalMillis() {
        return minIntervalMillis;
    }
}
