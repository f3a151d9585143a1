/*
 * RadioGroup that reports checked changes only when they come from the user; changes made through
 * check() are not passed to the listener.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class ManualRadioGroup extends RadioGroup {
    private OnCheckedChangeListener userListener;
    private boolean programmatic;

    public ManualRadioGroup(Context context) {
        this(context, null);
    }

    public ManualRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The group keeps its own listener on super and forwards to the caller's listener unless a
        // check() call is running.
        super.setOnCheckedChangeListener((group, checkedId) -> {
            if (!programmatic && userListener != null) userListener.onCheckedChanged(group, checkedId);
        });
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        userListener = listener;
    }

    @Override
    public void check(int id) {
        programmatic = true;
        // try/finally clears the flag even if super.check throws, so later user taps are still
        // reported.
        try {
            super.check(id);
        } finally {
            programmatic = false;
        }
    }
}
