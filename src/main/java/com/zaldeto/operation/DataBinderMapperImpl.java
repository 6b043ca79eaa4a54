/*
 * Maps this module's thirteen item layouts to their generated binding classes for Android data
 * binding. getDataBinder turns a resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag string, then builds the matching binding. getLayoutId goes the other
 * way, from tag string to resource id, and convertBrIdToString names the variable ids 0 to 4.
 * collectDependencies returns the mappers of the other modules, so the data binding runtime can
 * consult them for layouts not listed here. Every table is filled in a static initializer, so it
 * is complete before any method reads it.
 */
package com.zaldeto.operation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.operation.databinding.AdapterHotAddressBindingImpl;
import com.zaldeto.operation.databinding.AdapterInviteTicketBindingImpl;
import com.zaldeto.operation.databinding.AdapterInviteTicketV2BindingImpl;
import com.zaldeto.operation.databinding.AdapterItemGridTicketBindingImpl;
import com.zaldeto.operation.databinding.AdapterItemHroProductBindingImpl;
import com.zaldeto.operation.databinding.AdapterItemListTicketBindingImpl;
import com.zaldeto.operation.databinding.AdapterItemWhiteHroProductBindingImpl;
import com.zaldeto.operation.databinding.AdapterNewTicketBindingImpl;
import com.zaldeto.operation.databinding.AdapterPageProductBindingImpl;
import com.zaldeto.operation.databinding.AdapterPageProductV2BindingImpl;
import com.zaldeto.operation.databinding.AdapterPageTicketBindingImpl;
import com.zaldeto.operation.databinding.AdapterSingleTicketBindingImpl;
import com.zaldeto.operation.databinding.AdapterVerInviteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not from this module.
   */
  private static final int LAYOUT_ADAPTERHOTADDRESS = 1;

  private static final int LAYOUT_ADAPTERINVITETICKET = 2;

  private static final int LAYOUT_ADAPTERINVITETICKETV2 = 3;

  private static final int LAYOUT_ADAPTERITEMGRIDTICKET = 4;

  private static final int LAYOUT_ADAPTERITEMHROPRODUCT = 5;

  private static final int LAYOUT_ADAPTERITEMLISTTICKET = 6;

  private static final int LAYOUT_ADAPTERITEMWHITEHROPRODUCT = 7;

  private static final int LAYOUT_ADAPTERNEWTICKET = 8;

  private static final int LAYOUT_ADAPTERPAGEPRODUCT = 9;

  private static final int LAYOUT_ADAPTERPAGEPRODUCTV2 = 10;

  private static final int LAYOUT_ADAPTERPAGETICKET = 11;

  private static final int LAYOUT_ADAPTERSINGLETICKET = 12;

  private static final int LAYOUT_ADAPTERVERINVITE = 13;

  /**
   * Keys are R.layout ids and values are the local indices 1 to 13; the initial capacity of 13
   * matches the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each entry must pair with one constant above, one case in getDataBinder and one tag in
    // InnerLayoutIdLookup; adding a layout means updating all of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hot_address, LAYOUT_ADAPTERHOTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invite_ticket, LAYOUT_ADAPTERINVITETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invite_ticket_v2, LAYOUT_ADAPTERINVITETICKETV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_grid_ticket, LAYOUT_ADAPTERITEMGRIDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_hro_product, LAYOUT_ADAPTERITEMHROPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_list_ticket, LAYOUT_ADAPTERITEMLISTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_white_hro_product, LAYOUT_ADAPTERITEMWHITEHROPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_new_ticket, LAYOUT_ADAPTERNEWTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_page_product, LAYOUT_ADAPTERPAGEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_page_product_v2, LAYOUT_ADAPTERPAGEPRODUCTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_page_ticket, LAYOUT_ADAPTERPAGETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_single_ticket, LAYOUT_ADAPTERSINGLETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ver_invite, LAYOUT_ADAPTERVERINVITE);
  }

  /**
   * Returns null for layouts this module doesn't own; for a listed layout, a missing tag throws
   * RuntimeException and a wrong tag throws IllegalArgumentException. Example:
   * R.layout.adapter_new_ticket gives index 8, and the view's tag must equal
   * "layout/adapter_new_ticket_0" to get an AdapterNewTicketBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive check relies on the missing-key value 0, so unknown ids skip the tag check and
    // fall to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is only required once the layout is known to be listed here, so views from other
      // modules' layouts pass through untouched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so a listed layout never reaches the null
      // return at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERHOTADDRESS: {
          if ("layout/adapter_hot_address_0".equals(tag)) {
            return new AdapterHotAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hot_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVITETICKET: {
          if ("layout/adapter_invite_ticket_0".equals(tag)) {
            return new AdapterInviteTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invite_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVITETICKETV2: {
          if ("layout/adapter_invite_ticket_v2_0".equals(tag)) {
            return new AdapterInviteTicketV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invite_ticket_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMGRIDTICKET: {
          if ("layout/adapter_item_grid_ticket_0".equals(tag)) {
            return new AdapterItemGridTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_grid_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMHROPRODUCT: {
          if ("layout/adapter_item_hro_product_0".equals(tag)) {
            return new AdapterItemHroProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_hro_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMLISTTICKET: {
          if ("layout/adapter_item_list_ticket_0".equals(tag)) {
            return new AdapterItemListTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_list_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMWHITEHROPRODUCT: {
          if ("layout/adapter_item_white_hro_product_0".equals(tag)) {
            return new AdapterItemWhiteHroProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_white_hro_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWTICKET: {
          if ("layout/adapter_new_ticket_0".equals(tag)) {
            return new AdapterNewTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_new_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPAGEPRODUCT: {
          if ("layout/adapter_page_product_0".equals(tag)) {
            return new AdapterPageProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_page_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPAGEPRODUCTV2: {
          if ("layout/adapter_page_product_v2_0".equals(tag)) {
            return new AdapterPageProductV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_page_product_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPAGETICKET: {
          if ("layout/adapter_page_ticket_0".equals(tag)) {
            return new AdapterPageTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_page_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSINGLETICKET: {
          if ("layout/adapter_single_ticket_0".equals(tag)) {
            return new AdapterSingleTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_single_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVERINVITE: {
          if ("layout/adapter_ver_invite_0".equals(tag)) {
            return new AdapterVerInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ver_invite is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-view form: no case here builds a binding, so after validating the first view's tag for a
   * listed layout it returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below against a null or empty array.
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

  /**
   * Inverse of the tag check in getDataBinder: "layout/adapter_ver_invite_0" yields
   * R.layout.adapter_ver_invite, while a null or unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, which the next line turns into 0 instead of
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 4 map to the BR names, for example 3 gives "uiHandler"; any other id gives null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of seven mappers on every call; the capacity of 10 is only an initial
   * size.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldeto.api.DataBinderMapperImpl());
    result.add(new com.zaldeto.core.DataBinderMapperImpl());
    result.add(new com.zaldeto.db.DataBinderMapperImpl());
    result.add(new com.zaldeto.model.DataBinderMapperImpl());
    result.add(new com.zaldeto.repository.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built on first use; its keys and names mirror the BR
   * constants in this package.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }
  }

  /**
   * Keys are the exact tag strings compared in getDataBinder, so a tag changed in one place and
   * not the other makes getDataBinder and getLayoutId disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/adapter_hot_address_0", R.layout.adapter_hot_address);
      sKeys.put("layout/adapter_invite_ticket_0", R.layout.adapter_invite_ticket);
      sKeys.put("layout/adapter_invite_ticket_v2_0", R.layout.adapter_invite_ticket_v2);
      sKeys.put("layout/adapter_item_grid_ticket_0", R.layout.adapter_item_grid_ticket);
      sKeys.put("layout/adapter_item_hro_product_0", R.layout.adapter_item_hro_product);
      sKeys.put("layout/adapter_item_list_ticket_0", R.layout.adapter_item_list_ticket);
      sKeys.put("layout/adapter_item_white_hro_product_0", R.layout.adapter_item_white_hro_product);
      sKeys.put("layout/adapter_new_ticket_0", R.layout.adapter_new_ticket);
      sKeys.put("layout/adapter_page_product_0", R.layout.adapter_page_product);
      sKeys.put("layout/adapter_page_product_v2_0", R.layout.adapter_page_product_v2);
      sKeys.put("layout/adapter_page_ticket_0", R.layout.adapter_page_ticket);
      sKeys.put("layout/adapter_single_ticket_0", R.layout.adapter_single_ticket);
      sKeys.put("layout/adapter_ver_invite_0", R.layout.adapter_ver_invite);
    }
  }
}
