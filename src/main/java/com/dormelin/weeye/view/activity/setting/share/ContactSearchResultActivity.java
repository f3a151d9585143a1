/*
 * Shows the result of a contact search for one of three flows picked by the presenter's share
 * type: 0 shares a device with a user, 1 adds a family member, and 2 requests to join a family.
 * onCreate injects the presenter, hands it the saved state or the intent extras, then sets the
 * title from the type. loadSuccess gets type-specific arguments. They fill the shared header
 * views, set the tv_share button's text and enabled state, and inflate a type-specific ViewStub.
 * Permission choices go to the presenter or into the listed CameraInfo items, and a tap on
 * tv_share asks the presenter to share.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FamilyMemberToAdd;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenFamilyToJoin;
import com.fenrofen.sdk.bean.ShareUserInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.HomeForJoin;
import com.dormelin.weeye.di.components.setting.DaggerContactSearchResultComponent;
import com.dormelin.weeye.di.modules.setting.ContactSearchResultModule;
import com.dormelin.weeye.presenter.setting.ContactSearchResultContract;
import com.dormelin.weeye.presenter.setting.ContactSearchResultPresenter;
import com.dormelin.weeye.view.DevicePermissionSettingDialog;
import com.dormelin.weeye.view.adapter.DeviceListPermissionAdapter;
import com.dormelin.weeye.view.adapter.HomeListJoinHomeAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ContactSearchResultActivity extends BaseActivity implements ContactSearchResultContract.View
{

    /**
     * Null until the inject call in onCreate, so nothing may use it before that line.
     */
    @Inject
    ContactSearchResultPresenter presenter;
    @BindView(R.id.sdv_head_icon)
    SimpleDraweeView sdvHeadIcon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_share_desc)
    TextView tvShareDesc;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Intent extras kept so onSaveInstanceState can copy deviceID and userAccount into the saved
     * state.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_contact);
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);

        // Must run before initData below, because presenter is assigned here.
        DaggerContactSearchResultComponent.builder().contactSearchResultModule(new ContactSearchResultModule(this)).build().inject(this);

        bundle = getIntent().getExtras();
        // On recreation the saved state is passed instead of the extras; it holds only the
        // deviceID and userAccount written by onSaveInstanceState.
        presenter.initData(this, savedInstanceState == null ? bundle : savedInstanceState);

        // Runs after initData because the title depends on the share type the presenter holds.
        initView();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Logs a statistics event with no extra data on every resume.
        StatInterface.getInstance().addData(null, "050301");
    }

    @Override
    public void initView()
    {

        // Any other type keeps the default title. Only type 2 relabels the button here; the other
        // types set its text when loadSuccess arrives.
        int shareType = presenter.getShareType();
        if (shareType == 0)
        {
            setTitleResId(R.string.device_setting_share);
        } else  if (shareType == 1)
        {
            setTitleResId(R.string.device_family_add_member);
        } else if (shareType == 2)
        {
            setTitleResId(R.string.device_family_join_family);
            tvShare.setText(R.string.device_family_request_join);
        }
    }

    @Override
    public void showError(String error)
    {
        dismissLoading();
        showToast(error);
    }

    @Override
    public void showError(int resultCode, String error)
    {
        showError(error);
        // Only code 1018 closes the screen after the toast; any other code leaves it open.
        if (resultCode == 1018)
        {
            finish();
        }
    }

    /**
     * The args layout depends on shareType: 0 gives ShareUserInfo and the device id String, 1
     * gives FamilyMemberToAdd and the family name, 2 gives FenrofenFamilyToJoin and a List of
     * HomeForJoin. Any other order fails the casts with ClassCastException.
     */
    @Override
    public void loadSuccess(int shareType, Object... args)
    {
        dismissLoading();
        if (shareType == 0)
        {
            ShareUserInfo userInfo = (ShareUserInfo) args[0];
            String deviceId = (String) args[1];
            setDeviceShareContactInfo(userInfo,deviceId);
        } else if (shareType == 1)
        {
            FamilyMemberToAdd memberToAdd = (FamilyMemberToAdd) args[0];
            String familyName = (String) args[1];
            setAddHomeMemberUI(memberToAdd, familyName);
        } else if (shareType == 2)
        {
            FenrofenFamilyToJoin familyToJoin = (FenrofenFamilyToJoin) args[0];
            // Unchecked cast: the element type is not checked here, only when items are later read
            // as HomeForJoin.
            List<HomeForJoin> homeForJoinList = (List<HomeForJoin>) args[1];
            setJoinHomeUI(familyToJoin, homeForJoinList);
        }
    }

    @Override
    public void shareRequestSuccess()
    {
        dismissLoading();
        showToast(getString(R.string.toast_friend_wait_deal));
        // The button is relabelled and disabled before finish, so it cannot be tapped again while
        // the activity closes.
        tvShare.setText(getString(R.string.device_share_waiting_acceptance));
        tvShare.setEnabled(false);
        finish();
    }

    @Override
    public void shareRequestFail(String error)
    {
        dismissLoading();
        showToast(error);
        // The error text is shown on the button as well as in the toast.
        tvShare.setText(error);
        tvShare.setEnabled(false);
        finish();
    }

    /**
     * Inflates the device-share permission picker and keeps its two check marks in step with the
     * presenter's permission value. An access sign of 1 selects option 1 and any other sign
     * selects option 0, so the presenter starts from the user's current access. Click listeners
     * are attached only when shareStatus is neither "1" nor "2". Otherwise the current choice is
     * shown but cannot be changed.
     */
    private void initDeviceShareUI(ShareUserInfo deviceShareInfo)
    {
        // 0-无共享关系 1-有共享关系 2-等待接收共享
        String shareStatus = deviceShareInfo.getShareStatus();
        int shareAccessSign = deviceShareInfo.getShareAccessSign();
        ViewStub viewstub_device_share = findViewById(R.id.view_stub_device_share);
        // An inflated ViewStub has no parent, so this check lets the method run again on a later
        // loadSuccess without inflating twice.
        if (viewstub_device_share.getParent() != null)
            viewstub_device_share.inflate();

        View iv_choose_0 = findViewById(R.id.iv_choose_0);
        View iv_choose_1 = findViewById(R.id.iv_choose_1);
        iv_choose_0.setVisibility(View.VISIBLE);
        iv_choose_1.setVisibility(View.INVISIBLE);
        if(shareAccessSign == 1)
        {
            iv_choose_0.setVisibility(View.INVISIBLE);
            iv_choose_1.setVisibility(View.VISIBLE);
        }
        presenter.setDeviceSharePermission(shareAccessSign == 1 ? 1 : 0);
        View.OnClickListener click = new View.OnClickListener()
        {
            // Starts at the row matching the initial sign, so tapping the row already chosen
            // returns early and sends no duplicate value.
            int curChosen = shareAccessSign == 1 ? R.id.v_permission_1 : R.id.v_permission_0;
            @Override
            public void onClick(View v)
            {
                int chosenId = v.getId();
                if (curChosen == chosenId)
                    return;

                if (chosenId == R.id.v_permission_0)
                {
                    iv_choose_0.setVisibility(View.VISIBLE);
                    iv_choose_1.setVisibility(View.INVISIBLE);
                    presenter.setDeviceSharePermission(0);
                } else
                {
                    iv_choose_0.setVisibility(View.INVISIBLE);
                    iv_choose_1.setVisibility(View.VISIBLE);
                    presenter.setDeviceSharePermission(1);
                }

                curChosen = chosenId;
            }
        };

        if (!TextUtils.equals("1", shareStatus) && !TextUtils.equals("2", shareStatus))
        {
            findViewById(R.id.v_permission_0).setOnClickListener(click);
            findViewById(R.id.v_permission_1).setOnClickListener(click);
        }
    }


    /**
     * Turns shareStatus into a button state. "0" gives an enabled request button, "1" and "2" give
     * disabled buttons, and any other string leaves sign at -1. That default acts like "0", so "3"
     * also gives an enabled request button.
     */
    public synchronized void setDeviceShareContactInfo(ShareUserInfo userInfo, String cameraId) {
        String shareStatus = userInfo.getShareStatus();
        int sign = -1;
        switch (shareStatus) {
            case "0":
                sign = 0;
                break;
            case "1":
                sign = 1;
                break;
            case "2":
                sign = 2;
                break;
        }
        switch (sign) {
            case 0: // 未共享
                tvShare.setText(getString(R.string.toast_request_share));
                tvShare.setEnabled(true);
                break;
            case 1://已共享
                tvShare.setText(getString(R.string.add_shared));
                tvShare.setEnabled(false);
                break;
            case 2://等待接收
                tvShare.setText(getString(R.string.device_share_waiting_acceptance));
                tvShare.setEnabled(false);
                break;
            default:
                tvShare.setText(getString(R.string.toast_request_share));
                tvShare.setEnabled(true);
                break;
        }

        setHeadshot(userInfo.getUserIcon());
        // The camera id is formatted into the confirmation text.
        tvShareDesc.setText(String.format(getString(R.string.device_setting_share_confirm_des), cameraId));

        String nickname = userInfo.getUserName();
        String account = userInfo.getUserAccount();
        tvNickname.setText(nickname);
        tvAccount.setText(account);

        // 设备共享权限选择
        initDeviceShareUI(userInfo);

        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("deviceid", cameraId);
        // Records the button text set by the switch above, so this must stay after it.
        map.put("sharestatus", tvShare.getText().toString());
        StatInterface.getInstance().addData(map, "050302");

    }

    /**
     * 设置头像
     * @param userIcon
     * */
    private void setHeadshot(String userIcon)
    {
        FenrofenGlideImgHelper.setHeadshot(sdvHeadIcon, userIcon);
    }



    /**
     * 加入家庭界面
     * */
    private void setJoinHomeUI(FenrofenFamilyToJoin familyToJoin, List<HomeForJoin> homeForJoinList)
    {
        // State 0 means at least one family can still be joined; 1 disables the button.
        int state = getJoinHomeState(familyToJoin);
        setJoinHomeBtn(state);
        setHeadshot(familyToJoin.getImageUrl());
        tvShareDesc.setText(R.string.device_family_share_request_join_family);

        String nickname = familyToJoin.getUserName();
        String account = familyToJoin.getUserAccount();
        tvNickname.setText(nickname);
        tvAccount.setText(account);

        ViewStub viewstub_device_list_join_member = findViewById(R.id.view_stub_home_list_join_member);
        if (viewstub_device_list_join_member.getParent() != null)
            viewstub_device_list_join_member.inflate();

        // Looks up the list inside the layout the stub above just inflated.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        HomeListJoinHomeAdapter adapter = new HomeListJoinHomeAdapter(homeForJoinList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HomeForJoin>() {
            @Override
            public void onItemClick(BaseQuickAdapter<HomeForJoin, ?extends BaseViewHolder> adapter, View view, int position)
            {
                HomeForJoin homeForJoin = adapter.getItem(position);
                // Only homes with joinStatus 0 can be selected; taps on other rows are ignored.
                if(homeForJoin.data.getJoinStatus() == 0)
                {
                    HomeListJoinHomeAdapter joinHomeAdapter = (HomeListJoinHomeAdapter) adapter;
                    joinHomeAdapter.selectOrUnselect(homeForJoin, view);
                }
            }
        });
        adapter.bindToRecyclerView(recyclerView);
    }

    /**
     * Returns 0 if any family in the list has joinStatus 0, and 1 otherwise. The loop breaks at
     * the first match, so joinableNum never passes 1. For example, statuses [1, 0] give 0, while
     * [1, 1], an empty list or null give 1.
     */
    private int getJoinHomeState(FenrofenFamilyToJoin familyToJoin)
    {
        // 判断 是否已加入所有家庭
        int joinableNum = 0;
        List<FenrofenFamily> familyList = familyToJoin.getFamilyList();
        if(familyList != null && !familyList.isEmpty())
        {
            for (FenrofenFamily family : familyList)
            {
                if(family.getJoinStatus() == 0)
                {
                    joinableNum++;
                    break;
                }
            }
        }
        return joinableNum != 0 ? 0 : 1;
    }

    /**
     * 添加家庭成员
     * */
    private void setAddHomeMemberUI(FamilyMemberToAdd familyMemberToAdd, String familyName)
    {
        int state = getAddMemberState(familyMemberToAdd);
        setAddMemberBtn(state);
        setHeadshot(familyMemberToAdd.getImageUrl());

        String nickname = familyMemberToAdd.getUserName();
        String account = familyMemberToAdd.getUserAccount();
        tvNickname.setText(nickname);
        tvAccount.setText(account);

        // The nickname fills the first format argument and the family name the second.
        String desc = ""+ String.format(getString(R.string.device_family_invite_join_family_android), nickname, familyName);
        tvShareDesc.setText(desc);

        //列出家庭下所有设备供选择
        ViewStub viewstub_device_list_add_member = findViewById(R.id.view_stub_device_list_add_member);
        if (viewstub_device_list_add_member.getParent() != null)
            viewstub_device_list_add_member.inflate();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_list_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The invited flag goes to the adapter as 1 or 0, matching the button state from
        // getAddMemberState.
        DeviceListPermissionAdapter adapter = new DeviceListPermissionAdapter(familyMemberToAdd.getFamilyDevices(), (familyMemberToAdd.isHasInvited() ? 1 : 0));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CameraInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<CameraInfo, ?extends BaseViewHolder> adapter, View view, int position)
            {
                // Per-device permissions can be edited only while the member has not been invited.
                boolean canSetPermission = !familyMemberToAdd.isHasInvited();
                if(canSetPermission)
                {
                    showSelectWindow(position, adapter);
                }
            }
        });

        // Placeholder the adapter is given for a family with no devices.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        ImageView ivEmptyIc = (ImageView) emptyView.findViewById(R.id.iv_empty_view_ic);
        ivEmptyIc.setImageResource(R.drawable.ic_empty_view_no_devices);
        TextView tvEmptyTip = (TextView) emptyView.findViewById(R.id.tv_empty_view_tip);
        tvEmptyTip.setText(R.string.device_null);
        adapter.setEmptyView(emptyView);

        // Bound last, after the listener and the empty view are set on the adapter.
        adapter.bindToRecyclerView(recyclerView);
    }

    private int getAddMemberState(FamilyMemberToAdd familyMemberToAdd)
    {
        return familyMemberToAdd.isHasInvited() ? 1 : 0;
    }

    private void setAddMemberBtn(int state)
    {
        // State 0 enables an add button; state 1 shows a disabled added label.
        if (state == 0)//可添加
        {
            tvShare.setText(getString(R.string.com_add));
            tvShare.setEnabled(true);
        } else if (state == 1)//已添加
        {
            tvShare.setText(getString(R.string.com_added));
            tvShare.setEnabled(false);
        }
    }

    private void setJoinHomeBtn(int state)
    {
        // The label is the same in both states; only the enabled flag changes.
        tvShare.setText(R.string.device_family_request_join);
        if (state == 0)//可加入
        {
            tvShare.setEnabled(true);
        } else if (state == 1)//已加入
        {
            tvShare.setEnabled(false);
        }
    }

    /**
     * Created on first use and then reused, so its listener keeps the adapter from that first
     * call.
     */
    private DevicePermissionSettingDialog permissionSettingDialog;
    /**
     * The row position travels through setData as the dialog's Object payload. This lets one
     * reused dialog update whichever row it was opened for.
     */
    private void showSelectWindow(int position, final BaseQuickAdapter<CameraInfo, ? extends BaseViewHolder> adapter) {
        if (permissionSettingDialog == null) {
            permissionSettingDialog = new DevicePermissionSettingDialog(this, 1, new DevicePermissionSettingDialog.onPermissionSelectedListener() {
                @Override
                public void onPermissionSelected(int permissionType, Object object) {
                    // Unboxes the position given to setData below; that must stay an Integer or
                    // this cast fails.
                    int position = (int) object;
                    CameraInfo cameraInfo = adapter.getItem(position);
                    cameraInfo.setPermission(permissionType);
                    adapter.notifyItemChanged(position);
                }
            });
        }

        // Preselects the row's current permission in the dialog.
        int permission = adapter.getItem(position).getPermission();
        permissionSettingDialog.setData(permission, position);
        permissionSettingDialog.show();
    }

    @Override
    protected void onDestroy()
    {
        // Dismisses a showing dialog so its window is not left attached to a destroyed activity.
        if (permissionSettingDialog != null && permissionSettingDialog.isShowing())
        {
            permissionSettingDialog.dismiss();

        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_share})
    public void onViewClicked()
    {
        // Only result 2 gets feedback here, a prompt to choose a family; other results show
        // nothing from this method.
        int resultCode = presenter.share();
        if (resultCode == 2)
        {
            showToast(R.string.toast_choose_family);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Falls back to -1 and an empty string when a key is missing. This Bundle is what initData
        // receives after recreation.
        long deviceID = bundle.getLong("deviceID", -1);
        String account = bundle.getString("userAccount", "");
        outState.putLong("deviceID", deviceID);
        outState.putString("userAccount", account);
        super.onSaveInstanceState(outState);
    }
}
