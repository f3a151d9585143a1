/*
 * Lets the user edit their nickname and save it through FenrofenUser. initView fills the field
 * with the current nickname, puts the cursor at the end and raises the keyboard, and shows the
 * clear icon only while there is text. Tapping the save text trims the input and checks it in
 * order: empty, unchanged, over 32 characters, contains emoji. The first failure shows a toast and
 * stops. Only input that passes all four checks reaches renameNickname, which shows a loading
 * indicator until the callback closes the screen with RESULT_OK or reports the error.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.EmojiFilter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IResultCallback;
import com.dormelin.weeye.R;

public class EditNicknameActivity extends BaseActivity{

    @BindView(7253) EditText edtNickname;
    @BindView(R.id.img_delete) ImageView imgDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nickname);
        // Binds the annotated fields; it must run after setContentView so the views exist.
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.user_change_nickname));
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(R.string.com_save);
        // Read once for the prefill; the save handler reads the stored nickname again when it
        // compares.
        String originalName = FenrofenUser.getInstance().getUserInfo().getNickName();
        edtNickname.setText(originalName);
        edtNickname.setSelection(originalName.length());
        edtNickname.requestFocus();
        Editable etext = edtNickname.getText();
        Selection.setSelection(etext, etext.length());
        // The delayed block runs 200 ms later. It makes the field focusable, requests focus again
        // and asks the input method to show the soft keyboard for it.
        edtNickname.postDelayed(() -> {
            edtNickname.setFocusable(true);
            edtNickname.setFocusableInTouchMode(true);
            edtNickname.requestFocus();
            ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(edtNickname, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
        // Sets the first icon state to match the filled-in text, because the watcher below is
        // added after setText and only reacts to later edits.
        if (originalName.length() > 0) {
            imgDelete.setVisibility(View.VISIBLE);
        } else {
            imgDelete.setVisibility(View.GONE);
        }
        edtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the clear icon's setText(""), which hides the
                // icon again.
                if (TextUtils.isEmpty(s.toString())) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        imgDelete.setOnClickListener(view -> edtNickname.setText(""));
        rightText.setOnClickListener(view -> {
            // For example, "  Amy " becomes "Amy", and input of only spaces becomes empty and
            // fails the first check.
            String newName = edtNickname.getText().toString().trim();
            if (TextUtils.isEmpty(newName)) {
                CommonUtils.showToast(R.string.toast_null_nickname);
                return;
            }
            // Compared after trimming, so " Amy " is rejected as unchanged when the stored name is
            // "Amy".
            if (newName.equals(FenrofenUser.getInstance().getUserInfo().getNickName())) {
                CommonUtils.showToast(R.string.toast_nickname_unchanged);
                return;
            }
            // length counts UTF-16 chars, so a name of 32 letters passes and one of 33 letters is
            // rejected.
            if (newName.length() > 32) {
                CommonUtils.showToast(R.string.toast_nickname_too_long);
                return;
            }
            if (EmojiFilter.containsEmoji(newName)) {
                showToast(getString(R.string.toast_name_format_error));
                return;
            }
            renameNickname(newName);
        });
    }

    private void renameNickname(String newName) {
        showLoading();
        FenrofenUser.getInstance().renameNickname(newName, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                showToast(getString(R.string.toast_modify_success));
                // RESULT_OK tells the calling screen the nickname changed before this screen
                // closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int errCode, String error) {
                dismissLoading();
                // Error code 1006 gets the same name-format message as the local emoji check, and
                // other codes are turned into text by getRequestDesc. On error the screen stays
                // open for another try.
                if (errCode == 1006) {
                    showToast(getString(R.string.toast_name_format_error));
                } else {
                    showToast(CommonUtils.getRequestDesc(EditNicknameActivity.this, errCode));
                }
            }
        });
    }

}
