/*
 * Lists a fixed set of app languages and marks the one that matches the current locale. On a tap
 * it switches the locale of both the activity's and the application's resources, then restarts at
 * MainActivity in a fresh task. initView builds the rows from LANGUAGES and gives the first match
 * to the adapter as the selected item. changeLanguage reads the tag back from the tapped item's
 * value.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.StringKeyValue;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityLanguageChangeBinding;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.adapter.KeyStringAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageChangeActivity extends BaseActivity {

    /**
     * Each entry is {label shown, language tag}. Locale.forLanguageTag parses the tag, so "zh-CN"
     * gives language zh with country CN, while "en" has no country.
     */
    private static final String[][] LANGUAGES = {
            {"English", "en"}, {"Deutsch", "de"}, {"Español", "es"}, {"Français", "fr"}, {"Italiano", "it"},
            {"日本語", "ja"}, {"한국어", "ko"}, {"Nederlands", "nl"}, {"Polski", "pl"}, {"Português", "pt"},
            {"Русский", "ru"}, {"简体中文", "zh-CN"}, {"繁體中文", "zh-TW"}};

    private ActivityLanguageChangeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        binding.toolBar.tvTitle.setText(R.string.device_setting_language);
        binding.toolBar.ivBack.setOnClickListener(v -> finish());
        // Resources are resolved with the first locale of the configuration, so that locale is
        // treated as the current one.
        Locale current = getResources().getConfiguration().getLocales().get(0);
        List<StringKeyValue> items = new ArrayList<>();
        StringKeyValue selected = null;
        for (String[] language : LANGUAGES) {
            Locale locale = Locale.forLanguageTag(language[1]);
            // Languages must be equal, and a tag that has a country must also match the country.
            // For example, a current zh_TW checks only "zh-TW" and not "zh-CN", and a current
            // en_GB checks "en" because that tag has no country.
            boolean check = locale.getLanguage().equals(current.getLanguage())
                    && (locale.getCountry().isEmpty() || locale.getCountry().equals(current.getCountry()));
            StringKeyValue item = new StringKeyValue(language[0], language[1], check);
            // selected keeps the first matching item. When the current locale matches no entry, it
            // stays null.
            if (check && selected == null) {
                selected = item;
            }
            items.add(item);
        }
        KeyStringAdapter adapter = new KeyStringAdapter(this, selected);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        adapter.setNewData(items);
        adapter.setOnItemClickListener((a, view, position) -> changeLanguage(adapter.getItem(position)));
    }

    private void changeLanguage(StringKeyValue item) {
        Locale locale = Locale.forLanguageTag(item.getValue());
        // The activity's and the application's resources each hold their own configuration.
        // Updating only one would leave the other resolving strings in the old language.
        for (Resources resources : new Resources[]{getResources(), getApplicationContext().getResources()}) {
            Configuration configuration = resources.getConfiguration();
            configuration.setLocales(new LocaleList(locale));
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so all screens are
        // created again and load their strings in the new locale.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
