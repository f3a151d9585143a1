package com.dormelin.weeye.view.pop;

import android.content.Context;

public class TimeSetPop extends com.fenrofen.base.view.pop.TimeSetPop {

    public TimeSetPop(Context context) {
        super(context);
    }
}
