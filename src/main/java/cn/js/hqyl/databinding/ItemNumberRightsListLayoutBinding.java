/*
 * Binds the item_number_rights_list_layout tree, a ConstraintLayout root holding four TextViews
 * and one ImageView, so callers reach those views through fields instead of repeated lookups. The
 * two inflate methods create the tree and call bind. bind checks the five children in a fixed
 * order and builds the instance only when all are present. Otherwise it throws with the resource
 * name of the first missing id.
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

/**
 * Instances come only from bind, which has already checked that every field is present, so callers
 * can use mHxUnit, mNumber, mRightsHx, mRightsIv and mRightsTitle without null checks.
 */
public final class ItemNumberRightsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mHxUnit;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final TextView mRightsHx;

  @NonNull
  public final ImageView mRightsIv;

  @NonNull
  public final TextView mRightsTitle;

  private ItemNumberRightsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mHxUnit, @NonNull TextView mNumber, @NonNull TextView mRightsHx,
      @NonNull ImageView mRightsIv, @NonNull TextView mRightsTitle) {
    this.rootView = rootView;
    this.mHxUnit = mHxUnit;
    this.mNumber = mNumber;
    this.mRightsHx = mRightsHx;
    this.mRightsIv = mRightsIv;
    this.mRightsTitle = mRightsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberRightsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberRightsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent giving only layout params. When attachToParent
    // is true, addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_number_rights_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberRightsListLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookup order is mHxUnit, mNumber, mRightsHx, mRightsIv, mRightsTitle. If mNumber and
      // mRightsTitle were both missing, the error would name mNumber.
      id = R.id.mHxUnit;
      TextView mHxUnit = ViewBindings.findChildViewById(rootView, id);
      if (mHxUnit == null) {
        break missingId;
      }

      id = R.id.mNumber;
      TextView mNumber = ViewBindings.findChildViewById(rootView, id);
      if (mNumber == null) {
        break missingId;
      }

      id = R.id.mRightsHx;
      TextView mRightsHx = ViewBindings.findChildViewById(rootView, id);
      if (mRightsHx == null) {
        break missingId;
      }

      id = R.id.mRightsIv;
      ImageView mRightsIv = ViewBindings.findChildViewById(rootView, id);
      if (mRightsIv == null) {
        break missingId;
      }

      id = R.id.mRightsTitle;
      TextView mRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRightsTitle == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemNumberRightsListLayoutBinding((ConstraintLayout) rootView, mHxUnit, mNumber,
          mRightsHx, mRightsIv, mRightsTitle);
    }
    // id keeps the last value assigned before the break, which is the id of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
