/*
 * A CustomDialog subtype whose Builder only supplies this class through newDialog; everything else
 * is inherited from CustomDialog and AbstractBuilder.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

public class AiSearchDeleteDialog extends CustomDialog {
    public AiSearchDeleteDialog(Context context) {
        super(context);
    }

    public static class Builder extends AbstractBuilder<Builder, AiSearchDeleteDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected AiSearchDeleteDialog newDialog(Context context) {
            return new AiSearchDeleteDialog(context);
        }
    }
}
