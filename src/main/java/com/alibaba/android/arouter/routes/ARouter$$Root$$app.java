/*
 * Maps each of the six group names to its group table class. Each name equals the first path
 * segment of every route in that table. A group whose name is absent here cannot be reached
 * through this root.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/** The table ARouter's compiler generates from the @Route annotations, written out (none survives). */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("module_add_device", ARouter$$Group$$module_add_device.class);
    routes.put("module_device", ARouter$$Group$$module_device.class);
    routes.put("module_family", ARouter$$Group$$module_family.class);
    routes.put("module_google_pay", ARouter$$Group$$module_google_pay.class);
    routes.put("device", ARouter$$Group$$device.class);
  }
}
