/*
 * Keeps at most a fixed number of items in arrival order. When a new item would exceed the limit,
 * it evicts from the head and reports each eviction to an optional listener. Readers can peek at
 * either end, take a copy, or drain everything oldest first. No method is synchronized.
 */
package com.didichuxing.tracklib.common;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * 一个简单的固定容量的工具，每次填满后都会删除最老的
 */
public class BoundedQueue<T> {

    private Deque<T> items = new LinkedList<>();
    /**
     * Stays 0 when the constructor gets a non-positive value, and the add loop then treats that as
     * room for a single item.
     */
    private int capacity;
    private EvictListener<T> evictListener;

    public BoundedQueue(int capacity) {
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public BoundedQueue(int capacity, EvictListener<T> listener) {
        this(capacity);
        if (listener != null) {
            this.evictListener = listener;
        }
    }

    /**
     * Null items are dropped. This is what lets drain() treat a null peek as the empty case.
     * With a capacity of zero or less, only the newest item is kept.
     */
    public void add(T item) {
        if (item == null) {
            return;
        }

        // 如果容器已满，移除最老的，直到有空间
        while (!items.isEmpty() && items.size() >= capacity) {
            T oldest = items.poll();
            if (evictListener != null) {
                evictListener.onEvict(oldest);
            }
        }
        // 添加新元素
        items.add(item);
    }

    /**
     * 将集合所有的加到list内，然后删除
     */
    public List<T> drain() {
        List<T> list = new ArrayList<>(items.size());
        while (true) {
            T element = items.peek();
            if (element != null) {
                list.add(items.poll());
            } else {
                // empty
                break;
            }
        }
        return list;
    }

    public T peek() {
        return items.peek();
    }

    public T peekLast() {
        return items.peekLast();
    }

    /**
     * 删除头元素
     */
    public T pollFirst() {
        return items.pollFirst();
    }

    public void clear() {
        items.clear();
    }

    public List<T> snapshot() {
        return new ArrayList<>(items);
    }

    public int size() {
        return items.size();
    }

    public interface EvictListener<T> {
        void onEvict(T evicted);
    }
}
