/*
 * Manages a strip of PTZ preset points plus an optional trailing add tile, kept in one list where
 * the tile is a bean of TYPE_ADD. Slot numbers 1 to 6 are handed out through removeQueue.
 * resetRemoveQueue rebuilds that queue from the indices in use after each bulk load or deletion,
 * so new points reuse the lowest free number. addElement, removeElement, addFooter and
 * removeFooter drop the tile once six points exist and restore it below that, with fine-grained
 * notifications so positions captured at bind time stay current. Clicks select a point and report
 * its index and PTZ as JSON to the listener, and edit mode swaps selection marks for delete
 * buttons.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class PairPrefabricateAdapter extends RecyclerView.Adapter<PairPrefabricateAdapter.ViewHolder> {

    /**
     * Records whether the most recently removed point was the watch position; it is set before
     * removal so listeners can read it in onItemDelete.
     */
    public boolean deleteWatchPosition = false;
    public static final int TYPE_COMMON = 0;
    public static final int TYPE_ADD = 1;
    /**
     * Holds the preset points and, while hasFooter is true, the add tile as its last element;
     * getItemCount is its size.
     */
    private List<PrefabricationPointBean> list = new ArrayList<>();
    private Context context;
    /**
     * -1 means nothing is selected; setNextSelect advances from here, so its first call picks
     * index 0.
     */
    private int selectPosition = -1;
    private boolean editMode;
    private OnItemClickListener clickListener;
    /**
     * Tracks whether the last list element is the add tile; every footer add or removal checks and
     * updates this flag.
     */
    private boolean hasFooter;
    private CameraInfo cameraInfo;
    /**
     * Free preset indices in ascending order, polled by addElement.
     */
    private Queue<Integer> removeQueue = new LinkedList<>();

    public PairPrefabricateAdapter(Context context, CameraInfo cameraInfo) {
        this.context = context;
        this.cameraInfo = cameraInfo;
    }

    /**
     * Leaves cameraInfo null.
     */
    public PairPrefabricateAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list with two notifications and resets selection, edit mode and the
     * footer flag. The new list gets no add tile, so callers add one with addFooter if they want
     * it.
     */
    public void setData(List<PrefabricationPointBean> newList) {
        //清除之前的队列和增加预置点的控件
        hasFooter = false;
        editMode = false;
        selectPosition = -1;
        // The size is read before clearing so the removal notification covers all the old rows.
        int len = list.size();
        list.clear();
        notifyItemRangeRemoved(0, len);
        //增加最新的list数据
        list.addAll(newList);
        resetRemoveQueue();
        notifyItemRangeInserted(0, list.size());
    }


    /**
     * Collects the indices in use and queues every number from 1 to 6 that is missing, in
     * ascending order; for example, points 1, 3 and 4 leave 2, 5 and 6 queued.
     */
    private void resetRemoveQueue() {
        removeQueue.clear();
        List<Integer> idxList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PrefabricationPointBean prefabricationPointBean = list.get(i);
            idxList.add(prefabricationPointBean.getIdx());
        }
        for (int i = 1; i <= 6; i++) {
            if (!idxList.contains(Integer.valueOf(i))) {
                removeQueue.offer(Integer.valueOf(i));
            }
        }
        for (Integer integer : removeQueue) {
            Log.e("wwk", "setData removeQueue = " + integer);
        }
    }


    public void addElement(PrefabricationPointBean bean) {
        //通过queue保证返回的ptz值的顺序是1，2，3，4，5，6
        for (Integer integer : removeQueue) {
            Log.e("wwk", "addElement removeQueue = " + integer);
        }
        // Takes the lowest free slot; if none is queued, the index falls back to list size plus
        // one.
        Integer idx = removeQueue.poll();
        if (idx != null) {
            bean.setIdx(idx);
            bean.setUid(idx);
        } else {
            bean.setIdx(list.size() + 1);
            bean.setUid(list.size() + 1);
        }
        // Inserts one slot before the current last element, which keeps the add tile at the end.
        // For example, points 1 and 2 plus the tile (size 3) put the new point at index 2 and move
        // the tile to 3.
        list.add(getItemCount() - 1, bean);
        // After insertion the new point sits at size minus two, and the range change rebinds the
        // moved tile so its margin is recomputed.
        notifyItemInserted(getItemCount() - 2);
        notifyItemRangeChanged(getItemCount() - 1, 1);
        // Six points plus the tile make seven entries, at which point the tile is dropped.
        if (list.size() > 6) {
            removeFooter();
        }
    }

    public void removeElement(int position) {
        Logger.i("LiveFragment", "--->removeElement: " + position);
        // Read before removal, since the bean is gone afterwards.
        deleteWatchPosition = list.get(position).isWatchPosition();
        list.remove(position);
        //重新计算可用的ptz索引
        resetRemoveQueue();
        notifyItemRemoved(position);
        // Rebinds every row after the removed one so the click and delete handlers, which capture
        // their position at bind time, point at the shifted entries.
        notifyItemRangeChanged(position, list.size() - position);
        // Dropping below six points brings the tile back; addFooter itself refuses once more than
        // five entries exist.
        if (!hasFooter) {
            addFooter();
        }
        if (clickListener != null) {
            clickListener.onItemDelete();
        }
    }

    public void addFooter() {
        // The tile is allowed only while at most five entries are present, and never twice.
        if (list.size() > 5) {
            return;
        }
        if (hasFooter) {
            return;
        }
        PrefabricationPointBean bean = new PrefabricationPointBean();
        bean.setType(TYPE_ADD);
        list.add(bean);
        hasFooter = true;
        notifyItemInserted(list.size() - 1);
    }

    public void removeFooter() {
        if (!hasFooter) {
            return;
        }
        hasFooter = false;
        list.remove(list.size() - 1);
        // After the removal, the old last index equals the new size.
        notifyItemRemoved(list.size());
    }

    /**
     * Rebinds every row so delete buttons and selection marks swap.
     */
    public void setEditMode(boolean isEdit) {
        this.editMode = isEdit;
        notifyItemRangeChanged(0, list.size());
    }

    public List<PrefabricationPointBean> getList() {
        return list;
    }

    /**
     * Leaves edit mode and drops the tile with a full refresh rather than through removeFooter.
     */
    public void saveAction() {
        editMode = false;
        if (hasFooter) {
            hasFooter = false;
            list.remove(list.size() - 1);
        }
        notifyDataSetChanged();
    }

    /**
     * Acts only when a listener exists and edit mode is off. It moves the selection one step,
     * wrapping around the whole list, and reports the newly selected point; with three entries, -1
     * becomes 0 and 2 wraps to 0. The position is returned either way.
     */
    public int setNextSelect() {
        if (clickListener != null) {
            if (!editMode) {
                selectPosition = (selectPosition + 1) % list.size();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(i == selectPosition);
                }
                String s = GsonUtil.toJson(list.get(selectPosition).getPtz());
                clickListener.onItemSelect(list.get(selectPosition).getIdx(), s);
                notifyDataSetChanged();
            }
        }
        return selectPosition;
    }

    @Override
    public PairPrefabricateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same ViewHolder class serves both layouts; views absent from the inflated layout are
        // left null by findViewById.
        if (viewType == TYPE_ADD) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pair_add_prefabricate_view, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pair_prefabricate_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(PairPrefabricateAdapter.ViewHolder holder, int position) {
        Log.e("saveList", list.get(position).toString());
        if (list.get(position).getType() == TYPE_ADD) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.rl_add_preset.getLayoutParams();
            // Only the first row gets a 25 dp start margin, so an item moving into or out of
            // position 0 must be rebound to update it.
            if (position == 0) {
                layoutParams.setMarginStart(DisplayUtil.dip2px(context, 25));
            } else {
                layoutParams.setMarginStart(DisplayUtil.dip2px(context, 0));
            }
            holder.rl_add_preset.setLayoutParams(layoutParams);
            holder.itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onAddPresetPosition();
                }
            });
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.iv_preset.getLayoutParams();
            if (position == 0) {
                layoutParams.setMarginStart(DisplayUtil.dip2px(context, 25));
            } else {
                layoutParams.setMarginStart(DisplayUtil.dip2px(context, 0));
            }
            holder.iv_preset.setLayoutParams(layoutParams);
            holder.tv_order.setText(String.valueOf(list.get(position).getIdx()));
            // Selecting marks just this row, stores its position and sends its index and
            // JSON-encoded PTZ to the listener; the click is ignored in edit mode or without a
            // listener.
            holder.itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    if (!editMode) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelected(i == position);
                        }
                        selectPosition = position;
                        String s = GsonUtil.toJson(list.get(position).getPtz());
                        clickListener.onItemSelect(list.get(selectPosition).getIdx(), s);
                        notifyDataSetChanged();
                    }
                }
            });
            holder.iv_delete.setOnClickListener(view -> {
                // The dialog shows the point's index, and its confirm path removes the position
                // captured at this bind.
                CommonUtils.showDlg(context, context.getString(R.string.com_delete),
                        String.format(context.getString(R.string.com_pair_preset_delete_favorite), list.get(position).getIdx()),
                        context.getString(R.string.com_ok),
                        (dialog, which) -> {
                            removeElement(position);
                            dialog.dismiss();
                        },
                        context.getString(R.string.com_cancel),
                        (dialog, which) -> {
                            dialog.dismiss();
                        }, true);
            });
            if (editMode) {
                Log.e("editMode", "编辑模式");
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.rl_selected.setVisibility(View.GONE);
            } else {
                Log.e("editMode", "预览模式");
                holder.iv_delete.setVisibility(View.GONE);
                holder.rl_selected.setVisibility(list.get(position).isSelected() ? View.VISIBLE : View.GONE);
            }
        }

        // The placeholder and 10 dp rounded corners apply to both remote and local loads, each
        // scaled to 104 by 58 dp.
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.img_meassage_default);
        RequestOptions errorOption = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dip2px(context, 10)));
        String path = list.get(position).getImageUrl();
        int width = DisplayUtil.dip2px(context, 104);
        int height = DisplayUtil.dip2px(context, 58);
        if (!TextUtils.isEmpty(path)) {
            // Paths starting with http load as URLs; anything else is treated as a local file path
            // and given the file scheme.
            if (path.startsWith("http")) {
                Glide.with(context)
                        .load(path)
                        .apply(options)
                        .apply(errorOption)
                        .override(width, height)
                        .into(holder.iv_preset);
            } else {
                Uri uri = Uri.parse("file://" + path);
                Glide.with(context)
                        .load(uri)
                        .apply(options)
                        .apply(errorOption)
                        .override(width, height)
                        .into(holder.iv_preset);
            }
        } else if (list.get(position).getType() != TYPE_ADD) {
            // With no image, a point's view clears any pending Glide request and shows the default
            // image, so a recycled row does not keep an old picture; the add tile is left
            // untouched.
            Glide.with(context).clear(holder.iv_preset);
            holder.iv_preset.setImageResource(R.drawable.img_meassage_default);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the bean's own type field, so the tile needs no separate
        // bookkeeping.
        if (list.get(position).getType() == TYPE_ADD) {
            return TYPE_ADD;
        }
        return TYPE_COMMON;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_selected;
        private ImageView iv_preset;
        private ImageView iv_delete;
        private RelativeLayout rl_add_preset;
        private TextView tv_order;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_selected = itemView.findViewById(R.id.rl_selected);
            iv_preset = itemView.findViewById(R.id.iv_preset);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            rl_add_preset = itemView.findViewById(R.id.rl_add_preset);
            tv_order = itemView.findViewById(R.id.tv_order);
        }
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * onItemSelect receives the point's index and its PTZ serialized to JSON; onItemDelete does
     * nothing by default and fires after each removal.
     */
    public interface OnItemClickListener {
        void onAddPresetPosition();

        void onItemSelect(int idx, String ptz);

        default void onItemDelete() {

        }
    }
}
