package com.fenrofen.base.base;

import android.content.Context;
import android.os.Bundle;

/**
 * A presenter receives its screen's context and arguments before any work.
 */
public interface BasePresenter {

    void initData(Context context, Bundle bundle);
}
