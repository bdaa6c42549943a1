/*
 * Holds typed references to the main tab item: a RelativeLayout root with an ImageView named pic
 * and a TextView named title. inflate builds the layout and passes it to bind. bind finds both
 * children by id, or throws a NullPointerException naming the first one missing.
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

public final class ItemMainTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView title;

  private ItemMainTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pic,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.pic = pic;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only to create layout params; addView below attaches the view and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pic is checked before title, so if both are absent, pic's id is reported.
      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root has to be a RelativeLayout, otherwise the cast throws.
      return new ItemMainTabBinding((RelativeLayout) rootView, pic, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing title child produces a message ending in that id's full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
