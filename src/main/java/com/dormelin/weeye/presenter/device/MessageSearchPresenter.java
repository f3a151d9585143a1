/*
 * Drives an AI message search screen: search parameters set through the setters go to
 * FenrofenUser.searchAiMessage, and each returned page passes through getImage1And2Url and then
 * MessageParseLoader, which downloads, decodes, annotates and caches every image off the main
 * thread before onParseComplete merges the page into the adapter. initData must run before any
 * search, delete or selection call, because it creates the adapter and the loader those calls use.
 * pageNum is shared between searchAiMessage and its callbacks to track which page is being loaded.
 * Deleting selected results, reading AI search status and opening AI search are separate server
 * calls that report back through the view.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiDeleteSelectBean;
import com.fenrofen.sdk.bean.AiSearchResultBean;
import com.fenrofen.sdk.bean.AiSearchStatusBean;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.callback.IAiSearchMessagesCallback;
import com.fenrofen.sdk.callback.IAiSearchStatusCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.utils.MrNativeAlarmImage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.adapter.MessageSearchAdapterNew2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.json.JSONException;

public class MessageSearchPresenter implements MessageSearchContract.Presenter {

    private MessageSearchContract.View view;
    private static final String TAG = "MessageSearchPresenter";
    private String keyword;
    /**
     * Sort order sent with every search request; starts at 1.
     */
    private int sortType = 1;
    private String deviceIDs;
    /**
     * Filled from the bundle in initData, where a missing key gives 0; here it is only read back
     * through its getter.
     */
    private int aiSearchType = 0;
    private String currentDeviceId;
    private String eigenvalues;
    private double threshold;
    private int removeNum;
    private String msgId;
    /**
     * 1-based page of the latest request: reset to 1 for a fresh search, raised for load-more and
     * lowered again if that load-more fails.
     */
    private int pageNum = 1;

    private MessageSearchAdapterNew2 messageSearchAdapter;
    private MessageParseLoader messageParseLoader;

    private ExecutorService executorService;
    private AlertMsgDb alertMsgDb;
    private CameraInfo cameraInfo;
    /**
     * Taken from the view when the view is itself a Context, then replaced by the one passed to
     * initData; used to open the alert database and to build error toasts.
     */
    private Context context;
    private boolean hasModify = false;

    @Inject
    public MessageSearchPresenter(MessageSearchContract.View view) {
        // A view that is not a Context leaves context null until initData supplies one.
        if(view instanceof Context) {
            this.context = (Context) view;
        }
        this.view = view;
    }

    @Override
    public void initData(Context context,Bundle bundle) {
        this.context = context;
        aiSearchType = bundle.getInt("ai_search_type");
        currentDeviceId = bundle.getString("deviceID");
        executorService = Executors.newFixedThreadPool(3);
        messageSearchAdapter = new MessageSearchAdapterNew2(context, view);
        // Taps only matter in edit mode, where they toggle selection through the view; outside
        // edit mode a tap does nothing here.
        messageSearchAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (messageSearchAdapter.isEditStatus()) {
                view.selectItemView(view1, position);
            }
        });
        messageSearchAdapter.setOnEncodedImgClickListener(new MessageSearchAdapterNew2.OnEncodedImgClickListener() {
            @Override
            public boolean onClick(int position) {
                // For an encrypted thumbnail, the entered password is first tested by decoding the
                // image and only kept if that works.
                InputPwdDialog inputPwdDialog = new InputPwdDialog(context, new FenrofenSetPwdDeviceListener() {
                    @Override
                    public void onSuccess(String pwd) {
                        DeviceAlarmMessage alarmMessage = messageSearchAdapter.getItem(position);
                        if (alarmMessage == null) {
                            return;
                        }
                        // Cloud items, marked by a non-empty event time, are tested against
                        // imageUrl; other items use imageUrl1, which getImage1And2Url filled
                        // earlier.
                        String imgPath = alarmMessage.getImageUrl1();
                        boolean isInitCloudVideo = !TextUtils.isEmpty(alarmMessage.getEventTime());
                        if (isInitCloudVideo) {
                            imgPath = alarmMessage.getImageUrl();
                        }
                        // A result of 0 is taken as a correct password; any other value shows the
                        // wrong-password toast and stores nothing.
                        int result = FenrofenMediaUtil.decodePic(imgPath, pwd, null);
                        if (result == 0) {
                            CloudPwdHelper.savePwd(alarmMessage.getSnNum(), pwd);
                            // The device video password key is written only when it has no value
                            // yet, so an earlier saved password is never overwritten; the key is
                            // also added to MMKV's delete list.
                            String videoPwd = MMKVUtil.DEVICE_VIDEO_PASSWORD + alarmMessage.getSnNum();
                            String savePwd = MMKVUtil.getData(videoPwd);
                            if (TextUtils.isEmpty(savePwd)) {
                                MMKVUtil.addDeleteList(videoPwd);
                                MMKVUtil.setData(videoPwd, pwd);
                            }
                            // Re-runs the search from page 1 so the images are fetched again with
                            // the newly saved password.
                            searchAiMessage(false);
                            if (isInitCloudVideo) {
                                view.startPlayCloudShorVideo(position);
                            }
                        } else {
                            ToastUtils.getInstance().showToast(R.string.device_setting_video_encryption_wrong_pwd);
                        }
                    }

                    @Override
                    public void onFailed() { }
                });
                inputPwdDialog.show();
                return true;
            }
        });
        messageParseLoader = new MessageParseLoader(new MessageParseLoader.ParseCallBack() {
            @Override
            public void onParseComplete(List<DeviceAlarmMessage> newList, boolean isLoadMore, int pn) {
                // An empty or null page changes nothing: the adapter keeps its data and
                // onRefreshComplete is not called.
                if (newList != null && newList.size() > 0) {
                    Logger.e("MessageParseLoader", "newList = " + newList.size());
                    // The guide is shown until the TIP_NEW_AI_SEARCH_MESSAGE_LIST flag is set;
                    // after that the list is only allowed to scroll.
                    if (!MMKVUtil.getDataBool("TIP_NEW_AI_SEARCH_MESSAGE_LIST")) {
                        view.showGuide();
                    } else {
                        view.enableScroll();
                    }
                    AlertMsgDb alertMsgDb = AlertMsgDb.getInstance(FenrofenApplication.getInstance());

                    // Read state comes first from the alert database, keyed by message id.
                    for (int i = 0; i < newList.size(); i++) {
                        DeviceAlarmMessage deviceAlarmMessage = newList.get(i);
                        String isRead = alertMsgDb.getAlertMessageIsRead(deviceAlarmMessage.getMsgID());
                        deviceAlarmMessage.setIsRead(isRead);
                        Logger.e("getAlertMessageIsRead---", "MsgID = " + deviceAlarmMessage.getMsgID() + " isRead = " + isRead);
                    }

                    // An MMKV entry of "Y" under the message id then overrides the database value;
                    // any other stored value leaves it as it was, so this pass can only mark items
                    // read.
                    for (int i = 0; i < newList.size(); i++) {
                        DeviceAlarmMessage deviceAlarmMessage = newList.get(i);
                        String isRead = MMKVUtil.getData(String.valueOf(deviceAlarmMessage.getMsgID()));
                        if (!AppUtil.isNull2(isRead)) {
                            if (isRead.equals("Y")) {
                                deviceAlarmMessage.setIsRead("Y");
                            }
                        }
                    }

                    // hasNext is true when the page holds fewer than 20 items; for example 12
                    // items select PULL_FROM_START (refresh only), while 20 or more select BOTH so
                    // the user can pull up for the next page.
                    boolean hasNext = newList.size() >= 20 ? false : true;
                    boolean hasNextFlag = hasNext;
                    if (hasNextFlag) {
                        view.setPullRefreshMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        view.setPullRefreshMode(PullToRefreshBase.Mode.BOTH);
                    }

                    // The adapter's own list is changed in place: load-more appends the page, a
                    // fresh search replaces the whole contents.
                    List<DeviceAlarmMessage> alertMsgEntities = messageSearchAdapter.getData();
                    if (isLoadMore) {
                        alertMsgEntities.addAll(newList);
                    } else {
                        alertMsgEntities.clear();
                        alertMsgEntities.addAll(newList);
                    }
                    view.onRefreshComplete(isLoadMore, false, hasNextFlag);
                }
            }

            @Override
            public void onParseError(Throwable throwable) {

            }
        });
    }

    public boolean isHasModify() {
        return hasModify;
    }

    public void setHasModify(boolean hasModify) {
        this.hasModify = hasModify;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getDeviceIDs() {
        return deviceIDs;
    }

    public void setDeviceIDs(String deviceIDs) {
        this.deviceIDs = deviceIDs;
    }

    public int getAiSearchType() {
        return aiSearchType;
    }

    public String getCurrentDeviceId() {
        return currentDeviceId;
    }

    public String getEigenvalues() {
        return eigenvalues;
    }

    public void setEigenvalues(String eigenvalues) {
        this.eigenvalues = eigenvalues;
    }

    public double getThreshold() {
        return threshold;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public int getRemoveNum() {
        return removeNum;
    }

    public void setRemoveNum(int removeNum) {
        this.removeNum = removeNum;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public MessageSearchAdapterNew2 getMessageSearchAdapter() {
        return messageSearchAdapter;
    }

    public void setSelectStatus(int status) {
        getMessageSearchAdapter().changeStatus(status);
    }

    /**
     * Sends the selected messages to the server as a JSON list of deviceID and eventTime pairs;
     * their message ids are kept so that, only after the server accepts the delete, the matching
     * local read records are removed.
     */
    public void postDeleteDeviceServerMessageByIndex() {
        List<Long> ids = new ArrayList<>();
        List<AiDeleteSelectBean> list = new ArrayList<>();
        List<DeviceAlarmMessage> selectDeviceList = messageSearchAdapter.getSelectDeviceList();
        for (int i = 0; i < selectDeviceList.size(); i++) {
            DeviceAlarmMessage message = selectDeviceList.get(i);
            AiDeleteSelectBean bean = new AiDeleteSelectBean();
            bean.setDeviceID(String.valueOf(message.getDeviceID()));
            bean.setEventTime(message.getEventTime());
            list.add(bean);
            ids.add(message.getMsgID());
        }
        String json = GsonUtil.toJson(list);
        FenrofenUser.getInstance().deleteAiSearch(json,new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                deleteAlertMsgIsRead(ids);
                // 2 is passed as is to the view's success handler.
                view.showDeleteSuccessView(2);
            }

            @Override
            public void onError(int error, String msg) {
                view.showDeleteFailView();
            }
        });
    }

    /**
     * Opens the alert database on first use, removes read records for the given message ids, then
     * has the adapter drop its deleted items.
     */
    public void deleteAlertMsgIsRead(List<Long> list) {
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        alertMsgDb.deleteAlertMsgForSearch(list);
        messageSearchAdapter.clearDelData();
    }

    public void getAiSearchStatus() {
        // Errors are ignored, and a null status bean is not forwarded to the view.
        FenrofenUser.getInstance().getAiSearchStatus(new IAiSearchStatusCallback() {
            @Override
            public void onSuccess(AiSearchStatusBean aiSearchStatusBean) {
                if (aiSearchStatusBean!=null){
                    view.getAiSearchStatus(aiSearchStatusBean);
                }
            }

            @Override
            public void onError(int error, String msg) {

            }
        });
    }

    public void openAiSearch() {
        FenrofenUser.getInstance().openAiSearch(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                Logger.e("tag","result = " + result);
                try {
                    BaseJSONObject baseJSONObject = new BaseJSONObject(result);
                    // The server reply is JSON whose boolean "result" field says whether AI search
                    // is now open; a missing field counts as false, and unparseable JSON is
                    // rethrown unchecked.
                    boolean isOpen = baseJSONObject.optBoolean("result", false);
                    view.isAiSearchOpen(isOpen);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(int error, String msg) {
                // The error code is turned into a user-facing message through CommonUtils.
                ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(context, error));
            }
        });
    }


    /**
     * ai检索
     */
    public void searchAiMessage(final boolean isLoadMore) {
        // Load-more moves pageNum forward before the request, so the request asks for the next
        // page; a fresh search always starts at 1.
        if (isLoadMore) {
            pageNum++;//加载下一页
        } else {
            pageNum = 1;//开头
        }
        // Every search field set through this presenter (keyword, sort, device ids, eigenvalues,
        // threshold, removeNum, msgId) is sent as is with the current page.
        FenrofenUser.getInstance().searchAiMessage(keyword, sortType, pageNum, deviceIDs, eigenvalues, threshold, removeNum, msgId, new IAiSearchMessagesCallback() {
            @Override
            public void onSuccess(AiSearchResultBean aiSearchResultBean) {
                List<DeviceAlarmMessage> newList = aiSearchResultBean.getList();
                // pageNum is read when the reply arrives, so it is the field's value at that
                // moment that goes along with the page.
                parseAiMessage(isLoadMore, newList, pageNum);
                view.searchAiMessageSuccess(aiSearchResultBean);
            }

            @Override
            public void onSearchStatus(int searchStatus) {
                view.searchAiMessageStatus(searchStatus);
            }

            @Override
            public void onError(int error, String msg) {
              // Undoes the earlier increment, so the next load-more asks for the same page again;
              // the view is told the refresh ended in error with no further pages.
              if (isLoadMore) {
                  pageNum--;
              }
              view.onRefreshComplete(isLoadMore, true, false);
              view.searchAiMessageFailed(error,msg);
            }
        });
    }

    /**
     * Fills image URLs, makes sure the alert image cache directory exists, then hands the page to
     * the loader, whose callback finally updates the adapter.
     */
    private void parseAiMessage(boolean isLoadMore, List<DeviceAlarmMessage> newList, int pn) {
        if (newList.size() > 0) {
            getImage1And2Url(newList);
        }
        String imgPath = FileUtil.getInstance().getAlertImagePath();
        File cacheFile = new File(imgPath);
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }
        messageParseLoader.startParsing(isLoadMore, cacheFile, newList, pn);
    }

    /**
     * Fills imageUrl1 and imageUrl2 in place, before images are downloaded. Alarm items without an
     * event time take the first two entries of their URL list, skipping empty strings and the text
     * "null" and never overwriting a URL already set: for example ["a.jpg", "null"] with no URLs
     * set gives imageUrl1 "a.jpg" and leaves imageUrl2 empty. Entries after the second are never
     * copied.
     */
    public void getImage1And2Url( List<DeviceAlarmMessage> newList) {
        if(newList.size()>0){
            for (DeviceAlarmMessage deviceAlarmMessage : newList) {
                if (TextUtils.isEmpty(deviceAlarmMessage.getEventTime())) {
                    List<String> urList = deviceAlarmMessage.getUrList();
                    for (int i = 0; i < urList.size(); i++) {
                        String url = urList.get(i);
                        if (TextUtils.isEmpty(url) || url.equals("null")) {
                            continue;
                        }
                        if (i == 0 && !TextUtils.isEmpty(deviceAlarmMessage.getImageUrl1())) {
                            continue;
                        }
                        if (i == 1 && !TextUtils.isEmpty(deviceAlarmMessage.getImageUrl2())) {
                            continue;
                        }
                        urList.set(i, url);
                        if (i == 0) {
                            deviceAlarmMessage.setImageUrl1(url);
                        } else if (i == 1) {
                            deviceAlarmMessage.setImageUrl2(url);
                        }
                    }
                } else {
                    // Items with an event time only fall back to imageUrl when imageUrl1 is empty.
                    if (TextUtils.isEmpty(deviceAlarmMessage.getImageUrl1())) {
                        deviceAlarmMessage.setImageUrl1(deviceAlarmMessage.getImageUrl());
                    }
                }
            }
        }
    }

    public void onPostMarkAlertMsg() {

    }

    /**
     * Turns a page of messages into messages whose imageUrl1 (and sometimes imageUrl2) point at
     * decoded, annotated image files in the local cache, then passes the list to ParseCallBack on
     * the main thread.
     */
    static class MessageParseLoader {

        /**
         * Holds only the latest run. startParsing disposes an earlier run before starting a new
         * one, so its result no longer reaches the callback.
         */
        private Disposable disposable;
        /**
         * Receives the finished list or the error; checked for null before each call.
         */
        private ParseCallBack callBack;


        public MessageParseLoader(ParseCallBack callBack) {
            this.callBack = callBack;
        }

        /**
         * Each item is processed on its own io subscription, so downloads run at the same time,
         * while concatMapEager still emits the results in the list's order. Because a failing item
         * is replaced by itself unchanged, the collected list always has the same length and order
         * as the input, and the callback's error path only sees failures outside the per-item
         * work.
         */
        public void startParsing(boolean isLoadMore, File file, List<DeviceAlarmMessage> list, int pn) {
            dispose();
            disposable = Observable.fromIterable(list)
                    .concatMapEager(item -> Observable.<DeviceAlarmMessage>create(emitter -> {
                        // 处理每个 DeviceAlarmMessage 的逻辑
                        String imageUrl1 = item.getImageUrl1();
                        int index = imageUrl1.indexOf(".jpg");
                        // An item without ".jpg" fails on its own and is kept in the list as it
                        // is, so the rest of the batch still completes.
                        if (index < 0) {
                            emitter.onError(new Throwable("img file write error"));
                            return;
                        }
                        byte[] temp = FileUtil.getImgFromNetSync(imageUrl1);
                        // A URL containing ".5656" is split by FenrofenMediaUtil into several
                        // images, each decoded, annotated and saved under its own name; when
                        // parsing returns null, the item keeps its URLs.
                        if (imageUrl1.contains(".5656")) {
                            MrNativeAlarmImage[] alarmImages = FenrofenMediaUtil.parseMrAvAlarmImages(temp);
                            if (alarmImages != null) {
                                for (int j = 0; j < alarmImages.length; j++) {
                                    Object[] objects1 = FileUtil.handleEncodedImage(imageUrl1, alarmImages[j].data, item.getSnNum());
                                    boolean isDec1 = (boolean) objects1[1];
                                    byte[] bytes1 = (byte[]) objects1[0];
                                    // The file name inserts "_" and the image's sourceValue before
                                    // ".jpg" and drops what follows it: "d/abc.jpg.5656" with a
                                    // sourceValue printing as 1 gives "d/abc_1.jpg", and
                                    // alarmFileName1 becomes "abc_1.jpg".
                                    String absoluteName1 = imageUrl1.substring(0, index) + "_" + alarmImages[j].sourceValue + imageUrl1.substring(index, index + 4);
                                    String alarmFileName1 = absoluteName1.substring(absoluteName1.lastIndexOf("/") + 1);
                                    if (bytes1 != null) {
                                        Logger.i("getDownloadTask", "multi size1=" + bytes1.length);
                                    }
                                    byte[] bytes2 = FileUtil.drawRectangles(item, isDec1, alarmFileName1.substring(0, alarmFileName1.indexOf(".jpg") + 4), bytes1);
                                    if (bytes2 != null) {
                                        Logger.i("getDownloadTask", "multi size2=" + bytes2.length);
                                    }
                                    File file2 = FileUtil.saveImage(file, isDec1, absoluteName1, bytes2);
                                    if (file2 != null) {
                                        // URLs are only redirected when more than one image was
                                        // parsed: the alarm-source image becomes imageUrl1 and any
                                        // other becomes imageUrl2, so later non-source images
                                        // replace earlier ones in imageUrl2. A single image leaves
                                        // both URLs unchanged.
                                        if (alarmImages.length > 1) {
                                            if (alarmImages[j].isAlarmSource) {
                                                item.setImageUrl1(file2.getAbsolutePath());
                                            } else {
                                                item.setImageUrl2(file2.getAbsolutePath());
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            Object[] objects = FileUtil.handleEncodedImage(imageUrl1, temp, item.getSnNum());
                            boolean isDec = (boolean) objects[1];
                            byte[] bytes = (byte[]) objects[0];
                            // When decoding fails, imageUrl1 gets the decode-error flag; a saved
                            // file below then replaces it with the local path.
                            if (!isDec) {
                                //加密图才会走这里，明明图才可以加入长图
                                item.setImageUrl1(FileUtil.addDecErrorFlag(imageUrl1));
                            }
                            // Everything after ".jpg" is cut off to name the rectangle overlay:
                            // "d/abc.jpg?t=1" gives "d/abc.jpg" and the file name "abc.jpg".
                            String absoluteName = imageUrl1.substring(0, index + 4);
                            String alarmFileName = absoluteName.substring(absoluteName.lastIndexOf("/") + 1);
                            if (bytes != null) {
                                Logger.i("getDownloadTask", "size1=" + bytes.length);
                            }
                            byte[] bytes2 = FileUtil.drawRectangles(item, isDec, alarmFileName.substring(0, alarmFileName.indexOf(".jpg") + 4), bytes);
                            if (bytes2 != null) {
                                Logger.i("getDownloadTask", "size2=" + bytes2.length);
                            }
                            File file1 = FileUtil.saveImage(file, isDec, imageUrl1, bytes2);
                            if (file1 != null) {
                                item.setImageUrl1(file1.getAbsolutePath());
                            }
                        }
                        // 发射处理后的数据
                        emitter.onNext(item);
                        emitter.onComplete();

                    }).subscribeOn(Schedulers.io()).onErrorReturnItem(item)) // 将每个元素的处理操作放到 IO 线程池执行
                    .toList() // 当所有元素处理完后，收集结果到列表
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            newList -> {
                                // Runs on the main thread because of observeOn, so the callback
                                // can touch the adapter and view directly.
                                if (callBack != null) {
                                    callBack.onParseComplete(newList, isLoadMore, pn);
                                }
                            },
                            throwable -> {
                                // 处理异常
                                if (callBack != null) {
                                    callBack.onParseError(throwable);
                                }
                            }
                    );
        }

        /**
         * Same result as startParsing but without the ".5656" split or the missing-".jpg" guard:
         * items are processed one after another on a single io subscription, and any exception
         * thrown by processItem ends the whole run and goes to onParseError instead of keeping the
         * item.
         */
        public void startParsing2(boolean isLoadMore, List<DeviceAlarmMessage> list, int pn) {
            disposable = Observable.fromIterable(list)
                    .subscribeOn(Schedulers.io())
                    .map(item -> processItem(item))
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            newList -> {
                                Logger.i("startParsing2", "size="+newList.size());
                                if (callBack != null) {
                                    callBack.onParseComplete(newList, isLoadMore, pn);
                                }
                            },
                            throwable -> {
                                Logger.i("startParsing2", "size="+throwable);
                                if (callBack != null) {
                                    callBack.onParseError(throwable);
                                }
                            }
                    );
        }

        /**
         * Single-image version of the per-item step in startParsing; it creates the cache
         * directory itself and overwrites imageUrl1 with the saved file's path when saving
         * succeeds.
         */
        private DeviceAlarmMessage processItem(DeviceAlarmMessage item) {
            String imgPath = FileUtil.getInstance().getAlertImagePath();
            File cacheFile = new File(imgPath);
            if (!cacheFile.exists()) {
                cacheFile.mkdirs();
            }
            String imageUrl1 = item.getImageUrl1();
            int index = imageUrl1.indexOf(".jpg");
            byte[] temp = FileUtil.getImgFromNetSync(imageUrl1);
            Object[] objects = FileUtil.handleEncodedImage(imageUrl1, temp, item.getSnNum());
            boolean isDec = (boolean) objects[1];
            byte[] bytes = (byte[]) objects[0];
            if (!isDec) {
                //加密图才会走这里，明明图才可以加入长图
                item.setImageUrl1(FileUtil.addDecErrorFlag(imageUrl1));
            }
            // Drops what follows ".jpg": "d/abc.jpg?t=1" gives "d/abc.jpg" and then the file name
            // "abc.jpg".
            String absoluteName = imageUrl1.substring(0, index + 4);
            String alarmFileName = absoluteName.substring(absoluteName.lastIndexOf("/") + 1);
            if (bytes != null) {
                Logger.i("getDownloadTask", "size1=" + bytes.length);
            }
            byte[] bytes2 = FileUtil.drawRectangles(item, isDec, alarmFileName.substring(0, alarmFileName.indexOf(".jpg") + 4), bytes);
            if (bytes2 != null) {
                Logger.i("getDownloadTask", "size2=" + bytes2.length);
            }
            File file1 = FileUtil.saveImage(cacheFile, isDec, imageUrl1, bytes2);
            if (file1 != null) {
                item.setImageUrl1(file1.getAbsolutePath());
            }
            return item;
        }

        /**
         * Cancels the current run, if there is one, so its result never reaches the callback; does
         * nothing when the run has already finished or been disposed.
         */
        public void dispose() {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        /**
         * Results arrive on the main thread; pn is the page number that was passed to
         * startParsing, returned unchanged.
         */
        public interface ParseCallBack {
            void onParseComplete(List<DeviceAlarmMessage> newList, boolean isLoadMore, int pn);

            void onParseError(Throwable throwable);
        }

    }
}
