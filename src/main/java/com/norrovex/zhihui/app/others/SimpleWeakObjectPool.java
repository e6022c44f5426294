/*
 * Fixed-capacity, synchronized LIFO stack of weak references used as an object pool: put pushes
 * onto the top slot, get pops it, and clearPool empties every slot. Because entries are weak, a
 * pooled object may be garbage-collected, and get then returns null.
 */
package com.norrovex.zhihui.app.others;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class SimpleWeakObjectPool<T> {

    private final WeakReference<T>[] objsPool;
    private final int size;
    /**
     * Index of the top filled slot; -1 means the pool is empty.
     */
    private int curPointer = -1;

    @SuppressWarnings("unchecked")
    public SimpleWeakObjectPool(int size) {
        this.size = size;
        objsPool = (WeakReference<T>[]) Array.newInstance(new WeakReference<T>(null)
                .getClass(), size);
    }

    public SimpleWeakObjectPool() {
        this(5);
    }

    /**
     * 获取一个对象，可能为null
     */
    public synchronized T get() {
        if (curPointer == -1 || curPointer > objsPool.length)
            return null;

        // The slot is nulled after reading so the array keeps no stale reference.
        final T obj = objsPool[curPointer].get();
        objsPool[curPointer] = null;

        curPointer--;
        return obj;
    }

    /**
     * 存入对象池，如果存入失败返回false
     */
    public synchronized boolean put(T obj) {
        // The pool is full once the top index reaches the last slot; for example, size 5 accepts
        // five puts (indexes 0 to 4), and the sixth returns false.
        if (curPointer != -1 && curPointer >= objsPool.length - 1)
            return false;

        curPointer++;
        objsPool[curPointer] = new WeakReference<>(obj);
        return true;
    }

    /**
     * 清空对象池
     */
    public synchronized void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }

        curPointer = -1;
    }

    /**
     * Returns the capacity, not the number of objects currently held.
     */
    public int size() {
        return objsPool == null ? 0 : objsPool.length;
    }
}
