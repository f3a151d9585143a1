/*
 * Builds one permission request and runs either a granted or a denied callback. ask checks the
 * permissions first and answers at once when all are held. Otherwise a headless RequestFragment is
 * attached to the activity, is handed this builder, and asks the system. Its result callback then
 * calls answer on the builder, which runs at most one of the two callbacks.
 */
package com.fenrofen.base.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Runtime permissions: PermissionUtil.with(activity).request(p...).onAllGranted(f).onAnyDenied(g).ask(code).
 * The request goes through a small headless fragment that receives the answer.
 */
public class PermissionUtil {

    private static final String FRAGMENT_TAG = "permission_util_fragment";

    private final Activity activity;
    private String[] permissions = new String[0];
    private Func onAllGranted;
    private Func onAnyDenied;

    private PermissionUtil(Activity activity) {
        this.activity = activity;
    }

    public static PermissionUtil with(Activity activity) {
        return new PermissionUtil(activity);
    }

    public static PermissionUtil with(Fragment fragment) {
        return new PermissionUtil(fragment.requireActivity());
    }

    public boolean has(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public PermissionUtil request(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionUtil onAllGranted(Func func) {
        this.onAllGranted = func;
        return this;
    }

    public PermissionUtil onAnyDenied(Func func) {
        this.onAnyDenied = func;
        return this;
    }

    public void ask(int requestCode) {
        boolean all = true;
        for (String permission : permissions) {
            // An empty permission list leaves all true, so onAllGranted runs without any request.
            all &= has(permission);
        }
        if (all) {
            answer(true);
            return;
        }
        // The fragment needs a FragmentActivity. Any other activity gets the denied callback
        // without a request being made.
        if (!(activity instanceof FragmentActivity)) {
            answer(false);
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNow attaches the fragment at once, since requestPermissions needs it attached
            // to the activity. An existing fragment with the same tag is reused.
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        // The fragment holds one pending builder. A second ask before the first answer replaces
        // it, and only the later builder receives the answer.
        fragment.pending = this;
        fragment.requestPermissions(permissions, requestCode);
    }

    private void answer(boolean allGranted) {
        Func func = allGranted ? onAllGranted : onAnyDenied;
        if (func != null) {
            func.call();
        }
    }

    public static class RequestFragment extends Fragment {

        PermissionUtil pending;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result, as when the request is interrupted, counts as denied. The request
            // code is not checked.
            boolean all = grantResults.length > 0;
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            PermissionUtil request = pending;
            // pending is cleared before the callback runs, so a callback that calls ask again can
            // set a new pending builder.
            pending = null;
            if (request != null) {
                request.answer(all);
            }
        }
    }
}
