/*
 * A Dialog whose views are built entirely in code by a fluent, self-typed builder. AbstractBuilder
 * collects the settings; create() gets a fresh dialog from the subclass's newDialog and passes it
 * to applyTo. applyTo stacks an optional close mark, a title, the content from addContent and a
 * button row, then sets the transparent window background and the cancel flags. The dialog keeps
 * references to the views it was given, so getMessage, setMessage and isNeverTip work on them
 * after the build. Before the build those references are null, and the accessors fall back to
 * defaults.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenrofen.sdk.callback.IStringResultCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustomDialog extends Dialog {
    protected TextView titleView;
    protected TextView messageView;
    protected EditText inputView;
    protected CheckBox neverTipView;
    /**
     * A value held for the caller; the dialog itself never reads it.
     */
    private Object tag;

    public CustomDialog(Context context) {
        super(context);
        // Must come before setContentView, which only happens later in applyTo.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public boolean isNeverTip() {
        // False when no checkbox was built, either because showNeverTip was off or because the
        // dialog has not been built yet.
        return neverTipView != null && neverTipView.isChecked();
    }

    public String getMessage() {
        // Input mode takes precedence. With neither view present, the result is an empty string,
        // never null.
        if (inputView != null) return inputView.getText().toString();
        return messageView == null ? "" : messageView.getText().toString();
    }

    public CustomDialog setMessage(String message) {
        if (inputView != null) {
            inputView.setText(message);
            // Moves the cursor to the end of the new text; for "abc" the selection is 3.
            inputView.setSelection(inputView.getText().length());
        } else if (messageView != null) {
            messageView.setText(message);
        }
        return this;
    }

    public void setMessageMaxLength(int length) {
        // Replaces any filters already set. Without an input view the call does nothing.
        if (inputView != null) inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    @SuppressWarnings("unchecked")
    public abstract static class AbstractBuilder<B extends AbstractBuilder<B, D>, D extends CustomDialog> {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence message;
        protected CharSequence messageTips;
        protected CharSequence messageHint;
        /**
         * Only affects the input field; a message shown as plain text ignores it.
         */
        protected boolean messageEnable = true;
        /**
         * When true, the message becomes the starting text of an EditText instead of a TextView;
         * the input-style subclass builders turn it on in their constructors.
         */
        protected boolean input;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected DialogInterface.OnClickListener positiveListener;
        protected DialogInterface.OnClickListener negativeListener;
        protected View.OnClickListener messageClick;
        protected DialogInterface.OnClickListener closeListener;
        protected DialogInterface.OnClickListener buttonClickListener;
        protected View.OnClickListener scanClickListener;
        /**
         * Countdown lengths in seconds; zero or less means no countdown.
         */
        protected int positiveTime;
        protected int negativeTime;
        /**
         * Shared by both buttons, so whichever of setPositiveTime and setNegativeTime runs last
         * sets it. It receives "positive" or "negative" when that countdown ends.
         */
        protected IStringResultCallback timeCallback;
        protected boolean showNeverTip;
        /**
         * Only the read-only message TextView uses this gravity.
         */
        protected int contentGravity = Gravity.CENTER;
        protected boolean cancelable = true;
        /**
         * Only takes effect while cancelable is also true, as applyTo combines the two flags.
         */
        protected boolean canceledOnTouchOutside = true;
        protected List<?> itemList;
        protected CharSequence url;
        protected boolean needShowTime;
        protected boolean loading;

        protected AbstractBuilder(Context context) {
            this.context = context;
        }

        protected abstract D newDialog(Context context);

        public B setTitle(CharSequence title) {
            this.title = title;
            return (B) this;
        }

        public B setTitle(int title) {
            return setTitle(context.getText(title));
        }

        public B setMessage(CharSequence message) {
            this.message = message;
            return (B) this;
        }

        public B setMessage(int message) {
            return setMessage(context.getText(message));
        }

        public B setContent(CharSequence content) {
            return setMessage(content);
        }

        public B setMessageTips(CharSequence tips) {
            this.messageTips = tips;
            return (B) this;
        }

        public B setMessageHint(int hint) {
            this.messageHint = context.getText(hint);
            return (B) this;
        }

        public B setMessageHint(CharSequence hint) {
            this.messageHint = hint;
            return (B) this;
        }

        public B setMessageEnable(boolean enable) {
            this.messageEnable = enable;
            return (B) this;
        }

        public B setMessageClick(View.OnClickListener listener) {
            this.messageClick = listener;
            return (B) this;
        }

        public B setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return (B) this;
        }

        public B setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(text), listener);
        }

        public B setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return (B) this;
        }

        public B setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(text), listener);
        }

        /**
         * Changes only the label and leaves any listener in place; with no listener, the button
         * just dismisses.
         */
        public B setButtonContent(CharSequence text) {
            this.positiveText = text;
            return (B) this;
        }

        public B setOnCloseListener(DialogInterface.OnClickListener listener) {
            this.closeListener = listener;
            return (B) this;
        }

        public B setOnButtonClickListener(DialogInterface.OnClickListener listener) {
            this.buttonClickListener = listener;
            return (B) this;
        }

        public B setScanClickListener(View.OnClickListener listener) {
            this.scanClickListener = listener;
            return (B) this;
        }

        public B setPositiveTime(int seconds, IStringResultCallback callback) {
            this.positiveTime = seconds;
            this.timeCallback = callback;
            return (B) this;
        }

        public B setNegativeTime(int seconds, IStringResultCallback callback) {
            this.negativeTime = seconds;
            this.timeCallback = callback;
            return (B) this;
        }

        public B setShowNeverTip(boolean show) {
            this.showNeverTip = show;
            return (B) this;
        }

        public B setContentViewGravity(int gravity) {
            this.contentGravity = gravity;
            return (B) this;
        }

        public B setItemList(List<?> itemList) {
            this.itemList = itemList;
            return (B) this;
        }

        public B setUrl(CharSequence url) {
            this.url = url;
            return (B) this;
        }

        public B setNeedShowTime(boolean needShowTime) {
            this.needShowTime = needShowTime;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return (B) this;
        }

        protected int dp(float v) {
            // Adding 0.5 rounds to the nearest pixel: dp(3) at density 1.5 is 4.5 + 0.5, which
            // becomes 5 instead of 4.
            return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
        }

        protected TextView text(CharSequence s, float size, int color) {
            TextView tv = new TextView(context);
            tv.setText(s);
            tv.setTextSize(size);
            tv.setTextColor(color);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(dp(16), dp(8), dp(16), dp(8));
            return tv;
        }

        protected void addContent(D dialog, LinearLayout root) {
            // The order of these checks sets the order from top to bottom in the dialog.
            if (loading) root.addView(new ProgressBar(context));
            if (needShowTime) {
                // The time is taken when the dialog is built, not when it is shown, and it is not
                // updated afterwards.
                root.addView(text(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()), 12, Color.GRAY));
            }
            // In input mode the message is not shown as text; it is used as the EditText's
            // starting value below.
            if (message != null && !input) {
                dialog.messageView = text(message, 14, Color.DKGRAY);
                dialog.messageView.setGravity(contentGravity);
                if (messageClick != null) dialog.messageView.setOnClickListener(messageClick);
                root.addView(dialog.messageView);
            }
            if (input) {
                dialog.inputView = new EditText(context);
                dialog.inputView.setSingleLine();
                if (message != null) dialog.inputView.setText(message);
                if (messageHint != null) dialog.inputView.setHint(messageHint);
                dialog.inputView.setEnabled(messageEnable);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(dp(16), dp(4), dp(16), dp(4));
                root.addView(dialog.inputView, lp);
            }
            if (url != null) root.addView(text(url, 12, Color.BLUE));
            if (messageTips != null) {
                TextView tips = text(messageTips, 12, Color.GRAY);
                if (messageClick != null) tips.setOnClickListener(messageClick);
                root.addView(tips);
            }
            if (scanClickListener != null) {
                TextView scan = text("Scan", 14, Color.BLUE);
                scan.setOnClickListener(scanClickListener);
                root.addView(scan);
            }
            if (itemList != null) {
                // String.valueOf turns a null item into the text "null" instead of throwing.
                for (Object item : itemList) root.addView(text(String.valueOf(item), 13, Color.DKGRAY));
            }
            if (showNeverTip) {
                dialog.neverTipView = new CheckBox(context);
                dialog.neverTipView.setText("Don't remind me again");
                root.addView(dialog.neverTipView);
            }
        }

        public D create() {
            return applyTo(newDialog(context));
        }

        /**
         * Works on any dialog of type D, not only one from create(). It calls setContentView,
         * which replaces whatever content the dialog had before.
         */
        public D applyTo(final D dialog) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.setMinimumWidth(dp(280));
            if (closeListener != null) {
                TextView close = text("\u00d7", 18, Color.GRAY);
                close.setGravity(Gravity.END);
                // The dialog is dismissed before the listener is told, and the listener gets
                // BUTTON_NEUTRAL.
                close.setOnClickListener(v -> {
                    dialog.dismiss();
                    closeListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                });
                root.addView(close);
            }
            // isEmpty treats both null and an empty title as no title, so no title view is made.
            if (!TextUtils.isEmpty(title)) {
                dialog.titleView = text(title, 17, Color.BLACK);
                root.addView(dialog.titleView);
            }
            addContent(dialog, root);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            if (negativeText != null) {
                TextView negative = text(negativeText, 16, Color.GRAY);
                negative.setOnClickListener(v -> {
                    // With a listener the dialog stays open, and the listener must dismiss it if
                    // needed; without one, the tap only dismisses.
                    if (negativeListener != null) negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    else dialog.dismiss();
                });
                negative.setMinHeight(dp(48));
                buttons.addView(negative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                countDown(negative, negativeText, negativeTime, "negative");
            }
            if (positiveText != null) {
                TextView positive = text(positiveText, 16, Color.parseColor("#1E88E5"));
                positive.setOnClickListener(v -> {
                    if (positiveListener != null) positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    else dialog.dismiss();
                    // Runs after either the positive listener or the default dismiss, and only for
                    // the positive button.
                    if (buttonClickListener != null) buttonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                });
                positive.setMinHeight(dp(48));
                buttons.addView(positive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                countDown(positive, positiveText, positiveTime, "positive");
            }
            // The row is added only when at least one button was configured.
            if (buttons.getChildCount() > 0) root.addView(buttons);
            dialog.setContentView(root);
            // Clears the default window background so only the white root layout shows.
            if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(cancelable);
            // Cancelling by touching outside needs cancelable as well; for example,
            // setCancelable(false) disables it no matter what the second flag says.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            return dialog;
        }

        private void countDown(final TextView button, final CharSequence label, int seconds, final String which) {
            // A duration of zero or less starts no timer, and the plain label stays as it is.
            if (seconds <= 0) return;
            // A one-element array lets the timer and the attach listener share one flag they can
            // both change.
            final boolean[] running = {true};
            // The timer starts as soon as the dialog is built, even if it has not been shown yet,
            // and ticks once per second.
            final CountDownTimer timer = new CountDownTimer(seconds * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Adding one rounds the remaining time up: with 5 seconds the first tick at
                    // about 4999 ms shows "(5s)", and the last tick, below 1000 ms, shows "(1s)".
                    button.setText(label + "(" + (millisUntilFinished / 1000 + 1) + "s)");
                }

                @Override
                public void onFinish() {
                    running[0] = false;
                    button.setText(label);
                    // Tells the shared callback which button's countdown ended.
                    if (timeCallback != null) timeCallback.onSuccess(which);
                }
            }.start();
            button.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                private boolean paused;

                @Override
                public void onViewAttachedToWindow(View v) {
                    if (paused) {
                        paused = false;
                        // CountDownTimer.start restarts from the full duration, so after a detach
                        // and reattach the count begins again instead of resuming.
                        timer.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Once the countdown has finished, a detach no longer pauses anything, so a
                    // later reattach does not restart it.
                    if (running[0]) {
                        paused = true;
                        timer.cancel();
                    }
                }
            });
        }
    }

    /**
     * The plain builder; create() returns a basic CustomDialog.
     */
    public static class Builder extends AbstractBuilder<Builder, CustomDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomDialog newDialog(Context context) {
            return new CustomDialog(context);
        }
    }
}
