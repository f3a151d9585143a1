/*
 * Lists the device's timed patrol entries and lets the user switch each one on or off, delete
 * several at once, or add new ones through TimeSetPopActivity. updateMethod fetches the device
 * parameters, parses and sorts the patrol times into mAdapter, and then calls initStatus to set
 * the toolbar, empty view and description from what the adapter holds. Each edit changes the
 * adapter's list in place, and sendPatrol then pushes that whole list to the device as JSON. The
 * inherited rightText and ivSmallSubmit switch between a normal mode, with the add button shown,
 * and an edit mode, with the delete button shown.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.PatrolBean;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerRegularlyPatrolComponent;
import com.dormelin.weeye.di.modules.setting.RegularlyPatrolModule;
import com.dormelin.weeye.presenter.setting.RegularlyPatrolContract;
import com.dormelin.weeye.presenter.setting.RegularlyPatrolPresenter;
import com.dormelin.weeye.view.adapter.HomeTimeTwoAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class RegularlyPatrolActivity extends BaseActivity implements RegularlyPatrolContract.View {

    @Inject
    RegularlyPatrolPresenter presenter;
    @BindView(R.id.btn_add)
    TextView btnAdd;

    @BindView(R.id.layout_time_list)
    View layoutTimeList;
    @BindView(R.id.rv_setting_item)
    RecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.btn_delete)
    RelativeLayout btn_delete;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.tv_des)
    TextView tvDes;

    /**
     * Becomes true once a bus refresh has run; while it is true, initStatus leaves rightText's
     * text and tag as they are.
     */
    private boolean isShow = false;

    /**
     * Created in initView; its patrol list is the one the delete and toggle handlers edit in place
     * and send to the device.
     */
    private HomeTimeTwoAdapter mAdapter;

    /**
     * Shared with TimeSetPopActivity so it can read the current entries. It is set when the list
     * is non-empty and reset to null otherwise.
     */
    public static List<PatrolBean> patrolList = null;

    /**
     * Holds the most recent delete confirmation dialog returned by CommonUtils.showDlg.
     */
    private Dialog mPop;

    /**
     * Subscription to the bus refresh event; onResume replaces it and onDestroy disposes it.
     */
    private Disposable refreshDisposable;

    public RegularlyPatrolPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regularly_patrol);
        // Injection must come before initData, which uses presenter, and initView must run before
        // initData, because the callback in updateMethod writes to mAdapter.
        DaggerRegularlyPatrolComponent.builder()
                .regularlyPatrolModule(new RegularlyPatrolModule(this))
                .build().inject(this);
        initView();
        initData();

    }

    @Override
    public void initData() {
        super.initData();
        // The presenter receives the launch extras; the patrol entries themselves are then fetched
        // from the device by updateMethod.
        presenter.initData(this, getIntent().getExtras());
        updateMethod();

    }

    /**
     * Serializes the list with fastjson into a JSON array string and sends it as the device's
     * timed patrol setting. On success it only logs; on failure it shows a toast and leaves the
     * adapter's list as edited.
     */
    private void sendPatrol(List<PatrolBean> info) {
        FenrofenUser.getInstance().setTimedPatrol(JSON.toJSON(info).toString(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Log.i("modely", "onSuccess: "+JSON.toJSON(info).toString());
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                showToast("保存失败！");
            }
        });
    }


    private void updateMethod() {
        showLoading();
        // Both callbacks dismiss the loading indicator shown just above before doing anything
        // else.
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                dismissLoading();
                if (deviceParams != null) {
                    try {
                        ArrayList<PatrolBean> patrolInfos = new ArrayList<>();
                        // An empty or missing time list still yields an empty ArrayList, so the
                        // adapter is cleared and initStatus shows the empty view.
                        if (!TextUtils.isEmpty(deviceParams.getPatrolTimeList())) {
                            BaseJSONArray array = new BaseJSONArray(deviceParams.getPatrolTimeList());
                            patrolInfos = JsonUtil.getPatrolTimingInfos(array);
                            // Orders entries by time, earliest first, by dropping the colon and
                            // comparing the numbers, so a value like "08:30" becomes 830 and sorts
                            // before "14:05" at 1405.
                            Collections.sort(patrolInfos, new Comparator<PatrolBean>() {
                                @Override
                                public int compare(PatrolBean PatrolBean, PatrolBean t1) {
                                    return Integer.parseInt(PatrolBean.getT().replace(":", "")) - Integer.parseInt(t1.getT().replace(":", ""));
                                }
                            });
                        }
                        mAdapter.setPatrolBeans(patrolInfos);
                        mAdapter.notifyDataSetChanged();
                        initStatus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no parameters the adapter keeps its current list and only the status
                    // views are refreshed.
                    initStatus();
                }

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                dismissLoading();
                Log.i("modely", "onFailed: " + errorMsg);
                // On a failed fetch the adapter is left untouched and only the status views are
                // refreshed.
                initStatus();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_patrol_regular));
        mAdapter = new HomeTimeTwoAdapter(this, this);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // Asks for confirmation only when at least one entry is selected for deletion; with no
        // selection the tap does nothing.
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PatrolBean> removeList = mAdapter.getDeletePosList();
                if (removeList.size() > 0) {
                    mPop = CommonUtils.showDlg(RegularlyPatrolActivity.this, getString(R.string.alert_tips), getString(R.string.alert_delete), getString(R.string.com_ok),
                            (d, w) -> {
                                d.dismiss();
                                List<PatrolBean> list = mAdapter.getPatrolBeans();
                                // Removes the selected entries from the adapter's own list, so the
                                // adapter sees the change without being given a new list.
                                list.removeAll(removeList);
                                mAdapter.notifyDataSetChanged();
                                // When nothing is left, the screen leaves edit mode and falls back
                                // to the empty view with the add button.
                                if (mAdapter.getPatrolBeans() == null || mAdapter.getPatrolBeans().size() <= 0) {
                                    emptyView.setVisibility(View.VISIBLE);
                                    initStatus();
                                    rightText.setTag(0);
                                    rightText.setVisibility(View.GONE);
                                    btn_delete.setVisibility(View.GONE);
                                    btnAdd.setVisibility(View.VISIBLE);
                                    mAdapter.setEditStatus(false);
                                    mAdapter.notifyDataSetChanged();
                                }
                                // The remaining list is sent even when it is empty, which clears
                                // every patrol time on the device.
                                sendPatrol(list);
                            }, getString(R.string.com_cancel),
                            (d, w) -> {
                                d.dismiss();
                            }, false);

                }
            }
        });

        // Called when a row's switch changes. It sets the enable flag of entry i to 1 for on or 0
        // for off, then pushes the whole list to the device.
        mAdapter.setItemUpdate(new HomeTimeTwoAdapter.ItemUpdate() {
            @Override
            public void ItemUpdate(PatrolBean info, int i, boolean status) {
                List<PatrolBean> list = mAdapter.getPatrolBeans();
                if (list != null) {
                    for (int j = 0; j < list.size(); j++) {
                        if (status == true) {
                            list.get(i).setEnable(1);

                        } else {
                            list.get(i).setEnable(0);
                        }
                    }
                    sendPatrol(list);
                }
            }
        });

        // Re-evaluated after each selection change, so the delete button looks active exactly when
        // one or more entries are selected.
        mAdapter.setItemDelete(new HomeTimeTwoAdapter.ItemDelete() {
            @Override
            public void onItemClick(PatrolBean info, int position) {
                if (mAdapter.getDeletePosList().size() > 0) {
                    setButton(true);
                } else {
                    setButton(false);
                }
            }
        });
    }

    /**
     * Sets up the toolbar and content views from the adapter's list. With entries present, the
     * edit text and description are shown and the empty view is hidden; with none, the toolbar
     * actions and description are hidden and the empty view is shown.
     */
    private void initStatus() {
        // Skipped after a bus refresh, because isShow stays true from then on.
        if (!isShow) {
            rightText.setText(getString(R.string.com_edit));
            rightText.setTag(0);
            isShow = false;
        }
        rightText.setTextColor(getResources().getColor(R.color.color_main));
        int padding = DisplayUtil.dpToPx(this, 12);
        rightText.setPadding(padding, padding, padding, padding);
        ivSmallSubmit.setImageResource(R.drawable.ic_new_edit);
        ivSmallSubmit.setVisibility(View.VISIBLE);
        if (mAdapter.getPatrolBeans() != null && mAdapter.getPatrolBeans().size() > 0) {
            // Both branches show the same views, whether or not the presenter's list has reached
            // getMaxSize().
            if (presenter.getTimeInfoList().size() < presenter.getMaxSize()) {
                rightText.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                tvDes.setVisibility(View.VISIBLE);
            } else {
                rightText.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                tvDes.setVisibility(View.VISIBLE);
            }
        } else {
            rightText.setVisibility(View.GONE);
            ivSmallSubmit.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSetTimeList(boolean isSuccess) {
        dismissLoading();
    }

    @OnClick({R.id.tv_right_text, R.id.btn_add, R.id.iv_small_submit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Leaves edit mode. Tag 0 marks normal mode, the add button returns, and the adapter
            // stops showing its selection state.
            case R.id.tv_right_text:
                rightText.setTag(0);
                rightText.setVisibility(View.GONE);
                ivSmallSubmit.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
                btnAdd.setVisibility(View.VISIBLE);
                mAdapter.setEditStatus(false);
                mAdapter.notifyDataSetChanged();
                break;
            // Enters edit mode. Tag 1 marks edit mode, the text reads done, and the delete button
            // starts in its inactive look until something is selected.
            case R.id.iv_small_submit:
                rightText.setTag(1);
                rightText.setText(getString(R.string.com_done));
                rightText.setVisibility(View.VISIBLE);
                ivSmallSubmit.setVisibility(View.GONE);
                btnAdd.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                setButton(false);
                mAdapter.setEditStatus(true);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_add:
                // The list is shared through the static patrolList before the add screen opens, so
                // that screen can read the existing entries.
                if (mAdapter.getPatrolBeans() != null && mAdapter.getPatrolBeans().size() > 0) {
                    patrolList = mAdapter.getPatrolBeans();
                    Log.i("modely","Adapter.getPatrolBeans().size()"+mAdapter.getPatrolBeans().size());
                } else {
                    patrolList = null;
                }
                intent = new Intent();
                intent.setClass(this, TimeSetPopActivity.class);
                // Request code 28 is what onActivityResult checks before reloading after a non-OK
                // return.
                startActivityForResult(intent, 28);

                break;
        }
    }

    /**
     * With a selection, the delete label turns red with the filled trash icon above it; without
     * one, it gets the light colour and the plain icon.
     */
    private void setButton(boolean hasCheck) {
        if (hasCheck) {
            tvDelete.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_red_ff6969, null));
            Drawable topDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_trash_can_1, null);
            tvDelete.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        } else {
            tvDelete.setTextColor(ResourcesCompat.getColor(getResources(), R.color.font_light, null));
            Drawable topDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_trash_can_0, null);
            tvDelete.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes again on every resume, replacing the earlier subscription. Each
        // "EVENT_REFRESH_TIME_LIST" string on the bus clears the list and reloads it from the device.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        RxBus.getInstance().toObservable(String.class)
                .filter(s -> s.equals("EVENT_REFRESH_TIME_LIST"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                        refreshDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        // The list is cleared and the empty view hidden before the reload, so
                        // stale rows don't stay visible while the device is queried.
                        mAdapter.getPatrolBeans().clear();
                        emptyView.setVisibility(View.GONE);
                        updateMethod();
                        isShow = true;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Disposes the subscription when the bus stream completes.
                        d.dispose();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops listening to the bus once the activity is gone.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its request code, rebuilds the presenter's time list from its
        // string form and refreshes the status views without going back to the device.
        if (resultCode == RESULT_OK) {
            presenter.stringToTimeList();
            initStatus();
        } else if (requestCode == 28) {
            mAdapter.getPatrolBeans().clear();
            emptyView.setVisibility(View.GONE);
            updateMethod();
        }
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
