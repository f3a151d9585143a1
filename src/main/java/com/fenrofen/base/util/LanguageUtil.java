/*
 * Applies the locale held by the application's resources to other contexts. attachBaseContext
 * wraps a new context, while setConfiguration changes a context's resources in place. The one
 * shared instance carries no state.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import com.fenrofen.base.app.FenrofenApplication;

import java.util.Locale;

/**
 * Keeps every screen in the app's language: the one the application's resources hold (set by the
 * language choice), else the system's.
 */
public class LanguageUtil {

    private static final LanguageUtil instance = new LanguageUtil();

    public static LanguageUtil getInstance() {
        return instance;
    }

    private static Locale appLocale() {
        FenrofenApplication app = FenrofenApplication.getInstance();
        if (app != null) {
            return app.getResources().getConfiguration().getLocales().get(0);
        }
        // Before the application instance exists, the JVM default locale is used.
        return Locale.getDefault();
    }

    public static Context attachBaseContext(Context context) {
        // The configuration is copied so the source context is left untouched. The returned
        // context carries only the app locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocales(new LocaleList(appLocale()));
        return context.createConfigurationContext(configuration);
    }

    public void setConfiguration(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = appLocale();
        // Resources are updated only when the first locale differs, which avoids a configuration
        // update on every call.
        if (!locale.equals(configuration.getLocales().get(0))) {
            configuration.setLocales(new LocaleList(locale));
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
    }
}
