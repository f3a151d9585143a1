package com.fenrofen.base.route_name.route_interface;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * An ARouter provider that stops the app's floating preview window from base code.
 */
public interface PreviewServiceInterface extends IProvider {

    void stopFloatWindow(Context context);
}
