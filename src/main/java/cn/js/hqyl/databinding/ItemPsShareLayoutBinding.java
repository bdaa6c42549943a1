/*
 * Binds the item_ps_share_layout tree, a LinearLayout root holding an icon ImageView and a name
 * TextView. The inflate methods create the tree and pass it to bind. bind checks both children by
 * id before building the instance and throws with the missing id's name otherwise.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ItemPsShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mName;

  private ItemPsShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIcon,
      @NonNull TextView mName) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mName = mName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPsShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPsShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added to parent afterwards only when attachToParent is
    // true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ps_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPsShareLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // mIcon is checked before mName, so a layout lacking both reports mIcon.
      id = R.id.mIcon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException here.
      return new ItemPsShareLayoutBinding((LinearLayout) rootView, mIcon, mName);
    }
    // This runs only after a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
