/*
 * Runs a customer-service chat for one woNo. It loads records stored in CustomerDbHelper, checks
 * them against server history, pages in older history on request, and sends text and media
 * messages. It also handles messages and acks pushed through the IoT controller listener. Every
 * record, whether from the server or from user input, becomes a CustomerRecord that is posted to
 * the view on the main-thread handler and saved in the database under woNo. refreshMsg carries
 * status changes into both the database and the view, while 8-second timers mark unacknowledged
 * sends as failed. onRelease must be called to unregister the listener and stop the timers and the
 * status polling.
 */
package com.dormelin.weeye.presenter.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.OssUtils;
import com.fenrofen.base.util.db.CustomerDbHelper;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CustomerAckMsg;
import com.fenrofen.sdk.bean.CustomerMsgType;
import com.fenrofen.sdk.bean.CustomerPubMsg;
import com.fenrofen.sdk.bean.CustomerPullMsg;
import com.fenrofen.sdk.bean.CustomerPullMsgDetail;
import com.fenrofen.sdk.bean.CustomerPullMsgDetailResponse;
import com.fenrofen.sdk.bean.CustomerPullMsgResponse;
import com.fenrofen.sdk.bean.CustomerPullResponse;
import com.fenrofen.sdk.bean.CustomerRecord;
import com.fenrofen.sdk.bean.CustomerStatusBean;
import com.fenrofen.sdk.bean.MeaiIotCustomerNotify;
import com.fenrofen.sdk.bean.MsgStatus;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IDownloadCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.ICustomerServiceContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Acts as the view's presenter and as the listener for pushed customer messages. The constructor
 * registers it with the controller, and it stays registered until onRelease.
 */
public class CustomerServicePresenterImpl implements ICustomerServiceContract.Presenter, FenrofenIotController.CustomerMsgListener {
    private Context mContext;
    private ICustomerServiceContract.View view;
    private CustomerDbHelper dbHelper;
    /**
     * Bound to the main looper. View calls and some database writes are posted here because
     * records are also built on worker threads in dealPullMsg and getVideoFirstFrame.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Chosen in the constructor. A cloudType of 1 selects ALI and any other value selects AWS, and
     * every upload and download uses it.
     */
    private OssUtils.OssType ossType;
    private final static String TAG = CustomerServicePresenterImpl.class.getSimpleName();
    private String userID;
    /**
     * Keys every database read and write. It also filters pushed notifications, so only parameters
     * whose field1 equals it are handled.
     */
    private String woNo;
    /**
     * Target for sends and status queries. getSpecialCustomerList can replace it later.
     */
    private String clientId;
    private String customerBrand;
    /**
     * Brand stamped on outgoing messages. customerBrand is the brand passed to the SDK calls.
     */
    private String ourBrand = String.valueOf(CommonFunction.SOURCEAPP);
    /**
     * Page counter for pullHistoryMsgByPage. It starts at 1, is reset by getSpecialCustomerList
     * and grows by one on each successful page.
     */
    private int page = 1;
    /**
     * Set to false once a page comes back empty. pullNextPageMsg then stops requesting.
     */
    private boolean hasMore = true;
    /**
     * Time anchor sent with page requests. getCurrentHistory sets it from local history, and
     * otherwise it is taken from the first record shown while it is still 0.
     */
    private long firstRecordTime;
    /**
     * Ids that were sent but not yet acked. Entries are added in addTimeoutListener and removed by
     * an ack in onMsgReceive. The set is synchronized because the timeout filter reads it on an io
     * thread.
     */
    private Set<String> sendingMsgIds = Collections.synchronizedSet(new HashSet<>());
    /**
     * Holds the send timeout timers so that onRelease can dispose of all of them together.
     */
    private final CompositeDisposable compositeDisposable;
    private final static int SENDING_TIMEOUT = 8;
    /**
     * Flips to true on the first outgoing message. The title change and the offline tip therefore
     * happen at most once per presenter.
     */
    private boolean isSend = false;
    /**
     * Assumed true until a status query reports otherwise.
     */
    private boolean isOnline = true;
    /**
     * Set on the first send while online. The next record shown through showMsg passes it to
     * view.addRecord, and then it is cleared to an empty string.
     */
    private String firstMsgId;
    /**
     * When empty, a failed or offline status query also shows the auto-reply issue list.
     */
    private String msgId;
    private boolean isFirst = false;
    /**
     * Welcome text shown by addWelcome. showMsg leaves it out of the database.
     */
    private final String WELCOME_WGV = "Thank you for using our camera, please email us for urgent questions about the product. We will reply you within 24H\n\nAfter-sale e-mail address: support@camera-vendor.example";

    /**
     * Requires the current user's info to be present, because userID is read from it here.
     * Registering the listener means a matching onRelease call is needed.
     */
    public CustomerServicePresenterImpl(Context context, ICustomerServiceContract.View view, String clientId, String woNo, int cloudType, String brand, String msgId) {
        this.mContext = context;
        this.view = view;
        this.clientId = clientId;
        this.woNo = woNo;
        this.customerBrand = brand;
        this.msgId = msgId;
        if (cloudType == 1) {
            ossType = OssUtils.OssType.ALI;
        } else {
            ossType = OssUtils.OssType.AWS;
        }
        this.dbHelper = CustomerDbHelper.getInstance(mContext);
        FenrofenIotController.getInstance().addCustomerMsgListener(this);

        // Sent SDK userIDs are compared with this string to decide whether a message was sent by
        // this user.
        userID = String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID());
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public CustomerDbHelper getCustomerDbHelper() {
        return dbHelper;
    }

    /**
     * Handles each parameter for this woNo in turn. An "ack" action updates the message status and
     * ends its send timeout. Cmd records are never shown, and other records are acked as read
     * before they are displayed.
     */
    @Override
    public void onMsgReceive(MeaiIotCustomerNotify customerNotify) {
        if (customerNotify == null) {
            return;
        }
        // Parameters belonging to another work order are skipped.
        for (MeaiIotCustomerNotify.Param.InnerParam param : customerNotify.params.params) {
            if (param.field1.equals(woNo)) {

                if (customerNotify.params.action.equals("ack")) {
                    refreshMsg(param.msgid, param.status);

                    // Removing the id here makes the pending timer's filter drop it, so an acked
                    // message is not marked failed.
                    if (sendingMsgIds.contains(param.msgid)) {
                        sendingMsgIds.remove(param.msgid);
                    }
                } else {
                    CustomerRecord record = CustomerRecord.convert(param);
                    if (record.getType() == CustomerMsgType.cmd) {
                        String content = record.getContent();

                        Logger.d("chat----", content);

                        // A recall command carries status 4 into refreshMsg, which also gives the
                        // refreshed record the cmd type.
                        if (content.contains("recall")) {
                            refreshMsg(param.msgid, 4);
                        }
                        continue;
                    }

                    // The notification's domain is used as the client id for the read ack.
                    sendAckToServer(param.msgid, customerNotify.domain);
                    // Text and promote records are shown directly. Every other type goes through
                    // media handling first, which downloads the first frame or the image.
                    if (record.getType() == CustomerMsgType.text || record.getType() == CustomerMsgType.promote) {
                        showMsg(record);
                    } else {
                        dealSingleMedia(param.content, record);
                    }
                }
            } else {
                continue;
            }

        }
    }

    /**
     * Builds a read ack for customerBrand and woNo and sends it to the given client id under the
     * ack's own brand. Both outcomes are only logged, so a failed ack is not retried.
     */
    private void sendAckToServer(String msgid, String clientId) {
        CustomerAckMsg ackMsg = CustomerAckMsg.getAckMsg(msgid, customerBrand, woNo, MsgStatus.read);
        FenrofenIotManager.getInstance().sendAck(clientId, ackMsg.brand,
                ackMsg, new IBaseModelCallback<String>() {

                    @Override
                    public void onSuccess(String customerPubMsgResponse) {
                        Log.d(TAG, "sendAck success");
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        Log.d(TAG, "sendAck failed");
                    }
                });
    }

    /**
     * Pulls message summaries between beginTime and endTime and checks them against
     * customerRecords. Changed statuses are applied locally. Ids that are not held locally are
     * fetched in full with pullMsgByIds and passed to dealPullMsg with isFirstLoad true, so the
     * view scrolls to the end.
     */
    private void pullHistoryMsgByTime(final List<CustomerRecord> customerRecords, long beginTime, long endTime) {
        CustomerPullMsg msg = CustomerPullMsg.createMsgByLocalTime(woNo, beginTime, endTime);
        FenrofenIotManager.getInstance().pullMsg(userID, customerBrand, msg,
                new IBaseModelCallback<CustomerPullMsgResponse>() {
                    @Override
                    public void onSuccess(CustomerPullMsgResponse customerPullMsgResponse) {

                        List<String> list = new ArrayList<>();
                        // An empty result returns without touching the view.
                        if (customerPullMsgResponse.params.data.size() == 0) {
                            return;
                        }
                        for (CustomerPullResponse response : customerPullMsgResponse.params.data) {
                            //refresh db data
                            boolean hasRecord = false;

                            // When local history exists, a non-read, non-recall server entry that
                            // we did not send counts as read and sends an ack. The first matching id
                            // then ends the scan for this entry.
                            for (CustomerRecord customerRecord : customerRecords) {
                                if (!userID.equals(response.from) && MsgStatus.fromStatus(response.status) != MsgStatus.read && MsgStatus.fromStatus(response.status) != MsgStatus.recall) {
                                    response.status = MsgStatus.read.converStatus();
                                    sendAckToServer(response.msgid, CustomerServicePresenterImpl.this.clientId);
                                }
                                if (customerRecord.getMsgId().equals(response.msgid)) {
                                    hasRecord = true;
                                    // A server status of sending is never copied over a local
                                    // status. refreshMsg writes the new status to the database and
                                    // the view, and updateCustomer then stores the record's local
                                    // path.
                                    if (customerRecord.getStatus() != response.status && MsgStatus.fromStatus(response.status) != MsgStatus.sending) {
                                        customerRecord.setStatus(response.status);
                                        refreshMsg(customerRecord.getMsgId(), customerRecord.getStatus());
                                        updateCustomer(customerRecord);
                                    }
                                    break;
                                }
                            }

                            // An id that is not found locally is queued to be fetched in full
                            // below.
                            if (!hasRecord) {
                                list.add(response.msgid);
                            }
                        }

                        if (list.size() != 0) {
                            //get msg by id
                            FenrofenIotManager.getInstance().pullMsgByIds(userID, customerBrand,
                                    CustomerPullMsgDetail.getMsgDetails(list, woNo), new IBaseModelCallback<CustomerPullMsgDetailResponse>() {
                                        @Override
                                        public void onSuccess(CustomerPullMsgDetailResponse customerPullMsgDetailResponse) {
                                            dealPullMsg(customerPullMsgDetailResponse.params, true);
                                        }

                                        @Override
                                        public void onFailed(int i, String s) {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        // Only the summary request reports an error to the view. A failed detail
                        // fetch leaves the view unchanged.
                        view.showGetHistoryMsgError();
                    }
                });
    }

    /**
     * Starts paging over from page 1 and adopts the given clientId. If no anchor exists yet, the
     * time of the first record already shown becomes the anchor.
     */
    @Override
    public void getSpecialCustomerList(String clientId) {
        page = 1;
        hasMore = true;
        this.clientId = clientId;
        if (firstRecordTime == 0 && view.getList().size() > 0) {
            firstRecordTime = view.getList().get(0).getTime();
        }
        pullHistoryMsgByPage();
    }

    /**
     * Requests the current page relative to firstRecordTime. Any successful response moves page
     * forward, and an empty one ends paging. A failure leaves page unchanged, so the next call
     * asks for the same page again.
     */
    public void pullHistoryMsgByPage() {
        FenrofenIotManager.getInstance().pullMsg(userID, customerBrand, CustomerPullMsg.getPullMsgByPage(woNo, page, firstRecordTime), new IBaseModelCallback<CustomerPullMsgResponse>() {
            @Override
            public void onSuccess(CustomerPullMsgResponse customerPullMsgResponse) {

                if (page == 1) {
                    if (customerPullMsgResponse.params.data.size() == 0) {
                        isFirst = true;
                    }
                }

                page += 1;
                view.stopRefresh();
                if (customerPullMsgResponse.params.data.size() == 0) {
                    hasMore = false;
                    view.showNoMoreMsg();
                } else {

                    // Page results use isFirstLoad false, so the view does not jump to the last
                    // position.
                    dealPullMsg(customerPullMsgResponse.params.data, false);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                view.showGetHistoryMsgError();
            }
        });
    }

    /**
     * Snapshots the shown list on the main thread, then filters and splits the data on a new
     * worker thread. Text and promote items become records in one batch, and each media item is
     * handled on its own. If every item is already shown, only stopRefresh is posted.
     */
    private void dealPullMsg(List<CustomerPullResponse> datas, boolean isFirstLoad) {
        //特殊处理文本消息
        handler.post(() -> {
        // The copy lets the worker thread check for duplicates without reading the view's live
        // list.
        List<CustomerRecord> shownRecords = new ArrayList<>(view.getList());
        new Thread(() -> {
            List<CustomerRecord> textRecords = new ArrayList<>();
            List<CustomerPullResponse> mediaRecords = new ArrayList<>();
            for (CustomerPullResponse item : datas) {
                if (isInRecords(shownRecords, item.msgid)) {
                    continue;
                }
                if (CustomerMsgType.fromString(item.type) == CustomerMsgType.text || CustomerMsgType.fromString(item.type) == CustomerMsgType.promote) {
                    CustomerRecord record = createTextRecordMsg(item.msgid, item.content, CustomerMsgType.fromString(item.type), item.from
                            .equals(userID), item.status, item.t);
                    //sent ack for type customer
                    if (!record.isSend()) {
                        if (MsgStatus.fromStatus(record.getStatus()) != MsgStatus.read) {
                            sendAckToServer(record.getMsgId(), item.from);
                        }
                    }

                    textRecords.add(record);
                } else {
                    mediaRecords.add(item);
                }
            }

            if (textRecords.size() == 0 && mediaRecords.size() == 0) {
                handler.post(() -> view.stopRefresh());
                return;
            }

            dealTextMsg(textRecords, isFirstLoad);
            dealMediaMsg(mediaRecords);
        }).start();
        });

    }

    /**
     * Sorts the batch using CustomerRecord's natural ordering and posts one addRecords call for
     * it. The unsorted list is written to the database on the calling worker thread, with no
     * ordering against the posted view update.
     */
    private void dealTextMsg(List<CustomerRecord> textRecords, boolean isFirstLoad) {
        if (textRecords.size() > 0) {
            CustomerRecord[] arr = textRecords.toArray(new CustomerRecord[textRecords.size()]);
            Arrays.sort(arr);
            List<CustomerRecord> records = new ArrayList<>(Arrays.asList(arr));

            handler.post(() -> {
                view.addRecords(records);
                view.stopRefresh();
                if (isFirstLoad) {
                    view.scrollToLastPosition();
                }
            });
            dbHelper.addCustomerMsg(woNo, textRecords);
        }
    }

    /**
     * Converting with userID lets each record tell whether this user sent it.
     */
    private void dealMediaMsg(List<CustomerPullResponse> mediaRecords) {
        for (CustomerPullResponse response : mediaRecords) {
            CustomerRecord record = CustomerRecord.convert(response, userID);
            dealSingleMedia(response.content, record);
        }
    }

    /**
     * For a video, first downloads its first frame and then stores and shows the record. Any other
     * type goes through getMediaRecordMsg, which downloads the image unless a local path is
     * already set. On failure the record is neither stored nor shown.
     */
    private void dealSingleMedia(String content, CustomerRecord record) {
        if (record.getType() == CustomerMsgType.video) {
            OssUtils.downloadVideoFirstFrame(ossType, content, new IBaseModelCallback<String>() {
                @Override
                public void onSuccess(String firstFrame) {
                    record.setFirstFrame(firstFrame);
                    dbHelper.addCustomerMsg(woNo, record);
                    handler.post(() -> {
                        view.addRecord(record);
                        view.scrollToLastPosition();
                    });
                }

                @Override
                public void onFailed(int i, String s) {

                }
            });
        } else {
            getMediaRecordMsg(record, new IBaseModelCallback<CustomerRecord>() {
                @Override
                public void onSuccess(CustomerRecord customerRecord) {
                    dbHelper.addCustomerMsg(woNo, customerRecord);
                    handler.post(() -> {
                        view.addRecord(customerRecord);
                        view.scrollToLastPosition();
                    });
                }

                @Override
                public void onFailed(int i, String s) {

                }
            });
        }
    }

    private boolean isInTheList(String id) {
        for (CustomerRecord item : view.getList()) {
            if (item.getMsgId().equals(id)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Linear scan by message id, so checking n items against m records costs n times m
     * comparisons.
     */
    private boolean isInRecords(List<CustomerRecord> records, String id) {
        for (CustomerRecord item : records) {
            if (item.getMsgId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the stored records, then asks the server for everything from a cut-off time up to now.
     * The cut-off is five minutes before the last stored record, moved back to the last stored
     * record that is older than that.
     */
    @Override
    public void getCurrentHistory() {
        // With SOURCEAPP 96 the welcome record is posted first.
        if (CommonFunction.SOURCEAPP == 96) {
            addWelcome();
        }
        List<CustomerRecord> records = dbHelper.queryRecords(woNo);

        if (records.size() > 0) {
            firstRecordTime = records.get(records.size() - 1).getTime();

            Logger.d("chat-----", "" + firstRecordTime);

            // Worked example: stored times of 10:00, 10:20 and 10:30 give 10:25 here. The loop
            // below then picks 10:20, the last earlier record, and the server is asked from 10:20
            // onward.
            firstRecordTime = firstRecordTime - 5 * 60 * 1000;
            //sending to failed
            for (CustomerRecord record : records) {
                if (MsgStatus.fromStatus(record.getStatus()) == MsgStatus.sending) {
                    record.setStatus(MsgStatus.failed.converStatus());
                }
            }


            int index = 0;
            for (int i = 0; i < records.size(); i++) {
                if (MsgStatus.fromStatus(records.get(i).getStatus()) == MsgStatus.sending) {
                    records.get(i).setStatus(MsgStatus.failed.converStatus());
                }

                // If no record is older than the cut-off, index stays 0 and the first record's
                // time is used.
                if (records.get(i).getTime() < firstRecordTime) {
                    index = i;
                }
            }

            view.addRecords(records);
            view.scrollToLastPosition();
            firstRecordTime = records.get(index).getTime();

            pullHistoryMsgByTime(records, firstRecordTime, System.currentTimeMillis());
        } else {
            // With no local history, everything from time 0 is pulled.
            pullHistoryMsgByTime(records, 0, System.currentTimeMillis());
        }
    }

    /**
     * Marks the record as sending and starts its timeout before the network call. The first send
     * also sets the title: while online it remembers firstMsgId, and while offline it schedules
     * the offline tip one second later. showMsg then displays the record and saves it.
     */
    @Override
    public void sendTxtMsg(String text) {
        CustomerPubMsg msg = CustomerPubMsg.getDefaultPubMsg(ourBrand, CustomerMsgType.text, text, woNo);

        CustomerRecord record = CustomerRecord.convert(msg, true);
        record.setStatus(MsgStatus.sending.converStatus());
        addTimeoutListener(record);

        sendMsgToServer(msg);

        if (!isSend) {
            isSend = true;
            if (isOnline) {
                view.setTitle(mContext.getResources().getString(R.string.com_customer_service) + "(" + mContext.getResources().getString(R.string.com_online) + ")");

                firstMsgId = record.getMsgId();
            } else {
                view.setTitle(mContext.getResources().getString(R.string.com_customer_service) + "(" + mContext.getResources().getString(R.string.com_offline) + ")");
                offLineHandler.sendEmptyMessageDelayed(200, 1000);
            }
        }

        showMsg(record);
    }

    @Override
    public void sendFeedBack() {
        // Posts the offline tip after one second, using message code 200.
        offLineHandler.sendEmptyMessageDelayed(200, 1000);
    }

    /**
     * Created without a looper, so it runs on the looper of the thread that constructs the
     * presenter. Code 200 shows the offline tip and code 300 polls the agent status.
     */
    @SuppressLint("HandlerLeak")
    private Handler offLineHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 200:
                    CustomerRecord record = new CustomerRecord();
                    // Records that exist only locally take the current time in milliseconds as
                    // their id.
                    record.setMsgId("" + System.currentTimeMillis());
                    record.setContent(mContext.getResources().getString(R.string.user_help_feedback_offline_tips));
                    record.setStatus(3);
                    record.setType(CustomerMsgType.fromString("text"));
                    record.setSend(false);
                    record.setTime(System.currentTimeMillis());
                    showMsg(record);
                    break;
                case 300:
                    getStatus();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Asks once whether the agent is online. Each success schedules a poll 60 seconds later
     * through code 300, and getStatus keeps rescheduling that poll. A failure sets the offline
     * state and does not schedule another poll. When offline and msgId is empty, the auto-reply
     * issue list is shown.
     */
    @Override
    public void getCustomerStatus() {
        FenrofenIotManager.getInstance().getCustomerStatus(clientId, customerBrand, new IBaseModelCallback<CustomerStatusBean>() {
            @Override
            public void onSuccess(CustomerStatusBean customerStatusBean) {
                offLineHandler.sendEmptyMessageDelayed(300, 60000);
                // Any result other than a status of exactly "online" counts as offline, including
                // a null bean.
                if (customerStatusBean != null && !AppUtil.isNull(customerStatusBean.getStatus()) && customerStatusBean.getStatus().equals("online")) {
                    isOnline = true;
                    view.setAdapterOnline(true);
                } else {
                    view.setTitle(mContext.getResources().getString(R.string.com_customer_service));
                    isOnline = false;
                    view.setAdapterOnline(false);

                    if (TextUtils.isEmpty(msgId)) {
                        setAutoReceive();
                    }
                }
            }

            @Override
            public void onFailed(int i, String s) {
                view.setTitle(mContext.getResources().getString(R.string.com_customer_service));
                isOnline = false;
                view.setAdapterOnline(false);
                if (TextUtils.isEmpty(msgId)) {
                    setAutoReceive();
                }
            }
        });
    }

    /**
     * Polling form of getCustomerStatus. It reschedules itself every 60 seconds on success, but it
     * never shows the issue list, and a failure quietly ends the polling.
     */
    public void getStatus() {
        FenrofenIotManager.getInstance().getCustomerStatus(clientId, customerBrand, new IBaseModelCallback<CustomerStatusBean>() {
            @Override
            public void onSuccess(CustomerStatusBean customerStatusBean) {
                offLineHandler.sendEmptyMessageDelayed(300, 60000);
                // TextUtils.equals handles a null status as not online.
                if (customerStatusBean != null && TextUtils.equals(customerStatusBean.getStatus(), "online")) {
                    isOnline = true;
                    view.setAdapterOnline(true);
                } else {
                    view.setTitle(mContext.getResources().getString(R.string.com_customer_service));
                    isOnline = false;
                    view.setAdapterOnline(false);
                }
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

    /**
     * Shows the chosen text as a message sent by the user, then searches the issue data for an
     * entry with the same description.
     */
    @Override
    public void setAutoMessage(String content) {
        CustomerRecord record = new CustomerRecord();
        record.setMsgId("" + System.currentTimeMillis());
        record.setContent(content);
        record.setStatus(-1);
        record.setType(CustomerMsgType.fromString("text"));
        record.setSend(true);
        record.setTime(System.currentTimeMillis());
        showMsg(record);

        setAutoReceive(content);
    }

    /**
     * Parses the locale's issue data and searches its result.issueList. A JSON parse error is only
     * printed.
     */
    private void setAutoReceive(String content) {

        try {
            BaseJSONObject commonJsonObject = new BaseJSONObject(getIssueData());

            BaseJSONArray array = commonJsonObject.optBaseJSONObject("result").optBaseJSONArray("issueList");

            getMatch(content, array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches depth first for an issueDesc equal to content. Type 1 entries show their sublist as
     * a list record, and all others show solutionContext typed by solutionType. The break ends
     * only the current level. Example: for content B and the list [A with sublist [B], C], B is
     * shown from the recursive call and the outer loop still goes on to check C.
     */
    private void getMatch(String content, BaseJSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            BaseJSONObject object = array.getJSONObject(i);
            if (object.optString("issueDesc").equals(content)) {
                CustomerRecord record = new CustomerRecord();
                record.setMsgId("" + System.currentTimeMillis());
                if (object.optInt("issueType") == 1) {
                    record.setContent(object.optJSONArray("issueSublist").toString());
                    record.setType(CustomerMsgType.fromString("list"));
                } else {
                    record.setContent(object.optString("solutionContext"));
                    if (object.optString("solutionType").equals("web")) {
                        record.setType(CustomerMsgType.fromString("list_web"));
                    } else if (object.optString("solutionType").equals("video")) {
                        record.setType(CustomerMsgType.fromString("list_video"));
                    } else {
                        record.setType(CustomerMsgType.fromString("list_text"));
                    }
                }
                record.setStatus(3);
                record.setSend(false);
                record.setTime(System.currentTimeMillis());
                showMsg(record);
                break;
            } else {
                if (object.optInt("issueType") == 1) {
                    getMatch(content, object.optBaseJSONArray("issueSublist"));
                }
            }
        }
    }

    @Override
    public void showAutoReceive() {
        setAutoReceive();
    }

    /**
     * Shown as a received message. Because of its content, showMsg does not store it.
     */
    private void addWelcome() {
        CustomerRecord record = new CustomerRecord();
        record.setMsgId("" + System.currentTimeMillis());
        record.setContent(WELCOME_WGV);
        record.setStatus(3);
        record.setType(CustomerMsgType.fromString("text"));
        record.setSend(false);
        record.setTime(System.currentTimeMillis());
        showMsg(record);
    }

    /**
     * Shows the whole top-level issueList as a single list record. Nothing happens when the issue
     * data is empty.
     */
    private void setAutoReceive() {
        try {
            if (!TextUtils.isEmpty(getIssueData())) {
                BaseJSONObject commonJsonObject =
                        new BaseJSONObject(getIssueData());

                BaseJSONArray array = commonJsonObject.optBaseJSONObject("result").optBaseJSONArray("issueList");

                CustomerRecord record = new CustomerRecord();
                record.setMsgId("" + System.currentTimeMillis());
                record.setContent(array.toString());
                record.setStatus(3);
                record.setType(CustomerMsgType.fromString("list"));
                record.setSend(false);
                record.setTime(System.currentTimeMillis());
                showMsg(record);
            }
        } catch (JSONException e) {
            Log.d("auto---", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Issue data is chosen by the language code of the current locale.
     */
    public String getIssueData() {
        return ConfigUtils.getInstance().getIssueData(mContext, mContext.getResources().getConfiguration().locale.getLanguage());
    }

    /**
     * Derives the remote object name from the local path. A video first has its first frame
     * extracted on a worker thread, and the send then continues on that thread. If extraction
     * fails, nothing is sent or shown. An image is sent right away.
     */
    @Override
    public void sendMediaMsg(String localPath, CustomerMsgType type) {
        String ossPath = OssUtils.getCustomerOssObjectName(OssUtils.OssInterfaceType.CustomerService, localPath);
        //return pic uri first frame or origin
        CustomerPubMsg msg;
        if (type == CustomerMsgType.video) {
            getVideoFirstFrame(localPath, new IBaseModelCallback<String>() {
                @Override
                public void onSuccess(String firstFrame) {
                    CustomerPubMsg msg = CustomerPubMsg.getVideoPubMsg(ourBrand, type, ossPath, woNo, localPath, firstFrame);
                    sendPubMsg(msg, localPath, ossPath);
                }

                @Override
                public void onFailed(int i, String s) {

                }
            });
        } else {
            msg = CustomerPubMsg.getImagePubMsg(ourBrand, type, ossPath, woNo, localPath);
            sendPubMsg(msg, localPath, ossPath);
        }
    }

    /**
     * Adds the id to the in-flight set and starts an 8-second timer on the io scheduler. When the
     * timer fires, the message is marked failed on the main thread unless its id was already
     * removed by an ack. The id is not removed on timeout, so a late ack still clears it.
     */
    private void addTimeoutListener(CustomerRecord record) {
        sendingMsgIds.add(record.getMsgId());
        compositeDisposable.add(Observable.timer(SENDING_TIMEOUT, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .filter(aLong -> sendingMsgIds.contains(record.getMsgId()))
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe((l) -> refreshMsg(record.getMsgId(), MsgStatus.failed)));
    }

    /**
     * The record is shown as sending straight away while the file uploads. The message is
     * published only after the upload succeeds, and an upload failure marks it failed. The timer
     * starts before the upload, so upload time counts toward the 8 seconds.
     */
    private void sendPubMsg(CustomerPubMsg msg, String localPath, String ossPath) {
        //refresh to db and ui
        CustomerRecord record = CustomerRecord.convert(msg, true);
        record.setStatus(MsgStatus.sending.converStatus());
        addTimeoutListener(record);
        //upload to oss
        OssUtils.upLoadCustomerOss(ossType, new File(localPath), ossPath, new IBaseModelCallback<String>() {
            @Override
            public void onSuccess(String s) {
                sendMsgToServer(msg);
            }

            @Override
            public void onFailed(int i, String s) {
                refreshMsg(msg.params.get(0).msgid, MsgStatus.failed);
            }
        });

        if (!isSend) {
            isSend = true;
            if (isOnline) {

                firstMsgId = record.getMsgId();
            } else {
                view.setTitle(mContext.getResources().getString(R.string.com_customer_service) + "(" + mContext.getResources().getString(R.string.com_offline) + ")");
                offLineHandler.sendEmptyMessageDelayed(200, 1000);
            }
        }
        showMsg(record);
    }

    @Override
    public void sendShortRecordMsg() {
        // The short recording is copied to a file and sent as a video.
        sendMediaMsg(FileUtil.copyShortRecord(mContext), CustomerMsgType.video);
    }

    /**
     * Works on a new thread. It takes the retriever's default frame, writes it as a quality-100
     * JPEG into the first-frame cache, and reports the file path. Any exception, including one
     * from a null bitmap, is reported as code -1. Both callbacks run on this worker thread.
     */
    private void getVideoFirstFrame(String localPath, IBaseModelCallback<String> callback) {
        new Thread(() -> {
            try {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                Bitmap bitmap;
                try {
                    mmr.setDataSource(localPath);
                    bitmap = mmr.getFrameAtTime();
                } finally {
                    // Releasing in finally frees the retriever even when reading the frame throws.
                    mmr.release();
                }

                String path = FileUtil.getCustomerFirstFrameCache(mContext);
                if (!new File(path).exists()) {
                    new File(path).mkdirs();
                }
                String firstFrameName = UUID.randomUUID().toString().substring(0, 10) + ".jpg";
                // The name is added directly onto the cache path, so that path must end with a
                // separator.
                String firstFramePath = path + firstFrameName;
                File firstFrame = new File(firstFramePath);

                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(firstFrame))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                }
                callback.onSuccess(firstFramePath);
            } catch (Exception e) {
                callback.onFailed(-1, e.getMessage());
            }
        }).start();
    }

    /**
     * Publishes the message. A failure marks the message's first parameter id as failed. Success
     * calls setJudge but leaves the timeout in place, since only an ack clears it.
     */
    private void sendMsgToServer(CustomerPubMsg msg) {
        FenrofenIotManager.getInstance().sendMsgToCustomer(clientId, customerBrand, msg,
                new IBaseModelCallback<String>() {
                    @Override
                    public void onSuccess(String customerPullMsgResponse) {
                        Log.d(TAG, "sendMsg success");
                        setJudge();
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        refreshMsg(msg.params.get(0).msgid, MsgStatus.failed);
                    }
                });
    }

    private void setJudge() {
        // Both outcomes are ignored.
        FenrofenUser.getInstance().setCustomerJudge(woNo, new IStringResultCallback() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(String s) {

            }
        });
    }

    @Override
    public void resendMsg(CustomerRecord record) {
        refreshMsg(record.getMsgId(), MsgStatus.sending);
        addTimeoutListener(record);
        CustomerPubMsg pubMsg = CustomerPubMsg.getResentMsg(ourBrand, record, woNo);
        FenrofenIotManager.getInstance().sendMsgToCustomer(clientId, customerBrand, pubMsg,
                    new IBaseModelCallback<String>() {
                    @Override
                    public void onSuccess(String customerPullMsgResponse) {
                        Log.d(TAG, "sendMsg success");
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        refreshMsg(record.getMsgId(), MsgStatus.failed);
                    }
                });
    }

    @Override
    public void updateCustomer(CustomerRecord record) {
        dbHelper.updateCustomerLocalPath(woNo, record.getMsgId(), record.getLocalPath());
    }

    @Override
    public void onRelease() {
        // Stops listening and cancels pending send timeouts, the status poll and offline tips.
        FenrofenIotController.getInstance().removeCustomerMsgListener(this);
        compositeDisposable.dispose();
        offLineHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void pullNextPageMsg() {
        if (!hasMore) {
            view.showNoMoreMsg();
        } else {
            if (firstRecordTime == 0 && view.getList().size() > 0) {
                firstRecordTime = view.getList().get(0).getTime();
            }

            pullHistoryMsgByPage();
        }
    }

    /**
     * Runs on the main thread. Text-like types are added directly, scrolled into view and saved,
     * except the welcome text when SOURCEAPP is 96. Every other type goes through
     * getMediaRecordMsg. firstMsgId is attached to whichever record is added next and then
     * cleared.
     */
    private void showMsg(CustomerRecord record) {
        handler.post(() -> {
            if (record.getType() == CustomerMsgType.text || record.getType() == CustomerMsgType.promote || record.getType() == CustomerMsgType.promote_image
                    || record.getType() == CustomerMsgType.list || record.getType() == CustomerMsgType.list_video
                    || record.getType() == CustomerMsgType.list_web || record.getType() == CustomerMsgType.list_text) {
                if (!TextUtils.isEmpty(firstMsgId)) {
                    view.addRecord(record, firstMsgId);
                    firstMsgId = "";
                } else {
                    view.addRecord(record);
                }
                view.smoothScrollToLast();
                if (CommonFunction.SOURCEAPP == 96) {
                    if (!record.getContent().equals(WELCOME_WGV)) {
                        dbHelper.addCustomerMsg(woNo, record);
                    }
                } else {
                    dbHelper.addCustomerMsg(woNo, record);
                }

            } else {
                getMediaRecordMsg(record, new IBaseModelCallback<CustomerRecord>() {
                    @Override
                    public void onSuccess(CustomerRecord customerRecord) {
                        handler.post(() -> {
                            if (!TextUtils.isEmpty(firstMsgId)) {
                                view.addRecord(customerRecord, firstMsgId);
                                firstMsgId = "";
                            } else {
                                view.addRecord(customerRecord);
                            }
                            view.scrollToLastPosition();
                        });
                        // Saved on the thread that delivers the download callback, not on the
                        // handler.
                        dbHelper.addCustomerMsg(woNo, customerRecord);
                    }

                    @Override
                    public void onFailed(int i, String s) {

                    }
                });
            }
        });

    }

    private CustomerRecord createTextRecordMsg(String msgId, String content, CustomerMsgType type, boolean isMe, int
            status, long time) {
        CustomerRecord record = new CustomerRecord();
        record.setMsgId(msgId);
        record.setContent(content);
        record.setSend(isMe);
        record.setStatus(status);
        record.setType(type);
        record.setTime(time);
        return record;
    }


    /**
     * A record that already has a local path succeeds at once. A video without one is stored and
     * added to the view here, and the callback is never invoked. An image is downloaded first, and
     * its local path is set before onSuccess.
     */
    private void getMediaRecordMsg(CustomerRecord
                                           record, IBaseModelCallback<CustomerRecord> callback) {
        //是否已经下载
        if (record.getLocalPath() != null && !record.getLocalPath().isEmpty()) {
            callback.onSuccess(record);
        } else {
            if (record.getType() == CustomerMsgType.video) {
                dbHelper.addCustomerMsg(woNo, record);
                handler.post(() -> view.addRecord(record));
            } else {
                downloadOssImage(record.getContent(), new IDownloadCallback() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFinish(String localPath) {
                        record.setLocalPath(localPath);
                        callback.onSuccess(record);
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        callback.onFailed(code, error);
                    }
                });
            }
        }
    }


    @Override
    public void downloadOssImage(String string, IDownloadCallback
            callback) {
        // Uses the storage type chosen in the constructor.
        OssUtils.downloadOssImage(ossType, string, callback);
    }

    private void refreshMsg(String msgId, MsgStatus status) {
        refreshMsg(msgId, status.converStatus());
    }

    @Override
    public void setDbData(String msgId, int status) {
        refreshMsg(msgId, status);
    }

    /**
     * Writes the status on the calling thread, then posts to the view a record holding only the id
     * and the status. Status 4, which onMsgReceive passes for recall commands, also carries the
     * cmd type.
     */
    private void refreshMsg(String msgId, int status) {
        dbHelper.updateCustomerStatus(woNo, msgId, status);
        handler.post(() -> {
            CustomerRecord refreshRecord = new CustomerRecord();
            refreshRecord.setMsgId(msgId);
            refreshRecord.setStatus(status);
            if (status == 4) {
                refreshRecord.setType(CustomerMsgType.cmd);
            }
            view.refreshRecord(refreshRecord);
        });
    }
}
