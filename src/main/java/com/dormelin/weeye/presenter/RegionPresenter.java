/*
 * Builds a sorted, letter-indexed list of regions from the available locales, pairing each country
 * with its dialing code from a map passed in a Bundle. initData(Bundle) creates one RegionInfo per
 * country, names it in the device language or in English, then hands the list to dealData, which
 * sorts it by display name and files each entry into regionBean under an index letter. getRegions,
 * getRegionBean and getCurLanguage expose the results; they return null or an empty bean until
 * initData has run with a non-null bundle.
 */
package com.dormelin.weeye.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrofen.base.entity.app_bean.RegionBean;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.TextPinyinUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

public class RegionPresenter implements RegionContract.Presenter {
    private RegionContract.View view;
    private RegionInfo regionInfo;
    private RegionBean regionBean;
    private HashMap<String, String> regionCodeHashMap;
    /**
     * The sorted list from the last dealData call; null before that.
     */
    private ArrayList<RegionInfo> mRegions;
    private String mCurLanguage;

    @Inject
    public RegionPresenter(RegionContract.View view) {
        this.view = view;
        regionBean = new RegionBean();
    }

    /**
     * A null bundle leaves every field unset. The bundle must carry "region_map", mapping country
     * codes to dialing codes, or the lookup below throws NullPointerException.
     */
    public void initData(Bundle params) {
        if (params == null) {
            return;
        }
        regionInfo = (RegionInfo) params.getSerializable("region");
        regionCodeHashMap = (HashMap<String, String>) params.getSerializable("region_map");
        ArrayList<RegionInfo> regionInfoList = new ArrayList<>();
        Locale locale = new Locale("en", "US");
        mCurLanguage = Locale.getDefault().getLanguage();
        ArrayList<String> codes = new ArrayList<>();
        // Several locales share one country, e.g. en_CA and fr_CA; the codes list keeps only the
        // first, and that locale's language is the one stored. Locales with no country, or with no
        // non-empty dialing code, are skipped.
        for (Locale mLocales : Locale.getAvailableLocales()) {
            if (mLocales.getCountry() == null
                || mLocales.getCountry().isEmpty()) {
                continue;
            }
            String currentCode = regionCodeHashMap.get(mLocales.getCountry());
            String language = mLocales.getLanguage();

            String countryCode = mLocales.getCountry();
            // This name is in the device's default locale; it is replaced by the English name when
            // the app language is not supported.
            String regionName = mLocales.getDisplayCountry();
            if (!TextUtils.isEmpty(currentCode) && !codes.contains(countryCode)) {
                RegionInfo data = new RegionInfo();
                data.setPhoneCode(currentCode);
                Locale locale1;
                if(CommonUtils.isSupportLanguage()){
                    data.setRegionName(regionName);
                    locale1 = new Locale(mCurLanguage, "CN");
                }else {
                    data.setRegionName(mLocales.getDisplayCountry(locale));
                    locale1 = new Locale("en", "CN");
                    regionName = mLocales.getDisplayCountry(locale);
                }

                // TW, HK and MO get the name of CN appended in parentheses in the same language
                // before the display name is derived, so the suffix becomes part of the display
                // name and affects sorting.
                if (countryCode.equals("TW") || countryCode.equals("HK") || countryCode.equals("MO")) {
                    String region = regionName + " (" + locale1.getDisplayCountry(locale1) + ")";
                    data.setRegionName(region);
                }
                data.setCountryCode(countryCode);
                data.setLanguage(language);
                // A Chinese device language yields a lowercased pinyin display name; other
                // languages reuse the region name.
                if (mCurLanguage.equals("zh")) {
                    String firstLetter = TextPinyinUtil.getPinYin(data.getRegionName()).toLowerCase();
                    data.setRegionDisplayName(firstLetter);
                } else {
                    data.setRegionDisplayName(data.getRegionName());
                }
                regionInfoList.add(data);
                codes.add(countryCode);
            }
        }
        // Unsupported app languages are indexed as English, so the A–Z buckets still apply.
        if (CommonUtils.isSupportLanguage()) {
            dealData(regionInfoList, mCurLanguage);
        } else {
            dealData(regionInfoList, "en");
        }
    }

    @Override
    public void initData(Context context, Bundle params) {
    }

    /**
     * Orders by String.compareTo on display names, which compares UTF-16 code units, so uppercase
     * letters sort before lowercase and accented letters sort after 'z'.
     */
    class SortRegionDisplayName implements Comparator<RegionInfo> {
        @Override
        public int compare(RegionInfo region1, RegionInfo region2) {
            return region1.getRegionDisplayName().compareTo(region2.getRegionDisplayName());
        }
    }

    @Override
    public void dealData(ArrayList<RegionInfo> regions, String mCurLanguage) {
        Collections.sort(regions, new SortRegionDisplayName());
        mRegions = regions;
        for (RegionInfo r : regions) {
            if (mCurLanguage.equals("zh") || mCurLanguage.equals("en")) {
                String firstLetter = r.getRegionDisplayName().substring(0, 1).toUpperCase();
                if (firstLetter.matches("[A-Z]")) {
                    regionBean.addRegion(firstLetter, r);
                } else {
                    regionBean.addRegion("#", r);
                }
            } else {
                regionBean.addRegion("#", r);
            }
        }
    }

    public String getCurLanguage() {
        return mCurLanguage;
    }

    public RegionBean getRegionBean() {
        return regionBean;
    }

    public ArrayList<RegionInfo> getRegions() {
        return mRegions;
    }
}
