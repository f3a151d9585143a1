// Stand-in for RxPermissions2 (com.tbruyelle.rxpermissions2): checks and requests Android permissions, answering through RxJava 2.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Context mContext;
    private final FragmentManager mFragmentManager;
    private RxPermissionsFragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mContext = activity;
        mFragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        mContext = fragment.getContext();
        mFragmentManager = fragment.getChildFragmentManager();
    }

    private RxPermissionsFragment fragment() {
        if (mFragment == null) {
            mFragment = (RxPermissionsFragment) mFragmentManager.findFragmentByTag(TAG);
            if (mFragment == null) {
                mFragment = new RxPermissionsFragment();
                mFragmentManager.beginTransaction().add(mFragment, TAG).commitNow();
            }
        }
        return mFragment;
    }

    private Context context() {
        return mContext != null ? mContext : fragment().requireContext();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        // This stub always answers false, whereas RxPermissions reports true when device policy
        // has revoked the permission.
        return false;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            boolean all = true;
            for (String p : permissions) all &= isGranted(p);
            if (all) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            fragment().request(permissions, (names, granted, rationale) -> {
                boolean ok = true;
                for (boolean g : granted) ok &= g;
                emitter.onNext(ok && granted.length == permissions.length);
                emitter.onComplete();
            });
        });
    }
}
