/*
 * Lists faces in a RecyclerView and lets the user switch to a selection mode to delete faces,
 * rename one, or preview all of them as images. Dagger supplies a FaceManagePresenter that holds
 * the data and builds the FaceAdapter. The activity forwards user actions to it (enter or leave
 * selection, select all, delete, refresh, rename), and the presenter answers through the
 * FaceManageContract.View methods. isDeleteState, isAllSelect and deleteSize mirror the adapter's
 * selection and drive the title and the select-all label.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.CustomInputDialog;
import com.fenrofen.sdk.bean.FaceInfo;
import com.fenrofen.sdk.bean.FileInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerFaceManageComponent;
import com.dormelin.weeye.di.modules.setting.FaceManageModule;
import com.dormelin.weeye.presenter.setting.FaceManageContract;
import com.dormelin.weeye.presenter.setting.FaceManagePresenter;
import com.dormelin.weeye.view.adapter.FaceAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

/**
 * 人脸管理
 */
public class FaceManageActivity extends BaseActivity implements FaceManageContract.View {

    @BindView(R.id.tv_error_text)
    TextView tvErrorText;
    @BindView(R.id.rv_face)
    RecyclerView rvFace;
    @BindView(R.id.tv_delete)
    RelativeLayout tvDelete;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    FaceManagePresenter presenter;

    /**
     * True while selection mode is shown; its value is passed to presenter.updateItemState.
     */
    private boolean isDeleteState = false;
    private CustomDialog customDialog;

    /**
     * Selected count last reported by the adapter; it is compared with the presenter's list size
     * to decide whether everything is selected.
     */
    private int deleteSize = 0;
    private CustomInputDialog customInputDialog;

    /**
     * The select-all button sends its negation, so repeated presses alternate between selecting
     * all and clearing.
     */
    private boolean isAllSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_manage);
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(FaceManageActivity.this,toolbarLayout);
        // Injection must come before initData, which calls the presenter; the click listeners set
        // in initView also use it.
        DaggerFaceManageComponent.builder().faceManageModule(new FaceManageModule(this)).build().inject(this);
        initView();
        initData(savedInstanceState);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_face_manager));
        initActionBar();
        initRefreshListener();
    }

    private void initActionBar() {
        ivSubmit.setImageResource(R.drawable.ic_face_edit);
        rightText.setText(getString(R.string.com_select_all));
        tvLeftSet.setText(getString(R.string.com_cancel));
        tvLeftSet.setTextColor(getResources().getColor(R.color.bg_edit_text));
        rightText.setTextColor(getResources().getColor(R.color.color_main));

        ivSubmit.setOnClickListener(view -> {
            isDeleteState = true;
            // This is reset on entry, so the first select-all press selects every item.
            isAllSelect = false;
            rightText.setVisibility(View.VISIBLE);
            tvLeftSet.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
            setTitle(getString(R.string.device_setting_face_select));
            presenter.updateItemState(isDeleteState);
        });

        tvLeftSet.setOnClickListener(view -> {
            isDeleteState = false;
            rightText.setVisibility(View.GONE);
            tvLeftSet.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            setTitle(getString(R.string.device_setting_face_manager));
            presenter.updateItemState(isDeleteState);
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isAllSelect is not flipped here; it changes only in the change-UI callback set
                // in setAdapter, after the adapter reports the new count.
                presenter.setAdapterIsSelect(!isAllSelect);
            }
        });
        tvDelete.setOnClickListener(view -> {
            // The delete runs only on OK. The dialog is kept in a field so onBackPressed can
            // dismiss it.
            customDialog = CommonUtils.getDlg(this, getString(R.string.real_app_name),
                    getString(R.string.device_setting_face_delete_desc), getString(R.string.com_ok), (di, i) -> {
                        di.dismiss();
                        presenter.deleteFace();
                    }, getString(R.string.com_cancel),
                    (dialog, which) -> {
                        dialog.dismiss();
                    }, true);
            customDialog.show();
        });
    }

    private void initRefreshListener() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // On a pull, the layout is already refreshing, so the guard in showLoading makes this
            // call a no-op; it matters only when the presenter triggers loading.
            showLoading();
            presenter.getFaceList();
        });
    }

    @Override
    public void showLoading() {
        // The check avoids restarting the spinner when it is already running.
        if (!swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void loadSuccess() {
        dismissLoading();
        ivSubmit.setVisibility(View.VISIBLE);
        tvErrorText.setVisibility(View.GONE);
        rvFace.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        ivSubmit.setVisibility(View.GONE);
        tvErrorText.setVisibility(View.VISIBLE);
        rvFace.setVisibility(View.GONE);
        tvErrorText.setText(getString(R.string.device_setting_face_empty));
        // An empty list also leaves selection mode, since nothing remains to select.
        resetDeleteState();
    }

    @Override
    public void showError(String msg) {
        dismissLoading();
        ivSubmit.setVisibility(View.GONE);
        tvErrorText.setVisibility(View.VISIBLE);
        rvFace.setVisibility(View.GONE);
        tvErrorText.setText(msg);
    }

    @Override
    public void resetDeleteState() {
        setTitle(getString(R.string.device_setting_face_manager));
        presenter.updateItemState(false);
        ivSubmit.setImageResource(R.drawable.btn_manage);
        tvDelete.setVisibility(View.GONE);
    }

    @Override
    public void setAdapter(FaceAdapter adapter) {

        // Builds one path per face in the app cache dir, named by face ID plus ".jpg", so images
        // must already be cached there. Each element must be a FaceInfo. Example: faces [A, B, C],
        // tap B: three paths, start index 1 (indexOf returns -1 if data is absent).
        adapter.setOnGoPreviewClickListener((ldatas, data) -> {
            ArrayList<FileInfo> fileInfos = new ArrayList<>();
            for (int i=0;i<ldatas.size();i++){
                FileInfo fileInfo = new FileInfo();
                fileInfo.setPath(FenrofenApplication.getInstance().getCacheDir()+ File.separator+ ((FaceInfo) ldatas.get(i)).getFaceID()+".jpg");
                fileInfo.setIsFace(true);
                fileInfos.add(fileInfo);
            }
            FaceImagePreviewActivity.newInstance( this, fileInfos,ldatas.indexOf(data));
        });
        // Example: selected is true and deleteSize is 3, so the title is the chosen text plus "
        // (3)". If the presenter's list also has 3 faces, isAllSelect becomes true and the button
        // reads unselect all.
        adapter.setOnChangeUIListener((selected, deleteSize) -> {
            this.deleteSize = deleteSize;
            setTitle(selected ? getString(R.string.device_setting_face_chosen) + " (" + deleteSize + ")" : getString(R.string.device_setting_face_select));
            if (this.deleteSize == presenter.getCurrentFaceList().size()){
                isAllSelect = true;
                rightText.setText(getString(R.string.msg_alarm_detail_unselect_all));
            }else {
                isAllSelect = false;
                rightText.setText(getString(R.string.com_select_all));
            }
        });
        // The input is prefilled with the current name, and the dialog is kept in a field for
        // onBackPressed.
        adapter.setOnChangeNameClickListener((faceId, oldName) -> {
            customInputDialog = CommonUtils.showInputDlg(this, getString(R.string.device_setting_chime_modify_nickname),
                    null, getString(R.string.com_ok), (dialog, which) -> {
                        // The field is assigned when showInputDlg returns, before the user can
                        // press OK, so it is set by the time this runs.
                        String name = customInputDialog.getMessage();
                        // An empty name or one over 15 characters shows a toast and returns before
                        // dismiss, so the dialog stays open for correction.
                        if (TextUtils.isEmpty(name)){
                            showToast(R.string.toast_null_content);
                            return;
                        }
                        if (name.length()>15){
                            showToast(R.string.toast_hostmsg_title_long);
                            return;
                        }
                        dialog.dismiss();
                        // An unchanged name closes the dialog without sending a request.
                        if (!TextUtils.equals(name, oldName))
                            presenter.changeName(faceId, oldName,name);
                    }, getString(R.string.com_cancel),
                    (dialog, which) -> {
                        dialog.dismiss();
                    }, true).setMessage(oldName);
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvFace.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        // requireNonNull throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical)));
        rvFace.addItemDecoration(dividerItemDecoration);
        rvFace.setAdapter(adapter);
    }

    @Override
    public void changeNameSuccess() {
        showToast(getString(R.string.toast_modify_success));
        // The list is reloaded so the new name appears.
        presenter.getFaceList();
    }

    @Override
    public void changeNameFail() {
        // super.dismissLoading targets BaseActivity's indicator, not the swipe spinner that this
        // class's override controls.
        super.dismissLoading();
        showToast(getString(R.string.device_setting_chime_modify_nickname) + getString(R.string.toast_fail));
    }

    @Override
    public void deleteFaceSuccess() {
        showToast(getString(R.string.toast_delete_success));
        // Selection mode is left before reloading, so the fresh list shows in normal mode.
        resetDeleteState();
        presenter.getFaceList();
    }

    @Override
    public void deleteFaceFail() {
        super.dismissLoading();
        showToast(getString(R.string.com_delete) + getString(R.string.toast_fail));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open rename or confirm dialog, and leaves the screen only when
        // neither is showing.
        if (customInputDialog != null && customInputDialog.isShowing()) {
            customInputDialog.dismiss();
            return;
        }
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
            return;
        }
        super.onBackPressed();
    }
}
