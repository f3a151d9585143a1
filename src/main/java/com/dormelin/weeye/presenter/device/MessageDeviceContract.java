/*
 * Groups the two interfaces of the per-device alarm message list. View holds the callbacks a
 * screen implements for error and empty states, edit and delete modes, date selection, calendar
 * points, loading, playback start, filters, AI search visibility and pull-to-refresh. The
 * package-private Presenter covers posting alarm data, deleting messages by date or by device, and
 * teardown, and both interfaces extend BasePresenter.
 */
package com.dormelin.weeye.presenter.device;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.Date;
import java.util.List;

public class MessageDeviceContract {

    public interface View extends BasePresenter {

        void bindErrorView(String str);

        void bindEmptyView();

        void changeEditStatus(boolean isEdit);

        void showDeleteView(boolean isDeleteMode);

        void selectDate(Date calendar);

        void finishActivity();

        void showLoadingView(String selectCameraString, boolean isAI);

        void showPoints(List<Integer> calendars);

        /**
         * There are two ways to start playback: startPlay carries a time value along with the
         * sub-event ID, while startPlayCloudShorVideo takes only the ID.
         */
        void startPlay(int subEventId, long timeLong);

        void startPlayCloudShorVideo(int subEventId);

        void showHideFilterView(boolean isMutiAll);

        void showAlertMsgHas(List<String> ids);

        void showAlarmDialog(CameraInfo cameraInfo);

        void showAiSearchView(boolean isAiOpened);

        void showDeleteSuccessView(int count);

        void showDeleteFailView();

        void showGuide();

        void onRefresh();

        void setPullRefreshMode(PullToRefreshBase.Mode mode);

        void onRefreshComplete(boolean b, boolean isMore, boolean isScrollToLast);

        void enableScroll();

        void selectItemView(android.view.View v, int position);
    }

    interface Presenter extends BasePresenter {

        void postDeviceAlarmMessageData(boolean showDialogInThisPage);

        void onDestroy();

        void deleteAlertMsgByDate();

        void deleteAlertMsgByDevice();
    }
}
