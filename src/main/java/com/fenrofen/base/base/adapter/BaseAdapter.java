/*
 * Base RecyclerView adapter that holds a list of items of type T and inflates every row from the
 * one layout id given at construction. RecyclerView creates each BaseViewHolder through
 * onCreateViewHolder, which also stores the parent's context for subclasses. It then calls the
 * payload overload of onBindViewHolder, which hands the item at that position to the subclass's
 * abstract bind method and attaches the item click listener. Subclasses replace mListData directly
 * and register listeners through the setters, while getListData hands out a serialized deep copy
 * instead of the live list.
 */
package com.fenrofen.base.base.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private long mCreateTime;
    /**
     * Stays null when the constructor receives null, in which case getItemCount reports 0 rows.
     */
    protected List<T> mListData;                            // 数据
    protected int layoutId;
    /**
     * Set only when a view holder is created, so it is null until RecyclerView first calls
     * onCreateViewHolder; subclasses that read it while binding rely on that order.
     */
    protected Context mContext;
    protected OnItemClickListener onItemClickListener;
    protected OnItemLongClickListener onItemLongClickListener;

    public BaseAdapter(List<T> listData, int inLayoutId) {
        if (listData != null) mListData = listData;
        layoutId = inLayoutId;
        mCreateTime = System.currentTimeMillis();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is still passed so the layout's own LayoutParams are applied.
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        // 绑定布局ID
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // RecyclerView binds through the payload overload below, whose default would delegate
        // here; since that overload is overridden, this version runs only when called directly,
        // and it installs no click listener.
        onBindViewHolder(holder, mListData.get(position), position);
    }

    /**
     * 设置数据，抽象方法
     */
    public abstract void onBindViewHolder(BaseViewHolder holder, T itemBean, int position);

    /**
     * Payloads are ignored, so a partial update rebinds the whole row. The click handler captures
     * the position the row had when it was last bound.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        onBindViewHolder(holder, mListData.get(position), position);
        if (onItemClickListener == null) return;
        holder.itemView.setOnClickListener(v -> onItemClickListener.onClick(position));
    }

    @Override
    public int getItemCount() {
        return mListData != null ? mListData.size() : 0;
    }

    /**
     * 接口回调
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        boolean onClick(int position);
    }

    // 返回数据集合的深拷贝
    public List<T> getListData() {
        try {
            return deepCopy(mListData);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * 通过序列化深拷贝数据集合
     *
     * @param list T数据类型的一个集合
     * @return 返回List<T>数据集合
     */
    private List<T> deepCopy(List<T> list) throws IOException, ClassNotFoundException {
        // Only the first element's class is checked.
        if (list == null || list.isEmpty()) {
            // Null and empty input both yield a fresh empty ArrayList rather than the original
            // reference.
            return new ArrayList<>();
        } else if (!(list.get(0) instanceof Serializable)) {
            throw new IllegalArgumentException("必须实现Serializable接口");
        }

        // The list object itself is written, so the list implementation as well as each element
        // must be serializable; if a later element is not, writeObject throws
        // NotSerializableException, an IOException, and getListData returns an empty list.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(outputStream);
        out.writeObject(list);
        ByteArrayInputStream inputStream = new
                ByteArrayInputStream(outputStream.toByteArray());
        ObjectInputStream in = new ObjectInputStream(inputStream);

        // The unchecked cast holds because the object read back is the list that was just written.
        return (List<T>) in.readObject();
    }

    /**
     * Returns the default display's width in physical pixels, using the given context rather than
     * the adapter's own, so it works before any row exists.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
