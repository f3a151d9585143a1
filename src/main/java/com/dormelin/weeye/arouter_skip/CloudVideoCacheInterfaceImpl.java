/*
 * Implements CloudVideoCacheInterface. Its cleanup call deletes both the regular and the vlog
 * video caches through CloudVideoCacheUtil, while init and deleteAllCache do nothing.
 */
package com.dormelin.weeye.arouter_skip;

import android.content.Context;

import com.fenrofen.base.route_name.route_interface.CloudVideoCacheInterface;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;

public class CloudVideoCacheInterfaceImpl implements CloudVideoCacheInterface {

    @Override
    public void init(Context context) {

    }

    @Override
    public void deleteCacheAfter7Days() {
        CloudVideoCacheUtil.deleteVideoCacheAfter10Days();
        CloudVideoCacheUtil.deleteVlogVideoCacheAfter10Days();
    }

    @Override
    public void deleteAllCache() {
    }
}
