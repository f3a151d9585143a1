package com.dormelin.ppsplayer;

import java.util.HashMap;

public class MySynchronizedHashMap<K, V> {
    private final HashMap<K, V> map = new HashMap<>();

    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }

    public synchronized V remove(K key) {
        return map.remove(key);
    }
}
