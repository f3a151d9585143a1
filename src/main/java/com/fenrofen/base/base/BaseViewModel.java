/*
 * Carries two LiveData signals that a screen observes: loading shows or hides its progress, and
 * actionIntent names an activity to open with optional extras.
 */
package com.fenrofen.base.base;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenrofen.base.util.CommonUtils;

/**
 * The common parent of the screens' view models.
 */
public class BaseViewModel extends ViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<IntentData> actionIntent = new MutableLiveData<>();

    public static class IntentData {
        public final Class<?> target;
        public final Bundle bundle;

        public IntentData(Class<?> target) {
            this(target, null);
        }

        public IntentData(Class<?> target, Bundle bundle) {
            this.target = target;
            this.bundle = bundle;
        }
    }

    public void showToast(String message) {
        CommonUtils.showToast(message);
    }

    public void showToast(int messageId) {
        CommonUtils.showToast(messageId);
    }

    public void showLoading() {
        // postValue may be called from any thread. The value reaches observers on the main thread,
        // and several quick posts in a row can collapse into the last one.
        loading.postValue(true);
    }

    public void dismissLoading() {
        loading.postValue(false);
    }
}
