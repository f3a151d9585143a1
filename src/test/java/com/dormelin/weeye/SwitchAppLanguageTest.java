package com.dormelin.weeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.user.LanguageChangeActivity;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 12: switch app language. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAppLanguageTest extends AccountJobSupport {

    @Test
    public void pickingGermanSwitchesTheTextsAndRestartsTheMainScreen() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "kate@example.com", "secret12");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        idleUntil(() -> false);
        settings.findViewById(R.id.language_layout).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertNotNull("the language list did not open", open);
        assertEquals(LanguageChangeActivity.class.getName(), open.getComponent().getClassName());

        LanguageChangeActivity screen = Robolectric.buildActivity(LanguageChangeActivity.class, open).setup().get();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recyclerview);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        android.view.View german = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.visibleTexts(list.getChildAt(i)).contains("Deutsch")) german = list.getChildAt(i);
        }
        assertNotNull("German is not offered", german);
        german.performClick();
        idleUntil(screen::isFinishing);
        assertEquals("de", screen.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
