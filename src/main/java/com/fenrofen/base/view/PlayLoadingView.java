/*
 * A LoadingView with no behavior of its own, so it acts exactly like one under a separate type
 * name.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;

public class PlayLoadingView extends LoadingView {
    public PlayLoadingView(Context context) {
        super(context);
    }

    public PlayLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
