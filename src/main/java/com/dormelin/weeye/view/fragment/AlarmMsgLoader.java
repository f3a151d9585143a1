/*
 * Loads one device's alarm messages for a chosen day, one page at a time, and hands each page to a
 * LoadListener. A refresh or loadMore call goes through getData, which picks, based on evt and the
 * requested type, the image-based list (getAlertMsg), the video-based list (getAlertMsgWithVideo),
 * or both zipped together. When the camera info asks for cloud-stored images and no storage token
 * is younger than 20 minutes, a token is fetched before the list is bound. The raw server list
 * then goes to DealDataTask on a three-thread pool, which merges it into the local alert database,
 * reads the requested page back, fills image URLs and posts the page on the main thread. Fields
 * such as cameraInfo, direction, pageNum, isPull and requestIndex carry state from one call to the
 * next, and the static serverSet is shared by every loader instance.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.SingleObserver;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraAlertInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

public class AlarmMsgLoader {

    private final static String TAG = AlarmMsgLoader.class.getSimpleName();

    /**
     * 1000 * 60 * 20 = 1,200,000 ms, which is 20 minutes. checkOssTokenValid compares a token's
     * age against this, and both the OSS and the S3 token fetch restart the clock.
     */
    private static final int OSS_TOKEN_VALID_TIME = 1000 * 60 * 20;
    private final LoadListener listener;
    /**
     * Runs DealDataTask instances, at most three at once. cancel shuts the pool down, and the bind
     * methods check isShutdown before they submit new work.
     */
    private final ExecutorService executorService;
    /**
     * Chooses the fetch path in getData. Values of 0 or less go straight to the image list, and
     * any positive value goes through the video-list logic. Only a value of exactly 1 may skip the
     * preliminary fetch when a list is already shown.
     */
    private int evt;

    /**
     * Static, so all loaders share it. It holds the msgIDs of new-format messages received from
     * the server since the last refresh, and DealDataTask marks matching database rows
     * setFromServer. Every read and write happens inside synchronized(serverSet), because tasks on
     * the pool threads touch it concurrently.
     */
    private static HashSet<Long> serverSet;

    /**
     * Set to 1 by refresh and 0 by loadMore. It picks which end of the shown list getRequestIndex
     * scans, and it is sent as the request direction unless the index is "0", in which case 1 is
     * sent.
     */
    private int direction;
    private static final int LOAD_MORE_MODE = 0;

    private Date date;

    /**
     * Last eventTime chosen by getRequestIndex. It is kept across calls, so an empty shown list or
     * a list with no event times reuses the previous value.
     */
    private String requestIndex = "0";

    /**
     * Replaced by configOssData on every successful OSS token fetch, and passed to DealDataTask
     * for presigning image URLs.
     */
    private OSSClient oss;

    /**
     * Zero means no token has been fetched yet, so checkOssTokenValid reports it as stale.
     */
    private long ossTokenStartTime;

    /**
     * Replaced by every successful server fetch, with the NVR channel forced to channelId.
     * DealDataTask copies the current value when it is constructed.
     */
    private CameraInfo cameraInfo;
    /**
     * Page size used by DealDataTask to decide whether the last page has been reached.
     */
    private final int onePageDataSize = 20;
    private String deviceId;
    /**
     * Starts at 1, is reset by refresh and is incremented by loadMore. It is passed through to the
     * database page queries.
     */
    private int pageNum = 1;

    /**
     * OSS credentials filled by getOssToken. bucket is what the bind methods hand to DealDataTask
     * for presigning.
     */
    private String ak;
    private String sk;
    private String token;
    private String endpoint;
    private String bucket;
    private int channelId;


    /**
     * Filled by getS3Token. Of these, only s3_bucket is read when a list is bound.
     */
    private String s3_region;
    private String s3_sk;
    private String s3_bucket;
    private String s3_ak;
    private String s3_token;
    private String s3_endpoint;
    /**
     * A null msgTypeArr means no message-type filter. getData then sends msgType 0, and dealDbData
     * passes null to findAlertMsg1.
     */
    private RequestData data = new RequestData((int[]) null);
    /**
     * Optional. Every successful server fetch reports the refreshed camera info to it.
     */
    private DeviceInfoCallback deviceInfoCallback;
    /**
     * Becomes true after the first successful video-list fetch in getData. After that, getData
     * goes straight to getDataByType with the cached cameraInfo instead of fetching once more.
     */
    private boolean isPull = false;
    /**
     * Volatile because cancel writes it on the caller's thread while network callbacks and
     * onPostExecute read it.
     */
    private volatile boolean isCanceled = false;

    /**
     * The fixed pool is created here and lives until cancel. A loader whose pool has been shut
     * down silently binds nothing more.
     */
    public AlarmMsgLoader(int evt, String deviceId, int channelId, LoadListener listener) {
        this.deviceId = deviceId;
        this.channelId = channelId;
        this.listener = listener;
        this.evt = evt;
        executorService = Executors.newFixedThreadPool(3);
    }

    /**
     * Wraps the given message types in a new RequestData and drops any earlier AI-type, tag-name
     * or call-type filter.
     */
    public void setRequestData(int[] msgTypeArr) {
        this.data = new RequestData(msgTypeArr);
    }

    /**
     * Copies the fields into a new object. The arrays are still shared with the caller's object,
     * so changing their elements afterwards changes this loader's filter too.
     */
    public void setRequestData(RequestData data) {
        this.data = new RequestData(data);
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * type chooses the list in getDataByType, and data is the list currently shown, which
     * getRequestIndex and getData read. Without a date, the listener at once receives an empty
     * page marked as not load-more and as the end.
     */
    public void refresh(int type, List<DeviceAlarmMessage> data) {
        if (date == null) {
            onSuccessCallback(false, true, this.data, Collections.<DeviceAlarmMessage>emptyList());
            Log.e(TAG, "error! ... refresh: date null!");
            return;
        }
        Log.e(TAG, "refresh: ");
        // Page 1 and direction 1 must be set before getData, because getRequestIndex and the
        // database query read them.
        resetPage();
        direction = 1;
        // Clearing the set means fromServer marks only reflect fetches made since this refresh.
        synchronized (serverSet) {
            serverSet.clear();
        }
        getData(date, this.data, false, pageNum, data, type);
    }

    /**
     * pageNum is increased before the request, so the first loadMore after a refresh asks for page
     * 2.
     */
    public void loadMore(int type, List<DeviceAlarmMessage> data) {
        ++pageNum;
        Log.e(TAG, "loadMore: " + pageNum);
        direction = 0;
        getData(date, this.data, true, pageNum, data, type);
    }

    private void resetPage() {
        pageNum = 1;
    }

    /**
     * The flag is set first, so any callback that still arrives is dropped. cancelRequestByTag
     * matches requests made with this loader as their tag. shutdownNow interrupts running tasks
     * and makes later bind calls skip submitting.
     */
    public void cancel() {
        isCanceled = true;
        FenrofenSdk.getInstance().cancelRequestByTag(this);
        executorService.shutdownNow();
    }

    /**
     * Suppressed once cancel has run, so a listener is never called after cancelling.
     */
    private void onErrorCallback(boolean isLoadMore, RequestData data, int code, String msg) {
        if (isCanceled) {
            Log.e(TAG, "onErrorCallback: " + "loader [canceled]");
            return;
        }
        listener.onError(isLoadMore, data, code, msg);
    }

    /**
     * Same cancel check as onErrorCallback. It is reached from onPostExecute on the main thread,
     * or directly from refresh when there is no date.
     */
    private void onSuccessCallback(boolean isLoadMore, boolean isEnd, RequestData data, List<DeviceAlarmMessage> dataList) {
        if (isCanceled) {
            Log.e(TAG, "onErrorCallback: " + "loader [canceled]");
            return;
        }
        listener.onSuccess(isLoadMore, isEnd, data, dataList);
    }

    /**
     * With evt 0 or less, the image list is fetched. With evt 1, a non-empty shown list and isPull
     * set, getDataByType runs at once. Otherwise the first call fetches the video list only to
     * learn the camera info: its messages are not passed on. Later calls reuse the cached
     * cameraInfo.
     */
    private void getData(Date date, RequestData data, boolean isLoadMore, int pageNum, List<DeviceAlarmMessage> data2, int type) {
        Logger.i(TAG, "getData evt=" + evt);
        if (evt <= 0) {
            postDeviceAlarmMessageData(date, data, isLoadMore, pageNum, type);
        } else {
            // The date is formatted to yyyyMMddHHmmss and parsed back by dateToStamp, which gives
            // epoch seconds for comparing with historyEventEnable.
            String strDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(date);
            long listSelectTime = AlarmMsgLoader.this.dateToStamp(strDate);
            if (evt == 1 && data2.size() > 0 && isPull) {
                getDataByType(type, data, cameraInfo, listSelectTime, isLoadMore, data2, pageNum);
            } else {
                if (!isPull) {
                    String strDate2 = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date);
                    int msgType = 0;
                    if (data.msgTypeArr != null) {
                        // The second element wins when there are two or more. For example, {3, 5}
                        // sends 5, {3} sends 3, and a null array sends 0.
                        if (data.msgTypeArr.length > 1) msgType = data.msgTypeArr[1];
                        else msgType = data.msgTypeArr[0];
                    }
                    int[] aiTypeArr = null;
                    if (data.aiTypeArr != null) aiTypeArr = data.aiTypeArr;
                    String[] tagNameArr = null;
                    if (data.tagNameArr != null) tagNameArr = data.tagNameArr;
                    // When the shown list yields index "0", the direction is forced to 1, whatever
                    // refresh or loadMore set.
                    FenrofenUser.getInstance().getAlertMsgWithVideo(Long.valueOf(deviceId), strDate2, getRequestIndex(data2), getRequestIndex(data2).equals("0") ? 1 : direction, msgType, aiTypeArr, tagNameArr, new IDeviceAlarmMessagesCallback() {
                        @Override
                        public void onSuccess(List<DeviceAlarmMessage> deviceAlarmMessages, CameraInfo deviceInfo) {
                            isPull = true;
                            AlarmMsgLoader.this.cameraInfo = deviceInfo;
                            getDataByType(type, data, cameraInfo, listSelectTime, isLoadMore, data2, pageNum);
                        }

                        @Override
                        public void onError(int code, String error) {
                            onErrorCallback(isLoadMore, data, code, error);
                        }
                    });
                } else {
                    getDataByType(type, data, cameraInfo, listSelectTime, isLoadMore, data2, pageNum);
                }
            }
        }
    }


    /**
     * 旧list 新list
     */
    private void getDataByType(int type, RequestData data, CameraInfo camera, long listSelectTime, boolean isLoadMore, List<DeviceAlarmMessage> data2, int pageNum) {
        // For type 0, historyEventEnable decides the list: when isSameData matches it with the
        // selected stamp, both lists are used; a later selected stamp uses the video list, and an
        // earlier one the image list. Type 1 always uses the image list, and any other type the
        // video list.
        Logger.i(TAG, "getDataByType type=" + type + " listSelectTime=" + listSelectTime + " historyEventEnable=" + camera.getHistoryEventEnable());
        if (type == 0) {
            if (CommonDateUtils.isSameData(String.valueOf(camera.getHistoryEventEnable()), String.valueOf(listSelectTime))) {
                //显示新旧list
                postDeviceAlarmMsgOldAndNew(data, isLoadMore, data2, pageNum, type);
            } else if (listSelectTime > camera.getHistoryEventEnable()) {
                //显示新list
                postDeviceAlarmMsgVideoData(data, isLoadMore, data2, pageNum, type);
            } else {
                //显示旧list
                postDeviceAlarmMessageData(date, data, isLoadMore, pageNum, type);
            }
        } else {
            if (type == 1) {
                //显示旧list
                postDeviceAlarmMessageData(date, data, isLoadMore, pageNum, type);
            } else {
                //显示新list
                postDeviceAlarmMsgVideoData(data, isLoadMore, data2, pageNum, type);
            }
        }
    }

    /**
     * With alarm image state 1, cloud type 2 selects no OSS client and s3_bucket, while any other
     * cloud type selects the OSS client and bucket. Any other state passes both as null. The old
     * camera info is null, so DealDataTask falls back to its copy of cameraInfo for old-format
     * messages.
     */
    private void bindAlertList(List<DeviceAlarmMessage> deviceAlarmMessages, Date date, RequestData data, boolean isLoadMore, int pageNum, int type) {
        try {
            if (!executorService.isShutdown()) {
                OSSClient targetOss = null;
                String targetBucket = null;
                if (cameraInfo.getAlarmImgOSSState() == 1) {
                    if (cameraInfo.getCloudType() == 2) {
                        targetOss = null;
                        targetBucket = s3_bucket;
                    } else {
                        targetOss = oss;
                        targetBucket = bucket;
                    }
                }
                new DealDataTask(null, this, date, targetOss, targetBucket, data, isLoadMore, pageNum, type).executeOnExecutor(executorService, deviceAlarmMessages);
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, for example the rejection thrown if the pool
            // shuts down between the isShutdown check and submitting. The listener then gets no
            // callback.
            e.printStackTrace();
        }
    }

    /**
     * Same storage choice as bindAlertList, but taken from the image-list camera info.
     * DealDataTask uses that same info for old-format messages.
     */
    private void bindAlertListOldAndNew(CameraInfo cameraInfoOld, List<DeviceAlarmMessage> deviceAlarmMessages, Date date, RequestData data, boolean isLoadMore, int pageNum, int type) {
        try {
            if (!executorService.isShutdown()) {
                OSSClient targetOss = null;
                String targetBucket = null;
                if (cameraInfoOld.getAlarmImgOSSState() == 1) {
                    if (cameraInfoOld.getCloudType() == 2) {
                        targetOss = null;
                        targetBucket = s3_bucket;
                    } else {
                        targetOss = oss;
                        targetBucket = bucket;
                    }
                }
                new DealDataTask(cameraInfoOld, this, date, targetOss, targetBucket, data, isLoadMore, pageNum, type).executeOnExecutor(executorService, deviceAlarmMessages);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On success, it parses the result object, stores the five credentials, rebuilds the OSS
     * client and stamps the token time before binding. So the token is in place by the time
     * DealDataTask presigns. A JSON failure is reported as code 1002 with its description.
     */
    private void getOssToken(boolean isNewAndOld, CameraInfo cameraInfoOld, List<DeviceAlarmMessage> deviceAlarmMessages, Date date, RequestData data, boolean isLoadMore, int pageNum, int type) {
        FenrofenUser.getInstance().getOssImageToken(AlarmMsgLoader.this, deviceId, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    BaseJSONObject baseJSONObject = new BaseJSONObject(s);
                    BaseJSONObject result = baseJSONObject.optBaseJSONObject("result");
                    AlarmMsgLoader.this.ak = result.optString("ak");
                    AlarmMsgLoader.this.sk = result.optString("sk");
                    AlarmMsgLoader.this.token = result.optString("token");
                    AlarmMsgLoader.this.endpoint = result.optString("endpoint");
                    AlarmMsgLoader.this.bucket = result.optString("bucket");
                    configOssData(ak, sk, token, endpoint);
                    saveOssTokenStartTime();
                    if (isNewAndOld) {
                        bindAlertListOldAndNew(cameraInfoOld, deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                    } else {
                        bindAlertList(deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                    }
                } catch (JSONException e) {
                    System.err.println(e.getMessage());
                    String msg = CommonUtils.getRequestDesc(AlarmMsgLoader.getApplicationContext(), 1002);
                    onErrorCallback(isLoadMore, data, 1002, msg);
                }
            }

            @Override
            public void onError(int i, String s) {
                onErrorCallback(isLoadMore, data, i, s);
            }
        });
    }

    /**
     * Each call builds a fresh client from STS credentials, with 15-second connect and socket
     * timeouts, up to 5 concurrent requests and 2 retries.
     */
    private void configOssData(String ak, String sk, String token, String endpoint) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, token);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
    }


    /**
     * Mirrors getOssToken for the S3 fields. It shares ossTokenStartTime, so within 20 minutes of
     * either fetch, checkOssTokenValid reports the token as valid whatever the cloud type.
     */
    private void getS3Token(boolean isNewAndOld, CameraInfo cameraInfoOld, List<DeviceAlarmMessage> deviceAlarmMessages, Date date, RequestData data, boolean isLoadMore, int pageNum, int type) {
        FenrofenUser.getInstance().getS3DeviceToken(AlarmMsgLoader.this, deviceId, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    BaseJSONObject baseJSONObject = new BaseJSONObject(s);
                    BaseJSONObject result = baseJSONObject.optBaseJSONObject("result");
                    AlarmMsgLoader.this.s3_endpoint = result.optString("endpoint");
                    AlarmMsgLoader.this.s3_region = result.optString("region");
                    AlarmMsgLoader.this.s3_sk = result.optString("sk");
                    AlarmMsgLoader.this.s3_bucket = result.optString("bucket");
                    AlarmMsgLoader.this.s3_ak = result.optString("ak");
                    AlarmMsgLoader.this.s3_token = result.optString("token");
                    configS3Data(s3_endpoint, s3_region, s3_sk, s3_bucket, s3_ak, s3_token);
                    saveOssTokenStartTime();
                    if (isNewAndOld) {
                        bindAlertListOldAndNew(cameraInfoOld, deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                    } else {
                        bindAlertList(deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                    }
                } catch (JSONException e) {
                    System.err.println(e.getMessage());
                    String msg = CommonUtils.getRequestDesc(AlarmMsgLoader.getApplicationContext(), 1002);
                    onErrorCallback(isLoadMore, data, 1002, msg);
                }
            }

            @Override
            public void onError(int i, String s) {
                onErrorCallback(isLoadMore, data, i, s);
            }
        });
    }


    private void configS3Data(String endpoint, String region, String sk, String bucket, String ak, String token) {
    }

    private void saveOssTokenStartTime() {
        ossTokenStartTime = System.currentTimeMillis();
    }

    /**
     * A zero start time is stale. Otherwise, the token stays valid while its age is below
     * 1,200,000 ms: saved at t, it is valid at t + 1,199,999 and stale at t + 1,200,000.
     */
    private boolean checkOssTokenValid() {
        if (ossTokenStartTime == 0) {
            return false;
        }
        return System.currentTimeMillis() - ossTokenStartTime < OSS_TOKEN_VALID_TIME;
    }

    public void setDeviceInfoCallback(DeviceInfoCallback deviceInfoCallback) {
        this.deviceInfoCallback = deviceInfoCallback;
    }


    /**
     * onSuccess carries the page, whether it is the last one, and the RequestData used. onError
     * carries a server code, 1002 for a bad token reply or unknown cloud type, or -1 when the
     * zipped fetch fails.
     */
    public static interface LoadListener {
        void onSuccess(boolean isLoadMore, boolean isEnd, RequestData data, List<DeviceAlarmMessage> dataList);

        void onError(boolean isLoadMore, RequestData data, int code, String msg);
    }

    /**
     * Receives the camera info after every successful server fetch, on the thread that delivered
     * that fetch's result.
     */
    public static interface DeviceInfoCallback {
        void onDeviceInfoCallback(CameraInfo cameraInfo);
    }

    /**
     * A static nested class, so it holds the loader only through the explicit field. The camera
     * info, page size and storage choice are captured at construction, so later changes on the
     * loader do not affect a running task. oss is typed Object and cast back to OSSClient in
     * toAliUrl.
     */
    private static class DealDataTask extends AsyncTask<List<DeviceAlarmMessage>, Void, List<DeviceAlarmMessage>> {
        private final AlarmMsgLoader loader;
        private final CameraInfo cameraInfo;
        private final Date date;
        private final Object oss;
        private final String bucket;
        private final RequestData data;
        private final boolean isLoadMore;
        private final int onePageDataSize;
        private final int pageNum;
        private int type;
        private CameraInfo cameraInfoOld;

        /**
         * cameraInfoOld may be null, and doInBackground then replaces it with the captured
         * cameraInfo.
         */
        public DealDataTask(CameraInfo cameraInfoOld, AlarmMsgLoader loader, Date date, Object oss, String bucket, RequestData data, boolean isLoadMore, int pageNum, int type) {
            this.cameraInfoOld = cameraInfoOld;
            this.loader = loader;
            this.onePageDataSize = loader.onePageDataSize;
            this.cameraInfo = loader.cameraInfo;
            this.date = date;
            this.oss = oss;
            this.bucket = bucket;
            this.data = data;
            this.isLoadMore = isLoadMore;
            this.pageNum = pageNum;
            this.type = type;
        }

        @Override
        protected List<DeviceAlarmMessage> doInBackground(List<DeviceAlarmMessage>... params) {
            List<DeviceAlarmMessage> deviceAlarmMessages = params[0];
            final String strDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
            // From here on, the work is on the rows read back from the database, not on the raw
            // server list.
            DealDbDataResult result = dealDbData(deviceAlarmMessages, data, strDate, pageNum, type);
            deviceAlarmMessages = result.messageList;

            //检测当天有无消息
            handleMsgDays(date, data, deviceAlarmMessages);

            List<DeviceAlarmMessage> getImageUrlList = new ArrayList<DeviceAlarmMessage>();
            List<DeviceAlarmMessage> getOldImageUrlList = new ArrayList<DeviceAlarmMessage>();
            // A message with an empty eventTime is treated as old-format, and all others as
            // new-format.
            for (int i = 0; i < deviceAlarmMessages.size(); i++) {
                if (TextUtils.isEmpty(deviceAlarmMessages.get(i).getEventTime())) {
                    getOldImageUrlList.add(deviceAlarmMessages.get(i));
                } else {
                    getImageUrlList.add(deviceAlarmMessages.get(i));
                }
            }

            //处理图片地址
            if (getImageUrlList.size() > 0) {
                getImage1And2Url(getImageUrlList);
            }
            //老数据
            if (getOldImageUrlList.size() > 0) {
                // Old-format messages take their storage settings from the image-list camera info
                // when one was given, and from the current camera info otherwise.
                if (cameraInfoOld == null) {
                    cameraInfoOld = cameraInfo;
                }
                boolean isOSSImage = false;
                if (cameraInfoOld.getAlarmImgOSSState() == 1) {
                    isOSSImage = true;
                }
                // Presigning runs only for cloud types other than 2. With cloud type 2, old-format
                // messages pass through this step unchanged.
                if (isOSSImage) {
                    if (cameraInfoOld.getCloudType() != 2) {
                        toAliUrl((OSSClient) oss, bucket, getOldImageUrlList);
                    }
                } else {
                    getImage1And2Url(getOldImageUrlList);
                }
            }

            // Runs synchronously on the pool thread, keyed by the camera's serial number.
            FileUtil.syncDownloadAlertImage1AndImage2(getApplicationContext(), deviceAlarmMessages, cameraInfo.getSnNum());
            boolean isEnd = result.isEnd;
            // 返回消息的最后一个对象中保存该页的数据是否加载完成
            DeviceAlarmMessage isEndMessage = new DeviceAlarmMessage();
            isEndMessage.setIssecret(isEnd);
            deviceAlarmMessages.add(isEndMessage);

            return deviceAlarmMessages;
        }

        @Override
        protected void onPostExecute(List<DeviceAlarmMessage> deviceAlarmMessages) {
            // Runs on the main thread. Removing the last element takes back the marker added in
            // doInBackground, and the listener call is dropped if the loader was cancelled.
            DeviceAlarmMessage isEndMessage = deviceAlarmMessages.remove(deviceAlarmMessages.size() - 1);
            boolean isEnd = isEndMessage.isIssecret();
            Logger.i("dealDbData", "isEnd2=" + isEnd);
            loader.onSuccessCallback(isLoadMore, isEnd, data, deviceAlarmMessages);
        }

        /**
         * A non-empty page marks the day as having messages. An empty page with any message-type,
         * AI-type or tag-name filter asks existAlarmMsg about that day. An empty page with no
         * filter marks the day as empty.
         */
        private void handleMsgDays(Date date, RequestData data, List<DeviceAlarmMessage> deviceAlarmMessages) {
            boolean existAlarmMsg = false;
            if (deviceAlarmMessages.size() > 0) {
                existAlarmMsg = true;
            } else if (data.msgTypeArr != null || (data.aiTypeArr != null && data.aiTypeArr.length > 0) || (data.tagNameArr != null && data.tagNameArr.length > 0)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String dateStr = sdf.format(date);
                existAlarmMsg = AlertMsgDb.getInstance(FenrofenApplication.getInstance())
                        .existAlarmMsg(Long.parseLong(cameraInfo.getDeviceID()), dateStr, cameraInfo.getUserID(), getUserIds());
            }
            if (existAlarmMsg) {
                AlertMsgDb db = AlertMsgDb.getInstance(getApplicationContext());
                // The month key is the yyyyMM number plus one, so only the month part goes up,
                // with no carry into the year: a month part of 12 becomes 13.
                int time_MONTH = Integer.parseInt(new SimpleDateFormat("yyyyMM", Locale.CHINA).format(date)) + 1;
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                // DAY_OF_MONTH is 1-based, so the first of a month stores 1.
                int time_DAY = c.get(Calendar.DAY_OF_MONTH);   //当前的日
                db.setDayMessage(Long.parseLong(cameraInfo.getDeviceID()), cameraInfo.getUserID(), getUserIds(), time_MONTH, time_DAY);
            } else {
                AlertMsgDb db = AlertMsgDb.getInstance(getApplicationContext());
                int time_MONTH = Integer.parseInt(new SimpleDateFormat("yyyyMM", Locale.CHINA).format(date)) + 1;
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                int time_DAY = c.get(Calendar.DAY_OF_MONTH);   //当前的日
                db.setNoDayMessage(Long.parseLong(cameraInfo.getDeviceID()), cameraInfo.getUserID(), getUserIds(), time_MONTH, time_DAY);
            }
        }


        /**
         * Does nothing for a null client, a null bucket or an empty list. For URL slots 0 and 1
         * that still lack imageUrl1 or imageUrl2, it builds a URL valid for 60 seconds. On a
         * ClientException, the original URL is stored instead.
         */
        public void toAliUrl(OSSClient oss, String bucket, List<DeviceAlarmMessage> getImageUrlList) {
            if (oss == null || bucket == null || getImageUrlList == null || getImageUrlList.size() <= 0) {
                return;
            }
            for (DeviceAlarmMessage msg : getImageUrlList) {
                String image1 = msg.getImageUrl1();
                String image2 = msg.getImageUrl2();
                List<String> arr = msg.getUrList();
                for (int i = 0; i < arr.size(); i++) {
                    String url = arr.get(i);
                    if (TextUtils.isEmpty(url) || url.equals("null")) {
                        continue;
                    }
                    if (i == 0 && !TextUtils.isEmpty(image1)) {
                        continue;
                    } else if (i == 1 && !TextUtils.isEmpty(image2)) {
                        continue;
                    }
                    String s = url.split("//")[1];
                    if (s.startsWith("fenrofen-hz")) {
                        s = msg.getImgUrl().split(",")[i].split("//")[1];
                    }
                    // Drops everything up to the first slash, so "host/a/b.jpg" becomes the object
                    // name "a/b.jpg".
                    String objectName = s.substring(s.indexOf("/") + 1);
                    try {
                        url = oss.presignConstrainedObjectURL(bucket, objectName, 60);
                        Logger.i("toAliUrl:", "create_date=" + msg.getCreateDate() + " url=" + url);
                    } catch (ClientException e) {
                        e.printStackTrace();
                    }
                    // Only slots 0 and 1 are ever written. Any further entries in the list are
                    // presigned but not stored.
                    if (i == 0) {
                        if (StrUtil.isNull(msg.getImageUrl1())) {
                            msg.setImageUrl1(url);
                        }
                    } else if (i == 1) {
                        if (StrUtil.isNull(msg.getImageUrl2())) {
                            msg.setImageUrl2(url);
                        }
                    }
                }
            }
        }

        /**
         * For old-format messages, each non-empty entry of the URL list that is not the literal
         * "null" fills imageUrl1 or imageUrl2 if that field is still empty. For new-format
         * messages, imageUrl1 takes imageUrl when it is empty.
         */
        public void getImage1And2Url(List<DeviceAlarmMessage> getImageUrlList) {
            if (getImageUrlList.size() > 0) {
                for (DeviceAlarmMessage deviceAlarmMessage : getImageUrlList) {
                    if (TextUtils.isEmpty(deviceAlarmMessage.getEventTime())) {
                        List<String> arr = deviceAlarmMessage.getUrList();
                        for (int i = 0; i < arr.size(); i++) {
                            String url = arr.get(i);
                            if (TextUtils.isEmpty(url) || url.equals("null")) {
                                continue;
                            }
                            if (i == 0 && !TextUtils.isEmpty(deviceAlarmMessage.getImageUrl1())) {
                                continue;
                            } else if (i == 1 && !TextUtils.isEmpty(deviceAlarmMessage.getImageUrl2())) {
                                continue;
                            } else {
                                arr.set(i, url);
                                if (i == 0) {
                                    deviceAlarmMessage.setImageUrl1(url);
                                } else if (i == 1) {
                                    deviceAlarmMessage.setImageUrl2(url);
                                }
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(deviceAlarmMessage.getImageUrl1())) {
                            deviceAlarmMessage.setImageUrl1(deviceAlarmMessage.getImageUrl());
                        }
                    }
                }
            }
        }

        /**
         * The synchronized modifier locks this task only, so it does not serialize separate tasks;
         * serverSet has its own lock. The steps are: shift NVR device IDs, merge new-format
         * messages by msgID, insert rows, read the page back, shift the IDs back and mark server
         * rows.
         */
        private synchronized DealDbDataResult dealDbData(List<DeviceAlarmMessage> deviceAlarmMessageInfoList, RequestData data, String strDate, int pageNum, int type) {
            long satrtTime = System.currentTimeMillis();
            Logger.i("dealDbData", "开始：" + satrtTime);
            Log.e(TAG, "dealDbData: deviceId=" + cameraInfo.getDeviceID());
            AlertMsgDb db = AlertMsgDb.getInstance(getApplicationContext());
            List<DeviceAlarmMessage> listInDB = new ArrayList<>();
            List<DeviceAlarmMessage> getImageUrlList = new ArrayList<>();
            List<DeviceAlarmMessage> getOldImageUrlList = new ArrayList<>();
            List<DeviceAlarmMessage> addAlertDataList = new ArrayList<>();
            // A null or empty server list skips the merge, but the page is still read from the
            // database.
            if (deviceAlarmMessageInfoList != null && deviceAlarmMessageInfoList.size() > 0) {
                //NVR通道消息转换为兼容设备ID
                dealNvr(deviceAlarmMessageInfoList, true);

                for (int i = 0; i < deviceAlarmMessageInfoList.size(); i++) {
                    if (TextUtils.isEmpty(deviceAlarmMessageInfoList.get(i).getEventTime())) {
                        getOldImageUrlList.add(deviceAlarmMessageInfoList.get(i));
                    } else {
                        getImageUrlList.add(deviceAlarmMessageInfoList.get(i));
                    }
                }
            }
            //数据库的新数据与server获取的新数据进行比较
            if (getImageUrlList.size() > 0) {
                List<DeviceAlarmMessage> listInDBAll = db.findNewAlertMsgByDataAll(Long.parseLong(cameraInfo.getDeviceID()), strDate, cameraInfo.getUserID(), getUserIds());
                Logger.i("dealDbData", "数据库当天所有数据:" + listInDBAll.size());
                for (int i = 0; i < getImageUrlList.size(); i++) {
                    DeviceAlarmMessage deviceAlarmMessage = getImageUrlList.get(i);
                    long msgId = deviceAlarmMessage.getMsgID();
                    int j = 0;
                    boolean isAdd = true;
                    // When a match breaks the loop, j is left at the matching row, which the
                    // update below relies on.
                    for (j = 0; j < listInDBAll.size(); j++) {
                        if (msgId == listInDBAll.get(j).getMsgID()) {
                            isAdd = false;
                            break;
                        } else {
                            isAdd = true;
                        }
                    }
                    if (isAdd) {
                        addAlertDataList.add(deviceAlarmMessage);
                    } else {
                        String oldImageUrl = "";
                        // A stored imageUrl1 containing "files" is kept, and otherwise the
                        // server's imageUrl is stored. The video URL, duration, creation date and
                        // event time always come from the server.
                        if (!TextUtils.isEmpty(listInDBAll.get(j).getImageUrl1()) && listInDBAll.get(j).getImageUrl1().contains("files")) {
                            oldImageUrl = listInDBAll.get(j).getImageUrl1();
                        } else {
                            oldImageUrl = deviceAlarmMessage.getImageUrl();
                        }
                        db.updateAlertMsgImageUrlAndVideoUrl(listInDBAll.get(j), oldImageUrl, deviceAlarmMessage.getVideoUrl(), deviceAlarmMessage.getVideoDuration(), deviceAlarmMessage.getCreateDate(), deviceAlarmMessage.getEventTime());
                    }
                    // Every new-format msgID from this fetch is recorded, whether it was inserted
                    // or updated.
                    synchronized (serverSet) {
                        serverSet.add(getImageUrlList.get(i).getMsgID());
                    }
                }
            }
            // Old-format messages are inserted without the msgID comparison, followed by the
            // new-format messages the database did not have.
            listInDB.addAll(getOldImageUrlList);
            listInDB.addAll(addAlertDataList);
            //处理后的数据入库
            if (listInDB.size() > 0) {
                db.addAlertMsg(listInDB);
            }

            List<DeviceAlarmMessage> dbAlertMsg = new ArrayList<>();
            // When the logged-in user ID is 0, no rows are read. The page is then empty and isEnd
            // is true.
            if (FenrofenUser.getInstance().getUserInfo().getUserID() != 0) {
                // The query uses the shifted ID: device 123 on channel 2 becomes 123 + 20,000,000
                // = 20,000,123.
                long did = getCompatibleDeviceId(Long.parseLong(cameraInfo.getDeviceID()), cameraInfo.getNvrChannelId(), true);
                if (data.msgTypeArr != null) {
                    // A first message type of 3 goes to the call query, with callType reduced to 0
                    // when it is 0 and to 1 for any other value.
                    if (data.msgTypeArr[0] == 3) {
                        int callType = data.callType == 0 ? 0 : 1;
                        dbAlertMsg.addAll(db.findAlertCallMsg(type, data.aiTypeArr, data.tagNameArr, callType, did, strDate, cameraInfo.getUserID(), getUserIds(), pageNum));
                    } else {
                        dbAlertMsg.addAll(db.findAlertMsg1(type, data.msgTypeArr, data.aiTypeArr, data.tagNameArr, did, strDate, cameraInfo.getUserID(), getUserIds(), pageNum));
                    }
                } else {
                    Logger.i("dealDbData", "aiTypeArrdata=" + data.aiTypeArr);
                    dbAlertMsg.addAll(db.findAlertMsg1(type, null, data.aiTypeArr, data.tagNameArr, did, strDate, cameraInfo.getUserID(), getUserIds(), pageNum));
                }
            }
            deviceAlarmMessageInfoList = dbAlertMsg;

            Logger.i("dealDbData", "处理后新增新数据：" + addAlertDataList.size());
            Logger.i("dealDbData", "处理后新增旧数据：" + getOldImageUrlList.size());
            Logger.i("dealDbData", "从数据库读出的数据：" + deviceAlarmMessageInfoList.size());
            // Shifts the IDs back, so 20,000,123 on channel 2 becomes 123 again.
            dealNvr(deviceAlarmMessageInfoList, false);

            boolean isEnd = true;
            // The row count is checked against the page size times pageNum. On page 2, 39 rows
            // give isEnd true and 40 rows give false.
            if (deviceAlarmMessageInfoList.size() < (onePageDataSize * pageNum)) {
                isEnd = true;
            } else {
                isEnd = false;
            }
            Logger.i("dealDbData", "pageNum=" + pageNum + " isEnd=" + isEnd);
            for (int i = 0; i < deviceAlarmMessageInfoList.size(); i++) {
                synchronized (serverSet) {
                    if (serverSet.contains(deviceAlarmMessageInfoList.get(i).getMsgID())) {
                        deviceAlarmMessageInfoList.get(i).setFromServer(true);
                    }
                }
            }
            DealDbDataResult dealDbDataResult = new DealDbDataResult();
            dealDbDataResult.isEnd = isEnd;
            dealDbDataResult.messageList = deviceAlarmMessageInfoList;
            Logger.i("dealDbData", "结束：" + (float) (System.currentTimeMillis() - satrtTime) / 1000 + "s");
            return dealDbDataResult;
        }

        /**
         * A non-static inner class, so each instance also holds its task.
         */
        public class DealDbDataResult {
            public boolean isEnd;
            public List<DeviceAlarmMessage> messageList;
        }

        /**
         * Changes the list in place and returns it. Messages with channel 0 or below keep their
         * device ID.
         */
        private List<DeviceAlarmMessage> dealNvr(List<DeviceAlarmMessage> list, boolean add) {
            for (DeviceAlarmMessage deviceAlarmMessage : list) {
                if (deviceAlarmMessage.getChannel() > 0) {
                    deviceAlarmMessage.setDeviceID(getCompatibleDeviceId(deviceAlarmMessage.getDeviceID(), deviceAlarmMessage.getChannel(), add));
                }
            }
            return list;
        }

        /**
         * 0 when the camera is the master's, and otherwise the logged-in user's ID.
         */
        private long getUserIds() {
            return cameraInfo.isMaster() ? 0 : FenrofenUser.getInstance().getUserInfo().getUserID();
        }

        /**
         * With add set, 10,000,000 times the channel is added, and otherwise subtracted. Channel 3
         * shifts by 30,000,000, and a channel of 0 or below leaves the ID unchanged.
         */
        private long getCompatibleDeviceId(long deviceId, int channel, boolean add) {
            long did = deviceId;
            if (channel > 0) {
                if (add) {
                    did = did + 10000000L * channel;
                } else {
                    did = did - 10000000L * channel;
                }
            }
            return did;
        }
    }

    /**
     * Emits one CameraAlertInfo holding the video-list messages and camera info. A device ID of 0
     * or below, or a request error, becomes onError. Zip pairs this single item with the one from
     * getWithImage.
     */
    private Observable<CameraAlertInfo> getWithVideo(RequestData data, boolean isLoadMore, String date, List<DeviceAlarmMessage> data2) {
        return Observable.create((ObservableOnSubscribe<CameraAlertInfo>) emitter -> {
            Logger.i("getWithVideo", Long.valueOf(deviceId) + "         " + "---");
            if (Long.parseLong(deviceId) > 0) {
                int msgType = 0;
                if (data.msgTypeArr != null) {
                    if (data.msgTypeArr.length > 1) msgType = data.msgTypeArr[1];
                    else msgType = data.msgTypeArr[0];
                }
                int[] aiTypeArr = null;
                if (data.aiTypeArr != null) aiTypeArr = data.aiTypeArr;
                String[] tagNameArr = null;
                if (data.tagNameArr != null) tagNameArr = data.tagNameArr;
                // The same message-type and direction rules as getData apply.
                FenrofenUser.getInstance().getAlertMsgWithVideo(Long.parseLong(deviceId), date, getRequestIndex(data2), getRequestIndex(data2).equals("0") ? 1 : direction, msgType, aiTypeArr, tagNameArr, new IDeviceAlarmMessagesCallback() {
                    @Override
                    public void onSuccess(List<DeviceAlarmMessage> deviceAlarmMessages, CameraInfo deviceInfo) {
                        CameraAlertInfo cameraAlertInfo = new CameraAlertInfo();
                        cameraAlertInfo.cameraInfo = deviceInfo;
                        cameraAlertInfo.deviceAlarmMessage.addAll(deviceAlarmMessages);
                        emitter.onNext(cameraAlertInfo);
                    }

                    @Override
                    public void onError(int code, String error) {
                        emitter.onError(new Throwable("getWithVideo error:" + error));
                    }
                });

            } else {
                emitter.onError(new Throwable("getWithVideo error:deviceID <= 0"));
            }
        });
    }

    /**
     * With direction 1, it takes the first non-empty eventTime from the front, and otherwise the
     * first one found from the back. For [A with no time, B at t1, C at t2], direction 1 gives t1
     * and direction 0 gives t2. If none is found, the previous index stays, and an empty previous
     * index returns "0".
     */
    private String getRequestIndex(List<DeviceAlarmMessage> data2) {
        if (data2.size() > 0) {
            Logger.i("getRequestIndex" + "  " + "来了", GsonUtil.toJson(data2.get(data2.size() - 1)).toString());
            if (direction == 1) {
                for (int i = 0; i < data2.size(); i++) {
                    if (!TextUtils.isEmpty(data2.get(i).getEventTime())) {
                        requestIndex = data2.get(i).getEventTime();
                        break;
                    }
                }
                Logger.i("getRequestIndex" + "  " + "direction == 1", "" + requestIndex);
            } else {
                for (int i = data2.size() - 1; i >= 0; i--) {
                    if (!TextUtils.isEmpty(data2.get(i).getEventTime())) {
                        requestIndex = data2.get(i).getEventTime();
                        break;
                    }
                }
                Logger.i("getRequestIndex" + "  " + "direction == 0", "" + requestIndex);

            }
            if (TextUtils.isEmpty(requestIndex)) {
                return "0";
            } else {
                return requestIndex;
            }
        } else {
            // An empty shown list returns the stored index unchanged, which is "0" before any
            // lookup.
            Logger.i("getRequestIndex", "" + requestIndex);
        }
        return requestIndex;
    }

    /**
     * Emits one CameraAlertInfo from the image list for channelId. The camera info's NVR channel
     * is set before the item is emitted.
     */
    private Observable<CameraAlertInfo> getWithImage(String date) {
        return Observable.create((ObservableOnSubscribe<CameraAlertInfo>) emitter -> {
            if (Long.parseLong(deviceId) > 0) {
                FenrofenUser.getInstance().getAlertMsg(AlarmMsgLoader.this, Long.parseLong(deviceId), channelId, date, new IDeviceAlarmMessagesCallback() {
                    @Override
                    public void onSuccess(List<DeviceAlarmMessage> deviceAlarmMessages, CameraInfo deviceInfo) {
                        CameraAlertInfo cameraAlertInfo = new CameraAlertInfo();
                        cameraAlertInfo.cameraInfo = deviceInfo;

                        deviceInfo.setNvrChannelId(channelId);//指定nvr通道
                        cameraAlertInfo.deviceAlarmMessage.addAll(deviceAlarmMessages);
                        emitter.onNext(cameraAlertInfo);
                    }

                    @Override
                    public void onError(int code, String error) {
                        emitter.onError(new Throwable("getWithImage error:" + error));
                    }
                });

            } else {
                emitter.onError(new Throwable("getWithImage error:deviceID <= 0"));
            }
        });
    }


    /**
     * Both fetches run on an io thread, and the result is handled on the main thread. If either
     * fails, the zip fails, and the listener gets code -1 with the error message. The video-list
     * camera info becomes cameraInfo, while the image-list camera info decides the token and
     * storage.
     */
    public void postDeviceAlarmMsgOldAndNew(RequestData data, boolean isLoadMore, List<DeviceAlarmMessage> data2, int pageNum, int type) {
        final String date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(this.date);
        Observable.zip(getWithImage(date), getWithVideo(data, isLoadMore, date, data2), this::sortList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<CameraAlertInfo>() {
            @Override
            public void onSuccess(CameraAlertInfo cameraAlertInfo) {
                Logger.i("newOld", "onSuccess");
                cameraAlertInfo.cameraInfo.setNvrChannelId(channelId);//指定nvr通道
                cameraInfo = cameraAlertInfo.cameraInfo;
                if (deviceInfoCallback != null) {
                    deviceInfoCallback.onDeviceInfoCallback(cameraAlertInfo.cameraInfo);
                }
                // Same token decision as in postDeviceAlarmMessageData, applied to the image-list
                // camera info.
                if (cameraAlertInfo.cameraInfoOld.getAlarmImgOSSState() == 1) {
                    if (!checkOssTokenValid()) {
                        int cloudType = cameraAlertInfo.cameraInfoOld.getCloudType();
                        if (cloudType == 2) {
                            getS3Token(true, cameraAlertInfo.cameraInfoOld, cameraAlertInfo.deviceAlarmMessage, AlarmMsgLoader.this.date, data, isLoadMore, pageNum, type);
                        } else if (cloudType == 1) {
                            getOssToken(true, cameraAlertInfo.cameraInfoOld, cameraAlertInfo.deviceAlarmMessage, AlarmMsgLoader.this.date, data, isLoadMore, pageNum, type);
                        } else {
                            Logger.e("DeviceAlarmMsg", "error cameraDeviceId=" + cameraInfo.getDeviceID() + " cloudType=" + cloudType);
                            onErrorCallback(isLoadMore, data, 1002, CommonUtils.getRequestDesc(getApplicationContext(), 1002));
                        }
                    } else {
                        bindAlertListOldAndNew(cameraAlertInfo.cameraInfoOld, cameraAlertInfo.deviceAlarmMessage, AlarmMsgLoader.this.date, data, isLoadMore, pageNum, type);
                    }
                } else {
                    bindAlertListOldAndNew(cameraAlertInfo.cameraInfoOld, cameraAlertInfo.deviceAlarmMessage, AlarmMsgLoader.this.date, data, isLoadMore, pageNum, type);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                Logger.i("newOld", "onFailed");
                onErrorCallback(isLoadMore, data, -1, throwable.getMessage());
            }
        });
    }

    /**
     * Nothing is reordered: image-list messages come first, then video-list messages. The camera
     * info of each source goes to cameraInfoOld and cameraInfo respectively.
     */
    private CameraAlertInfo sortList(CameraAlertInfo cameraAlertInfoOld, CameraAlertInfo cameraAlertInfo) {
        CameraAlertInfo cameraAlertInfoNew = new CameraAlertInfo();

        //合并
        cameraAlertInfoNew.deviceAlarmMessage.addAll(cameraAlertInfoOld.deviceAlarmMessage);
        cameraAlertInfoNew.deviceAlarmMessage.addAll(cameraAlertInfo.deviceAlarmMessage);
        cameraAlertInfoNew.cameraInfoOld = cameraAlertInfoOld.cameraInfo;
        cameraAlertInfoNew.cameraInfo = cameraAlertInfo.cameraInfo;
        return cameraAlertInfoNew;
    }

    /**
     * Fetches the image list for the given date, tagged with this loader so cancel can stop it.
     * The returned camera info replaces cameraInfo before storage is chosen.
     */
    public void postDeviceAlarmMessageData(Date date, RequestData data, boolean isLoadMore, int pageNum, int type) {
        final String strDate = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date);
        FenrofenUser.getInstance().getAlertMsg(this, Long.parseLong(deviceId), channelId, strDate, new IDeviceAlarmMessagesCallback() {
            @Override
            public void onSuccess(List<DeviceAlarmMessage> deviceAlarmMessages, CameraInfo deviceInfo) {
                Log.e(TAG, channelId + " onSuccess: " + deviceInfo.getNvrChannelId());
                deviceInfo.setNvrChannelId(channelId);//指定nvr通道
                cameraInfo = deviceInfo;
                if (deviceInfoCallback != null) {
                    deviceInfoCallback.onDeviceInfoCallback(cameraInfo);
                }

                // With state 1 and a stale token, cloud type 2 fetches an S3 token, cloud type 1
                // an OSS token, and any other type reports 1002. With state 1 and a fresh token,
                // or any other state, the list is bound at once.
                if (cameraInfo.getAlarmImgOSSState() == 1) {//判断是否用oss
                    if (!checkOssTokenValid()) {
                        int cloudType = cameraInfo.getCloudType();
                        if (cloudType == 2) {
                            getS3Token(false, null, deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                        } else if (cloudType == 1) {
                            //获取ossToken
                            getOssToken(false, null, deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                        } else {
                            Logger.e("DeviceAlarmMsg", "error cameraDeviceId=" + cameraInfo.getDeviceID() + " cloudType=" + cloudType);
                            onErrorCallback(isLoadMore, data, 1002, CommonUtils.getRequestDesc(getApplicationContext(), 1002));
                        }
                    } else {
                        //绑定
                        bindAlertList(deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                    }
                } else {
                    bindAlertList(deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                }
            }

            @Override
            public void onError(int i, String s) {
                onErrorCallback(isLoadMore, data, i, s);
            }
        });
    }

    /**
     * Fetches the video list and binds it with no token step. bindAlertList still picks the
     * storage from the refreshed camera info.
     */
    public void postDeviceAlarmMsgVideoData(RequestData data, boolean isLoadMore, List<DeviceAlarmMessage> data2, int pageNum, int type) {
        final String strDate = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date);
        if (Long.parseLong(deviceId) > 0) {
            int msgType = 0;
            if (data.msgTypeArr != null) {
                if (data.msgTypeArr.length > 1) msgType = data.msgTypeArr[1];
                else msgType = data.msgTypeArr[0];
            }
            int[] aiTypeArr = null;
            if (data.aiTypeArr != null) aiTypeArr = data.aiTypeArr;
            String[] tagNameArr = null;
            if (data.tagNameArr != null) tagNameArr = data.tagNameArr;
            // Both getRequestIndex calls see the same shown list and direction, so they return the
            // same value.
            FenrofenUser.getInstance().getAlertMsgWithVideo(Long.valueOf(deviceId), strDate, getRequestIndex(data2), getRequestIndex(data2).equals("0") ? 1 : direction, msgType, aiTypeArr, tagNameArr, new IDeviceAlarmMessagesCallback() {
                @Override
                public void onSuccess(List<DeviceAlarmMessage> deviceAlarmMessages, CameraInfo deviceInfo) {

                    deviceInfo.setNvrChannelId(channelId);//指定nvr通道
                    cameraInfo = deviceInfo;
                    if (deviceInfoCallback != null) {
                        deviceInfoCallback.onDeviceInfoCallback(cameraInfo);
                    }
                    bindAlertList(deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                }

                @Override
                public void onError(int i, String s) {
                    Logger.i("logtag", s + i);
                    onErrorCallback(isLoadMore, data, i, s);
                }
            });
        }
    }


    /**
     * Filter settings for one request. They are passed unchanged to the listener so the caller can
     * tell which request a result belongs to.
     */
    public static class RequestData {
        public int tag;
        public int[] msgTypeArr;
        public int[] aiTypeArr;
        public int callType;
        public String[] tagNameArr;
        public int[] eventTypeArr;

        public RequestData(int[] msgTypeArr) {
            this.msgTypeArr = msgTypeArr;
        }

        public RequestData(int tag, int[] msgTypeArr) {
            this.tag = tag;
            this.msgTypeArr = msgTypeArr;
        }

        public RequestData(int tag, int[] msgTypeArr, String[] tagNameArr) {
            this.tag = tag;
            this.msgTypeArr = msgTypeArr;
            this.tagNameArr = tagNameArr;
        }


        public RequestData(int tag, int[] msgTypeArr, int callType) {
            this.tag = tag;
            this.msgTypeArr = msgTypeArr;
            this.callType = callType;
        }

        public RequestData(int tag, int[] msgTypeArr, int[] aiTypeArr, int[] eventTypeArr) {
            this.tag = tag;
            this.msgTypeArr = msgTypeArr;
            this.aiTypeArr = aiTypeArr;
            this.eventTypeArr = eventTypeArr;
        }

        /**
         * Copies every field, but the arrays are shared with the source object, not cloned.
         */
        public RequestData(RequestData data) {
            this.msgTypeArr = data.msgTypeArr;
            this.aiTypeArr = data.aiTypeArr;
            this.tag = data.tag;
            this.callType = data.callType;
            this.tagNameArr = data.tagNameArr;
            this.eventTypeArr = data.eventTypeArr;
        }
    }

    /**
     * Parses in the default time zone and returns whole epoch seconds truncated to an int, so any
     * milliseconds are dropped.
     */
    public int dateToStamp(String strDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.CHINA);
        Date date = null;
        try {
            date = simpleDateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (int) (date.getTime() / 1000);
    }

    /**
     * Uses the application singleton, so the static task code can reach a Context without holding
     * a screen.
     */
    private static Context getApplicationContext() {
        return FenrofenApplication.getInstance();
    }

    static {
        // Created once, when the class is loaded, and shared by every loader and task for the life
        // of the process.
        serverSet = new HashSet<>();
    }
}
