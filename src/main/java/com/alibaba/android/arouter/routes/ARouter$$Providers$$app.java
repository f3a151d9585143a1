/*
 * Registers seven PROVIDER routes keyed by fully qualified interface name rather than by path, so
 * a service can be found from its interface type. Each value carries the same class, path and
 * group as the matching entry in a group table, and those entries span three groups: app,
 * module_google_pay and device. Classes that fail to load are skipped by put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.util.Map;

/** The table ARouter's compiler generates from the @Route annotations, written out (none survives). */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Keys must equal the interface's fully qualified name exactly as spelled here, including
    // names such as BellCallActivitynterface.
    put(providers, "com.fenrofen.base.route_name.route_interface.AppInterface", RouteType.PROVIDER, "com.dormelin.weeye.arouter_skip.AppInterfaceImpl", "/app/app/activity/take", "app", null, -1, -2147483648);
    put(providers, "com.fenrofen.base.route_name.route_interface.CloudVideoCacheInterface", RouteType.PROVIDER, "com.dormelin.weeye.arouter_skip.CloudVideoCacheInterfaceImpl", "/app/cloud/video/cache/delete", "app", null, -1, -2147483648);
    put(providers, "com.fenrofen.base.route_name.route_interface.LoginActivityContextInterface", RouteType.PROVIDER, "com.dormelin.weeye.arouter_skip.LoginActivityCOntextInterfaceImpl", "/app/login/activityis", "app", null, -1, -2147483648);
    // Entries here may point into other groups: this one's group is module_google_pay, and the
    // INvrService entry's group is device.
    put(providers, "com.fenrofen.base.google.IGooglePayService", RouteType.PROVIDER, "com.fenrofen.google_pay.GooglePayServiceImpl", "/module_google_pay/google/service", "module_google_pay", null, -1, -2147483648);
    put(providers, "com.fenrofen.base.route_name.route_interface.PreviewServiceInterface", RouteType.PROVIDER, "com.dormelin.weeye.arouter_skip.PreviewServiceInterfaceImpl", "/app/previewService/stop", "app", null, -1, -2147483648);
    put(providers, "com.fenrofen.base.route_name.route_interface.BellCallActivitynterface", RouteType.PROVIDER, "com.dormelin.weeye.arouter_skip.BellCallActivityInterfaceImpl", "/app/bell/activity/finish", "app", null, -1, -2147483648);
    put(providers, "com.fenrofen.base.route_name.nvr.INvrService", RouteType.PROVIDER, "com.fenrofen.device.nvr.NvrServiceImpl", "/device/nvr/service/get", "device", null, -1, -2147483648);
  }

  /**
   * This is the same helper as in the group tables: the class is initialized on load, and a
   * missing class drops only its entry.
   */
  private static void put(Map<String, RouteMeta> map, String key, RouteType type, String className, String path,
                          String group, Map<String, Integer> paramsType, int priority, int extra) {
    try {
      map.put(key, RouteMeta.build(type, Class.forName(className), path, group, paramsType, priority, extra));
    } catch (ClassNotFoundException ignored) {
    }
  }
}
