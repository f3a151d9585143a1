/*
 * A CustomDialog subtype with no added behaviour. Its Builder only supplies newDialog, so create()
 * returns a CustomSelectDialog built with the shared AbstractBuilder layout.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

public class CustomSelectDialog extends CustomDialog {
    public CustomSelectDialog(Context context) {
        super(context);
    }

    public static class Builder extends AbstractBuilder<Builder, CustomSelectDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomSelectDialog newDialog(Context context) {
            return new CustomSelectDialog(context);
        }
    }
}
