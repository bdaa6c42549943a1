/*
 * Binds the guide item layout, whose root is itself the ImageView exposed as ivGuide. No child
 * lookup takes place: bind casts the given view and stores it as both the root and the image
 * field.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.js.hqyl.R;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGuide;

  private ItemGuideBinding(@NonNull ImageView rootView, @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and it is added to parent only when attachToParent is true,
    // which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // Because there are no children to look up, this explicit check is the only place that rejects
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivGuide and rootView hold the same object, and a root that is not an ImageView throws
    // ClassCastException here.
    ImageView ivGuide = (ImageView) rootView;

    return new ItemGuideBinding((ImageView) rootView, ivGuide);
  }
}
