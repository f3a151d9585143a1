/*
 * Registers the three ACTIVITY routes of the "module_family" group, keyed by their
 * "/module_family/home/..." paths, through the shared put helper. Any route whose class cannot be
 * loaded is left out without an error. ARouter$$Root$$app maps "module_family" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** The table ARouter's compiler generates from the @Route annotations, written out (none survives). */
public class ARouter$$Group$$module_family implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    put(atlas, "/module_family/home/create", RouteType.ACTIVITY, "com.fenrofen.family.activity.CreateFamilyActivity", "/module_family/home/create", "module_family", null, -1, -2147483648);
    put(atlas, "/module_family/home/manager", RouteType.ACTIVITY, "com.fenrofen.family.activity.FamilyManagerActivity", "/module_family/home/manager", "module_family", null, -1, -2147483648);
    put(atlas, "/module_family/home/setting", RouteType.ACTIVITY, "com.fenrofen.family.activity.FamilySettingsActivity", "/module_family/home/setting", "module_family", null, -1, -2147483648);
  }

  /**
   * This helper is repeated in each group table. A missing class drops just that entry, and a
   * duplicate key replaces the earlier value.
   */
  private static void put(Map<String, RouteMeta> map, String key, RouteType type, String className, String path,
                          String group, Map<String, Integer> paramsType, int priority, int extra) {
    try {
      map.put(key, RouteMeta.build(type, Class.forName(className), path, group, paramsType, priority, extra));
    } catch (ClassNotFoundException ignored) {
    }
  }
}
