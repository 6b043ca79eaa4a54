/*
 * Maps this module's data-binding layouts to their generated binding classes and back.
 * getDataBinder turns an R.layout id into a local constant through a SparseIntArray, then checks
 * the root view's tag string against that layout's expected tag before building the matching
 * binding implementation. getLayoutId goes the other way, from tag string to R.layout id, and
 * convertBrIdToString turns the same integer ids used in BR into variable names.
 * collectDependencies lists the mappers of other modules and libraries next to this one.
 */
package com.zaldeto.zhihu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.zhihu.databinding.ActivityDynamicVideoDetailBindingImpl;
import com.zaldeto.zhihu.databinding.AdapterAnswerDraftBindingImpl;
import com.zaldeto.zhihu.databinding.AdapterArtDraftBindingImpl;
import com.zaldeto.zhihu.databinding.AdapterDynamicDraftBindingImpl;
import com.zaldeto.zhihu.databinding.AdapterDynamicVideoDraftBindingImpl;
import com.zaldeto.zhihu.databinding.DialogVideoInfoBindingImpl;
import com.zaldeto.zhihu.databinding.IncludeAdapterDraftControllerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, so the 0 that SparseIntArray.get returns for a missing key means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYDYNAMICVIDEODETAIL = 1;

  private static final int LAYOUT_ADAPTERANSWERDRAFT = 2;

  private static final int LAYOUT_ADAPTERARTDRAFT = 3;

  private static final int LAYOUT_ADAPTERDYNAMICDRAFT = 4;

  private static final int LAYOUT_ADAPTERDYNAMICVIDEODRAFT = 5;

  private static final int LAYOUT_DIALOGVIDEOINFO = 6;

  private static final int LAYOUT_INCLUDEADAPTERDRAFTCONTROLLER = 7;

  /**
   * Keyed by R.layout id and valued by the local constants above; it is filled once in the static
   * block below and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldeto.zhihu.R.layout.activity_dynamic_video_detail, LAYOUT_ACTIVITYDYNAMICVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldeto.zhihu.R.layout.adapter_answer_draft, LAYOUT_ADAPTERANSWERDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldeto.zhihu.R.layout.adapter_art_draft, LAYOUT_ADAPTERARTDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldeto.zhihu.R.layout.adapter_dynamic_draft, LAYOUT_ADAPTERDYNAMICDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldeto.zhihu.R.layout.adapter_dynamic_video_draft, LAYOUT_ADAPTERDYNAMICVIDEODRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldeto.zhihu.R.layout.dialog_video_info, LAYOUT_DIALOGVIDEOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldeto.zhihu.R.layout.include_adapter_draft_controller, LAYOUT_INCLUDEADAPTERDRAFTCONTROLLER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, skips the block and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is treated as an error, not as "not mine", so it
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDYNAMICVIDEODETAIL: {
          // Calling equals on the literal makes any tag that is not this exact String a mismatch.
          // For example, a view tagged "layout/adapter_art_draft_0" passed with the
          // adapter_answer_draft id throws IllegalArgumentException.
          if ("layout/activity_dynamic_video_detail_0".equals(tag)) {
            return new ActivityDynamicVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERANSWERDRAFT: {
          if ("layout/adapter_answer_draft_0".equals(tag)) {
            return new AdapterAnswerDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_answer_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERARTDRAFT: {
          if ("layout/adapter_art_draft_0".equals(tag)) {
            return new AdapterArtDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_art_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDYNAMICDRAFT: {
          if ("layout/adapter_dynamic_draft_0".equals(tag)) {
            return new AdapterDynamicDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dynamic_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDYNAMICVIDEODRAFT: {
          if ("layout/adapter_dynamic_video_draft_0".equals(tag)) {
            return new AdapterDynamicVideoDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dynamic_video_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOINFO: {
          if ("layout/dialog_video_info_0".equals(tag)) {
            return new DialogVideoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEADAPTERDRAFTCONTROLLER: {
          if ("layout/include_adapter_draft_controller_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array.
            return new IncludeAdapterDraftControllerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_adapter_draft_controller is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup, because every local constant has a case
    // above that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views in the array are passed on without
      // their tags being checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only include_adapter_draft_controller has a multi-root case; the other six known layouts
      // fall through to return null here.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEADAPTERDRAFTCONTROLLER: {
          if ("layout/include_adapter_draft_controller_0".equals(tag)) {
            return new IncludeAdapterDraftControllerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_adapter_draft_controller is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call with the androidx base adapters mapper, four com.zaldeto
    // module mappers and the com.drake.brv mapper, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldeto.api.DataBinderMapperImpl());
    result.add(new com.zaldeto.core.DataBinderMapperImpl());
    result.add(new com.zaldeto.db.DataBinderMapperImpl());
    result.add(new com.zaldeto.model.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class its table is built on first use by convertBrIdToString, not when the outer
   * mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Each key is the same integer as the BR constant of the same name.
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
    /**
     * Keys are the exact tag strings that getDataBinder compares against, so a tag accepted there
     * resolves here to the same R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_dynamic_video_detail_0", com.zaldeto.zhihu.R.layout.activity_dynamic_video_detail);
      sKeys.put("layout/adapter_answer_draft_0", com.zaldeto.zhihu.R.layout.adapter_answer_draft);
      sKeys.put("layout/adapter_art_draft_0", com.zaldeto.zhihu.R.layout.adapter_art_draft);
      sKeys.put("layout/adapter_dynamic_draft_0", com.zaldeto.zhihu.R.layout.adapter_dynamic_draft);
      sKeys.put("layout/adapter_dynamic_video_draft_0", com.zaldeto.zhihu.R.layout.adapter_dynamic_video_draft);
      sKeys.put("layout/dialog_video_info_0", com.zaldeto.zhihu.R.layout.dialog_video_info);
      sKeys.put("layout/include_adapter_draft_controller_0", com.zaldeto.zhihu.R.layout.include_adapter_draft_controller);
    }
  }
}
