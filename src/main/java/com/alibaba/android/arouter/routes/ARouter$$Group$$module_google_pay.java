/*
 * Registers the single PROVIDER route of the "module_google_pay" group. The same class and path
 * are listed in ARouter$$Providers$$app under an interface key, so both tables must change
 * together.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** The table ARouter's compiler generates from the @Route annotations, written out (none survives). */
public class ARouter$$Group$$module_google_pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    put(atlas, "/module_google_pay/google/service", RouteType.PROVIDER, "com.fenrofen.google_pay.GooglePayServiceImpl", "/module_google_pay/google/service", "module_google_pay", null, -1, -2147483648);
  }

  private static void put(Map<String, RouteMeta> map, String key, RouteType type, String className, String path,
                          String group, Map<String, Integer> paramsType, int priority, int extra) {
    // If the class is absent, this group loads empty.
    try {
      map.put(key, RouteMeta.build(type, Class.forName(className), path, group, paramsType, priority, extra));
    } catch (ClassNotFoundException ignored) {
    }
  }
}
