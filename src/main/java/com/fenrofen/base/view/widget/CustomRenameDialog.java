/*
 * A CustomDialog whose Builder turns on input mode, so the message becomes the editable starting
 * text and getMessage returns what the user typed.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

public class CustomRenameDialog extends CustomDialog {
    public CustomRenameDialog(Context context) {
        super(context);
    }

    public static class Builder extends AbstractBuilder<Builder, CustomRenameDialog> {
        public Builder(Context context) {
            super(context);
            input = true;
        }

        @Override
        protected CustomRenameDialog newDialog(Context context) {
            return new CustomRenameDialog(context);
        }
    }
}
