/*
 * Shows a bottom popup listing QuestionInfo items in a vertical RecyclerView, with reset and OK
 * buttons that both go to the caller's listener. The caller reads the choices through
 * getQuestionInfos and clears them with resetItem. A release above the panel closes the popup.
 */
package com.dormelin.weeye.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.adapter.QuestionAdapter;
import com.fenrofen.base.entity.app_bean.QuestionInfo;
import com.dormelin.weeye.R;

import java.util.List;

public class SelectQuestionPop extends PopupWindow {
    private TextView tv_reset, tv_ok;
    private RecyclerView recyclerView;
    private QuestionAdapter adapter;
    /**
     * The list passed at construction; resetItem clears the checks on this list, while
     * getQuestionInfos reads from the adapter.
     */
    private List<QuestionInfo> questionInfos;
    private View mMenuView;

    public SelectQuestionPop(Activity context, List<QuestionInfo> infos, View.OnClickListener questionOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_select_question, null);
        questionInfos = infos;

        tv_reset = mMenuView.findViewById(R.id.tv_reset);
        tv_ok = mMenuView.findViewById(R.id.tv_ok);
        recyclerView = mMenuView.findViewById(R.id.recyclerView);

        adapter = new QuestionAdapter(infos, context);
        // The adapter holds the same infos list that questionInfos keeps.
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        //重置按钮
        tv_reset.setOnClickListener(questionOnClick);
        //设置按钮监听
        tv_ok.setOnClickListener(questionOnClick);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(LayoutParams.FILL_PARENT);
        //设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果

        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Panel top within mMenuView: a release at a smaller y lies above the panel and
                // dismisses the popup, and only ACTION_UP is tested.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Consumes every touch that reaches the root view.
                return true;
            }
        });
    }
    public List<QuestionInfo> getQuestionInfos(){
        return adapter.getQuestionInfos();
    }

    /**
     * Sets isCheck to 0 on every item, then redraws all rows; an empty list only triggers the
     * redraw.
     */
    public void resetItem() {
        List<QuestionInfo> infos = questionInfos;
        for (QuestionInfo info: infos) {
            info.setIsCheck(0);
        }
        adapter.notifyDataSetChanged();
    }
}
