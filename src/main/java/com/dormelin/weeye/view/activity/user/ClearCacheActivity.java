/*
 * Shows how much space saved alarm images and other cached files take, and lets the user clear
 * each one after confirming in a dialog. onCreate sets the layout and status bar, then calls
 * initData and initView, and initView fills both size labels from CommonUtils. A tap on either
 * clear row opens a confirm dialog. On OK, the matching files are deleted and only that row's
 * label is recomputed. Clearing the cache also deletes the MMKV keys listed in a stored
 * comma-separated value and resets the current user's non-core info cache entry to zero.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;

public class ClearCacheActivity extends BaseActivity{

    @BindView(R.id.tv_image_size)
    TextView tvImageSize;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_cache);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.user_cache));
        initAlarmImageSize();
        initCacheSize();
    }

    private void initAlarmImageSize(){
        // The size string from CommonUtils is shown as is. The same method runs again after
        // clearing, so the label shows the new size.
        String size = CommonUtils.getAlarmImageSize(this);
        tvImageSize.setText(size);
    }

    private void initCacheSize(){
        String size = CommonUtils.getCacheSize(this);
        tvCacheSize.setText(size);
    }

    @OnClick({8431, 8430})
    public void onViewClicked(View view) {
        // Branches on the id of the tapped row; any other id does nothing.
        switch (view.getId()) {
            case R.id.layout_clear_image:
                CommonUtils.showDlg(this, getString(R.string.alert_tips),
                        getString(R.string.alert_clear_all_alarm_image), getString(R.string.com_ok),
                        (dialog, which) -> {
                            // The dialog is closed first, then the files are deleted and the label
                            // is refreshed.
                            dialog.dismiss();
                            CommonUtils.clearAlarmImage(this);
                            initAlarmImageSize();
                            ToastUtils.getInstance().showToast(getString(R.string.toast_clear_success));
                        },
                        getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
                break;
            case R.id.layout_clear_cache:
                CommonUtils.showDlg(this, getString(R.string.alert_tips),
                        getString(R.string.alert_clear_all_temporary_files), getString(R.string.com_ok),
                        (dialog, which) -> {
                            dialog.dismiss();
                            CommonUtils.clearCacheFile(this);
                            initCacheSize();
                            // The stored value lists key names separated by commas, so "a,b"
                            // deletes keys "a" and "b". An empty or missing value skips the
                            // delete.
                            String prefix = MMKVUtil.getData(MMKVUtil.MMKV_LOGIN_OUT_CLEAR);
                            if (!TextUtils.isEmpty(prefix)) {
                                MMKVUtil.deleteData(prefix.split(","));
                            }
                            // When no user info is loaded, the id falls back to 0L, so the reset
                            // below still runs.
                            long userId = FenrofenUser.getInstance().getUserInfo() != null ? FenrofenUser.getInstance().getUserInfo().getUserID() : 0L;
                            PreferenceUtils.getInstance().setNonCoreInfoCache(userId, 0L);
                            ToastUtils.getInstance().showToast(getString(R.string.toast_clear_success));
                        },
                        getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
                break;
        }
    }
}
