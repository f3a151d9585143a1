// Stand-in for TakePhoto (com.jph.takephoto): turns picked content URIs into files.
package com.jph.takephoto.uitl;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.jph.takephoto.model.TException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TUriParse {
    public static String getFilePathWithDocumentsUri(Uri uri, Activity activity) throws TException {
        if (uri == null) throw new TException("uri is null");
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && DocumentsContract.isDocumentUri(activity, uri)) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (split.length < 2) throw new TException("bad document id");
            Uri content = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            if ("video".equals(split[0])) content = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String path = query(activity, content, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            if (TextUtils.isEmpty(path)) throw new TException("no path for " + uri);
            return path;
        }
        String path = getFilePathWithUri(uri, activity);
        if (TextUtils.isEmpty(path)) throw new TException("no path for " + uri);
        return path;
    }

    private static String query(Activity activity, Uri uri, String selection, String[] args) {
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static String getFilePathWithUri(Uri uri, Activity activity) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) return uri.getPath();
        return query(activity, uri, null, null);
    }

    public static File getFileWithUri(Uri uri, Activity activity) {
        String path = getFilePathWithUri(uri, activity);
        if (!TextUtils.isEmpty(path) && new File(path).exists()) return new File(path);
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            File out = TImageFiles.getTempFile(activity, uri);
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            }
            return out;
        } catch (Exception e) {
            return null;
        }
    }
}
