/*
 * Binds the item_select_address_bottom_layout tree, a RelativeLayout root with a name TextView and
 * a selection ImageView. The inflate methods produce the tree and then call bind. bind requires
 * both children, and if either is absent it throws with that id's resource name instead of
 * returning a binding.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

/**
 * The ids and field types are the same as in ItemPopAddressLayoutBinding. Only the inflated layout
 * differs, so the two bindings cannot be swapped at inflate time.
 */
public final class ItemSelectAddressBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAddressName;

  @NonNull
  public final ImageView itemAddressSelect;

  private ItemSelectAddressBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAddressName, @NonNull ImageView itemAddressSelect) {
    this.rootView = rootView;
    this.itemAddressName = itemAddressName;
    this.itemAddressSelect = itemAddressSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so parent only supplies layout params. With attachToParent
    // true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_select_address_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressBottomLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // A missing item_address_name ends bind at once, and the select icon is never searched for.
      id = R.id.item_address_name;
      TextView itemAddressName = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressName == null) {
        break missingId;
      }

      id = R.id.item_address_select;
      ImageView itemAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressSelect == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new ItemSelectAddressBottomLayoutBinding((RelativeLayout) rootView, itemAddressName,
          itemAddressSelect);
    }
    // The error names the id held in id when the block was left, which is the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
