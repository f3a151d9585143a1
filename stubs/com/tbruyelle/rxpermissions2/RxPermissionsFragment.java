// Stand-in for RxPermissions2 (com.tbruyelle.rxpermissions2): a headless fragment asking Android for permissions.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.Deque;

public class RxPermissionsFragment extends Fragment {
    interface Result {
        void onResult(String[] permissions, boolean[] granted, boolean[] shouldShowRationale);
    }

    private final Deque<Result> mPending = new ArrayDeque<>();

    void request(String[] permissions, Result result) {
        mPending.add(result);
        requestPermissions(permissions, 42);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // This stub takes every result, whatever its request code, and hands it to the oldest
        // pending callback, whereas RxPermissions ignores results whose code is not its own.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Result r = mPending.poll();
        if (r == null) return;
        boolean[] granted = new boolean[permissions.length];
        boolean[] rationale = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            granted[i] = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            rationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }
        r.onResult(permissions, granted, rationale);
    }
}
