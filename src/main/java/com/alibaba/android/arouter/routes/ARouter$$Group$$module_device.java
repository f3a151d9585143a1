/*
 * Registers the nine ACTIVITY routes of the "module_device" group, each keyed by its full path,
 * with the group name repeated in every entry. Each route goes through put, which resolves the
 * class and drops the route if it is absent. ARouter$$Root$$app maps "module_device" to this
 * table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** The table ARouter's compiler generates from the @Route annotations, written out (none survives). */
public class ARouter$$Group$$module_device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    put(atlas, "/module_device/common/bind", RouteType.ACTIVITY, "com.fenrofen.device.common.IoTDeviceBindActivity", "/module_device/common/bind", "module_device", null, -1, -2147483648);
    // "/module_device/jingle/main" and "/module_device/jingle/base/main" are unrelated keys for
    // different classes; the shared segments do not matter.
    put(atlas, "/module_device/jingle/main", RouteType.ACTIVITY, "com.fenrofen.device.jingle.JingleMainActivity", "/module_device/jingle/main", "module_device", null, -1, -2147483648);
    put(atlas, "/module_device/jingle/base/main", RouteType.ACTIVITY, "com.fenrofen.device.jingle.JingleBaseMainActivity", "/module_device/jingle/base/main", "module_device", null, -1, -2147483648);
    put(atlas, "/module_device/jingle/bind", RouteType.ACTIVITY, "com.fenrofen.device.jingle.ui.JingleBindActivity", "/module_device/jingle/bind", "module_device", null, -1, -2147483648);
    put(atlas, "/module_device/nvr/main", RouteType.ACTIVITY, "com.fenrofen.device.nvr.NvrMainActivity", "/module_device/nvr/main", "module_device", null, -1, -2147483648);
    put(atlas, "/module_device/nvr/qrcode", RouteType.ACTIVITY, "com.fenrofen.device.nvr.NvrQrcodeActivity", "/module_device/nvr/qrcode", "module_device", null, -1, -2147483648);
    put(atlas, "/module_device/nvr/search/result", RouteType.ACTIVITY, "com.fenrofen.device.nvr.NvrSearchResultActivity", "/module_device/nvr/search/result", "module_device", null, -1, -2147483648);
    put(atlas, "/module_device/pic_door_bell/add", RouteType.ACTIVITY, "com.fenrofen.device.picdoorbell.PicDoorBellAddActivity", "/module_device/pic_door_bell/add", "module_device", null, -1, -2147483648);
    // This path sits under the jingle segment while its class lives in a receptacle package.
    // Lookup uses only the exact string, and the group is chosen only by the first segment.
    put(atlas, "/module_device/jingle/receptacle", RouteType.ACTIVITY, "com.fenrofen.device.receptacle.ReceptacleMainActivity", "/module_device/jingle/receptacle", "module_device", null, -1, -2147483648);
  }

  /**
   * Class.forName runs the class's static initializer on first load. A ClassNotFoundException is
   * swallowed, so that route is simply absent.
   */
  private static void put(Map<String, RouteMeta> map, String key, RouteType type, String className, String path,
                          String group, Map<String, Integer> paramsType, int priority, int extra) {
    try {
      map.put(key, RouteMeta.build(type, Class.forName(className), path, group, paramsType, priority, extra));
    } catch (ClassNotFoundException ignored) {
    }
  }
}
