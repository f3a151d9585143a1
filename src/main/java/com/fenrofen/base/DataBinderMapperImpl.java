/*
 * Maps this module's layouts to their binding classes. A layout resource id is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. The switch on that number then checks the
 * root view's tag, and only a matching tag yields a binding. getLayoutId goes the other way, from
 * a tag to a resource id. convertBrIdToString names the property ids also listed in BR, and
 * collectDependencies adds one further mapper from the data binding library.
 */
package com.fenrofen.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.databinding.ActivityActionbarBindingImpl;
import com.fenrofen.base.databinding.ActivityChimesettingDevicehealthBindingImpl;
import com.fenrofen.base.databinding.ActivityNightLightSettingBindingImpl;
import com.fenrofen.base.databinding.ActivityTempHumidityBindingImpl;
import com.fenrofen.base.databinding.ActivityWarmLightSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYACTIONBAR = 1;

  private static final int LAYOUT_ACTIVITYCHIMESETTINGDEVICEHEALTH = 2;

  private static final int LAYOUT_ACTIVITYNIGHTLIGHTSETTING = 3;

  private static final int LAYOUT_ACTIVITYTEMPHUMIDITY = 4;

  private static final int LAYOUT_ACTIVITYWARMLIGHTSETTING = 5;

  /**
   * Resource ids of unknown layouts are absent, and SparseIntArray.get then returns 0, which is
   * why the local numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrofen.base.R.layout.activity_actionbar, LAYOUT_ACTIVITYACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrofen.base.R.layout.activity_chimesetting_devicehealth, LAYOUT_ACTIVITYCHIMESETTINGDEVICEHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrofen.base.R.layout.activity_night_light_setting, LAYOUT_ACTIVITYNIGHTLIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrofen.base.R.layout.activity_temp_humidity, LAYOUT_ACTIVITYTEMPHUMIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrofen.base.R.layout.activity_warm_light_setting, LAYOUT_ACTIVITYWARMLIGHTSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside this table localizedLayoutId is 0, so the whole block is skipped and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout of this module whose root has no tag cannot be bound, so that case throws instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIONBAR: {
          // The expected tag is layout/ plus the layout name plus _0; for activity_actionbar only
          // the exact string layout/activity_actionbar_0 passes, and anything else throws
          // IllegalArgumentException.
          if("layout/activity_actionbar_0".equals(tag)) {
            return new ActivityActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHIMESETTINGDEVICEHEALTH: {
          if("layout/activity_chimesetting_devicehealth_0".equals(tag)) {
            return new ActivityChimesettingDevicehealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chimesetting_devicehealth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNIGHTLIGHTSETTING: {
          if("layout/activity_night_light_setting_0".equals(tag)) {
            return new ActivityNightLightSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_night_light_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPHUMIDITY: {
          if("layout/activity_temp_humidity_0".equals(tag)) {
            return new ActivityTempHumidityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_humidity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWARMLIGHTSETTING: {
          if("layout/activity_warm_light_setting_0".equals(tag)) {
            return new ActivityWarmLightSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warm_light_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the table; every known layout either returns a binding or
    // throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; even for a known layout with a tag, nothing is built
    // and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags map back to layout resource ids; an unknown tag gives 0, as a null tag does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only one dependency is listed: the data binding library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The same four names and numbers as the fields of BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraInfo");
      sKeys.put(2, "params");
      sKeys.put(3, "status");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_actionbar_0", com.fenrofen.base.R.layout.activity_actionbar);
      sKeys.put("layout/activity_chimesetting_devicehealth_0", com.fenrofen.base.R.layout.activity_chimesetting_devicehealth);
      sKeys.put("layout/activity_night_light_setting_0", com.fenrofen.base.R.layout.activity_night_light_setting);
      sKeys.put("layout/activity_temp_humidity_0", com.fenrofen.base.R.layout.activity_temp_humidity);
      sKeys.put("layout/activity_warm_light_setting_0", com.fenrofen.base.R.layout.activity_warm_light_setting);
    }
  }
}
