/*
 * Drives the login screen: it loads a country-to-dialing-code map from a bundled JSON resource,
 * restores the saved account history, picks the region shown to the user, and performs password or
 * third-party logins through FenrofenUser, reporting outcomes to the view and to EventRecorder.
 * Call order matters: loadRegionData must run before initRegionData, which reads
 * mRegionCodeHashMap, and loadUserAccountData should run before it so that a saved account's
 * region can be preferred. login and loginWithThird read regionInfo, so initRegionData or
 * setRegionInfo must have set it first. Account history is kept as one string of
 * "account:country:phone" entries joined by ';' and written back through DataBaseManager.
 */
package com.dormelin.weeye.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.JsonUtils;
import com.fenrofen.base.util.TextPinyinUtil;
import com.fenrofen.base.util.db.DataBaseManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;

public class LoginPresenter implements LoginContract.Presenter{
    /**
     * Maps country codes such as "CN" to dialing codes; it stays null until loadRegionData parses
     * the resource.
     */
    private HashMap<String, String> mRegionCodeHashMap;

    private LoginContract.View view;
    private RegionInfo regionInfo;
    /**
     * Set while a password login request is in flight so that repeated taps send only one request;
     * both callbacks clear it.
     */
    private boolean isLogin = false;
    /**
     * Saved accounts, most recently used first once saveAccountData has run; entry 0 drives the
     * default region.
     */
    private ArrayList<UserInfo> accountList;
    private SharedPreferences mAccountPreferences;

    /**
     * accountList starts empty, while regionInfo and the code map stay null until the load and
     * init methods run.
     */
    @Inject
    public LoginPresenter(LoginContract.View view){
        this.view = view;
        accountList = new ArrayList<>();
    }

    public ArrayList<UserInfo> getAccountList() {
        return accountList;
    }

    public void setAccountList(ArrayList<UserInfo> accountList) {
        this.accountList = accountList;
    }

    @Override
    public void loadRegionData(Context context) {
        //初始化区号和国家
        String country = CommonUtils.getStringDataByResourceId(context, R.raw.country);
        // On a parse failure the error is only logged and the map keeps its previous value, which
        // is null on the first call.
        try {
            BaseJSONArray baseJSONArray = new BaseJSONArray(country);
            mRegionCodeHashMap = JsonUtils.getPhoneCode(baseJSONArray);
        } catch (JSONException e) {
            Logger.e(this.getClass().getName(), e.getMessage());
        }
    }

    @Override
    public void loadUserAccountData(Context context) {


        // Opened lazily and cached for later calls.
        if(mAccountPreferences == null){
            mAccountPreferences = context.getSharedPreferences("pps_account", Context.MODE_PRIVATE);
        }

        String sharePreferenceStr = mAccountPreferences.getString("account","");
        String dbString = DataBaseManager.getInstance(context).queryLoginInfo();

        // With neither store holding data the view is not called at all.
        if(TextUtils.isEmpty(sharePreferenceStr) && TextUtils.isEmpty(dbString)){
            return;
        }else if(!TextUtils.isEmpty(sharePreferenceStr)){
            DataBaseManager.getInstance(context).insertMessage(sharePreferenceStr);
            SharedPreferences.Editor editor = mAccountPreferences.edit();
            editor.remove("account");
            editor.apply();
        }else {
            sharePreferenceStr = dbString;
        }
        // Each ';'-separated entry must split into exactly three ':' fields or it is skipped; e.g.
        // "12345:US:+1" becomes account 12345, country US and phone code 1, with the plus removed.
        // Parsed entries are appended to accountList, which this method does not clear.
        String[] total = sharePreferenceStr.split(";");
        for (String s : total) {
            if (!s.isEmpty()) {
                UserInfo userInfo = new UserInfo();
                String[] account = s.split(":");
                if (account.length == 3) {
                    userInfo.setUserAccount(account[0]);
                    userInfo.setCountryCode(account[1]);
                    userInfo.setPhoneCode(account[2].replace("+",""));
                    accountList.add(userInfo);
                }
            }
        }
        // The view gets the first saved account, or null when none parsed, plus whether more than
        // one account exists.
        view.initAccountView(accountList.size()>0?accountList.get(0):null,accountList.size()>1?true:false);
    }

    @Override
    public void initRegionData(Context context) {
        // Precondition: loadRegionData has filled mRegionCodeHashMap. The first saved account's
        // region is used only when its country code maps to a non-empty dialing code; otherwise
        // the device's default country is tried.
        if (accountList.size()>0 && mRegionCodeHashMap.get(accountList.get(0).getCountryCode()) != null && !Objects.requireNonNull(mRegionCodeHashMap.get(accountList.get(0).getCountryCode())).isEmpty()){
            if (mRegionCodeHashMap.get(accountList.get(0).getCountryCode()) != null && !Objects.requireNonNull(mRegionCodeHashMap.get(accountList.get(0).getCountryCode())).isEmpty()) {
                regionInfo = new RegionInfo();
                // Codes come from the saved account, but the stored language is the device
                // default; the country name is rendered in the app's language type when supported,
                // else in US English.
                regionInfo.setPhoneCode(accountList.get(0).getPhoneCode());
                regionInfo.setCountryCode(accountList.get(0).getCountryCode());
                Locale locale;
                if(CommonUtils.isSupportLanguage()){
                    locale = new Locale(CommonUtils.getLangType(context), regionInfo.getCountryCode());
                }else {
                    locale = new Locale(Locale.US.getLanguage(), regionInfo.getCountryCode());
                }
                regionInfo.setLanguage(Locale.getDefault().getLanguage());
                regionInfo.setRegionName(locale.getDisplayCountry(locale));
                // For a Chinese device language the display name is the lowercased pinyin of the
                // region name; otherwise it equals the region name.
                if (Locale.getDefault().getLanguage().equals("zh")) {
                    String firstLetter = TextPinyinUtil.getPinYin(regionInfo.getRegionName()).toLowerCase();
                    regionInfo.setRegionDisplayName(firstLetter);
                } else {
                    regionInfo.setRegionDisplayName(regionInfo.getRegionName());
                }
            }
        }else {
            regionInfo = new RegionInfo();
            // The device country, e.g. "DE", is looked up in the map; a missing or empty dialing
            // code falls back to China with code 86 and language zh.
            regionInfo.setPhoneCode(mRegionCodeHashMap.get(Locale.getDefault().getCountry()));
            if (regionInfo.getPhoneCode() == null || regionInfo.getPhoneCode().isEmpty()) {
                regionInfo.setPhoneCode("86");
                regionInfo.setCountryCode("CN");
                regionInfo.setLanguage("zh");
                Locale locale;
                if(CommonUtils.isSupportLanguage()){
                    locale = new Locale(Locale.getDefault().getLanguage(), regionInfo.getCountryCode());
                }else {
                    locale = new Locale(Locale.US.getLanguage(), regionInfo.getCountryCode());
                }
                regionInfo.setRegionName(locale.getDisplayCountry(locale));
                Locale localeEn = new Locale("en", "US");
                if (Locale.getDefault().getLanguage().equals("zh")) {
                    String firstLetter = TextPinyinUtil.getPinYin(regionInfo.getRegionName()).toLowerCase();
                    regionInfo.setRegionDisplayName(firstLetter);
                } else {
                    regionInfo.setRegionDisplayName(regionInfo.getRegionName());
                }
            } else {
                regionInfo.setCountryCode(Locale.getDefault().getCountry());
                regionInfo.setLanguage(Locale.getDefault().getLanguage());
                Locale locale;
                if(CommonUtils.isSupportLanguage()){
                    locale = new Locale(Locale.getDefault().getLanguage(), regionInfo.getCountryCode());
                }else {
                    locale = new Locale(Locale.US.getLanguage(), regionInfo.getCountryCode());
                }
                regionInfo.setRegionName(locale.getDisplayCountry(locale));
                if (Locale.getDefault().getLanguage().equals("zh")) {
                    String firstLetter = TextPinyinUtil.getPinYin(regionInfo.getRegionName()).toLowerCase();
                    regionInfo.setRegionDisplayName(firstLetter);
                } else {
                    regionInfo.setRegionDisplayName(regionInfo.getRegionName());
                }
            }
        }
        String name = "";
        if(!TextUtils.isEmpty(name)){
            regionInfo.setCountryCode(name);
            regionInfo.setPhoneCode("");
        }

        // For TW, HK and MO the name of CN in the same display language is appended in
        // parentheses, e.g. an English name gets " (China)" added. Only regionName changes;
        // regionDisplayName was set earlier and has no suffix.
        if(regionInfo.getCountryCode().equals("TW") || regionInfo.getCountryCode().equals("HK") || regionInfo.getCountryCode().equals("MO")) {
            Locale locale;
            if(CommonUtils.isSupportLanguage()){
                locale = new Locale(Locale.getDefault().getLanguage(), "CN");
            }else {
                locale = new Locale("en", "CN");
            }
            String regionName = regionInfo.getRegionName() + " (" + locale.getDisplayCountry(locale) + ")";
            regionInfo.setRegionName(regionName);
        }
        view.initRegionView(regionInfo);
    }

    @Override
    public void setRegionInfo(RegionInfo regionInfo) {
        this.regionInfo = regionInfo;
    }

    @Override
    public RegionInfo getRegionInfo() {
        return regionInfo;
    }

    @Override
    public void login(final String account, final String password) {
        if (isLogin) {
            return;
        }
        isLogin = true;
        // Enterprise login is requested only when the selected country code is exactly "CN"; with
        // no region set this throws NullPointerException.
        boolean enterpriseLoginEnabled = getRegionInfo().getCountryCode().equals("CN");
        FenrofenUser.getInstance().loginWithAccount(getRegionInfo().getCountryCode(),
                getRegionInfo().getPhoneCode(), account, password, enterpriseLoginEnabled, new ILoginCallback() {
                    @Override
                    public void onError(int errorCode, String desc) {
                        isLogin = false;
                        view.stopProgressDialog();
                        // For error 1048 the desc is parsed as JSON; the region named by
                        // result.dcCode is localized and shown together with result.lastRegDate
                        // through showErrorRegionToast.
                        if(errorCode == 1048){
                            try {
                                BaseJSONObject  baseJSONObject = new BaseJSONObject(desc);
                                baseJSONObject = baseJSONObject.optBaseJSONObject("result");
                                String countryCode = baseJSONObject.optString("countryCode");
                                String dcCode = baseJSONObject.optString("dcCode");
                                String lastRegDate = baseJSONObject.optString("lastRegDate");

                                String lang = Locale.getDefault().getLanguage();
                                if(!CommonUtils.isSupportLanguage()){
                                    lang = Locale.US.getLanguage();
                                }
                                Locale locale = new Locale(lang, dcCode);
                                view.showErrorRegionToast(lastRegDate,locale.getDisplayCountry(locale));

                            }catch (Exception e){
                            }
                        }else {
                            view.showRequestErrorDesc(errorCode);
                        }
                        // Password logins are logged with type "1" and a null token, with the
                        // error code passed as the request code.
                        addLog("1", getRegionInfo().getCountryCode(), getRegionInfo().getPhoneCode(), account, null, errorCode);
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        isLogin = false;
                        view.loginSuccess();
                        // The returned user is stamped with the region selected when the callback
                        // runs, then moved to the front of the saved history and persisted.
                        userInfo.setCountryCode(regionInfo.getCountryCode());
                        userInfo.setPhoneCode(regionInfo.getPhoneCode());
                        saveAccountData(accountList,userInfo);
                        // Success is logged with request code 1001 and the user's token.
                        addLog("1", getRegionInfo().getCountryCode(), getRegionInfo().getPhoneCode(), account, userInfo.getUserToken(), 1001);
                    }
                });
    }

    @Override
    public void loginWithThird(final String account, final String token, String username, String headUrl, final String type) {
        // Third-party logins use the selected region's codes but, unlike login, do not touch
        // isLogin or the saved account history.
        FenrofenUser.getInstance().loginWithThird(account, token, username, headUrl, type, getRegionInfo().getCountryCode(), getRegionInfo().getPhoneCode(), new ILoginCallback() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                view.loginSuccess();
                // The type is translated by getLoginType, and the third-party token is logged in
                // place of a user token.
                addLog(getLoginType(type), regionInfo.getCountryCode(), regionInfo.getPhoneCode(), account, token, 1001);
            }

            @Override
            public void onError(int errorCode, String desc) {
                view.stopProgressDialog();
                // Same 1048 handling as in login: dcCode is localized and shown with lastRegDate.
                if(errorCode == 1048){
                    try {
                        BaseJSONObject  baseJSONObject = new BaseJSONObject(desc);
                        baseJSONObject = baseJSONObject.optBaseJSONObject("result");
                        String countryCode = baseJSONObject.optString("countryCode");
                        String dcCode = baseJSONObject.optString("dcCode");
                        String lastRegDate = baseJSONObject.optString("lastRegDate");

                        String lang = Locale.getDefault().getLanguage();
                        if(!CommonUtils.isSupportLanguage()){
                            lang = Locale.US.getLanguage();
                        }
                        Locale locale = new Locale(lang, dcCode);
                        view.showErrorRegionToast(lastRegDate,locale.getDisplayCountry(locale));

                    }catch (Exception e){
                    }
                }else {
                    view.showRequestErrorDesc(errorCode);
                }

                addLog(getLoginType(type), regionInfo.getCountryCode(), regionInfo.getPhoneCode(), account, token, errorCode);
            }
        });
    }

    /**
     * Translates a third-party type for logging: "1" becomes "4", "3" stays "3", and any other
     * value becomes an empty string. A null loginType throws NullPointerException from the string
     * switch.
     */
    private String getLoginType(String loginType) {
        String type;
        switch (loginType) {
            case "1":
                type = "4";
                break;
            case "3":
                type = "3";
                break;
            default:
                type = "";
                break;
        }
        return type;
    }

    /**
     * Routes both login paths into one EventRecorder call, reordering the arguments so that the
     * request code comes before the token.
     */
    private void addLog(String loginType, String countryCode, String phoneCode, String account, String token, int requestCode) {
        EventRecorder.recordActionLogin(loginType, countryCode, phoneCode, account, requestCode, token);
    }

    /**
     * Returns the live map, not a copy, so onDestroy's clear is visible to any holder.
     */
    public HashMap<String, String> getRegionCodeHashMap() {
        return mRegionCodeHashMap;
    }

    /**
     * Clears the map in place but keeps the reference, so a later initRegionData finds no dialing
     * codes and falls back to China.
     */
    public void onDestroy(){
        if(mRegionCodeHashMap != null){
            mRegionCodeHashMap.clear();
        }
    }

    /**
     * Moves mUserInfo to the front of userLists, mutating the caller's list, then persists the
     * whole list. Only the first entry with the same account is removed, and each stored account
     * must be non-null for equals. Example: [B, A] plus a login as A gives [A, B] and stores
     * "A:CN:86;B:US:1".
     */
    public void saveAccountData(List<UserInfo> userLists, UserInfo mUserInfo){
        for(int i = 0;i<userLists.size();i++){
            if(userLists.get(i).getUserAccount().equals(mUserInfo.getUserAccount())){
                userLists.remove(i);
                break;
            }
        }
        userLists.add(0,mUserInfo);
        String phoneNumber;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < userLists.size(); i++) {
            // The first entry has no leading ';', so the string never starts with a separator,
            // matching the split in loadUserAccountData.
            if (i == 0) {
                phoneNumber = String.format("%s:%s:%s", userLists.get(i).getUserAccount(), userLists.get(i).getCountryCode(), userLists.get(i).getPhoneCode());
                builder.append(phoneNumber);
            } else {
                phoneNumber = String.format(";%s:%s:%s", userLists.get(i).getUserAccount(), userLists.get(i).getCountryCode(), userLists.get(i).getPhoneCode());
                builder.append(phoneNumber);
            }
        }
        // The view is cast to Context, so the view implementation must itself be a Context or this
        // throws ClassCastException.
        DataBaseManager.getInstance((Context) view).insertMessage(builder.toString());
    }

    /**
     * Persists userList in its given order without reordering; null stores an empty string, as
     * does an empty list, and loadUserAccountData then finds no accounts.
     */
    public void saveAccountData(List<UserInfo> userList) {
        if(userList == null){
            DataBaseManager.getInstance((Context) view).insertMessage("");
            return;
        }
        String phoneNumber;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < userList.size(); i++) {
            if (i == 0) {
                phoneNumber = String.format("%s:%s:%s", userList.get(i).getUserAccount(), userList.get(i).getCountryCode(), userList.get(i).getPhoneCode());
                builder.append(phoneNumber);
            } else {
                phoneNumber = String.format(";%s:%s:%s", userList.get(i).getUserAccount(), userList.get(i).getCountryCode(), userList.get(i).getPhoneCode());
                builder.append(phoneNumber);
            }
        }
        DataBaseManager.getInstance((Context) view).insertMessage(builder.toString());
    }
}
