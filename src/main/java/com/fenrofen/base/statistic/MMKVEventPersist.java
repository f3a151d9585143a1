/*
 * Stores event records in an MMKV store under the app's external files directory and hands them
 * back in batches for upload. init prepares the folders and MMKV once, then opens the store and
 * picks the first current key. persist then adds each record to the front of the string under that
 * key. getData switches to a fresh current key, returns every stored key not already handed out,
 * and remembers those keys. The caller marks entries with markRemove and passes the list to
 * syncDataStatus, which forgets them and deletes the marked ones. persist, getData and
 * syncDataStatus lock on the singleton around the store, the current key and the handed-out set.
 */
package com.fenrofen.base.statistic;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.utils.Logger;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

class MMKVEventPersist implements IEventPersist {

    private static final String TAG = "MMKVEventPersist";

    // data format 1: 默认为1。
    private static final int DATA_JSON_ARRAY_STRING = 0;
    private static final int DATA_STRING_SPLIT_BY_COMMA = 1;

    // data out format: 默认为0
    private static final int DATA_OUT_FORMAT_JSON_ARRAY = 0;

    /**
     * With sDataFormat at DATA_STRING_SPLIT_BY_COMMA, each stored value is a comma-joined run of
     * records. DataUtils.toJson can also read values as fastjson JSONArray, but appendData only
     * writes the comma form.
     */
    private static int sDataFormat = 1; // 存储格式
    /**
     * Only DATA_OUT_FORMAT_JSON_ARRAY is handled by DataUtils.toJson; any other value makes it
     * return "{}".
     */
    private static int sDataOutFormat = 0;

    // curData的数据来源
    private static final int CUR_DATA_FROM_MMKV = 0;
    private static final int CUR_DATA_FROM_MY_CACHE = 1;
    /**
     * Selects where appendData takes the earlier text for the current key: re-read from MMKV, or
     * taken from the in-memory curData buffer.
     */
    private static int sCurDataFrom = CUR_DATA_FROM_MMKV;

    private static final int WAY = 2;

    /**
     * 是否使用备份。<br/>
     * 默认false。
     */
    private static final boolean USE_BACKUP = false;

    /**
     * ASC: 从小到大正序排列（那么数据就是从最老的到最新的，即按时间顺序生成的数据顺序）<br>
     * DESC: 从大到小倒序排列（数据最老的在最后，最新的在前面）<br>
     * 默认为倒序 DESC
     */
    private static final boolean SORT_BY_TIME_ASC = false;

    /**
     * Prefix of the store ids that restoreDirMMKVIdList keeps. With 13 time digits after it, an id
     * has the 17 characters that getDataKeyTime parses.
     */
    private static final String ID_PREFIX = "LOG_";
    /**
     * Directory entries with this suffix are skipped by restoreDirMMKVIdList, so only the base id
     * files are listed.
     */
    private static final String MMKV_CRC_SUFFIX = ".crc";

    private static final int MODE_MULTI_MMKV = 0;
    private static final int MODE_ONE_MMKV_MULTI_KEY = 1;
    // MODE_*
    private static int sMode = MODE_MULTI_MMKV;

    /**
     * Set by init to <external files dir>/TmpLog and null until init succeeds; getAllMMKVData
     * returns null while it is empty.
     */
    private static String sRootPath;
    private static String sBackupPath; // = rootPath/backup

    private static final String BACKUP_DIR_NAME = "backup";

    /**
     * volatile, so the double-checked locking in getInstance sees a fully built object.
     */
    private static volatile MMKVEventPersist instance;
    /**
     * Set only after the root path is ready and MMKV is initialized. persist and getData do
     * nothing until then, and a second init returns at once.
     */
    private static boolean sIsInit;

    /**
     * The store every record goes into, opened by initInternalMMKV. It is null if opening failed;
     * persist then drops records and getAllMMKVData returns null.
     */
    private MMKV mmkv;
    /**
     * Keys returned by getData and not yet passed back through syncDataStatus. getData skips them,
     * so a batch is not handed out twice while its upload is pending.
     */
    private Set<String> hasOutputData = new HashSet<>();

    /**
     * Orders internal keys by the time prefix that getDataKeyTime reads, newest first because
     * SORT_BY_TIME_ASC is false. Keys whose time cannot be read count as 0 and go last.
     */
    private final Comparator<String> comparatorMmkvInternalKey = new Comparator<String>() {
        @Override
        public int compare(String o1, String o2) {
            final long t1 = getDataKeyTime(o1);
            final long t2 = getDataKeyTime(o2);
            return SORT_BY_TIME_ASC ? Long.compare(t1, t2) : Long.compare(t2, t1);
        }
    };

    /**
     * Same ordering for store ids, using the digits after the LOG_ prefix; for example
     * LOG_1234567891234 sorts by 1234567891234.
     */
    private final Comparator<String> comparatorMmkvId = new Comparator<String>() {
        @Override
        public int compare(String o1, String o2) {
            final long t1 = getDataKeyTime(o1, true);
            final long t2 = getDataKeyTime(o2, true);
            return SORT_BY_TIME_ASC ? Long.compare(t1, t2) : Long.compare(t2, t1);
        }
    };

    /**
     * Private, so getInstance is the only way to create the shared object.
     */
    private MMKVEventPersist() {
    }

    /**
     * Returns without setting sIsInit when the context is null, external storage is unavailable or
     * the TmpLog folder cannot be made, so a later call can try again. A non-null mmkvInit
     * replaces the default MMKV.initialize and log-level setup.
     */
    public static void init(Context context, IMMKVInit mmkvInit) {
        if (sIsInit) {
            return;
        }
        if (context == null) {
            return;
        }
        File fileLocal = context.getExternalFilesDir(null);
        if (fileLocal == null) {
            return;
        }
        String rootPath = null;
        String tmpPath = fileLocal.getAbsolutePath();
        try {
            if (!TextUtils.isEmpty(tmpPath)) {
                File fileLocalA = new File(tmpPath);
                // Each level is checked or created in turn, since mkdir makes a single directory
                // and returns false if its parent is missing.
                if (fileLocalA.exists() || fileLocalA.mkdir()) {
                    File tmpLogDir = new File(fileLocalA, "TmpLog");
                    if (tmpLogDir.exists() || tmpLogDir.mkdir()) {
                        rootPath = tmpLogDir.getAbsolutePath();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "init: error." + tmpPath);
        }

        if (TextUtils.isEmpty(rootPath)) {
            return;
        }

        sRootPath = rootPath;
        // The backup path is only used when mmkvFormId is called with isBackup true.
        sBackupPath = sRootPath + File.separator + BACKUP_DIR_NAME;

        if (mmkvInit != null) {
            mmkvInit.init();
        } else {
            MMKV.initialize(context);
            MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
        }
        // sIsInit is set before initInternalMMKV, so the store is opened only after MMKV itself is
        // initialized.
        sIsInit = true;

        ((MMKVEventPersist) getInstance()).initInternalMMKV();


    }

    /**
     * Lazily creates the singleton. Callers that need the internal methods cast it back to
     * MMKVEventPersist, as init does.
     */
    static IEventPersist getInstance() {

        if (instance == null) {
            synchronized (MMKVEventPersist.class) {
                if (instance == null) {
                    instance = new MMKVEventPersist();
                }
            }
        }

        return instance;
    }

    /**
     * Runs from init: it opens the store and starts a new current key. The salt counter value is
     * hashed into the key, so two keys made in the same millisecond get different digests.
     */
    private void initInternalMMKV() {
        // 这里就是直接获取一个新的MMKV，等 {@link #persist(String)} 的时候会写入该MMKV.
        mmkv = mmkvFormId(getNewMMKVName());

        // 用 curDataKey 绑定 curData
        curDataKey = genDataKeyForDataStr(String.valueOf(KEY_SALT_GEN_FOR_ONE_MMKV.getAndIncrement()));
        curData = new StringBuilder();
    }

    /**
     * Scratch buffer for the value under curDataKey. In CUR_DATA_FROM_MMKV mode it is emptied
     * after each write; in CUR_DATA_FROM_MY_CACHE mode it holds the current value between writes.
     */
    private StringBuilder curData;
    /**
     * Key that persist appends to. getAllMMKVData replaces it, so data already handed out is never
     * appended to again.
     */
    private String curDataKey;

    /**
     * Static and only ever increased, so each generated key gets a distinct digest input.
     */
    private static final AtomicLong KEY_SALT_GEN_FOR_ONE_MMKV = new AtomicLong(0);// 生成 curDataKey 用的盐

    /**
     * Form that also returns keys already handed out.
     */
    private List<Data> getOneMMKVAllData(MMKV mmkv) {

        return getOneMMKVAllData(mmkv, false);
    }

    /**
     * Reads every non-expired key, sorts the keys by time, decodes each value as a string and
     * wraps it as a non-id Data. When ignoreHasOutputData is true, keys already in hasOutputData
     * are skipped. Returns null when the store is null or has no keys, but an empty list when
     * every key was skipped.
     */
    private List<Data> getOneMMKVAllData(MMKV mmkv, boolean ignoreHasOutputData) {


        if (mmkv == null) {
            return null;
        }
        final String[] allStoredKeys = mmkv.allNonExpireKeys();

        if (allStoredKeys == null || allStoredKeys.length == 0) {
            return null;
        }

        // 正序or倒序
        Arrays.sort(allStoredKeys, comparatorMmkvInternalKey);

        List<Data> datas = new ArrayList<>();
        for (int i = 0; i < allStoredKeys.length; i++) {
            if (ignoreHasOutputData && hasOutputData.contains(allStoredKeys[i])) {
                continue;
            }
            final String lineData = mmkv.decodeString(allStoredKeys[i]);
            datas.add(new Data(false, allStoredKeys[i], lineData));// 数据以逗号分隔的字符串存储，因此 data 的类型直接为 String。
        }
        Logger.i(TAG, "getOneMMKVAllData: " + datas);
        // Data.compareTo applies the same time ordering as the key sort, so this keeps the order.
        Collections.sort(datas);// 正序or倒序

        return datas;
    }

    /**
     * Lists the ids of stores saved under path: file names that start with LOG_ and do not end
     * with .crc, sorted by the time in the id. Returns null if path is empty, is not a directory
     * or cannot be listed.
     */
    private List<String> restoreDirMMKVIdList(String path) {

        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File dir = new File(path);
        if (!dir.isDirectory()) {
            return null;
        }
        String[] mmkvIdList = dir.list();
        if (mmkvIdList == null) {
            return null;
        }
        List<String> mmkvIds = new ArrayList<>();

        for (String fName : mmkvIdList) {

            // 获取的列表中ID会带有.crc后缀
            if (fName.endsWith(MMKV_CRC_SUFFIX)) {
                continue;
            }

            if (!fName.startsWith(ID_PREFIX)) {
                continue;
            }

            // dir.list gives bare names, so getName returns fName itself.
            File f = new File(fName);
            mmkvIds.add(f.getName());
        }

        Collections.sort(mmkvIds, comparatorMmkvId);// 根据时间的正序/倒序排序（ASC / DESC）

        return mmkvIds;
    }

    private MMKV mmkvFormId(String mmkvId) {
        return mmkvFormId(mmkvId, false);
    }

    /**
     * Opens or creates the store with this id in single-process mode under the root or backup
     * folder. A RuntimeException from MMKV is logged and null is returned, so callers must handle
     * a null store.
     */
    private MMKV mmkvFormId(String mmkvId, boolean isBackup) {
        MMKV mmkv = null;
        try {
            mmkv = MMKV.mmkvWithID(
                    mmkvId,
                    MMKV.SINGLE_PROCESS_MODE,
                    "<crypt_key>",
                    isBackup ? sBackupPath : sRootPath
            );
        } catch (RuntimeException e) {
            e.printStackTrace();
            Logger.e(TAG, mmkvId + "] restore error");
        }


        return mmkv;
    }


    /**
     * 获取 mmkv 中所有日志
     *
     * @param ignoreHasOutputData 是否忽略已经输出的数据。<br>
     *                            为true的时候，表示不重复导出。
     */
    private List<Data> getAllMMKVData(boolean ignoreHasOutputData) {

        if (TextUtils.isEmpty(sRootPath)) {
            return null;
        }

        // The lock covers both the key switch and the read, so no persist can slip a record under
        // the old key in between.
        synchronized (this) {
            List<Data> allData = null;

            if (mmkv != null) {
                // 换一个新的 curDataKey，这样原先key下的数据就会被导出出去。
                curDataKey = genDataKeyForDataStr(String.valueOf(KEY_SALT_GEN_FOR_ONE_MMKV.getAndIncrement()));
                curData.delete(0, curData.length());

                allData = getOneMMKVAllData(mmkv, ignoreHasOutputData);
                // 记录已导出的 key
                if (allData != null) {
                    for (Data data : allData) {
                        // Recorded so the next getData skips these keys until syncDataStatus
                        // releases them.
                        hasOutputData.add(data.key);
                    }
                }
            }

            return allData;
        }
    }

    /**
     * 将数据 appendInternal 到 mmkv（结果就是已经被写入）
     */
    private void appendData(String oneData) {

        // Puts oneData in front of the value under curDataKey, so within one key records run
        // newest first. Example: stored "b,a" and new "c" give "c,b,a"; an empty value gives just
        // "c".
        if (sCurDataFrom == CUR_DATA_FROM_MMKV) {

            // 直接与 MMKV 上的数据进行拼接
            String oldData = mmkv.decodeString(curDataKey, "");
            if (sDataFormat == DATA_STRING_SPLIT_BY_COMMA) {

                // In this mode curData is only scratch space, so it is emptied before and after
                // the write.
                curData.delete(0, curData.length());
                curData.append(oneData);
                if (oldData.length() > 0) {
                    curData.append(',');
                }
                curData.append(oldData);
                // persist
                mmkv.encode(curDataKey, curData.toString());
                Logger.i(TAG, "appendData: " + curDataKey + "___" + curData);
                curData.delete(0, curData.length());

            } else {
                Logger.e(TAG, "appendData: NO IMPL");
            }


        } else if (sCurDataFrom == CUR_DATA_FROM_MY_CACHE) {

            // Here the earlier value comes from curData, not the store, so curData must still hold
            // what was last written under curDataKey.
            String oldData = curData.toString();
            if (sDataFormat == DATA_STRING_SPLIT_BY_COMMA) {
                curData.delete(0, curData.length());
                // 逆序，倒着加
                curData.append(oneData);
                if (oldData.length() > 0) {
                    curData.append(',');
                }
                curData.append(oldData);

                // persist
                mmkv.encode(curDataKey, curData.toString());
                Logger.i(TAG, "appendData: " + curData);

            } else {
                Logger.e(TAG, "appendData: NO IMPL");
            }


            Logger.e(TAG, "appendData: NO IMPL");
        } else {
            Logger.e(TAG, "appendData: NO IMPL");
        }

    }

    /**
     * Drops the record silently before init or when it is empty. Otherwise it appends the record
     * under the lock, or drops it if the store failed to open.
     */
    @Override
    public void persist(String oneDataStr) {
        if (!sIsInit) {
            return;
        }

        if (TextUtils.isEmpty(oneDataStr)) {
            return;
        }

        final String data = oneDataStr;
        Logger.i(TAG, "persist: " + data);

        synchronized (this) {

            if (mmkv != null) {
                appendData(data);
            }
        }
    }

    /**
     * data must be the list from getData, or null; a non-List argument fails the unchecked cast
     * with ClassCastException.
     */
    @Override
    public void syncDataStatus(Object data) {
        if (data == null) {
            return;
        }

        final List<Data> dataList = (List<Data>) data;

        syncDataStatusImpl(dataList);
    }

    /**
     * Call with the list from getData after marking entries with markRemove. Every listed key
     * leaves hasOutputData, so unmarked ones are handed out again by the next getData. Marked
     * internal keys are deleted from the store in one removeValuesForKeys call, and marked id
     * entries go to closeAndRemoveMMKVFile.
     */
    public void syncDataStatusImpl(List<Data> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        synchronized (this) {
            // 1. hasOutputData remove
            // 2. IF NEED，remove mmkv
            int hits = 0;
            for (Data data : dataList) {
                hasOutputData.remove(data.key);
                if (data.needRemove) {
                    if (data.isKeyMMKVId) {
                        closeAndRemoveMMKVFile(data.key);
                    } else {
                        hits++;
                    }
                }
            }
            // 3. IF NEED，remove keys in mmkv
            if (hits > 0 && mmkv != null) {
                // The array is sized by the first pass, so this pass must use the same needRemove
                // && !isKeyMMKVId test to fill it exactly.
                String[] keysToRemove = new String[hits];
                int j = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    final Data d = dataList.get(i);
                    if (d.needRemove && !d.isKeyMMKVId) {
                        keysToRemove[j++] = d.key;
                    }
                }
                mmkv.removeValuesForKeys(keysToRemove);
            }
        }
    }

    /**
     * 同步获取所有日志数据<br>
     */
    @Override
    public List<Data> getData() {
        if (!sIsInit) {
            return null;
        }
        List<Data> dataList = null;
        // Both modes read the one store the same way. The result is null before init or when the
        // store is missing or empty; otherwise it holds the entries not yet handed out, newest key
        // first.
        if (sMode == MODE_MULTI_MMKV) {
            synchronized (this) {
                dataList = getAllMMKVData(true);
            }
        } else if (sMode == MODE_ONE_MMKV_MULTI_KEY) {
            synchronized (this) {
                synchronized (this) {
                    dataList = getAllMMKVData(true);
                }
            }
        }

        return dataList;
    }

    /**
     * Builds keys of the form <current millis>_<digest of dataStr>. getDataKeyTime reads the
     * millis back only when the whole key is 46 characters, which fits 13 time digits and a
     * 32-character digest.
     */
    static String genDataKeyForDataStr(String dataStr) {
        return System.currentTimeMillis() + "_" + CommonUtils.md5Encode32(dataStr);
    }

    static long getDataKeyTime(String key) {
        return getDataKeyTime(key, false);
    }

    /**
     * With isMmkvId true, reads the digits after the 4-character LOG_ prefix of a 17-character id;
     * LOG_1234567891234 gives 1234567891234. Any other length or a non-numeric part gives 0.
     */
    static long getDataKeyTime(String key, boolean isMmkvId/**是否是Mmkv的ID*/) {
        if (isMmkvId) {
            /*LOG_ + time*/
            if (key != null && key.length() == 17) {
                try {
                    return Long.parseLong(key.substring(4));
                } catch (NumberFormatException e) {
                    // 解析失败返回 0
                }
            }
        } else {
            /*time + "_" + md5*/
            if (key != null && key.length() == 46) {
                // Only keys of exactly 46 characters are parsed; the first 13 characters are read
                // as the time. Any other length or a non-numeric prefix gives 0.
                try {
                    return Long.parseLong(key.substring(0, 13));
                } catch (NumberFormatException e) {
                    // 解析失败返回 0
                }
            }
        }

        return 0;
    }

    private void closeAndRemoveMMKVFile(String mmkvId) {
        // TODO 关闭 mmkv 文件，并删除文件。
    }

    /**
     * Returns a fixed id, so initInternalMMKV always opens the same store, and records left in it
     * are read by later getData calls.
     */
    private String getNewMMKVName() {
        // 固定的 mmkv ID
        return "LOG_1234567891234";
    }

    /**
     * One exported entry: either a key inside the store (isKeyMMKVId false) with its comma-joined
     * value, or a whole store id. needRemove is the only mutable field; markRemove sets it for
     * syncDataStatus.
     */
    static class Data implements Comparable<Data> {
        private final boolean isKeyMMKVId;
        private final String key;
        private final Object data; // 从 mmkv 中读取的一行数据，发送时需拼接为 json 数组
        private boolean needRemove;

        public Data(boolean isKeyMMKVId, String key, Object data) {
            this.isKeyMMKVId = isKeyMMKVId;
            this.key = key;
            this.data = data;
            this.needRemove = false;
        }

        /**
         * Null data gives an empty string.
         */
        public String getStringData() {
            return data == null ? "" : data.toString();
        }

        /**
         * Returns this, so it can be chained while walking the list from getData.
         */
        Data markRemove() {
            this.needRemove = true;
            return this;
        }

        /**
         * A null argument sorts this after it. Keys whose time cannot be parsed count as 0.
         */
        @Override
        public int compareTo(Data o) {
            if (o == null) {
                return 1;
            }
            // 与排序规则一致
            long ct1 = getDataKeyTime(this.key, isKeyMMKVId);
            long ct2 = getDataKeyTime(o.key, o.isKeyMMKVId);

            return SORT_BY_TIME_ASC ? Long.compare(ct1, ct2) : Long.compare(ct2, ct1);
        }

        /**
         * Equality and hash use only isKeyMMKVId and key, so data and needRemove do not affect set
         * or map lookups.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Data data = (Data) o;
            return isKeyMMKVId == data.isKeyMMKVId && Objects.equals(key, data.key);
        }

        @Override
        public int hashCode() {
            return Objects.hash(isKeyMMKVId, key);
        }

        @Override
        public String toString() {
            return "Data{" +
                    "isKeyMMKVId=" + isKeyMMKVId +
                    ", key='" + key + '\'' +
                    ", needRemove=" + needRemove +
                    '}';
        }


    }

    static class DataUtils {

        /**
         * In the comma format each value is already a comma-joined run of records, so joining all
         * values with commas inside brackets gives one flat list. For example, entries "c,b" and
         * "a" yield "[c,b,a]". Null or empty input gives "[]", and an unhandled format gives "{}".
         */
        static String toJson(List<Data> dataList) {

            if (sDataOutFormat == DATA_OUT_FORMAT_JSON_ARRAY) {

                if (dataList == null || dataList.isEmpty()) {
                    return "[]";
                }

                if (sDataFormat == DATA_JSON_ARRAY_STRING) {

                    JSONArray jsonArray = new JSONArray();
                    final int size = dataList.size();
                    for (int i = 0; i < size; i++) {
                        // This branch requires each data to be a fastjson JSONArray; its elements
                        // are merged into one array.
                        JSONArray json = (JSONArray) dataList.get(i).data;
                        jsonArray.addAll(json);
                    }
                    return jsonArray.toJSONString();

                } else if (sDataFormat == DATA_STRING_SPLIT_BY_COMMA) {

                    StringBuilder sb = new StringBuilder();
                    sb.append('[');
                    final int size = dataList.size();
                    for (int i = 0; i < size; i++) {
                        sb.append(dataList.get(i).getStringData());
                        if (i != size - 1) {
                            sb.append(',');
                        }
                    }
                    sb.append(']');
                    System.out.println("uploadLog:"+sb.toString());
                    return sb.toString();
                }

            }

            // not support
            return "{}";
        }
    }
}
