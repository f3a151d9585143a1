/*
 * A CustomDialog subtype with no behaviour of its own. Its Builder only supplies newDialog, so
 * create() yields a CustomPicDialog with the shared layout.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

public class CustomPicDialog extends CustomDialog {
    public CustomPicDialog(Context context) {
        super(context);
    }

    public static class Builder extends AbstractBuilder<Builder, CustomPicDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomPicDialog newDialog(Context context) {
            return new CustomPicDialog(context);
        }
    }
}
