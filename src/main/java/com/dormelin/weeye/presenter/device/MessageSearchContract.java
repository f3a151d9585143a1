/*
 * Declares the callbacks for the alarm message search screen: all the list, edit, delete, date,
 * playback and pull-to-refresh callbacks of MessageDeviceContract.View except showAiSearchView,
 * plus AI search status, results, failures and whether AI search is open. Its Presenter adds
 * nothing beyond BasePresenter.
 */
package com.dormelin.weeye.presenter.device;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.sdk.bean.AiSearchResultBean;
import com.fenrofen.sdk.bean.AiSearchStatusBean;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.Date;
import java.util.List;

public class MessageSearchContract {

    public interface View extends BasePresenter {

        void bindErrorView(String str);

        void bindEmptyView();

        void changeEditStatus(boolean isEdit);

        void showDeleteView(boolean isDeleteMode);

        void selectDate(Date calendar);

        void finishActivity();

        void showLoadingView(String selectCameraString, boolean isAI);

        void showPoints(List<Integer> calendars);

        void startPlay(int subEventId, long timeLong);

        void startPlayCloudShorVideo(int subEventId);

        void showHideFilterView(boolean isMutiAll);

        void showAlertMsgHas(List<String> ids);

        void showAlarmDialog(CameraInfo cameraInfo);

        void showDeleteSuccessView(int count);

        void showDeleteFailView();

        void showGuide();

        void onRefresh();

        void setPullRefreshMode(PullToRefreshBase.Mode mode);

        void onRefreshComplete(boolean b, boolean isMore, boolean isScrollToLast);

        void enableScroll();

        void selectItemView(android.view.View v, int position);

        void searchAiMessageStatus(int status);

        /**
         * A search ends either in searchAiMessageSuccess with the result bean or in
         * searchAiMessageFailed with the error code and message.
         */
        void searchAiMessageSuccess(AiSearchResultBean resultBean);

        void searchAiMessageFailed(int errorCode, String errorMsg);

        /**
         * Has an empty default body, so implementors with no modify state can leave it out; it is
         * the only member here that need not be overridden.
         */
        default void changeModifyStatus(boolean isModify) {}

        void getAiSearchStatus(AiSearchStatusBean statusBean);

        void isAiSearchOpen(boolean open);

    }

    interface Presenter extends BasePresenter {

    }
}
