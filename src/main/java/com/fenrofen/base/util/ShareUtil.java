/*
 * Builds ACTION_SEND or ACTION_SEND_MULTIPLE intents whose streams are content URIs from the app's
 * FileProvider. It grants the receiver read access and opens a system chooser with the caller's
 * title.
 */
package com.fenrofen.base.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares pictures and videos with other apps through the app's FileProvider ("<package>.fileprovider").
 */
public class ShareUtil {

    private static Uri uri(Activity activity, File file) {
        // The authority must match the provider declared in the manifest. The file must also lie
        // under one of the provider's configured paths, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }

    private static void share(Activity activity, Intent intent, String title) {
        // Without this flag, the receiving app could not open the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    public static void shareImage(Activity activity, File file, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri(activity, file));
        share(activity, intent, title);
    }

    public static void shareVideo(Activity activity, File file, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri(activity, file));
        share(activity, intent, title);
    }

    public static void sendMoreImage(Activity activity, List<File> files, String title) {
        sendMore(activity, files, "image/*", title);
    }

    public static void shareImagesAndVideos(Activity activity, List<File> files, String title) {
        // The wildcard type lets pictures and videos travel in one intent.
        sendMore(activity, files, "*/*", title);
    }

    private static void sendMore(Activity activity, List<File> files, String type, String title) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            // Every file becomes a URI before the intent is built, so one file outside the
            // provider's paths stops the whole share. An empty list still opens the chooser, with
            // no streams attached.
            uris.add(uri(activity, file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(type);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        share(activity, intent, title);
    }
}
