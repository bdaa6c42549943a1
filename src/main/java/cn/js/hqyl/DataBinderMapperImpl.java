/*
 * Resolves layout resource ids to binding objects for the androidx data binding library, and
 * translates between tags, layout ids and property ids. getDataBinder first maps a layout resource
 * id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
 * against the expected "layout/<name>_0" string before constructing the matching binding class.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns the BR ids into property names. Each layout must appear consistently
 * in the constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup, or lookups for
 * it return null or 0.
 */
package cn.js.hqyl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.js.hqyl.databinding.ActivityBrandManagementBindingImpl;
import cn.js.hqyl.databinding.ActivityGoodsDialogBindingImpl;
import cn.js.hqyl.databinding.ActivityHomeBindingImpl;
import cn.js.hqyl.databinding.ActivityPostEvaluationBindingImpl;
import cn.js.hqyl.databinding.ActivityReleaseCopyrightBindingImpl;
import cn.js.hqyl.databinding.ActivityReleaseExchangeBindingImpl;
import cn.js.hqyl.databinding.ActivityReleaseGoodsBindingImpl;
import cn.js.hqyl.databinding.ActivityReleaseServiceBindingImpl;
import cn.js.hqyl.databinding.ActivityScanBindingImpl;
import cn.js.hqyl.databinding.FragmentEmptyBindingImpl;
import cn.js.hqyl.databinding.FragmentExchangeBindingImpl;
import cn.js.hqyl.databinding.FragmentHomeBindingImpl;
import cn.js.hqyl.databinding.FragmentHomeProductBindingImpl;
import cn.js.hqyl.databinding.FragmentHomeTradeBindingImpl;
import cn.js.hqyl.databinding.FragmentMyBindingImpl;
import cn.js.hqyl.databinding.FragmentServiceBindingImpl;
import cn.js.hqyl.databinding.FragmentShoppingCartBindingImpl;
import cn.js.hqyl.databinding.FragmentShoppingMallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * reserved to mean the layout id is not handled here; a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYBRANDMANAGEMENT = 1;

  private static final int LAYOUT_ACTIVITYGOODSDIALOG = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYPOSTEVALUATION = 4;

  private static final int LAYOUT_ACTIVITYRELEASECOPYRIGHT = 5;

  private static final int LAYOUT_ACTIVITYRELEASEEXCHANGE = 6;

  private static final int LAYOUT_ACTIVITYRELEASEGOODS = 7;

  private static final int LAYOUT_ACTIVITYRELEASESERVICE = 8;

  private static final int LAYOUT_ACTIVITYSCAN = 9;

  private static final int LAYOUT_FRAGMENTEMPTY = 10;

  private static final int LAYOUT_FRAGMENTEXCHANGE = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTHOMEPRODUCT = 13;

  private static final int LAYOUT_FRAGMENTHOMETRADE = 14;

  private static final int LAYOUT_FRAGMENTMY = 15;

  private static final int LAYOUT_FRAGMENTSERVICE = 16;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 17;

  private static final int LAYOUT_FRAGMENTSHOPPINGMALL = 18;

  /**
   * Maps each R.layout resource id to one of the eighteen local constants above; the initial
   * capacity matches that entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // A layout with a switch case but no entry here is never reached, because getDataBinder only
    // enters the switch when this lookup yields a positive value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.activity_brand_management, LAYOUT_ACTIVITYBRANDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.activity_goods_dialog, LAYOUT_ACTIVITYGOODSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.activity_post_evaluation, LAYOUT_ACTIVITYPOSTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.activity_release_copyright, LAYOUT_ACTIVITYRELEASECOPYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.activity_release_exchange, LAYOUT_ACTIVITYRELEASEEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.activity_release_goods, LAYOUT_ACTIVITYRELEASEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.activity_release_service, LAYOUT_ACTIVITYRELEASESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.fragment_exchange, LAYOUT_FRAGMENTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.fragment_home_product, LAYOUT_FRAGMENTHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.fragment_home_trade, LAYOUT_FRAGMENTHOMETRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.js.hqyl.R.layout.fragment_shopping_mall, LAYOUT_FRAGMENTSHOPPINGMALL);
  }

  /**
   * Looks up the local constant, requires a tag on the root view, and builds the binding only if
   * the tag is exactly the expected string. Example: layoutId R.layout.fragment_my gives 15, so
   * the tag must equal "layout/fragment_my_0" and a FragmentMyBindingImpl is returned; any other
   * tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 and skip straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout listed here, a missing tag is treated as an error and throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup only stores the values 1 to 18 and each has a case that either returns or
      // throws, so no known layout falls out of this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBRANDMANAGEMENT: {
          // The literal is compared with equals, so a non-String tag or a tag for a different
          // layout fails the check and reaches the IllegalArgumentException, which reports the
          // received tag.
          if ("layout/activity_brand_management_0".equals(tag)) {
            return new ActivityBrandManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDIALOG: {
          if ("layout/activity_goods_dialog_0".equals(tag)) {
            return new ActivityGoodsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTEVALUATION: {
          if ("layout/activity_post_evaluation_0".equals(tag)) {
            return new ActivityPostEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASECOPYRIGHT: {
          if ("layout/activity_release_copyright_0".equals(tag)) {
            return new ActivityReleaseCopyrightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_copyright is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEEXCHANGE: {
          if ("layout/activity_release_exchange_0".equals(tag)) {
            return new ActivityReleaseExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEGOODS: {
          if ("layout/activity_release_goods_0".equals(tag)) {
            return new ActivityReleaseGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASESERVICE: {
          if ("layout/activity_release_service_0".equals(tag)) {
            return new ActivityReleaseServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGE: {
          if ("layout/fragment_exchange_0".equals(tag)) {
            return new FragmentExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPRODUCT: {
          if ("layout/fragment_home_product_0".equals(tag)) {
            return new FragmentHomeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETRADE: {
          if ("layout/fragment_home_trade_0".equals(tag)) {
            return new FragmentHomeTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new FragmentShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGMALL: {
          if ("layout/fragment_shopping_mall_0".equals(tag)) {
            return new FragmentShoppingMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_mall is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-view variant: a null or empty array returns null, and for a known layout only views[0]
   * is checked for a tag, throwing if it has none. In every other case it returns null, so no
   * binding is built from several root views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], which would otherwise throw on an empty array.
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
   * Returns the R.layout id for a binding tag, or 0 when the tag is null or unknown. Example:
   * "layout/fragment_home_0" returns R.layout.fragment_home, while "layout/fragment_home_1"
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing of the Integer, which would throw a NullPointerException
    // for a tag missing from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, such as 1 giving "showView"; ids other than 0, 1 and 2
   * give null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list holding one new instance of the androidx base adapters mapper on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when first used; its keys and names must
   * match the constants in BR, or convertBrIdToString returns wrong or null names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "showView");
      sKeys.put(2, "userClickLisenter");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key must be the same string the matching
   * switch case expects, and each value the same R.layout id registered in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys carry the "_0" suffix exactly as the switch literals do; a key without it would make
      // getLayoutId return 0 for that tag.
      sKeys.put("layout/activity_brand_management_0", cn.js.hqyl.R.layout.activity_brand_management);
      sKeys.put("layout/activity_goods_dialog_0", cn.js.hqyl.R.layout.activity_goods_dialog);
      sKeys.put("layout/activity_home_0", cn.js.hqyl.R.layout.activity_home);
      sKeys.put("layout/activity_post_evaluation_0", cn.js.hqyl.R.layout.activity_post_evaluation);
      sKeys.put("layout/activity_release_copyright_0", cn.js.hqyl.R.layout.activity_release_copyright);
      sKeys.put("layout/activity_release_exchange_0", cn.js.hqyl.R.layout.activity_release_exchange);
      sKeys.put("layout/activity_release_goods_0", cn.js.hqyl.R.layout.activity_release_goods);
      sKeys.put("layout/activity_release_service_0", cn.js.hqyl.R.layout.activity_release_service);
      sKeys.put("layout/activity_scan_0", cn.js.hqyl.R.layout.activity_scan);
      sKeys.put("layout/fragment_empty_0", cn.js.hqyl.R.layout.fragment_empty);
      sKeys.put("layout/fragment_exchange_0", cn.js.hqyl.R.layout.fragment_exchange);
      sKeys.put("layout/fragment_home_0", cn.js.hqyl.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_product_0", cn.js.hqyl.R.layout.fragment_home_product);
      sKeys.put("layout/fragment_home_trade_0", cn.js.hqyl.R.layout.fragment_home_trade);
      sKeys.put("layout/fragment_my_0", cn.js.hqyl.R.layout.fragment_my);
      sKeys.put("layout/fragment_service_0", cn.js.hqyl.R.layout.fragment_service);
      sKeys.put("layout/fragment_shopping_cart_0", cn.js.hqyl.R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_shopping_mall_0", cn.js.hqyl.R.layout.fragment_shopping_mall);
    }
  }
}
