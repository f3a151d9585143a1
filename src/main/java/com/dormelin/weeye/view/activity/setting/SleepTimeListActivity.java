/*
 * Shows a device's list of time periods for one kind of schedule and lets the user add, enable and
 * delete entries. The presenter holds the list, the maximum count and which schedule kind is
 * active, and the activity asks it for these each time it redraws. The schedule kind decides the
 * description text, the setter that receives the JSON and the extras sent to SleepTimeAddActivity.
 * The screen has two modes, tracked in the ivSubmit tag: 0 for browsing with an add button and 1
 * for editing with a delete button. Changes are serialized to a JSON array string and handed to
 * the presenter, and showSetTimeList reports the outcome on screen.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerSleepTimeListComponent;
import com.dormelin.weeye.di.modules.setting.SleepTimeListModule;
import com.dormelin.weeye.presenter.setting.SleepTimeListContract;
import com.dormelin.weeye.presenter.setting.SleepTimeListPresenter;
import com.dormelin.weeye.view.adapter.HomeTimeAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;

public class SleepTimeListActivity extends BaseActivity
    implements SleepTimeListContract.View {
  @BindView(R.id.layout_time_list) View layoutTimeList;
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
  @BindView(R.id.layout_bottom_view) View layoutBottomView;
  @BindView(R.id.btn_add) TextView btnAdd;
  @BindView(R.id.btn_delete) View btnDelete;
  @BindView(R.id.tv_des) TextView tvDes;
  @BindView(R.id.empty_view) View emptyView;

  /**
   * Filled by the Dagger component in onCreate; every other method reads it, so nothing that uses
   * it may run before injection.
   */
  @Inject SleepTimeListPresenter presenter;

  public SleepTimeListPresenter getPresenter() {
    return presenter;
  }

  private HomeTimeAdapter mAdapter;
  /**
   * The delete confirmation dialog is built on the first delete and reused afterwards; its confirm
   * handler reads the list when it is clicked, not when the dialog is created.
   */
  private Dialog mPop;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sleep_time_list);
    CustomUiManager.initStatusBar(this, toolbarLayout);

    // Injection must come before initData and initView, and initData before initView, because
    // initView asks the presenter for its schedule kind after the presenter has received the
    // intent extras.
    DaggerSleepTimeListComponent.builder()
        .sleepTimeListModule(new SleepTimeListModule(this))
        .build()
        .inject(this);
    initData();
    initView();
  }

  @Override public void initData() {
    super.initData();
    presenter.initData(this, getIntent().getExtras());
  }

  private void initStatus() {
    // Resets to browsing mode; tag 0 tells onViewClicked that the next tap on ivSubmit should
    // enter edit mode.
    ivSubmit.setImageResource(R.drawable.drawable_delete);
    int padding = DisplayUtil.dpToPx(this, 12);
    ivSubmit.setPadding(padding, padding, padding, padding);
    ivSubmit.setTag(0);
    showDeleteView(true);
    refreshList();
  }

  @Override public void initView() {
    super.initView();
    setTitle(this.getString(R.string.device_setting_time_set));
    // The first matching schedule kind wins. Sound-light alarm and timing record also replace the
    // title, and any other kind falls back to the sleep-time text.
    if (presenter.isLightingPlan()) {
      tvDes.setText(this.getString(R.string.device_setting_light_choose_time));
    } else if (presenter.isChimePlan()) {
      tvDes.setText(this.getString(R.string.device_setting_disturb_choose_time));
    } else if (presenter.isAlarmPlan()) {
      tvDes.setText(this.getString(R.string.device_setting_alarm_choose_time));
    } else if (presenter.getJinglePlan()) {
      tvDes.setText(R.string.device_setting_disturb_choose_time);
    } else if (presenter.isSoundLightAlarmPlan()) {
      tvDes.setText(R.string.device_setting_alarm_choose_time);
      setTitle(this.getString(R.string.com_device_alarm_plan));
    } else if (presenter.isTimingRecord()) {
      tvDes.setText(R.string.device_setting_time_record_desc);
      setTitle(this.getString(R.string.device_setting_time_record));
    } else {
      tvDes.setText(
          this.getString(R.string.device_setting_sleep_choose_time));
    }

    mAdapter = new HomeTimeAdapter(this, this);
    // Jingle entries are shown without their enable switch.
    if (presenter.getJinglePlan()) mAdapter.hideSwitchBtn();
    mRecyclerView.setAdapter(mAdapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    initStatus();
  }

  /**
   * Picks one of three layouts from the list size. For example, with a maximum of 4, three entries
   * show the list, the description and the add button. Four entries hide the whole bottom bar, so
   * nothing more can be added. Zero entries or a null list show the empty view and the add button,
   * and hide both the description and the delete icon.
   */
  @Override public void refreshList() {
    mAdapter.setSleepTimeInfos(presenter.getTimeInfoList());
    mAdapter.notifyDataSetChanged();
    if (presenter.getTimeInfoList() != null
        && presenter.getTimeInfoList().size() > 0) {
      if (presenter.getTimeInfoList().size() < presenter.getMaxSize()) {
        showDeleteView(true);
        emptyView.setVisibility(View.GONE);
        layoutBottomView.setVisibility(View.VISIBLE);
        btnAdd.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.GONE);
        tvDes.setVisibility(View.VISIBLE);
      } else {
        showDeleteView(true);
        emptyView.setVisibility(View.GONE);
        layoutBottomView.setVisibility(View.GONE);
        btnAdd.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        tvDes.setVisibility(View.VISIBLE);
      }
    } else {
      showDeleteView(false);
      emptyView.setVisibility(View.VISIBLE);
      layoutBottomView.setVisibility(View.VISIBLE);
      btnAdd.setVisibility(View.VISIBLE);
      btnDelete.setVisibility(View.GONE);
      tvDes.setVisibility(View.GONE);
    }
  }

  /**
   * Reports the outcome of a save. If the list is empty afterwards, the screen also leaves edit
   * mode and resets; otherwise the adapter gets the presenter's current list with message state 1.
   */
  @Override public void showSetTimeList(boolean isSuccess) {
    dismissLoading();
    if (isSuccess) {
      showToast(R.string.toast_set_success);
    } else {
      showToast(R.string.toast_setting_fail);
    }
    if (presenter.getTimeInfoList().size() <= 0) {
      mAdapter.setEditStatus(false);
      initStatus();
    } else {
      mAdapter.setSleepTimeInfos(presenter.getTimeInfoList());
      mAdapter.changAddDataDeviceMsg(1);
      mAdapter.notifyDataSetChanged();
    }
  }

  @OnClick({ R.id.iv_submit, R.id.btn_delete, R.id.btn_add })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_submit:
        // Tag 0 means browsing: switch to edit mode, swap in the cancel icon and show delete in
        // place of add.
        if ((int) ivSubmit.getTag() == 0) {
          ivSubmit.setTag(1);
          ivSubmit.setImageResource(R.drawable.btn_cancel);
          layoutBottomView.setVisibility(View.VISIBLE);
          btnAdd.setVisibility(View.GONE);
          btnDelete.setVisibility(View.VISIBLE);
          tvDes.setText(this.getString(R.string.device_setting_edit_time_period));
          mAdapter.setEditStatus(true);
          mAdapter.changAddDataDeviceMsg(1);
          mAdapter.notifyDataSetChanged();
        } else {
          // Leaving edit mode brings back the add button only while the list is below the maximum,
          // as refreshList does, and restores the schedule description.
          ivSubmit.setTag(0);
          ivSubmit.setImageResource(R.drawable.drawable_delete);
          if (presenter.getTimeInfoList().size() < presenter.getMaxSize()) {
            layoutBottomView.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
            btnAdd.setVisibility(View.VISIBLE);
          } else {
            layoutBottomView.setVisibility(View.GONE);
          }
          if (presenter.isLightingPlan()) {
            tvDes.setText(this.getString(R.string.device_setting_light_choose_time));
          } else if (presenter.isChimePlan()) {
            tvDes.setText(this.getString(R.string.device_setting_disturb_choose_time));
          } else if (presenter.isAlarmPlan()) {
            tvDes.setText(this.getString(R.string.device_setting_alarm_choose_time));
          } else if (presenter.getJinglePlan()) {
            tvDes.setText(R.string.device_setting_disturb_choose_time);
          } else if(presenter.isSoundLightAlarmPlan()){
            tvDes.setText(R.string.device_setting_alarm_choose_time);
          } else if (presenter.isTimingRecord()) {
            tvDes.setText(R.string.device_setting_time_record_desc);
          } else {
            tvDes.setText(
                this.getString(R.string.device_setting_sleep_choose_time));
          }
          mAdapter.setEditStatus(false);
          mAdapter.changAddDataDeviceMsg(0);
          mAdapter.notifyDataSetChanged();
        }
        break;
      case R.id.btn_add:
        // Adding is blocked while entries are being selected for deletion.
        if (mAdapter.isEditStatus()) return;
        // A disabled entry running from 00:00 to 00:00 is the starting value that the add screen
        // edits.
        SleepTimeInfo mTimeInfo = new SleepTimeInfo();
        mTimeInfo.setStartTime("00:00");
        mTimeInfo.setEndTime("00:00");
        mTimeInfo.setEnable(false);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(this, SleepTimeAddActivity.class);
        bundle.putSerializable("SleepTimeInfo", mTimeInfo);
        bundle.putBoolean("isAddMode", true);
        bundle.putBoolean("isAlarmPlan", presenter.isAlarmPlan());
        bundle.putBoolean("chimeplan", presenter.isChimePlan());
        bundle.putBoolean("isLightingPlan", presenter.isLightingPlan());
        bundle.putBoolean("isJinglePlan", presenter.getJinglePlan());
        bundle.putBoolean("isSoundLightAlarmPlan", presenter.isSoundLightAlarmPlan());
        bundle.putBoolean("isTimingRecord", presenter.isTimingRecord());
        // Only the jingle schedule passes the whole list, and onActivityResult reads a jingle
        // result back as a list from the reply intent.
        if (presenter.getJinglePlan()) {
          bundle.putSerializable("SleepTimeInfoList",presenter.getTimeInfoList());
        }
        intent.putExtras(bundle);
        // Request code 28; onActivityResult acts on any RESULT_OK reply without checking this
        // code.
        startActivityForResult(intent, 28);
        break;
      case R.id.btn_delete:
        // With nothing selected, a toast is shown and no dialog opens.
        if (mAdapter.isNothingSelect()) {

          showToast(R.string.toast_unselect);
          return;
        }

        if (mPop == null) {
          //提示框

          mPop = CommonUtils.showDlg(
              this, this.getString(R.string.alert_tips),
              this.getString(R.string.alert_delete),
              this.getString(R.string.com_ok), (arg0, arg1) -> {
                arg0.dismiss();
                showLoading();
                // Confirming sends getTimeListString's array to the setter for the current
                // schedule kind, checked in the same order as initView.
                if (presenter.isLightingPlan()) {
                  presenter.setLightingPlanTimes(getTimeListString());
                } else if (presenter.isChimePlan()) {
                  presenter.setChimelanTimes(getTimeListString());
                } else if (presenter.isAlarmPlan()) {
                  presenter.setAlarmPlanTimes(getTimeListString());
                } else if (presenter.getJinglePlan()) {
                  presenter.setJinglePlan(getTimeListString());
                } else if (presenter.isSoundLightAlarmPlan()){
                  presenter.setSoundLightAlarmPlanTimes(getTimeListString());
                }else if (presenter.isTimingRecord()){
                  presenter.setTimingRecordList(getTimeListString());
                } else {
                  presenter.setSleepModeTimes(getTimeListString());
                }
              }, this.getString(R.string.com_cancel), (arg0, arg1) -> arg0.dismiss(),
              false);
        }
        if (mPop != null) {
          mPop.show();
        }
        break;
    }
  }

  /**
   * Shows loading and sends the serialized list to the first matching setter: lighting, chime,
   * alarm, sound-light alarm, timing record, otherwise sleep mode.
   */
  public void postSleepTimeEnable() {
    showLoading();
    if (presenter.isLightingPlan()) {
      presenter.setLightingPlanTimes(getTimeListString());
    } else if (presenter.isChimePlan()) {
      presenter.setChimelanTimes(getTimeListString());
    } else if (presenter.isAlarmPlan()) {
      presenter.setAlarmPlanTimes(getTimeListString());
    }else if(presenter.isSoundLightAlarmPlan()){
      presenter.setSoundLightAlarmPlanTimes(getTimeListString());
    }else if (presenter.isTimingRecord()){
      presenter.setTimingRecordList(getTimeListString());
    } else {
      presenter.setSleepModeTimes(getTimeListString());
    }
  }

  /**
   * Builds the array from the adapter's entries, not the presenter's, using the keys enable,
   * start_time, stop_time and repeat. Entries whose delMsgFlag is 2 are skipped; for example, of
   * three entries with the middle one flagged 2, the result holds the first and the third.
   */
  public String getTimeListString() {
    BaseJSONArray jsonArray = new BaseJSONArray();
    for (int i = 0; i < mAdapter.getItemCount(); i++) {
      SleepTimeInfo sleepTimeInfo = mAdapter.getSleepTimeInfos().get(i);
      BaseJSONObject jsonObject = new BaseJSONObject();
      jsonObject.put("enable", sleepTimeInfo.isEnable());
      jsonObject.put("start_time", sleepTimeInfo.getStartTime());
      jsonObject.put("stop_time", sleepTimeInfo.getEndTime());
      jsonObject.put("repeat", getSleepDayToString(sleepTimeInfo.getRepeat()));
      if (sleepTimeInfo.getDelMsgFlag() != 2) {
        jsonArray.put(jsonObject);
      }
    }
    return jsonArray.toString();
  }

  /**
   * Copies the day numbers in order, so the list [1, 3, 5] becomes the JSON array [1,3,5]; a null
   * list gives an empty array.
   */
  public JSONArray getSleepDayToString(ArrayList<Integer> sleepDayList) {
    if (sleepDayList == null) {
      return new JSONArray();
    }
    JSONArray jsonArray = new JSONArray();
    for (int i = 0; i < sleepDayList.size(); i++) {
      jsonArray.put(sleepDayList.get(i));
    }
    return jsonArray;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed replies leave the list untouched.
    if (resultCode != RESULT_OK) {
      return;
    }
    // A jingle reply carries the list itself, and with no intent the list is fetched again. Other
    // kinds rebuild the list in the presenter and return to browsing mode.
    if (presenter.getJinglePlan()){
      if (data != null){
        ArrayList<SleepTimeInfo> timeInfoList = (ArrayList<SleepTimeInfo>)data.getSerializableExtra("SleepTimeInfoList");
        presenter.setTimeInfoList(timeInfoList);
        refreshList();
      }else {
        presenter.getJinglePlanList();
      }
    }else {
      presenter.stringToTimeList();
      initStatus();
    }
  }

  @Override public void finish() {
    // Every exit reports RESULT_OK. For a jingle schedule, the second setResult replaces this one
    // with an intent that carries an emptiness flag and the list as a JSON string.
    setResult(RESULT_OK);
    if (presenter.getJinglePlan()) {
      Intent intent = new Intent();
      ArrayList<SleepTimeInfo> timeInfoList = presenter.getTimeInfoList();
      boolean isEmpty = (timeInfoList == null || timeInfoList.isEmpty());
      intent.putExtra("jingle_plan_empty",isEmpty);
      String planJson = getPlanJson(timeInfoList);
      intent.putExtra("SleepTimeInfoList",planJson);
      setResult(RESULT_OK,intent);
    }
    super.finish();
  }

  /**
   * Works like getTimeListString but reads the presenter's list and keeps every entry; a null list
   * gives an empty array.
   */
  private String getPlanJson(ArrayList<SleepTimeInfo> timeInfoList) {
    BaseJSONArray array = new BaseJSONArray();
    if (timeInfoList != null){
      for (int i = 0; i < timeInfoList.size(); i++) {
        SleepTimeInfo sleepTimeInfo = timeInfoList.get(i);
        BaseJSONObject object = new BaseJSONObject();
        object.put("enable",sleepTimeInfo.isEnable());
        object.put("start_time",sleepTimeInfo.getStartTime());
        object.put("stop_time",sleepTimeInfo.getEndTime());
        object.put("repeat", getSleepDayToString(sleepTimeInfo.getRepeat()));
        array.put(object);
      }
    }
    return  array.toString();
  }
  /**
   * On devices that support a siren alarm, the delete icon stays hidden whatever isShow says.
   */
  private void showDeleteView(Boolean isShow){
    if (isSupportSirenAlarm()){
      ivSubmit.setVisibility(View.GONE);
    }else{
      ivSubmit.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
  }

  private boolean isSupportSirenAlarm() {
    return FenrofenDeviceUtil.isSupportSirenAlarm(presenter.getCameraInfo());
  }
}
