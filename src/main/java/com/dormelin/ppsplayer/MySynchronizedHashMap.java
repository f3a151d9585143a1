/*
 * Wraps a HashMap so that each operation holds this object's lock.
 */
package com.dormelin.ppsplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MySynchronizedHashMap<K, V> {
    private final HashMap<K, V> map = new HashMap<>();

    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }

    public synchronized V remove(K key) {
        return map.remove(key);
    }

    /**
     * Returns a copy, so callers can iterate it while other threads change the map.
     */
    public synchronized List<K> keys() {
        return new ArrayList<>(map.keySet());
    }
}
