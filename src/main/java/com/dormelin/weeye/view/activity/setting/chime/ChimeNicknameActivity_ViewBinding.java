/*
 * Binds ChimeNicknameActivity's views by finding the required nickname field and pointing the save
 * button at onSaveNickName through a debouncing listener. unbind clears both, so the binding no
 * longer holds the activity's views, and a second unbind call throws.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.ClearEditText;
import com.dormelin.weeye.R;

public class ChimeNicknameActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChimeNicknameActivity target;

    private View view1b0d;

    @UiThread
    public ChimeNicknameActivity_ViewBinding(ChimeNicknameActivity target) {
        // Searches from the window's decor view, so the ids must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChimeNicknameActivity_ViewBinding(final ChimeNicknameActivity target, View source) {
        super(target, source);

        this.target = target;

        target.nickNameEditText = Utils.findRequiredViewAsType(source, R.id.clear_et_nickname, "field 'nickNameEditText'", ClearEditText.class);
        view1b0d = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveNickName'");
        // DebouncingOnClickListener drops clicks that arrive too close together, so one tap on
        // save triggers a single onSaveNickName.
        view1b0d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveNickName();
            }
        });
    }

    @Override
    public void unbind() {
        ChimeNicknameActivity target = this.target;
        // A null target means unbind already ran; throwing stops a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nickNameEditText = null;

        view1b0d.setOnClickListener(null);
        view1b0d = null;

        super.unbind();
    }
}
