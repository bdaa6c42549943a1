/*
 * Holds typed references to the delete button and the two text fields of the add_property_item
 * layout, whose root is a LinearLayout. Either inflate overload builds the layout and hands the
 * root to bind, which looks up each child by id and builds the instance. Callers then read the
 * public fields instead of searching the tree themselves. The fields are final, so one instance
 * stays tied to one inflated row.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class AddPropertyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final EditText edProName;

  @NonNull
  public final EditText edProValue;

  private AddPropertyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btDelete,
      @NonNull EditText edProName, @NonNull EditText edProValue) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.edProName = edProName;
    this.edProValue = edProValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while the parent still supplies layout params; attaching separately below keeps bind working
    // on the item root.
    View root = inflater.inflate(R.layout.add_property_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPropertyItemBinding bind(@NonNull View rootView) {
    // id holds the id last looked up, so when a lookup fails the break leaves it naming the
    // missing view for the error message.
    int id;
    missingId: {
      id = R.id.bt_delete;
      TextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.ed_pro_name;
      EditText edProName = ViewBindings.findChildViewById(rootView, id);
      if (edProName == null) {
        break missingId;
      }

      id = R.id.ed_pro_value;
      EditText edProValue = ViewBindings.findChildViewById(rootView, id);
      if (edProValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AddPropertyItemBinding((LinearLayout) rootView, btDelete, edProName, edProValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
