/*
 * A CustomDialog in input mode. setMaxLens delegates to setMessageMaxLength, which takes effect
 * only after create() has built the input field that the Builder turns on.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

public class CustomModifyDialog extends CustomDialog {
    public CustomModifyDialog(Context context) {
        super(context);
    }

    public void setMaxLens(int length) {
        setMessageMaxLength(length);
    }

    public static class Builder extends AbstractBuilder<Builder, CustomModifyDialog> {
        public Builder(Context context) {
            super(context);
            input = true;
        }

        @Override
        protected CustomModifyDialog newDialog(Context context) {
            return new CustomModifyDialog(context);
        }
    }
}
