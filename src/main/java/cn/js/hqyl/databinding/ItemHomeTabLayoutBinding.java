/*
 * Holds typed references to the home tab item: a ConstraintLayout root with an ImageView named
 * ivUnderL and a TextView named tvPos. inflate builds the layout and hands the root to bind. bind
 * resolves both children by id, or throws a NullPointerException that names the first id not
 * found.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ItemHomeTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnderL;

  @NonNull
  public final TextView tvPos;

  private ItemHomeTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUnderL,
      @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.ivUnderL = ivUnderL;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the view stays detached, and the attachToParent step
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // ivUnderL is looked up first, so if both children are missing, it is the one reported.
    missingId: {
      id = R.id.ivUnderL;
      ImageView ivUnderL = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderL == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemHomeTabLayoutBinding((ConstraintLayout) rootView, ivUnderL, tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the id's resource name in the message in place of the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
