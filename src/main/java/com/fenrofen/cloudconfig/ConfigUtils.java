/*
 * Process-wide holder for settings and texts read from the app's assets under cloudconfig/.
 * getConfig parses config.json with Gson once and caches the result, falling back to a default
 * CloudConfig when the file is missing or unparsable. Every feature getter reads that cached
 * object, and clearConfig drops the cache so the next getConfig reads the asset again. The issue,
 * translation and image lookups read their assets on each call without caching.
 */
package com.fenrofen.cloudconfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConfigUtils {
    private static final String DIR = "cloudconfig/";
    private static final ConfigUtils INSTANCE = new ConfigUtils();
    private final Gson gson = new Gson();
    /**
     * Null until the first getConfig. It is read and written only inside the synchronized methods.
     */
    private CloudConfig config;

    public static ConfigUtils getInstance() {
        return INSTANCE;
    }

    public static class CloudConfig {
        /**
         * Initializer values act as defaults: Gson builds these classes through their no-argument
         * constructors, so keys missing from the JSON keep them.
         */
        public App app = new App();
        public Device device = new Device();
        public Layout layout = new Layout();
        public ArrayList<String> supportLanguage = new ArrayList<>();
        public HashMap<String, Integer> supportDevices = new HashMap<>();
        public HashMap<String, Integer> newSupportDevices = new HashMap<>();
    }

    public static class App {
        public int isOpendebug;
        public int isOpenBugly;
        public int isOpenBuriedPoint;
        public int isOpenCustomerService = 1;
        public int version;
        public String manufacturerWebsite = "";
        public String manufacturerEmail = "";
        public String manufacturerMobile = "";
        public String manufacturerName = "";
    }

    public static class Device {
        public int soundDetectionEnable = 1;
        public int geofenceEnable = 1;
        public int wirelessBellEnable = 1;
        public int mechanicalBellEnable = 1;
        public int playbackEnable = 1;
        public int cloudStorageEnable = 1;
        public int chromeCastEnable = 1;
        public int echoShowEnable = 1;
        public int twelveHourEnable = 1;
    }

    public static class Layout {
        public int isShowFourVideos = 1;
        public int addDeviceIsNeedVoicePrompt = 1;
        public int isShowbuyCloudStorageBtn = 1;
        public int isShowCloudStorageActivationCodeBtn = 1;
        public int isShowHelpDoc = 1;
        public int isShowProblemFeedback = 1;
        public int isShowAboutUs = 1;
        public int isShowDialogWithReceiveMsg = 1;
        public int isOpenTelephoneRing = 1;
        public int isShowWriteOff = 1;
    }

    /**
     * Returns the whole asset as UTF-8 text, or null when it cannot be opened or read, which
     * callers treat as not present.
     */
    private static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(DIR + name);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Also yields the default config when context is null, and that default then stays cached
     * until clearConfig.
     */
    public synchronized CloudConfig getConfig(Context context) {
        if (config == null) {
            String json = context == null ? null : readAsset(context, "config.json");
            CloudConfig parsed = null;
            try {
                parsed = json == null ? null : gson.fromJson(json, CloudConfig.class);
            } catch (Exception ignored) {
            }
            config = parsed == null ? new CloudConfig() : parsed;
        }
        return config;
    }

    public synchronized void clearConfig(Context context) {
        config = null;
    }

    public Bitmap getImage(Context context, String name) {
        // Loads cloudconfig/images/<name>.png. An open or decode failure gives null.
        try (InputStream in = context.getAssets().open(DIR + "images/" + name + ".png")) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public String getIssueData(Context context, String language) {
        // For language fr it tries issue_fr.json, then issue_en.json, and returns an empty string
        // if neither exists.
        String data = readAsset(context, "issue_" + language + ".json");
        if (data == null) {
            data = readAsset(context, "issue_en.json");
        }
        return data == null ? "" : data;
    }

    public Map<String, String> getTranslateData(Context context, String language) {
        // Never returns null: a missing file, bad JSON or a JSON null all give an empty map.
        String data = readAsset(context, "translate_" + language + ".json");
        if (data == null) {
            return new HashMap<>();
        }
        try {
            Map<String, String> map = gson.fromJson(data, new TypeToken<HashMap<String, String>>() {}.getType());
            return map == null ? new HashMap<>() : map;
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    public ArrayList<String> getSupportLanguage(Context context) {
        // Returns the cached config's own list, so changes a caller makes show up in later calls
        // until clearConfig.
        return getConfig(context).supportLanguage;
    }

    public HashMap<String, Integer> getSupportDevices(Context context) {
        return getConfig(context).supportDevices;
    }

    public HashMap<String, Integer> getNewSupportDevices(Context context) {
        return getConfig(context).newSupportDevices;
    }

    public boolean isSupportCustomerService(Context context) {
        // Only the exact value 1 counts as enabled. A config without the key keeps the default of
        // 1.
        return getConfig(context).app.isOpenCustomerService == 1;
    }

    public boolean isSupportFeedBack(Context context) {
        return getConfig(context).layout.isShowProblemFeedback == 1;
    }
}
