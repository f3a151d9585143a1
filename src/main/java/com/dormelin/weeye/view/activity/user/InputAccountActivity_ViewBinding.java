/*
 * Butter Knife binding for the account input screen. The constructor looks up three views into the
 * activity's fields and attaches a debounced click listener to four more, all routed to
 * onViewClick. unbind reverses this and may run only once, because a second call finds target null
 * and throws.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class InputAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InputAccountActivity target;

    private View layoutRegionView;
    private View tvUserAgreementView;
    private View tvPrivacyPolicyView;
    private View tvNextView;

    public InputAccountActivity_ViewBinding(InputAccountActivity target) {
        // The decor view spans the whole window, so every id in the activity's content is
        // reachable from it; the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public InputAccountActivity_ViewBinding(final InputAccountActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cbx_user_policy, "field 'cbAgreement'", CheckBox.class);
        layoutRegionView = bindClick(target, source, R.id.layout_region);
        tvUserAgreementView = bindClick(target, source, R.id.tv_user_agreement);
        tvPrivacyPolicyView = bindClick(target, source, R.id.tv_privacy_policy);
        tvNextView = bindClick(target, source, R.id.tv_next);
    }

    /**
     * Shared helper for the four clickable views. The debouncing listener ignores taps that arrive
     * before its posted re-enable has run, then passes the clicked view to onViewClick, which
     * tells the four apart by id.
     */
    private static View bindClick(final InputAccountActivity target, View source, int id) {
        View view = Utils.findRequiredView(source, id, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        return view;
    }

    @Override
    public void unbind() {
        InputAccountActivity t = target;
        if (t == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above instead of nulling
        // the fields again.
        target = null;

        t.tvRegion = null;
        t.etAccount = null;
        t.cbAgreement = null;

        // Removing the listeners drops the anonymous listeners' references to the activity, so the
        // views no longer keep it reachable.
        layoutRegionView.setOnClickListener(null);
        layoutRegionView = null;
        tvUserAgreementView.setOnClickListener(null);
        tvUserAgreementView = null;
        tvPrivacyPolicyView.setOnClickListener(null);
        tvPrivacyPolicyView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;

        // The base binding clears its own bindings after these are done.
        super.unbind();
    }
}
