/*
 * A CustomDialog subtype with no extra behaviour. Its Builder only supplies newDialog, so create()
 * yields a CustomBabyDialog laid out by the shared AbstractBuilder.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

public class CustomBabyDialog extends CustomDialog {
    public CustomBabyDialog(Context context) {
        super(context);
    }

    public static class Builder extends AbstractBuilder<Builder, CustomBabyDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomBabyDialog newDialog(Context context) {
            return new CustomBabyDialog(context);
        }
    }
}
