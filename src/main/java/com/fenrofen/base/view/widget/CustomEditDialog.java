/*
 * A CustomDialog whose Builder turns on input mode, so the message is shown in an editable
 * single-line field that getMessage reads back.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

public class CustomEditDialog extends CustomDialog {
    public CustomEditDialog(Context context) {
        super(context);
    }

    public static class Builder extends AbstractBuilder<Builder, CustomEditDialog> {
        public Builder(Context context) {
            super(context);
            // Set before any setter runs, so the built dialog always gets an input field.
            input = true;
        }

        @Override
        protected CustomEditDialog newDialog(Context context) {
            return new CustomEditDialog(context);
        }
    }
}
