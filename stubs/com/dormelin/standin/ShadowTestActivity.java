// Stand-in for the native methods of com.dormelin.weeye.view.activity.TestActivity (test bench library): a config text passes through unchanged.
package com.dormelin.standin;

import com.dormelin.weeye.view.activity.TestActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(value = TestActivity.class, isInAndroidSdk = false)
public class ShadowTestActivity extends ShadowActivity {

    @Implementation
    protected static String testFile1(String text) {
        return text == null ? "" : text;
    }

    @Implementation
    protected static String testFile2(String text) {
        return text == null ? "" : text;
    }
}
