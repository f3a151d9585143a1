/*
 * A CustomDialog subtype with no added behaviour. Its Builder only provides newDialog, so create()
 * returns a CustomDiscRedDialog built with the shared layout.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

public class CustomDiscRedDialog extends CustomDialog {
    public CustomDiscRedDialog(Context context) {
        super(context);
    }

    public static class Builder extends AbstractBuilder<Builder, CustomDiscRedDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomDiscRedDialog newDialog(Context context) {
            return new CustomDiscRedDialog(context);
        }
    }
}
