/*
 * Binds the item_release_show_pic tree, a ConstraintLayout root with two ImageViews, showPic and
 * mRemoveReleaseImage. inflate builds the tree and calls bind. bind finds both images by id and
 * returns a binding only when both exist. Otherwise it throws, naming the missing id.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

/**
 * Both fields are ImageViews taken from one item root, so each inflated item has its own pair,
 * separate from every other item.
 */
public final class ItemReleaseShowPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mRemoveReleaseImage;

  @NonNull
  public final ImageView showPic;

  private ItemReleaseShowPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mRemoveReleaseImage, @NonNull ImageView showPic) {
    this.rootView = rootView;
    this.mRemoveReleaseImage = mRemoveReleaseImage;
    this.showPic = showPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseShowPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and when attachToParent is true the root is added to parent
    // afterwards. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_release_show_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseShowPicBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // mRemoveReleaseImage is looked up before showPic, so it is the one reported if both are
      // absent.
      id = R.id.mRemoveReleaseImage;
      ImageView mRemoveReleaseImage = ViewBindings.findChildViewById(rootView, id);
      if (mRemoveReleaseImage == null) {
        break missingId;
      }

      id = R.id.showPic;
      ImageView showPic = ViewBindings.findChildViewById(rootView, id);
      if (showPic == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException.
      return new ItemReleaseShowPicBinding((ConstraintLayout) rootView, mRemoveReleaseImage,
          showPic);
    }
    // id still holds the id of the failed lookup, and its resource name becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
