/*
 * Lists saved login accounts, each row with a delete icon that opens a confirm dialog. Confirming
 * removes the account at that position, hands the remaining list to the callback to save, calls
 * showHideStatus once the list is empty, and redraws. The delete icon carries its row position in
 * its tag, which the click handler reads back to find the account.
 */
package com.dormelin.weeye.view.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.UserInfo;
import com.dormelin.weeye.R;

import java.util.List;

public class LoginAccountAdapter extends BaseQuickAdapter<UserInfo, LoginAccountAdapter.AccountViewHolder> {

    /**
     * saveAccountData receives the full remaining list after each delete; showHideStatus is called
     * only when the last account is gone.
     */
    public interface LoginAccountCallback {
        public void saveAccountData(List<UserInfo> data);
        public void showHideStatus();
    }

    public class AccountViewHolder extends BaseViewHolder {

        @BindView(R.id.accountNum_input)
        public TextView account;

        @BindView(R.id.accountNum_delete)
        public ImageView accountDel;

        public AccountViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    private LoginAccountCallback mCallback;


    /**
     * The callback must not be null, because confirming a delete calls it.
     */
    public LoginAccountAdapter(LoginAccountCallback callback) {
        super(R.layout.item_account);
        mCallback = callback;
    }

    /**
     * Ids are simply positions, so they shift when an account is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(AccountViewHolder helper, UserInfo item) {
        helper.accountDel.setVisibility(View.VISIBLE);

        helper.account.setText(item.getUserAccount());

        // The position is stored at bind time. It stays correct because each confirmed delete
        // redraws the list, which rewrites every tag.
        helper.accountDel.setTag(helper.getLayoutPosition());
        // Both dialog buttons get an AccountDelClick for the same position, but only the cancel
        // one is built with true, so only OK deletes.
        helper.accountDel.setOnClickListener(view -> {
            int pos = (int)view.getTag();
            UserInfo ai = getItem(pos);
            String account = ai.getUserAccount();
            CommonUtils.showDlg(mContext, mContext.getString(R.string.alert_tips),
                    mContext.getString(R.string.alert_delete) + " " + account + " ?", mContext.getString(R.string.com_ok),
                    new AccountDelClick(pos,false),
                    mContext.getString(R.string.com_cancel), new AccountDelClick(pos, true), false);
        });
    }

    private class AccountDelClick implements DialogInterface.OnClickListener {
        private int mPosition ;
        private boolean isCancel;
        AccountDelClick(int pos,boolean bCancel) {
            mPosition = pos;
            isCancel = bCancel;
        }
        @Override
        public void onClick(DialogInterface dialog, int id) {
            // The dialog is dismissed for both buttons before the cancel check.
            dialog.dismiss();
            if(isCancel){
                return;
            }

            // Removing first means getData() already lacks the account when it is saved. Example:
            // deleting the only account saves an empty list and then calls showHideStatus.
            remove(mPosition);
            mCallback.saveAccountData(getData());

            if (getData().size() == 0) {
                mCallback.showHideStatus();
            }
            notifyDataSetChanged();
        }
    }
}
