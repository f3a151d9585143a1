/*
 * Keeps the state of a registration screen. On restore it loads a phone-code map from a raw JSON
 * resource and reads the region, account and promotion flag from the Bundle. It then builds the
 * remembered-account list from the stored "account:country:phone" string. saveAccountData rewrites
 * that string with the newest account first and can also store a text against the account. A
 * one-second countdown reports the seconds left to the view, and initData must run first because
 * it sets the context, preferences and list.
 */
package com.dormelin.weeye.presenter.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.JsonUtils;
import com.fenrofen.base.util.db.DataBaseManager;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;

public class RegisterPresenter implements RegisterContract.Presenter {

    private RegisterContract.View view;
    private Context context;
    private SharedPreferences accountPreferences;
    private RegionInfo regionInfo;
    private String account;
    private int promotion;
    private ArrayList<UserInfo> accountLists;
    //电话号表
    private HashMap<String, String> mRegionCodeHashMap;
    private RegisterPresenter.TimeCount mTimeCount;

    @Inject
    public RegisterPresenter(RegisterContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle savedInstanceState) {
        this.context = context;
        if (savedInstanceState != null) {
            String phoneCode = CommonUtils.getStringDataByResourceId(context, R.raw.country);
            // A malformed resource is only logged, so the rest of the restore still runs.
            try {
                mRegionCodeHashMap = JsonUtils.getPhoneCode(new BaseJSONArray(phoneCode));
            } catch (JSONException e) {
                Logger.e(getClass().getName(), e.getMessage());
            }
            regionInfo = (RegionInfo) savedInstanceState.getSerializable("regionInfo");
            account = savedInstanceState.getString("userAccount");
            // Reads 0 when the key is absent.
            promotion = savedInstanceState.getInt("promotion_check");
            accountLists = new ArrayList<>();
            accountPreferences = context.getSharedPreferences("pps_account", Context.MODE_PRIVATE);
        }
        initAccountList();
    }

    /**
     * A value left under "account" in the preferences is preferred; it is moved into the database
     * and deleted, so later calls read the database login info.
     */
    private void initAccountList() {
        String account = getAccountPreferences().getString("account", "");
        String s = DataBaseManager.getInstance(context).queryLoginInfo();
        if (TextUtils.isEmpty(account) && TextUtils.isEmpty(s)) {
            return;
        }
        String info = "";
        if (!TextUtils.isEmpty(account)) {
            info = account;
            DataBaseManager.getInstance(context).insertMessage(account);
            SharedPreferences.Editor editor = getAccountPreferences().edit();
            editor.remove("account");
            editor.apply();
        } else {
            info = s;
        }
        // E.g. "u1:c1:p1;u2:c2:p2" yields two entries; empty records and records without exactly
        // three ":" fields are skipped.
        String[] userArray = info.split(";");

        for (String userArrayStart : userArray) {
            if (!userArrayStart.isEmpty()) {
                UserInfo info1 = new UserInfo();
                String[] data = userArrayStart.split(":");
                if (data != null && data.length == 3) {
                    info1.setUserAccount(data[0]);
                    info1.setCountryCode(data[1]);
                    info1.setPhoneCode(data[2]);
                    accountLists.add(info1);
                }
            }
        }
    }

    public SharedPreferences getAccountPreferences() {
        return accountPreferences;
    }

    public String getAccount() {
        return account;
    }

    public int getPromotion() {
        return promotion;
    }

    public RegionInfo getRegionInfo() {
        return regionInfo;
    }

    /**
     * The user must be non-null, since its account is read at once; matching entries are dropped,
     * the user goes first, and the list is stored as one string.
     */
    public void saveAccountData(UserInfo mUserInfo) {
        for (int i = 0; i < accountLists.size(); i++) {
            if (accountLists.get(i).getUserAccount().equals(mUserInfo.getUserAccount())) {
                accountLists.remove(i);
            }
        }
        accountLists.add(0, mUserInfo);

        // Records are joined by ";" with none before the first, e.g. [u1, u2] gives
        // "u1:c1:p1;u2:c2:p2".
        StringBuilder account = new StringBuilder();
        for (int i = 0; i < accountLists.size(); i++) {
            if (i == 0) {
                account.append(String.format("%s:%s:%s", accountLists.get(i).getUserAccount(), accountLists.get(i).getCountryCode(), accountLists.get(i).getPhoneCode()));
            } else {
                account.append(";").append(String.format("%s:%s:%s", accountLists.get(i).getUserAccount(), accountLists.get(i).getCountryCode(), accountLists.get(i).getPhoneCode()));
            }

        }
        //更换帐号
        DataBaseManager.getInstance((Context) view).insertMessage(account.toString());
    }

    /**
     * After updating the account list, stores the given text against this user's account in the
     * database.
     */
    public void saveAccountData(UserInfo user, String s) {
        saveAccountData(user);
        DataBaseManager.getInstance(context).insertMessage(user.getUserAccount(), s);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from reaching the view after teardown.
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    /**
     * Non-positive input is ignored; an older countdown is cancelled so two timers never update
     * the view at once.
     */
    public void startTimeCount(int secondsOfTimeLeft) {
        if(secondsOfTimeLeft <= 0) return;
        if(mTimeCount != null) {
            mTimeCount.cancel();
        }
        mTimeCount= new TimeCount(secondsOfTimeLeft*1000, 1000);
        mTimeCount.start();
        // Shows the starting value before the first tick.
        view.setCodeEffectiveTimeView(secondsOfTimeLeft);
    }

    /**
     * Passes the remaining whole seconds to the view on each tick, and 0 at the end.
     */
    private class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            view.setCodeEffectiveTimeView(0);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Floors to whole seconds, e.g. 9999 ms gives 9.
            int mSecondsOfTimeLeft = (int) (millisUntilFinished / 1000);
            view.setCodeEffectiveTimeView(mSecondsOfTimeLeft);
        }
    }

}
