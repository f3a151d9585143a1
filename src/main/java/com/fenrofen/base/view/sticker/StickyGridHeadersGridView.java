/*
 * A plain GridView subclass that forwards both constructors, so layouts can refer to it by this
 * class name.
 */
package com.fenrofen.base.view.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class StickyGridHeadersGridView extends GridView {
    public StickyGridHeadersGridView(Context context) {
        super(context);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
