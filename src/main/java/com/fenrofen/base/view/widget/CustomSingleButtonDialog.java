/*
 * A concrete CustomDialog paired with its own builder: the nested Builder takes all its
 * configuration from AbstractBuilder and overrides only newDialog, which fixes the dialog class
 * that gets created.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

public class CustomSingleButtonDialog extends CustomDialog {
    public CustomSingleButtonDialog(Context context) {
        super(context);
    }

    public static class Builder extends AbstractBuilder<Builder, CustomSingleButtonDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomSingleButtonDialog newDialog(Context context) {
            return new CustomSingleButtonDialog(context);
        }
    }
}
