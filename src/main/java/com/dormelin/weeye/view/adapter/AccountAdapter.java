/*
 * Lists saved user accounts and narrows the list to accounts that start with typed text. getView
 * shows each UserInfo's account string and passes row taps and delete-icon taps to the
 * AccountListener, which is the Context given to the constructor. getFilter always returns one
 * ArrayFilter. On its first run that filter copies the current list, and from then on it replaces
 * mList with the whole copy or with the prefix matches. getCount, getItem and getView all read
 * mList, so they follow the latest filter result.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.sdk.bean.UserInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends BaseAdapter implements Filterable {
    private List<UserInfo> mList;
    private Context context;
    private AccountListener listener;
    /**
     * Copy of mList made on the first filter run and kept; every later filter searches this copy,
     * not the already narrowed mList.
     */
    private ArrayList<UserInfo> mUnfilteredData;
    private ArrayList<UserInfo> filteredData;
    private ArrayFilter mFilter;

    public AccountAdapter(List<UserInfo> list, Context context) {
        this.mList = list;
        this.context = context;
        // The Context must implement AccountListener, or this cast throws ClassCastException while
        // the adapter is being built.
        listener = ((AccountListener) context);
    }

    @Override
    public int getCount() {
        // A null list shows zero rows; getItem and getView have no such null check.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_account,null);
            viewHolder = new ViewHolder();
            viewHolder.tv_account = (TextView) convertView.findViewById(R.id.accountNum_input);
            viewHolder.iv_delete = (ImageView) convertView.findViewById(R.id.accountNum_delete);
            viewHolder.divide_line = (TextView) convertView.findViewById(R.id.divide_line);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        UserInfo info = mList.get(position);
        viewHolder.tv_account.setText(info.getUserAccount());
        // Both listeners are set again on every bind, so a recycled row reports the item it shows
        // now and not the one it showed before.
        convertView.setOnClickListener((v -> {
            listener.onSelect(info);
        }));
        viewHolder.iv_delete.setOnClickListener((v -> {
            listener.onDelete(info);
        }));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    static class ViewHolder {
        TextView tv_account;
        ImageView iv_delete;
        TextView divide_line;
    }


    public interface AccountListener{
        void onSelect(UserInfo userInfo);
        void onDelete(UserInfo userInfo);
    }

    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The copy is made lazily, so it holds whatever mList held when filtering first ran.
            if (mUnfilteredData == null) {
                mUnfilteredData = new ArrayList<>(mList);
            }

            // A null or empty prefix brings back the full copy, undoing any earlier narrowing.
            if (prefix == null || prefix.length() == 0) {
                results.values = mUnfilteredData;
                results.count = mUnfilteredData.size();
            } else {
                String prefixString = prefix.toString();
                final int count = mUnfilteredData.size();

                filteredData = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    final UserInfo value = mUnfilteredData.get(i);
                    if (value != null) {
                        // startsWith is case-sensitive: prefix "ab" keeps "abc" but not "Abc".
                        // Null entries and entries with a null account are skipped.
                        if (value.getUserAccount() != null && value.getUserAccount().startsWith(prefixString)) {
                            filteredData.add(value);
                        }
                    }
                }

                results.values = filteredData;
                results.count = filteredData.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            mList = (List<UserInfo>) results.values;
            // With no matches the list is marked invalidated instead of changed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
