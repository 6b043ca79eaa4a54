/*
 * Maps the task module's two data-binding layouts to their binding classes, and ties in the
 * mappers of other modules. getDataBinder translates an R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code, checks the root view's tag, and constructs the
 * matching Impl. getLayoutId does the reverse, from a tag string to a layout id.
 * convertBrIdToString names variable ids through InnerBrLookup, and collectDependencies returns
 * fresh instances of the other mappers.
 */
package com.zaldeto.task;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.task.databinding.AdapterBrowseProductBindingImpl;
import com.zaldeto.task.databinding.AdapterTaskItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout not listed here.
   */
  private static final int LAYOUT_ADAPTERBROWSEPRODUCT = 1;

  private static final int LAYOUT_ADAPTERTASKITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldeto.task.R.layout.adapter_browse_product, LAYOUT_ADAPTERBROWSEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldeto.task.R.layout.adapter_task_item, LAYOUT_ADAPTERTASKITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, adapter_task_item maps to 2 and reaches that case, while a layout from another
    // module maps to 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose view has no tag throws here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERBROWSEPRODUCT: {
          // Only this exact tag is accepted; any other tag throws instead of returning null.
          if ("layout/adapter_browse_product_0".equals(tag)) {
            return new AdapterBrowseProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_browse_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTASKITEM: {
          if ("layout/adapter_task_item_0".equals(tag)) {
            return new AdapterTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_task_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several roots, so this returns null even after the tag check passes.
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
    // Turns the tag strings back into R.layout ids; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldeto.api.DataBinderMapperImpl());
    // Unlike the repository module's mapper, this list also includes the core module's mapper.
    result.add(new com.zaldeto.core.DataBinderMapperImpl());
    result.add(new com.zaldeto.db.DataBinderMapperImpl());
    result.add(new com.zaldeto.model.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Each name must match the BR constant with the same id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Each key must match the tag string checked in getDataBinder.
      sKeys.put("layout/adapter_browse_product_0", com.zaldeto.task.R.layout.adapter_browse_product);
      sKeys.put("layout/adapter_task_item_0", com.zaldeto.task.R.layout.adapter_task_item);
    }
  }
}
