/*
 * Runs a list screen through the fragment lifecycle. onAttach keeps the host, onCreateView
 * inflates the subclass layout and binds recyclerView and swipeRefreshLayout, and onViewCreated
 * calls initView before initData. The adapter, the item-click listener and getDataList all receive
 * the same dataList object, so a subclass loads data by filling that list and notifying the
 * adapter. onDestroyView releases the event subscription and the view bindings.
 */
package com.fenrofen.base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.base.activity.BaseAppCompatActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A pull-to-refresh list screen: the subclass gives its layout, adapter, loading and click handling;
 * this class binds the list, refreshes it on pull and can listen to one RxBus event type.
 */
public abstract class BaseRecyclerViewFragment<T> extends BaseFragment {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;

    protected Context context;
    protected Activity activity;
    /**
     * Null when the host is not a BaseAppCompatActivity, and then showLoading and dismissLoading
     * do nothing.
     */
    protected BaseAppCompatActivity baseActivity;
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * Created once per fragment and never replaced in this class. Replacing it would detach it
     * from the adapter and listener built in initRecyclerView.
     */
    protected ArrayList<T> dataList = new ArrayList<>();

    private Unbinder unbinder;
    private Disposable eventDisposable;

    protected abstract int getLayoutResId();

    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter(ArrayList<T> dataList);

    protected abstract void getDataList(BaseQuickAdapter<T, BaseViewHolder> adapter, List<T> dataList, SwipeRefreshLayout frameLayout);

    protected abstract BaseQuickAdapter.OnItemClickListener<T> getItemClickListener(List<T> dataList);

    protected View getEmptyView() {
        return null;
    }

    /**
     * A subclass returns an event class to receive those RxBus events in eventCallback. The
     * default, null, subscribes to nothing.
     */
    protected Class<?> enableEventBus() {
        return null;
    }

    protected void eventCallback(Object event) {
    }

    protected boolean enableBackPressedCallback() {
        return false;
    }

    protected void onBackPressed() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (context instanceof BaseAppCompatActivity) {
            baseActivity = (BaseAppCompatActivity) context;
        }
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
        initView();
        initData();
    }

    protected void initView() {
        initRecyclerView();
        if (swipeRefreshLayout != null) {
            // A pull calls getData, which passes this layout on to getDataList so the subclass can
            // end the refresh animation.
            swipeRefreshLayout.setOnRefreshListener(this::getData);
        }
        Class<?> eventType = enableEventBus();
        if (eventType != null) {
            // Events are moved to the main thread, so eventCallback may touch views.
            eventDisposable = RxBus.getInstance().toObservable(eventType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::eventCallback);
        }
        if (enableBackPressedCallback()) {
            // Tied to the view lifecycle owner, so the callback is removed together with the view.
            // While it is registered and enabled it consumes every back press, so the default back
            // action does not run unless onBackPressed provides it.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressed();
                }
            });
        }
    }

    protected void initRecyclerView() {
        // Needs recycler_view in the layout, because the binding leaves recyclerView null when
        // that id is missing.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter(dataList);
        adapter.setOnItemClickListener(getItemClickListener(dataList));
        View emptyView = getEmptyView();
        if (emptyView != null) {
            adapter.setEmptyView(emptyView);
        }
        recyclerView.setAdapter(adapter);
    }

    protected void initData() {
    }

    protected void getData() {
        getDataList(adapter, dataList, swipeRefreshLayout);
    }

    protected void showLoading() {
        if (baseActivity != null) {
            baseActivity.showLoading();
        }
    }

    protected void dismissLoading() {
        if (baseActivity != null) {
            baseActivity.dismissLoading();
        }
    }

    @Override
    public void onDestroyView() {
        // super runs first, so BaseFragment's permission cleanup and dialog dismissal happen
        // before the event subscription is disposed and the bound views are cleared.
        super.onDestroyView();
        if (eventDisposable != null) {
            eventDisposable.dispose();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
