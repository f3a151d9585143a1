/*
 * A CustomDialog subtype with a Builder that creates this class. The Builder also sets the button
 * text to the alert_know string at construction.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

import com.fenrofen.base.R;

public class AnnouncementDialog extends CustomDialog {
    public AnnouncementDialog(Context context) {
        super(context);
    }

    public static class Builder extends AbstractBuilder<Builder, AnnouncementDialog> {
        public Builder(Context context) {
            super(context);
            setButtonContent(context.getText(R.string.alert_know));
        }

        @Override
        protected AnnouncementDialog newDialog(Context context) {
            return new AnnouncementDialog(context);
        }
    }
}
