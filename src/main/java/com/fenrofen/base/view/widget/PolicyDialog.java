/*
 * A consent dialog built in code as a stack of centred text rows: a bold title, an explanatory
 * line, two link rows for the user agreement and privacy policy, then reject and agree rows.
 * Builder collects one DialogInterface.OnClickListener for each actionable row. create wires each
 * row to call its listener with the dialog and a button constant: NEUTRAL for both links, NEGATIVE
 * for reject, POSITIVE for agree. The rows never dismiss the dialog themselves; the listeners
 * decide what happens.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.R;

public class PolicyDialog extends Dialog {

    public PolicyDialog(Context context) {
        super(context, R.style.PPSDialog);
    }

    public static class Builder {
        private final Context context;
        private DialogInterface.OnClickListener agreementClickListener;
        private DialogInterface.OnClickListener privacyClickListener;
        private DialogInterface.OnClickListener rejectClickListener;
        private DialogInterface.OnClickListener agreeClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnAgreementClickListener(DialogInterface.OnClickListener listener) {
            agreementClickListener = listener;
            return this;
        }

        public Builder setOnPrivacyClickListener(DialogInterface.OnClickListener listener) {
            privacyClickListener = listener;
            return this;
        }

        public Builder setOnRejectClickListener(DialogInterface.OnClickListener listener) {
            rejectClickListener = listener;
            return this;
        }

        public Builder setOnAgreeClickListener(DialogInterface.OnClickListener listener) {
            agreeClickListener = listener;
            return this;
        }

        public PolicyDialog create() {
            PolicyDialog dialog = new PolicyDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            root.setBackgroundColor(Color.WHITE);
            // Minimum width of 280dp, converted to pixels with the display density.
            root.setMinimumWidth((int) (280 * context.getResources().getDisplayMetrics().density));
            // The title and the description row pass a null listener, so tapping them does
            // nothing.
            TextView title = item(dialog, R.string.privacy_policy_kind_tips, null, 0);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(title);
            root.addView(item(dialog, R.string.com_confirmation_agreement, null, 0));
            root.addView(item(dialog, R.string.com_user_agreement, agreementClickListener, DialogInterface.BUTTON_NEUTRAL));
            root.addView(item(dialog, R.string.com_privacy_policy, privacyClickListener, DialogInterface.BUTTON_NEUTRAL));
            root.addView(item(dialog, R.string.com_reject, rejectClickListener, DialogInterface.BUTTON_NEGATIVE));
            root.addView(item(dialog, R.string.com_agree, agreeClickListener, DialogInterface.BUTTON_POSITIVE));
            dialog.setContentView(root);
            return dialog;
        }

        /**
         * Builds one 16sp row with 14dp padding. The listener is captured when create runs, so
         * setters called on the builder afterwards do not change a dialog already created.
         */
        private TextView item(PolicyDialog dialog, int text, DialogInterface.OnClickListener listener, int which) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setTextSize(16);
            view.setOnClickListener(v -> {
                // Rows whose listener was never set ignore taps.
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            });
            return view;
        }
    }
}
