/*
 * Lets the user pick a display language from a radio group and, on save, relaunches the main
 * screen in that language. The click handler maps the checked button id to a Locale. It then
 * pushes the edited configuration into the Resources and starts MainActivity with the old task
 * cleared.
 */
package com.test;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.view.activity.MainActivity;

import java.util.Locale;

public class ChangeLanguageActivity extends BaseActivity {

    @BindView(R2.id.radio)
    RadioGroup radioGroup;
    @BindView(R2.id.btn_save)
    TextView save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_language);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCheckedRadioButtonId returns -1 when no button is checked; no branch below
                // then matches, the locale is left as it was, and the save still reapplies the
                // configuration and restarts.
                int id = radioGroup.getCheckedRadioButtonId();
                Resources resources = getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration configuration = resources.getConfiguration();
                if (id == R.id.type_en){
                    // Some choices carry a country and some only a language: Locale.FRANCE is
                    // fr_FR and Locale.KOREA is ko_KR, while new Locale("es", "") has an empty
                    // country.
                    configuration.locale = Locale.ENGLISH;
                } else if (id == R.id.type_de) {
                    configuration.locale = Locale.GERMAN;
                } else if (id == R.id.type_es) {
                    configuration.locale = new Locale("es", "");
                } else if (id == R.id.type_fr) {
                    configuration.locale = Locale.FRANCE;
                } else if (id == R.id.type_it) {
                    configuration.locale = Locale.ITALIAN;
                } else if (id == R.id.type_ja) {
                    configuration.locale = Locale.JAPAN;
                } else if (id == R.id.type_ko) {
                    configuration.locale = Locale.KOREA;
                } else if (id == R.id.type_nl) {
                    configuration.locale = new Locale("nl", "");
                } else if (id == R.id.type_pl) {
                    configuration.locale = new Locale("pl", "");
                } else if (id == R.id.type_pt) {
                    configuration.locale = new Locale("pt", "");
                } else if (id == R.id.type_ru) {
                    configuration.locale = new Locale("ru", "");
                } else if (id == R.id.type_cn) {
                    configuration.locale = Locale.SIMPLIFIED_CHINESE;
                } else if (id == R.id.type_tw) {
                    configuration.locale = Locale.TRADITIONAL_CHINESE;
                }

                // Writes the edited configuration back into the Resources with the current display
                // metrics, so later string lookups through them use the chosen locale.
                resources.updateConfiguration(configuration, dm);
                Intent intent = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK finishes every activity in the current task,
                // this one included, so the new MainActivity becomes the only screen in it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
}
