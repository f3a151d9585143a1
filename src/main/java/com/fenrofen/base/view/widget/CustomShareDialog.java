/*
 * A CustomDialog subtype with no behaviour of its own. Its Builder only provides newDialog, so
 * create() returns a CustomShareDialog laid out by the shared AbstractBuilder.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

public class CustomShareDialog extends CustomDialog {
    public CustomShareDialog(Context context) {
        super(context);
    }

    public static class Builder extends AbstractBuilder<Builder, CustomShareDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomShareDialog newDialog(Context context) {
            return new CustomShareDialog(context);
        }
    }
}
