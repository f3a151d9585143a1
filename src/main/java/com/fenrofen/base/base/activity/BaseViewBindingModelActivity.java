/*
 * onCreate sets the binding's root as content, creates the view model and observes its loading and
 * actionIntent signals. It then runs initData and initView and optionally subscribes to one RxBus
 * event type. Because the observers are attached before initData, loading or navigation posted
 * there reaches the screen.
 */
package com.fenrofen.base.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.base.BaseViewModel;
import com.fenrofen.base.common.RxBus;

import io.reactivex.disposables.Disposable;

/**
 * A screen built from its view binding and view model: both are created in onCreate, then initData
 * and initView run.
 */
public abstract class BaseViewBindingModelActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity {

    protected VB viewBinding;
    protected VM viewModel;
    private Disposable eventDisposable;

    protected abstract VB getViewBinding();

    protected abstract VM createViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = getViewBinding();
        setContentView(viewBinding.getRoot());
        viewModel = createViewModel();
        viewModel.loading.observe(this, show -> {
            if (Boolean.TRUE.equals(show)) showLoading();
            else dismissLoading();
        });
        viewModel.actionIntent.observe(this, data -> {
            // Each actionIntent value opens its target activity in a new intent, adding extras
            // only when a bundle was given.
            Intent intent = new Intent(this, data.target);
            if (data.bundle != null) intent.putExtras(data.bundle);
            startActivity(intent);
        });
        initData();
        initView();
        Class<?> eventType = enableEventBus();
        if (eventType != null) {
            // There is no observeOn here, so eventCallback runs on the thread that posts the
            // event, unlike in BaseRecyclerViewFragment.
            eventDisposable = RxBus.getInstance().toObservable(eventType).subscribe(this::eventCallback);
        }
    }

    protected Class<?> enableEventBus() {
        return null;
    }

    protected void eventCallback(Object data) {
    }

    @Override
    protected void onDestroy() {
        if (eventDisposable != null) eventDisposable.dispose();
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }
}
