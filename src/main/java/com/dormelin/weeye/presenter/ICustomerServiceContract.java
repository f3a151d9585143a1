/*
 * Contract between a customer-service chat screen and its presenter. The presenter loads history,
 * pages through older messages, sends text, media (a local path plus CustomerMsgType) and short
 * recordings, resends a CustomerRecord and asks for the customer status; the view appends or
 * refreshes records, scrolls, stops its refresh indicator and shows no-more-messages or error
 * states. The presenter also exposes its CustomerDbHelper so other code can reach the same local
 * message store.
 */
package com.dormelin.weeye.presenter;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.util.db.CustomerDbHelper;
import com.fenrofen.sdk.bean.CustomerMsgType;
import com.fenrofen.sdk.bean.CustomerRecord;
import com.fenrofen.sdk.callback.IDownloadCallback;
import com.jph.takephoto.model.TResult;
import java.util.List;

public interface ICustomerServiceContract {

    interface View extends BaseView {
        void showGetHistoryMsgError();
        /**
         * Lets the presenter read the records the view currently holds.
         */
        List<CustomerRecord> getList();
        void stopRefresh();
        void showNoMoreMsg();
        void addRecords(List<CustomerRecord> records);
        void scrollToLastPosition();
        void addRecord(CustomerRecord record);
        void setTitle(String newTitle);
        void setAdapterOnline(boolean isOnLine);
        void addRecord(CustomerRecord record, String msgId);
        void smoothScrollToLast();
        void refreshRecord(CustomerRecord record);
        void setEmail(int newEamil);
        void onTakePhoto(TResult result);
    }

    interface Presenter {
        CustomerDbHelper getCustomerDbHelper();
        void getSpecialCustomerList(String clientId);
        void getCurrentHistory();
        void sendTxtMsg(String text);
        void sendFeedBack();
        void getCustomerStatus();
        void setAutoMessage(String content);
        void showAutoReceive();
        void sendMediaMsg(String localPath, CustomerMsgType type);
        void sendShortRecordMsg();
        void resendMsg(CustomerRecord record);
        void updateCustomer(CustomerRecord record);
        void onRelease();
        void pullNextPageMsg();
        void downloadOssImage(String string, IDownloadCallback callback);
        void setDbData(String msgId, int status);
    }
}
