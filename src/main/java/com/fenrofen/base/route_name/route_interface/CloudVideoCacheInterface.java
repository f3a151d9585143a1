package com.fenrofen.base.route_name.route_interface;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * An ARouter provider that clears the cached cloud videos.
 */
public interface CloudVideoCacheInterface extends IProvider {

    void deleteCacheAfter7Days();

    void deleteAllCache();
}
