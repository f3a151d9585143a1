/*
 * Lists the users a camera is shared with and plays a guide video when that list is empty. The
 * injected presenter owns the camera data, the adapter and the network calls, and it answers
 * through the Contract.View callbacks, which switch the screen between the list, the error view
 * and the video cover. One isOnEditState flag drives the toolbar button, the bottom bar and the
 * adapter's item state, and each path out of edit mode resets all of them together. With
 * CustomUiManager.isArenti() true, the toolbar icon toggles edit mode and a row's select tap opens
 * the bulk-cancel dialog. Otherwise a Done text leaves edit mode, and rows are ticked one by one
 * before the delete bar is used.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.widget.RecycleViewDivider;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.ShareUserInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerDeviceSettingShareComponent;
import com.dormelin.weeye.di.modules.setting.DeviceSettingShareModule;
import com.dormelin.weeye.presenter.setting.DeviceSettingShareContract;
import com.dormelin.weeye.presenter.setting.DeviceSettingSharePresenter;
import com.dormelin.weeye.view.DevicePermissionSettingDialog;
import com.dormelin.weeye.view.OnSelectListener;
import com.dormelin.weeye.view.adapter.DeviceSettingShareAdapter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DeviceSettingShareActivity extends BaseActivity implements DeviceSettingShareContract.View {

    @BindView(R2.id.tv_error_text)
    TextView tvErrorText;
    @BindView(R2.id.ll_error)
    LinearLayout ll_error;
    @BindView(R2.id.rv_share)
    RecyclerView rvShare;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.ll_delete)
    View deleteLayout;
    @BindView(R2.id.v_delete)
    View deleteV;
    @BindView(R2.id.tv_delete)
    View deleteTv;
    @BindView(R2.id.ll_share_tip)
    View shareTipLayout;
    @BindView(R2.id.tv_how_share)
    TextView tvHowShare;
    @BindView(R2.id.iv_share_video_guide)
    ImageView ivShareVideoGuide;
    @BindView(R2.id.layout_video_content)
    FrameLayout layoutVideoContent;

    /**
     * True while rows show selection controls. It is read by row permission clicks, back handling
     * and loadSuccess, so every change must be followed by showOrHideEditUI and
     * presenter.updateItemState to keep the views in step.
     */
    private boolean isOnEditState = false;

    @Inject
    DeviceSettingSharePresenter presenter;
    /**
     * Intent extras, kept so they can be saved again in onSaveInstanceState and reused, with extra
     * keys added, as the extras for the add-share screen.
     */
    private Bundle bundle;
    private ImageView ivRight;
    private TextView tvRight;
    private DevicePermissionSettingDialog permissionSettingDialog;
    /**
     * Set by initVideoPath before initVideoCover reads it; also the source for full-screen
     * playback.
     */
    private String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting_share);
        // Binding must come before initView touches the bound views, and injection must come
        // before presenter is first used two lines later.
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        DaggerDeviceSettingShareComponent.builder().deviceSettingShareModule
                (new DeviceSettingShareModule(this)).build().inject(this);
        bundle = getIntent().getExtras();
        // On recreation the saved state holds only the cameraInfo entry written in
        // onSaveInstanceState; on first start the presenter gets the full intent extras.
        presenter.initData(this, savedInstanceState == null ? bundle : savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String, String> params = new HashMap<>();
        params.put("deviceid", presenter.getCameraInfo().getDeviceID());
        StatInterface.getInstance().addData(params, "050101");
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_share));
        initActionBar();
        initRefreshListener();
        initCancelShareBehavior();
        // initVideoPath must run first, because initVideoCover reads videoPath to extract the
        // cover frame.
        initVideoPath();
        initVideoCover();
        findViewById(R.id.layout_share_video).setVisibility(View.VISIBLE);
        // Receives whether any row is currently selected and enables or disables the delete bar to
        // match.
        presenter.setSelectListener(new OnSelectListener() {
            @Override
            public void onExistSelected(boolean isExistSelected) {
                updateDeleteLayout(isExistSelected);
            }
        });
        // The delete bar starts disabled until a row is selected.
        updateDeleteLayout(false);
    }

    private void initVideoPath() {
        videoPath = FileUtil.getVideoFileDir(this) + "/share_guide.mp4";
    }

    private void initVideoCover() {
        int width = DisplayUtil.getDisplayPxWidth(this);
        // Sizes the video box to two thirds of the screen width at 16:9 using integer maths. On a
        // 1080 px wide screen that gives 720 by 405 px.
        int videoWidth = width * 2 / 3;
        layoutVideoContent.getLayoutParams().width = videoWidth;
        layoutVideoContent.getLayoutParams().height = videoWidth * 9 / 16;
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            // The time is in microseconds, so this takes a frame from the very start of the clip.
            // If the file is absent, setDataSource throws and the cover stays empty.
            Bitmap bitmap = media.getFrameAtTime(1l);
            ivShareVideoGuide.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True (the empty list) shows the clickable video cover; false shows the text link in its
     * place.
     */
    private void showVideoCover(boolean isShow) {
        if (isShow) {
            tvHowShare.setVisibility(View.GONE);
            layoutVideoContent.setVisibility(View.VISIBLE);
        } else {
            tvHowShare.setVisibility(View.VISIBLE);
            layoutVideoContent.setVisibility(View.GONE);
        }
    }

    private void initActionBar() {
        tvRight = findViewById(R.id.tv_right_text);
        tvRight.setVisibility(View.GONE);
        tvRight.setText(R.string.com_done);
        ivRight = findViewById(R.id.toolbar).findViewById(R.id.iv_submit);
        ivRight.setImageResource(R.drawable.ic_new_edit);
        int padding = DisplayUtil.dip2px(this, 13);
        ivRight.setPadding(padding, padding, padding, padding);
        ivRight.setVisibility(View.VISIBLE);
        // In isArenti() mode the icon toggles edit mode both ways and disables the delete bar on
        // leaving. In the other mode it only enters edit mode, because updateRightTopBtn then
        // hides it and shows tvRight as the way out.
        ivRight.setOnClickListener(view -> {
            if (CustomUiManager.isArenti()) {
                if (isOnEditState) {
                    isOnEditState = false;
                    showOrHideEditUI();
                    presenter.updateItemState(isOnEditState);
                    updateDeleteLayout(false);
                } else {
                    isOnEditState = true;
                    showOrHideEditUI();
                    presenter.updateItemState(isOnEditState);
                }
            } else {
                isOnEditState = true;
                showOrHideEditUI();
                presenter.updateItemState(isOnEditState);
            }
        });
        // The Done text is the non-isArenti way out of edit mode; it resets the item state and
        // disables the delete bar.
        tvRight.setOnClickListener(view -> {
            isOnEditState = false;
            showOrHideEditUI();
            presenter.updateItemState(isOnEditState);
            updateDeleteLayout(false);
        });
        initEditBtn();
    }

    private void initEditBtn() {
        updateEditBtn(false);
    }

    /**
     * Passing true shows only the edit icon. Passing false hides both the icon and the Done text,
     * so no edit control remains on an empty or failed list. It returns early if initActionBar has
     * not yet assigned ivRight.
     */
    public void updateEditBtn(boolean isShow) {
        if (ivRight == null) return;
        if (isShow) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }
    }

    private void showOrHideEditUI() {
        updateRightTopBtn();
        updateBottom();
    }

    /**
     * In isArenti() mode the delete bar is never shown from here; only the share tip is hidden
     * while editing.
     */
    private void updateBottom() {
        if (CustomUiManager.isArenti()) {
            if (isOnEditState) {
                shareTipLayout.setVisibility(View.GONE);
            } else {
                shareTipLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (isOnEditState) {
                deleteLayout.setVisibility(View.VISIBLE);
                shareTipLayout.setVisibility(View.GONE);
            } else {
                deleteLayout.setVisibility(View.GONE);
                shareTipLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Enables the bar, its icon and its text together so they share one enabled or disabled look;
     * visibility is left unchanged.
     */
    private void updateDeleteLayout(boolean isExistSelected) {
        deleteLayout.setEnabled(isExistSelected);
        deleteV.setEnabled(isExistSelected);
        deleteTv.setEnabled(isExistSelected);
    }

    private void updateRightTopBtn() {
        if (CustomUiManager.isArenti()) {
            if (isOnEditState) {
                ivRight.setImageResource(R.drawable.ic_edit_done);
            } else {
                ivRight.setImageResource(R.drawable.ic_new_edit);
            }
        } else {
            if (isOnEditState) {
                ivRight.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
            } else {
                ivRight.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
            }
        }
    }

    private void initCancelShareBehavior() {
        // In isArenti() mode a row's select tap skips per-row selection and opens the bulk-cancel
        // dialog. Otherwise the position and the new checked state go to the presenter.
        presenter.adapter.setOnDeleteClickListener(new DeviceSettingShareAdapter.OnDeleteClickListener() {
            @Override
            public void onSelectClick(int position, boolean isSelect) {
                if (CustomUiManager.isArenti()) {
                    onMultiDeleteClick();
                } else {
                    presenter.selectOrUnselectOne(position, isSelect);
                }
            }

            @Override
            public void onPermissionClick(long shareUserID, int shareAccessSign) {
                // Permission changes are blocked while rows are in edit mode.
                if (isOnEditState) {
                    return;
                }
                showPermissionDialog(shareUserID, shareAccessSign);
            }
        });
    }

    private void showPermissionDialog(long shareUserID, int shareAccessSign) {
        // The dialog is built once and reused, and setData refreshes it with the tapped row's
        // access sign and user id each time. The listener casts the returned data to long and
        // sends it, with the chosen type, to the presenter.
        if (permissionSettingDialog == null) {
            permissionSettingDialog = new DevicePermissionSettingDialog(this, 0, new DevicePermissionSettingDialog.onPermissionSelectedListener() {
                @Override
                public void onPermissionSelected(int type, Object data) {
                    presenter.updateSharePermission((long) data, type);
                }
            });
        }
        permissionSettingDialog.setData(shareAccessSign, shareUserID);
        permissionSettingDialog.show();
    }


    private void cancelPermissionDialog() {
        if (permissionSettingDialog != null && permissionSettingDialog.isShowing()) {
            permissionSettingDialog.dismiss();
        }
    }

    public void showCancelShareDialog(String userName, String account) {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_share_cancel),
                getString(R.string.com_ok), (di, i) -> {
                    di.dismiss();
                    // super.showLoading reaches the BaseActivity version, not the override below
                    // that drives the swipe-refresh spinner. deleteContactSuccess and
                    // deleteContactFail close it with super.dismissLoading.
                    super.showLoading();
                    presenter.cancelShare(account);
                    updateDeleteLayout(false);
                }, getString(R.string.com_cancel), (di, i) -> di.dismiss(), true);
    }

    @Override
    public void deleteContactSuccess() {
        super.dismissLoading();
        showToast(getString(R.string.toast_delete_success));
        // Reloads the list after a successful delete. Edit mode is kept, but its top and bottom UI
        // is redrawn.
        presenter.getShareList();
        if (isOnEditState) {
            showOrHideEditUI();
        }
    }

    @Override
    public void deleteContactFail() {
        super.dismissLoading();
        showToast(getString(R.string.com_delete) + getString(R.string.toast_fail));
        if (isOnEditState) {
            showOrHideEditUI();
        }
    }

    @Override
    public void showUpdateSharePermission(boolean isSuccess) {
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    private void initRefreshListener() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // This is the class's own override. The pull gesture has already started the spinner,
            // so the isRefreshing check makes this call change nothing.
            showLoading();
            presenter.getShareList();
        });
    }

    @Override
    public void loadSuccess() {
        dismissLoading();
        ll_error.setVisibility(View.GONE);
        rvShare.setVisibility(View.VISIBLE);
        showVideoCover(false);
        // The edit icon comes back only outside edit mode, so in the non-isArenti mode the Done
        // text stays the visible control while editing.
        if (!isOnEditState) {
            updateEditBtn(true);
        }
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        ll_error.setVisibility(View.VISIBLE);
        rvShare.setVisibility(View.GONE);
        tvErrorText.setText(getString(R.string.com_share_self_empty));
        showVideoCover(true);
        //重置底部栏,改变item状态
        resetDeleteState();
        updateEditBtn(false);
    }

    /**
     * Leaves edit mode completely: the flag, the adapter items, the top button, the bottom bar and
     * the delete bar.
     */
    private void resetDeleteState() {
        isOnEditState = false;
        presenter.updateItemState(false);
        showOrHideEditUI();
        updateDeleteLayout(false);
    }

    @Override
    public void showError(String content) {
        dismissLoading();
        ll_error.setVisibility(View.VISIBLE);
        rvShare.setVisibility(View.GONE);
        tvErrorText.setText(content);
        // Unlike showEmpty, an error leaves the edit state and the video cover as they were.
        updateEditBtn(false);
    }

    @Override
    public void setAdapter(DeviceSettingShareAdapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvShare.setLayoutManager(linearLayoutManager);
        rvShare.addItemDecoration(new RecycleViewDivider(getApplicationContext(), 1, 1, 60,
                0, getApplicationContext().getResources().getColor(R.color.font_divider)));
        rvShare.setAdapter(adapter);
        SwipeLayout.OnSwipeItemTouchListener itemTouchListener = new SwipeLayout.OnSwipeItemTouchListener();
        rvShare.addOnItemTouchListener(itemTouchListener);
        // Swipe-menu clicks read the row's ShareUserInfo from the clicked view's tag, so the
        // adapter must tag its menu views with that object. The account is what cancelShare
        // receives.
        itemTouchListener.setOnMenuClickListener(v -> {
            ShareUserInfo contactInfo = (ShareUserInfo) v.getTag();
            showCancelShareDialog(contactInfo.getUserName(), contactInfo.getUserAccount());
        });
    }

    @Override
    public void showLoading() {
        // The pull-to-refresh spinner doubles as the loading indicator; the check turns repeat
        // calls into no-ops.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dismissLoading() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only cameraInfo is carried over, and on recreation onCreate hands this state to the
        // presenter instead of the intent extras.
        if (bundle != null) {
            outState.putSerializable("cameraInfo", bundle.getSerializable("cameraInfo"));
        }
        super.onSaveInstanceState(outState);
    }

    @OnClick(R2.id.layoutAdd)
    public void onViewClicked() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo != null) {
            Intent intent = new Intent(this, ShareTypeActivity.class);
            String deviceID = cameraInfo.getDeviceID();
            String deviceName = cameraInfo.getDeviceName();
            // deviceID is parsed as a long, so a non-numeric ID throws NumberFormatException here.
            // The keys are added to the kept extras bundle, which then goes whole to
            // ShareTypeActivity.
            bundle.putLong("deviceID", Long.valueOf(deviceID));
            bundle.putString("deviceName", deviceName);
            bundle.putInt("key_share_type", 0);
            intent.putExtras(bundle);
            // onActivityResult matches 69 and reloads the list when that screen returns, whatever
            // its result code.
            startActivityForResult(intent, 69);
        } else {
            showToast(getString(R.string.device_get_data_failed));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 69) {
            presenter.getShareList();
        }
    }

    /**
     * Bound to the delete bar and also called from row select taps in isArenti() mode. Confirming
     * hands the bulk cancel to presenter.cancelShareList and disables the delete bar.
     */
    @OnClick(R2.id.ll_delete)
    public void onMultiDeleteClick() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_share_cancel),
                getString(R.string.com_ok), (di, i) -> {
                    di.dismiss();
                    super.showLoading();
                    presenter.cancelShareList();
                    updateDeleteLayout(false);
                }, getString(R.string.com_cancel), (di, i) -> di.dismiss(), true);
    }

    @OnClick({R2.id.tv_how_share, R2.id.layout_video_content})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both the text link and the cover start the guide in full screen; the id check matches
        // the two views bound to this overload.
        if (id == R.id.tv_how_share || id == R.id.layout_video_content) {
            StatInterface.getInstance().addData(null, "050104");
            JzvdStd.startFullscreenDirectly(this, JzvdStd.class, videoPath, "");
        }
    }

    @Override
    public void onBackPressed() {
        // Order matters: a full-screen player consumes back first, then edit mode is left, and
        // only after that does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        if (checkEditState()) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing guide video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackClick(View view) {
        if (Jzvd.backPress()) {
            return;
        }
        if (checkEditState()) return;
        super.onBackClick(view);
    }

    /**
     * Returns true when it has just left edit mode, which tells the caller to swallow the back
     * action.
     */
    private boolean checkEditState() {
        if (isOnEditState) {
            isOnEditState = false;
            showOrHideEditUI();
            presenter.updateItemState(isOnEditState);
            updateDeleteLayout(false);
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        FenrofenUser.getInstance().cancelRequest();
        presenter.onDestroy();
        super.onDestroy();
    }
}
