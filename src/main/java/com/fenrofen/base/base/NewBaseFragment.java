/*
 * Inflates the subclass layout and binds its views in onCreateView, then runs initData before
 * initView in onViewCreated, which is the opposite order to BaseRecyclerViewFragment.
 * onDestroyView clears the bindings so that no view is held after the view is gone.
 */
package com.fenrofen.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment built from its layout id: the views are bound, then initData and initView run once the
 * view exists.
 */
public abstract class NewBaseFragment extends BaseFragment {

    protected Context context;
    protected androidx.fragment.app.FragmentActivity activity;
    private Unbinder unbinder;

    protected abstract int getLayoutResId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Left null when the host context is not a FragmentActivity.
        if (context instanceof androidx.fragment.app.FragmentActivity) activity = (androidx.fragment.app.FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs first, so the data it sets up is ready when initView fills the views.
        initData();
        initView();
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // super runs first, which dismisses BaseFragment's dialog and disposes its permission
        // request, and then the bound fields are cleared.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
