package com.fenrofen.base.route_name.route_interface;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * An ARouter provider over the running doorbell call screen.
 */
public interface BellCallActivitynterface extends IProvider {

    boolean isNotNull();

    void finish();
}
