/*
 * A CustomDialog in input mode whose setMessage override returns the subtype, so chained calls
 * keep the CustomInputDialog type. The Builder enables input, so the message fills an EditText and
 * the cursor goes to its end.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

public class CustomInputDialog extends CustomDialog {
    public CustomInputDialog(Context context) {
        super(context);
    }

    @Override
    public CustomInputDialog setMessage(String message) {
        super.setMessage(message);
        return this;
    }

    public static class Builder extends AbstractBuilder<Builder, CustomInputDialog> {
        public Builder(Context context) {
            super(context);
            input = true;
        }

        @Override
        protected CustomInputDialog newDialog(Context context) {
            return new CustomInputDialog(context);
        }
    }
}
