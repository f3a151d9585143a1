/*
 * Minimal MainContract presenter: Dagger injects the view, and initData only keeps the Context;
 * the Bundle is ignored and the view is never called.
 */
package com.dormelin.weeye.presenter;

import android.content.Context;
import android.os.Bundle;

import javax.inject.Inject;

public class MainPresenter implements MainContract.Presenter {
    private Context context;
    private MainContract.View view;

    @Inject
    public MainPresenter(MainContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
    }
}
