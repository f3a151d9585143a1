/*
 * Registers one interceptor class under key 1 of the map ARouter passes in. When the class cannot
 * be loaded, load returns null and nothing is added, leaving the map unchanged.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import java.util.Map;

/** The table ARouter's compiler generates from the @Route annotations, written out (none survives). */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    Class<? extends IInterceptor> interceptor = load("com.dormelin.weeye.arouter_skip.PreviewInterceptor");
    if (interceptor != null) {
      interceptors.put(1, interceptor);
    }
  }

  /**
   * The cast is unchecked, so a class that does not implement IInterceptor passes here unnoticed.
   */
  @SuppressWarnings("unchecked")
  private static Class<? extends IInterceptor> load(String className) {
    try {
      return (Class<? extends IInterceptor>) Class.forName(className);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }
}
