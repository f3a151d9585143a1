// Stand-in for TakePhoto (com.jph.takephoto): file helpers for picked images.
package com.jph.takephoto.uitl;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

public class TImageFiles {
    public static String getMimeType(Activity context, Uri uri) {
        String extension;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        }
        if (TextUtils.isEmpty(extension)) extension = "jpg";
        return extension;
    }

    public static File getTempFile(Activity context, Uri photoUri) {
        String name = "tp_" + System.currentTimeMillis() + "." + getMimeType(context, photoUri);
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "takephoto");
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, name);
    }
}
