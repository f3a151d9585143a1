/*
 * Declares a setup hint contract. The view receives either a video file path or a failure and can
 * be finished; the presenter has only initData.
 */
package com.dormelin.weeye.presenter.setting.setup;

import android.content.Context;
import android.os.Bundle;
import com.fenrofen.base.base.BaseView;

public interface SetupHintContract {

    interface View extends BaseView {
        void getVideoPathFail();
        void getVideoPathSuccess(String filePath);
        void finishActivity();
    }

    interface Presenter {
        void initData(Context context, Bundle bundle);
    }
}
