/*
 * Holds typed references to the brand manager list item's views: a ConstraintLayout root, one
 * ImageView and six TextViews named for content, delete, edit, status, time and title. inflate
 * builds the layout and hands its root to bind. bind resolves every child by id, stopping at the
 * first absent one with a NullPointerException that names it. getRoot returns the ConstraintLayout
 * that bind was given, so the fields and the root always come from the same inflated tree.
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

public final class ItemBrandManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mDelete;

  @NonNull
  public final TextView mEdit;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final TextView mStatus;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  private ItemBrandManagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContent,
      @NonNull TextView mDelete, @NonNull TextView mEdit, @NonNull ImageView mIv,
      @NonNull TextView mStatus, @NonNull TextView mTime, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mDelete = mDelete;
    this.mEdit = mEdit;
    this.mIv = mIv;
    this.mStatus = mStatus;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so that it can create layout params, and attaching is left to
    // the next step. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_brand_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is updated before each one, so after a break it
    // identifies the child that was missing.
    missingId: {
      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mDelete;
      TextView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mEdit;
      TextView mEdit = ViewBindings.findChildViewById(rootView, id);
      if (mEdit == null) {
        break missingId;
      }

      id = R.id.mIv;
      // The only image child; a view with this id that is not an ImageView would fail at this
      // assignment.
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mStatus;
      TextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element has that type.
      return new ItemBrandManagerBinding((ConstraintLayout) rootView, mContent, mDelete, mEdit, mIv,
          mStatus, mTime, mTitle);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
