/*
 * Registers the three ACTIVITY routes of the "module_add_device" group, each keyed by its path.
 * put resolves each class and silently skips any that is absent, so the group may load fewer than
 * three entries. ARouter$$Root$$app reaches this table through the group name "module_add_device".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** The table ARouter's compiler generates from the @Route annotations, written out (none survives). */
public class ARouter$$Group$$module_add_device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    put(atlas, "/module_add_device/power/on/activity", RouteType.ACTIVITY, "com.elvifen.module_add_device.view.PowerOnActivity", "/module_add_device/power/on/activity", "module_add_device", null, -1, -2147483648);
    put(atlas, "/module_add_device/add/router/wifi", RouteType.ACTIVITY, "com.elvifen.module_add_device.view.RouterWiFiActivity", "/module_add_device/add/router/wifi", "module_add_device", null, -1, -2147483648);
    put(atlas, "/module_add_device/add/failed", RouteType.ACTIVITY, "com.elvifen.module_add_device.view.SearchDeviceFailedActivity", "/module_add_device/add/failed", "module_add_device", null, -1, -2147483648);
  }

  /**
   * This is the same helper as in the other group tables. It initializes the class via
   * Class.forName, ignores only ClassNotFoundException, and replaces any earlier entry with the
   * same key.
   */
  private static void put(Map<String, RouteMeta> map, String key, RouteType type, String className, String path,
                          String group, Map<String, Integer> paramsType, int priority, int extra) {
    try {
      map.put(key, RouteMeta.build(type, Class.forName(className), path, group, paramsType, priority, extra));
    } catch (ClassNotFoundException ignored) {
    }
  }
}
