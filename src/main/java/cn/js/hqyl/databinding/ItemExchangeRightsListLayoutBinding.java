/*
 * Holds typed references to the exchange rights list item: a ConstraintLayout root with one
 * ImageView and six TextViews, one of which is named textView8. inflate creates the layout
 * detached and passes it to bind, attaching it to the parent afterwards only on request. bind
 * searches the root for each child id in turn and builds the binding only when all seven are
 * found. When one is absent it throws a NullPointerException carrying that id's resource name, so
 * callers never receive a partly filled binding.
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

public final class ItemExchangeRightsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCopyright;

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

  /**
   * Uses the layout's own id name unchanged, so renaming it in the layout renames this field.
   */
  @NonNull
  public final TextView textView8;

  private ItemExchangeRightsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mCopyright, @NonNull TextView mHxUnit, @NonNull TextView mNumber,
      @NonNull TextView mRightsHx, @NonNull ImageView mRightsIv, @NonNull TextView mRightsTitle,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.mCopyright = mCopyright;
    this.mHxUnit = mHxUnit;
    this.mNumber = mNumber;
    this.mRightsHx = mRightsHx;
    this.mRightsIv = mRightsIv;
    this.mRightsTitle = mRightsTitle;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRightsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRightsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so that the parent can still supply
    // layout params. Attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_rights_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRightsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every missing view. Because id is set before each
    // search, it always names the lookup that failed.
    missingId: {
      id = R.id.mCopyright;
      TextView mCopyright = ViewBindings.findChildViewById(rootView, id);
      if (mCopyright == null) {
        break missingId;
      }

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
      // The one ImageView child; the remaining children here are all read as TextView.
      ImageView mRightsIv = ViewBindings.findChildViewById(rootView, id);
      if (mRightsIv == null) {
        break missingId;
      }

      id = R.id.mRightsTitle;
      TextView mRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRightsTitle == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemExchangeRightsListLayoutBinding((ConstraintLayout) rootView, mCopyright,
          mHxUnit, mNumber, mRightsHx, mRightsIv, mRightsTitle, textView8);
    }
    // For example, if mNumber is absent, the break happens after id was set to R.id.mNumber, so
    // the message names mNumber and not any earlier child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
