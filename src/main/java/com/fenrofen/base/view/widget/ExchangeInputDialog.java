/*
 * A dialog variant whose builder sets the inherited input flag to true at construction and
 * otherwise relies on AbstractBuilder; newDialog makes it create an ExchangeInputDialog.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

public class ExchangeInputDialog extends CustomDialog {
    public ExchangeInputDialog(Context context) {
        super(context);
    }

    public static class Builder extends AbstractBuilder<Builder, ExchangeInputDialog> {
        public Builder(Context context) {
            super(context);
            input = true;
        }

        @Override
        protected ExchangeInputDialog newDialog(Context context) {
            return new ExchangeInputDialog(context);
        }
    }
}
