/*
 * A CustomDialog subtype with no behaviour of its own. Its Builder only supplies newDialog, so
 * create() returns a CustomApplyDialog with the shared AbstractBuilder layout.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

public class CustomApplyDialog extends CustomDialog {
    public CustomApplyDialog(Context context) {
        super(context);
    }

    public static class Builder extends AbstractBuilder<Builder, CustomApplyDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomApplyDialog newDialog(Context context) {
            return new CustomApplyDialog(context);
        }
    }
}
