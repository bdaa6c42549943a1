/*
 * Wraps the add_spec_item layout, a LinearLayout holding a checkbox and a text field, and exposes
 * both as public final fields. inflate creates the layout and passes it to bind, which resolves
 * the two children by id in order and fails fast if either is absent.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class AddSpecItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSpec;

  @NonNull
  public final EditText edSpec;

  private AddSpecItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSpec,
      @NonNull EditText edSpec) {
    this.rootView = rootView;
    this.cbSpec = cbSpec;
    this.edSpec = edSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; the view is added to it
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.add_spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSpecItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order: with cb_spec present but ed_spec missing, the break leaves id at
    // R.id.ed_spec and the exception names that resource.
    missingId: {
      id = R.id.cb_spec;
      CheckBox cbSpec = ViewBindings.findChildViewById(rootView, id);
      if (cbSpec == null) {
        break missingId;
      }

      id = R.id.ed_spec;
      EditText edSpec = ViewBindings.findChildViewById(rootView, id);
      if (edSpec == null) {
        break missingId;
      }

      return new AddSpecItemBinding((LinearLayout) rootView, cbSpec, edSpec);
    }
    // getResourceName turns the numeric id back into its package:type/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
