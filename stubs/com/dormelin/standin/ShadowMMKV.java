// Stand-in for MMKV's native store (libmmkv): the natives that the served MMKV's Java code calls keep each
// instance's values in memory, one map per mmap id.
package com.dormelin.standin;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {
    /**
     * Ids get handles 1, 2, … in the order they are first opened, each owning one map in stores;
     * nothing reaches disk, so values last only until reset, unlike MMKV's files.
     */
    private static final Map<String, Long> handles = new HashMap<>();
    private static final Map<Long, Map<String, Object>> stores = new HashMap<>();

    @RealObject
    private MMKV realObject;

    @Resetter
    public static void reset() {
        handles.clear();
        stores.clear();
    }

    private static synchronized long handle(String id) {
        Long h = handles.get(id);
        if (h == null) {
            h = (long) handles.size() + 1;
            handles.put(id, h);
            stores.put(h, new HashMap<>());
        }
        return h;
    }

    private static synchronized Map<String, Object> store(long handle) {
        Map<String, Object> store = stores.get(handle);
        // An unknown handle gets a throwaway map, so writes through it are lost.
        return store != null ? store : new HashMap<>();
    }

    private long ownHandle() {
        try {
            // removeValuesForKeys and clearAll get no handle argument, so they read the handle the
            // real MMKV object holds.
            Field field = MMKV.class.getDeclaredField("nativeHandle");
            field.setAccessible(true);
            return field.getLong(realObject);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue) {
        Object value = store(handle).get(key);
        return value != null ? (T) value : defaultValue;
    }

    private static boolean put(long handle, String key, Object value) {
        if (value == null) store(handle).remove(key);
        else store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected static String initialize(Context context) {
        String root = context.getFilesDir().getAbsolutePath() + "/mmkv";
        try {
            Field field = MMKV.class.getDeclaredField("rootDir");
            field.setAccessible(true);
            field.set(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return root;
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handle("mmkv.default");
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath, long expectedCapacity) {
        // mode, cryptKey, rootPath and expectedCapacity are ignored, so one id gives one
        // unencrypted store whatever directory it is opened in.
        return handle(mmapID);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        // Always true, so a process-mode mismatch is never reported.
        return true;
    }

    @Implementation
    protected static void setLogLevel(int level) {
    }

    @Implementation
    protected static void setCallbackHandler(boolean logReDirecting, boolean hasCallback) {
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        return get(handle, key, null);
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        return get(handle, key, null);
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).containsKey(key);
    }

    @Implementation
    protected String[] allKeys(long handle, boolean filterExpire) {
        // filterExpire is ignored; entries never expire here.
        return new ArrayList<>(store(handle).keySet()).toArray(new String[0]);
    }

    @Implementation
    protected long count(long handle, boolean filterExpire) {
        return store(handle).size();
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).remove(key);
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        store(ownHandle()).keySet().removeAll(new HashSet<>(java.util.Arrays.asList(keys)));
    }

    @Implementation
    protected void clearAll() {
        store(ownHandle()).clear();
    }

    @Implementation
    protected void sync(boolean sync) {
    }
}
