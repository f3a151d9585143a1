/*
 * Shows a camera's visitor messages in a vertical RecyclerView with pull-to-refresh. Dagger
 * injects the presenter in onViewCreated, and after that the presenter's initData runs and the
 * list is wired to the presenter's message list and camera. Every onResume and every swipe asks
 * the presenter to fetch messages. The presenter reports back through updateList, which stops the
 * refresh spinner and redraws the list.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.device.DaggerVisitorMessageComponent;
import com.dormelin.weeye.di.modules.device.VisitorMessageModule;
import com.dormelin.weeye.presenter.device.VisitorMessageContract;
import com.dormelin.weeye.presenter.device.VisitorMessagePresenter;
import com.dormelin.weeye.view.adapter.VisitorAdapter;

import javax.inject.Inject;

public class VisitorMessageFragment extends Fragment implements VisitorMessageContract.View {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    VisitorMessagePresenter presenter;

    private VisitorAdapter visitorAdapter;
    /**
     * True until the first updateList call. Only that first call scrolls the list to its end.
     */
    private boolean isFirstRequest = true;

    public VisitorMessageFragment() {
    }

    public static VisitorMessageFragment newInstance() {
        VisitorMessageFragment fragment = new VisitorMessageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visitor_message, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come before initData and initView, because both use the presenter.
        // onResume also depends on it, and it runs after this method.
        DaggerVisitorMessageComponent.builder().visitorMessageModule(new VisitorMessageModule(this)).build().inject(this);
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getVisitorMessages();
    }

    public void initData() {
        presenter.initData();
    }

    public void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.color_main, R.color.color_main);
        // Each pull-to-refresh starts the same fetch that onResume starts. updateList is what
        // clears the spinner again.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getVisitorMessages());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given the object returned by presenter.getMessageList(). updateList never
        // passes in a new list and only calls notifyDataSetChanged.
        visitorAdapter = new VisitorAdapter(getActivity(), presenter.getMessageList());
        visitorAdapter.setCameraInfo(presenter.getCameraInfo());
        recyclerView.setAdapter(visitorAdapter);
    }

    @Override
    public void updateList() {
        swipeRefreshLayout.setRefreshing(false);
        visitorAdapter.notifyDataSetChanged();
        if (isFirstRequest) {
            // On the first update the list jumps to its last entry. For example, with 12 messages
            // it scrolls to position 11. Later refreshes leave the scroll position where the user
            // put it.
            recyclerView.scrollToPosition(presenter.getMessageList().size() - 1);
            isFirstRequest = false;
        }
    }
}
