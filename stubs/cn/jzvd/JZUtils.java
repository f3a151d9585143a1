// Stands in for the app's fork of JiaoZiVideoPlayer (cn.jzvd): saved playback progress.
package cn.jzvd;

import android.content.Context;
import android.content.SharedPreferences;

public class JZUtils {
    public static void clearSavedProgress(Context context, Object url) {
        SharedPreferences.Editor editor = context.getSharedPreferences("JZVD_PROGRESS", Context.MODE_PRIVATE).edit();
        if (url == null) editor.clear();
        else editor.remove("newVersion:" + url);
        editor.apply();
    }
}
