/*
 * A CustomDialog whose Builder turns on loading, so addContent places a ProgressBar at the top of
 * the content, above all other items.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

public class CustomLoadingDialog extends CustomDialog {
    public CustomLoadingDialog(Context context) {
        super(context);
    }

    public static class Builder extends AbstractBuilder<Builder, CustomLoadingDialog> {
        public Builder(Context context) {
            super(context);
            loading = true;
        }

        @Override
        protected CustomLoadingDialog newDialog(Context context) {
            return new CustomLoadingDialog(context);
        }
    }
}
