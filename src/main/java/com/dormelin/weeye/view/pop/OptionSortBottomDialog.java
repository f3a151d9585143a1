/*
 * Shows a bottom sheet where a list of option strings can be reordered by dragging in a grid, with
 * save, reset and close actions. setData supplies the list, which the dialog edits in place, and
 * keeps a copy of its starting order. Drags arrive through the touch helper as onMove calls, which
 * reorder the list and the adapter together. While dragging, the visible items wobble with small
 * rotations that have random start offsets; startDrag or startAnimation starts the wobble and
 * cancelAnimation stops it. Save reports the edited list, reset and close report the starting
 * copy, and save and close also dismiss the dialog.
 */
package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenrofen.base.view.recyclerview.drag.IDragListener;
import com.fenrofen.base.view.recyclerview.drag.OnItemTouchCallbackListener;
import com.fenrofen.base.view.recyclerview.drag.OptionTouchHelper;
import com.fenrofen.base.view.recyclerview.drag.RecyclerViewUtil;
import com.fenrofen.base.view.recyclerview.drag.TouchCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.OptionSortAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Option sort bottom sheet dialog
 * 自定义底部弹窗
 */
public class OptionSortBottomDialog extends BottomSheetDialog implements OnItemTouchCallbackListener, IDragListener {
    /**
     * Starts empty so the adapter has data before setData. setData replaces it with the caller's
     * own list, so moves also reorder that list.
     */
    private List<String> optionList = new ArrayList<>();
    /**
     * Copy taken in setData and unaffected by moves. It is null until setData is called, so reset
     * and close pass null before then.
     */
    private List<String> originalList;

    private RecyclerView recyclerView;
    private OptionSortAdapter optionSortAdapter;
    private OptionTouchHelper touchHelper;

    private TextView btnSave;
    private TextView tvReset;
    private ImageView ivClose;

    private OnResetClickListener onResetClickListener;
    private OnSaveClickListener onSaveClickListener;

    /**
     * Gives each item animation its own start offset.
     */
    private Random random = new Random();

    public OptionSortBottomDialog(Context context) {
        super(context, R.style.BottomSheetDialogStyle);
        initView(context);
    }

    private void initView(Context context) {
        ConstraintLayout contentView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.layout_option_sort_bottom_sheet, null);
        btnSave = contentView.findViewById(R.id.btn_save);
        tvReset = contentView.findViewById(R.id.tv_reset);
        ivClose = contentView.findViewById(R.id.iv_close);
        setContentView(contentView);

        recyclerView = contentView.findViewById(R.id.recyclerView);
        RecyclerViewUtil.grid(context, 5, recyclerView);
        optionSortAdapter = new OptionSortAdapter(getContext(), this);
        optionSortAdapter.setData(optionList);
        recyclerView.setAdapter(optionSortAdapter);

        // The helper is set to drag and not to swipe, and it reports back to this dialog through
        // TouchCallback.
        touchHelper = new OptionTouchHelper(new TouchCallback(this));
        touchHelper.setEnableDrag(true);
        touchHelper.setEnableSwipe(false);
        touchHelper.attachToRecyclerView(recyclerView);

        // Close reports the starting order like reset and then dismisses, so a caller can undo
        // unsaved moves.
        ivClose.setOnClickListener(view -> {
            if (onResetClickListener != null) {
                onResetClickListener.onResetClick(originalList);
            }
            dismiss();
        });

        // Reset only hands the snapshot to the listener. It does not itself reorder optionList or
        // the adapter, and the dialog stays open.
        tvReset.setOnClickListener(v -> {
            if (onResetClickListener != null) {
                onResetClickListener.onResetClick(originalList);
            }
        });

        // Save reports the live list in its current order, which is the same object that was
        // passed to setData.
        btnSave.setOnClickListener(v -> {
            if (onSaveClickListener != null) {
                onSaveClickListener.onSaveClick(optionList);
            }
            dismiss();
        });
    }

    /**
     * Must run after construction, since it uses the adapter created in initView. The list must be
     * mutable, because onMove and onSwiped remove and insert elements in it.
     */
    public void setData(List<String> list) {
        this.optionList = list;
        originalList = new ArrayList<>();
        originalList.addAll(list);
        optionSortAdapter.setData(list);
    }

    public void setOnSaveClickListener(OnSaveClickListener onSaveClickListener) {
        this.onSaveClickListener = onSaveClickListener;
    }

    public void setOnResetClickListener(OnResetClickListener onResetClickListener) {
        this.onResetClickListener = onResetClickListener;
    }

    public interface OnResetClickListener {
        void onResetClick(List<String> originalList);
    }

    public interface OnSaveClickListener {
        void onSaveClick(List<String> optionList);
    }

    /**
     * IDragListener
     */
    @Override
    public void startDrag(RecyclerView.ViewHolder holder) {
        // Vibrates for 70 ms as feedback, then starts the drag and the wobble on the visible
        // items.
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(70);
        touchHelper.startDrag(holder);
        startRecycleViewAnimation(true);
    }

    /**
     * OnItemTouchCallbackListener
     */
    @Override
    public void onSwiped(int position) {
        // Out-of-range positions are ignored, so a stale position cannot throw.
        if (optionList == null) {
            return;
        }
        if (position < 0 || position >= optionList.size()) {
            return;
        }
        optionList.remove(position);
        optionSortAdapter.notifyItemRemoved(position);
    }

    /**
     * OnItemTouchCallbackListener
     */
    @Override
    public boolean onMove(int srcPosition, int targetPosition) {
        // Returns false, rejecting the move, when the list is empty or either position is out of
        // range.
        if (optionList == null || optionList.size() == 0) {
            return false;
        }
        if (srcPosition < 0 || srcPosition >= optionList.size()) {
            return false;
        }
        if (targetPosition < 0 || targetPosition >= optionList.size()) {
            return false;
        }
        // Removing and then inserting at the target shifts the items in between. For example, [A,
        // B, C, D] moving 0 to 2 becomes [B, C, A, D].
        String option = optionList.get(srcPosition);
        optionList.remove(srcPosition);
        optionList.add(targetPosition, option);
        optionSortAdapter.notifyItemMoved(srcPosition, targetPosition);
        // Logs the new order joined by "-", such as B-C-A-D.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < optionList.size(); i++) {
            if (i != 0) {
                stringBuilder.append("-");
            }
            stringBuilder.append(optionList.get(i));
        }
        Logger.e("wwk", "move " + stringBuilder.toString());
        return true;
    }

    /**
     * OnItemTouchCallbackListener
     */
    @Override
    public void startAnimation() {
        startRecycleViewAnimation(true);
    }

    /**
     * OnItemTouchCallbackListener
     */
    @Override
    public void cancelAnimation() {
        startRecycleViewAnimation(false);
    }

    /**
     * start recycleview item animation
     * 开启条目动画
     */
    private void startRecycleViewAnimation(boolean start) {
        // Walks adapter positions in order and returns at the first position with no bound view
        // holder, so items after it get no animation change.
        for (int i = 0; i < optionSortAdapter.getItemCount(); i++) {
            OptionSortAdapter.OptionViewHolder holder = (OptionSortAdapter.OptionViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                View child = holder.itemView;
                Animation animation = child.getAnimation();
                if (start) {
                    if (animation == null) {
                        float pivotY = child.getHeight() / 2.0f;
                        float pivotX = child.getWidth() / 2.0f;
                        Animation animation1 = animation(pivotX, pivotY);
                        // Position 0 never gets a new wobble, though an animation already on it is
                        // still restarted or cancelled.
                        if (i != 0) {
                            child.startAnimation(animation1);
                        }
                    } else {
                        animation.start();
                    }
                } else {
                    if (animation != null) {
                        animation.cancel();
                    }
                }
            } else {
                return;
            }
        }
    }

    /**
     * 条目动画
     */
    private Animation animation(float pivotX, float pivotY) {
        // Offset of 0 to 14 ms so the items do not swing in step.
        int value = random.nextInt(15);
        // Rotates between -2 and 2 degrees around the item's centre, reversing every 95 ms and
        // repeating until cancelled (a repeat count of -1).
        RotateAnimation localRotateAnimation = new RotateAnimation(-2.0f, 2.0f, pivotX, pivotY);
        localRotateAnimation.setRepeatMode(Animation.REVERSE);
        localRotateAnimation.setRepeatCount(-1);
        localRotateAnimation.setDuration(95L);
        localRotateAnimation.setStartOffset(value);
        return localRotateAnimation;
    }

}
