/*
 * Hosts one of four message lists, picked by an int intent extra, and runs a shared
 * edit-and-delete mode over it through the IListEdit interface. initData picks the fragment and
 * hooks a selection listener that enables the bottom delete bar. initView then sets the title and
 * toolbar buttons, commits the fragment and shows the edit icon only once the list reports data.
 * showOrHideEdit is the one place edit mode changes; it switches toolbar controls by UI flavour
 * and tells the list. Back actions leave edit mode first instead of closing the screen.
 */
package com.dormelin.weeye.view.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.R2;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.EditableCallback;
import com.dormelin.weeye.view.OnSelectListener;
import com.dormelin.weeye.view.fragment.CustomerServiceMsgFragment;
import com.dormelin.weeye.view.fragment.CustomerWorkOderFragment;
import com.dormelin.weeye.view.fragment.DeviceShareMsgFragment;
import com.dormelin.weeye.view.fragment.HomeShareMsgFragment;
import com.dormelin.weeye.view.fragment.IListEdit;

/**
 * desc：新消息中心
 */
public class NewMsgActivity extends BaseActivity {

    /**
     * Carries one of the TYPE_ constants in the starting intent; onSaveInstanceState also writes
     * the current type under this key.
     */
    public static final String INTENT_EXTRA_SHARE_KEY = "intent_extra_share";

    /**
     * 设备共享
     */
    public final static int TYPE_DEVICE = 0;
    /**
     * 家庭共享
     */
    public final static int TYPE_HOME = 1;

    /**
     * 工单消息
     */
    public final static int TYPE_CUSTOMER_ORDER = 2;

    /**
     * 客服回复
     */
    public final static int TYPE_CUSTOMER_MSG = 3;

    /**
     * The whole bottom bar is the delete button; the icon and text views only mirror its enabled
     * state.
     */
    @BindView(R2.id.rl_bottom)
    View bottomV;  // 底部tab
    @BindView(R2.id.v_delete)
    View deleteImg;
    @BindView(R2.id.tv_delete)
    View deleteTv;

    /**
     * fragment and listEdit hold the same object, set together in initData; every edit call goes
     * through listEdit.
     */
    private Fragment fragment;
    private IListEdit listEdit;
    /**
     * Stays TYPE_DEVICE when the intent has no extra.
     */
    private int curType = TYPE_DEVICE;

    /**
     * Read by the Arenti-flavour edit icon to toggle, and by handleEditState to decide whether
     * back should only leave edit mode.
     */
    private boolean isOnEditState = false;   // 是否处于编辑状态
    private boolean isOnSelectAllState = false;  // 是否处于全选状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(null);

        setContentView(R.layout.activity_new_share_msg);
        // initData must run first: initView commits fragment and calls methods on listEdit, both
        // set there.
        initData();
        initView();
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        if (intent != null) {

           // Any value other than 0, 1 or 2 gets the customer service list below.
           curType = intent.getIntExtra(INTENT_EXTRA_SHARE_KEY, TYPE_DEVICE);
        }

        if (curType == TYPE_DEVICE) {

            fragment = DeviceShareMsgFragment.newInstance();
            // The cast throws ClassCastException unless the chosen fragment implements IListEdit.
            listEdit = (IListEdit)fragment;

        } else if (curType == TYPE_HOME) {

            fragment = HomeShareMsgFragment.newInstance();
            listEdit = (IListEdit)fragment;

        } else if (curType == TYPE_CUSTOMER_ORDER) {

            fragment = CustomerWorkOderFragment.newInstance();
            listEdit = (IListEdit) fragment;
        } else {

            fragment = CustomerServiceMsgFragment.newInstance();
            listEdit = (IListEdit)fragment;
        }

        // The list reports whether any item is selected; for example, ticking the first item
        // enables the delete bar and unticking the last disables it again.
        listEdit.setSelectListener(new OnSelectListener() {
            @Override
            public void onExistSelected(boolean existSelected) {
                setBottomEnable(existSelected);
            }
        });
    }

    @Override
    public void initView() {

        // There is no else branch, so a type outside 0 to 3 keeps the default title.
        if (curType == TYPE_DEVICE) {

            setTitleResId(R.string.device_setting_share);
        } else if (curType == TYPE_HOME){

            setTitleResId(R.string.home_message_share);
        } else if (curType == TYPE_CUSTOMER_ORDER) {

            setTitleResId(R.string.msg_work_order);
        } else if (curType == TYPE_CUSTOMER_MSG) {

            setTitleResId(R.string.com_customer_msg);
        }

        // The Done text leaves edit mode; it starts hidden and is shown only by
        // showOrHideEdit(true) in the non-Arenti flavour.
        rightText.setTextSize(15);
        rightText.setText(R.string.com_done);
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showOrHideEdit(false);
            }
        });
        rightText.setVisibility(View.GONE);


        // 13 dp is converted to pixels for this screen's density and used as padding on all sides
        // of the edit icon.
        int padding = DisplayUtil.dip2px(NewMsgActivity.this, 13);
        ivSubmit.setPadding(padding, padding, padding, padding);

        ivSubmit.setImageResource(R.drawable.ic_new_edit);
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the Arenti flavour the icon toggles edit mode; otherwise it only enters it,
                // because that flavour hides the icon in edit mode and exits through the Done
                // text.
                if (CustomUiManager.isArenti())
                    showOrHideEdit(!isOnEditState);
                else showOrHideEdit(true);
            }
        });
        // Shown here, but initEditBtn hides it at once until the list reports data.
        ivSubmit.setVisibility(View.VISIBLE);

        // initBottom disables the delete bar before the fragment is committed, and initEditBtn
        // runs last so its callback is attached to a list that is already set up.
        initBottom();

        showFragment();

        initEditBtn();
    }

    private void initEditBtn() {

        // Hidden until the list calls back with hasData true.
        updateEditBtn(false);
        listEdit.setEditableCallback(new EditableCallback() {
            @Override
            public void callback(boolean hasData) {

                updateEditBtn(hasData);
            }
        });
    }

    /**
     * 更新右上角编辑按钮状态
     *
     * @param hasData
     */
    public void updateEditBtn(boolean hasData) {

        if (hasData) {

            ivSubmit.setVisibility(View.VISIBLE);
        } else {

            ivSubmit.setVisibility(View.GONE);
        }

    }

    private void initBottom() {
        // Deleting is confirmed by a dialog: OK dismisses it, deletes the selected items through
        // listEdit and leaves edit mode; Cancel only dismisses.
        bottomV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.showDlg(NewMsgActivity.this, getString(R.string.alert_tips), getString(R.string.alert_delete),
                        getString(R.string.com_ok), (di, i) -> {
                            di.dismiss();
                            listEdit.delete();
                            showOrHideEdit(false);
                        }, getString(R.string.com_cancel), (di, i) -> di.dismiss(), true);
            }
        });

        // Starts disabled, as nothing is selected yet.
        setBottomEnable(false);
    }

    private void setBottomEnable(boolean enable) {
        // The bar and both of its child views are switched together so the icon and text show the
        // same enabled state as the clickable bar.
        bottomV.setEnabled(enable);
        deleteTv.setEnabled(enable);
        deleteImg.setEnabled(enable);
    }

    /**
     * 全选或反选
     *
     * @param selectAll true or false
     */
    private void selectAll(boolean selectAll) {
        // The select-all flag is recorded only after the list has been told.
        listEdit.selectOrUnselectAll(selectAll, false);
        isOnSelectAllState = selectAll;
    }


    /**
     * 展示编辑：展现勾选框
     * 隐藏编辑：隐藏勾选框
     */
    private void showOrHideEdit(boolean isEditState) {

        // Arenti keeps the edit icon and swaps its image; the other flavour hides the icon and
        // shows the Done text instead.
        if (CustomUiManager.isArenti()) {
            if (isEditState) {
                ivSubmit.setImageResource(R.drawable.ic_new_edit_ok);
                bottomV.setVisibility(View.VISIBLE);
            } else {
                ivSubmit.setImageResource(R.drawable.ic_new_edit);
                bottomV.setVisibility(View.GONE);
            }
        } else {
            if (isEditState) {
                ivSubmit.setVisibility(View.GONE);
                rightText.setVisibility(View.VISIBLE);
                bottomV.setVisibility(View.VISIBLE);
            } else {
                ivSubmit.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.GONE);
                bottomV.setVisibility(View.GONE);
            }
        }

        // Leaving edit mode clears every selection; entering it leaves the selection as it is.
        if (!isEditState) {
            selectAll(isEditState);
        }
        // The list is told after the toolbar and bar change, and the state flag is written last.
        listEdit.showHideEditUI(isEditState);
        isOnEditState = isEditState;
    }


    @OnClick(R2.id.iv_back)
    @Override
    public void onBackClick(View view) {

        // With edit mode open, the first back tap only closes it; a second tap goes back.
        if (handleEditState()) return;

        super.onBackClick(view);
    }

    @Override
    public void onBackPressed() {

        if (handleEditState()) return;

        super.onBackPressed();
    }

    /**
     * Returns true when it has used up the back action by leaving edit mode.
     */
    private boolean handleEditState() {

        if (isOnEditState) {

            showOrHideEdit(false);
            return true;
        }

        return false;
    }

    private void showFragment() {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes any fragment already in the container; commit runs the change later, not
        // at once.
        ft.replace(R.id.container,fragment);
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        // Cancels the FenrofenUser requests still pending and dismisses the loading indicator
        // before the base teardown.
        FenrofenUser.getInstance().cancelAllRequest();
        dismissLoading();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current list type under the same key as the intent extra.
        outState.putInt(INTENT_EXTRA_SHARE_KEY, curType);
    }
}
