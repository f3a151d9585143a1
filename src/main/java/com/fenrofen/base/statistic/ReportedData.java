/*
 * Builds one event record as a JSON string: the event id, a time, and an optional "data" object of
 * up to five extra values. Extras are added with chained with calls. toJson builds the JSON once
 * and caches it; each later call re-parses the cache and writes a fresh time. The persist
 * reference is carried along by create and copy, and here it only decides the time format on the
 * first build.
 */
package com.fenrofen.base.statistic;

import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最终存在本地的数据格式。<br>
 * 比如：一个onClick事件的上报，需要定义一个格式。<br>
 *
 * @noinspection unchecked
 */
class ReportedData {

    private final String propertyId;
    private final IEventPersist persist;
    /**
     * with stops accepting entries once extra holds this many keys.
     */
    public static final int MAX_SIZE_EXTRA_INFO = 5;

    /**
     * Created on the first accepted with call; stays null if none is accepted.
     */
    private HashMap<String, String> extra;
    /**
     * Set by the first toJson and never reset by clear or with, so extras changed afterwards do
     * not change the output.
     */
    private String cacheJson;// 缓存

    private static final String TAG = "ReportedData";
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own formatter. The pattern
     * yields 14 digits.
     */
    private static final ThreadLocal<SimpleDateFormat> FORMATTER = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        }
    };

    private ReportedData(String propertyId) {
        this(propertyId, null);
    }

    private ReportedData(String propertyId, IEventPersist persist) {
        this.propertyId = propertyId;
        this.persist = persist;
    }

    public static ReportedData create(String pid) {
        return create(pid, null);
    }

    public static ReportedData create(String pid, IEventPersist persist) {
        return new ReportedData(pid, persist);
    }

    public IEventPersist getPersist() {
        return persist;
    }

    /**
     * Only extra is emptied. cacheJson is kept, so once toJson has run its result does not change.
     */
    public ReportedData clear() {

        if (extra != null) {
            extra.clear();// 保留 {@link #extra}
        }
        return this;
    }

    /**
     * 拷贝（包含主键和额外信息）
     */
    public ReportedData copy() {
        // cacheJson is not copied, so the copy builds its own JSON on its first toJson. Extras go
        // into a new map, so later with calls on either object do not affect the other.
        ReportedData data = new ReportedData(this.propertyId, this.persist);
        if (extra != null) {
            data.extra = new HashMap(extra);
        }
        return data;
    }

    /**
     * 携带的“额外”信息
     */
    public ReportedData with(String key, Object value) {
        // Non-null values are stored by their toString; null stays null.
        return with(key, value != null ? value.toString() : null);
    }

    public ReportedData with(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        if (extra == null) {
            extra = new HashMap<>();
        }
        // The size check comes before put, so with five keys even replacing an existing key is
        // ignored.
        if (extra.size() >= MAX_SIZE_EXTRA_INFO) {
            Log.w(TAG, "with: MAX_SIZE_EXTRA_INFO = " + MAX_SIZE_EXTRA_INFO);
            return this;
        }
        extra.put(key, value);
        return this;
    }

    /**
     * The first call builds the JSON under the lock; later calls return the cached JSON with the
     * time replaced by the current formatted time. When persist is non-null the first result holds
     * epoch milliseconds, but later results hold the yyyyMMddHHmmss string.
     */
    public String toJson() {

        if (cacheJson == null) {
            synchronized (this) {

                if (cacheJson == null) {
                    JSONObject json = new JSONObject();

                    try {
                        json.put("eventid", propertyId);

                        if (persist != null) {
                            json.put("time", System.currentTimeMillis());
                        } else {
                            json.put("time", getCurrentTime());
                        }

                        // extra
                        if (extra != null && extra.size() > 0) {
                            final String ExtraJson = "data";

                            JSONObject jsonExtra = new JSONObject();

                            for (Map.Entry<String, String> en : extra.entrySet()) {

                                Object extraObj = en.getValue();

                                // 尝试转换数组或JSON
                                Object obj = null;
                                final String extraItemStr = en.getValue();

                                // A value starting with [ or { is parsed into a JSONArray or
                                // JSONObject, so it nests as JSON; if parsing fails the plain
                                // string is kept. For example, "[1,2]" becomes an array, while
                                // "[1,2" stays a string.
                                if (extraItemStr != null && extraItemStr.startsWith("[")) {
                                    try {
                                        obj = new JSONArray(extraItemStr);
                                    } catch (Exception e) {
                                        // 非法 json 数组，按原字符串处理
                                    }
                                }

                                if (extraItemStr != null && extraItemStr.startsWith("{")) {
                                    try {
                                        obj = new JSONObject(extraItemStr);
                                    } catch (Exception e) {
                                        // 非法 json 对象，按原字符串处理
                                    }
                                }

                                if (obj != null) {
                                    extraObj = obj;
                                }

                                jsonExtra.put(en.getKey(), extraObj);
                            }

                            // add to parent
                            json.put(ExtraJson, jsonExtra);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The JSON is cached even after a JSONException, holding whatever fields were
                    // added before it.
                    cacheJson = json.toString();
                    return cacheJson;
                } else {
                    return updateSomeProperties(cacheJson);
                }
            }
        } else {
            return updateSomeProperties(cacheJson);
        }
    }

    /**
     * Parses cacheJson, not the argument; on a parse error the argument is returned unchanged.
     */
    private String updateSomeProperties(String json) {
        try {
            JSONObject cj = new JSONObject(cacheJson);

            cj.put("time", getCurrentTime());

            return cj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * @return 当前时间，格式 yyyyMMddHHmmss
     */
    private String getCurrentTime() {
        String date = FORMATTER.get().format(new Date());// 使用 ThreadLocal 复用 SimpleDateFormat
        return date;
    }

}
