/*
 * Resolves data-binding objects for two layouts. A layout resource id is mapped to a small
 * internal constant, and the root view's tag then picks the binding implementation. Nested lookup
 * classes provide the reverse maps, from tag to layout id and from binding id to property name.
 * collectDependencies names further mappers from other modules.
 */
package com.dormelin.weeye;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelin.weeye.databinding.LayoutSearchBindingImpl;
import com.dormelin.weeye.databinding.LayoutSearchFocusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTSEARCH = 1;

  private static final int LAYOUT_LAYOUTSEARCHFOCUS = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_focus, LAYOUT_LAYOUTSEARCHFOCUS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown id, so layouts outside this module fail the test
    // below and get null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSEARCH: {
          // The tag must name the same layout with the _0 suffix. A tag that is present but
          // different throws instead of returning null.
          if("layout/layout_search_0".equals(tag)) {
            return new LayoutSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHFOCUS: {
          if("layout/layout_search_focus_0".equals(tag)) {
            return new LayoutSearchFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_focus is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
    // An unknown tag gives 0, matching the convention used above that 0 means no layout here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers from other modules are listed, and the initial capacity matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.fenrofen.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 3, with 0 mapped to "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraInfo");
      sKeys.put(2, "params");
      sKeys.put(3, "status");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // This is the inverse of the table at the top, mapping the tag strings checked in
      // getDataBinder back to their layout ids.
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_search_focus_0", R.layout.layout_search_focus);
    }
  }
}
