/*
 * Gives typed access to three text views (count, time, title) in the custom_marker_price layout,
 * whose root is a ConstraintLayout. inflate builds the view tree, optionally adds it to a parent,
 * and passes the root to bind. bind searches the tree for each id and stops at the first absent
 * one with a NullPointerException naming it. The instance keeps only the references and sets no
 * text itself.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class CustomMarkerPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mPriceCount;

  @NonNull
  public final TextView mPriceTime;

  @NonNull
  public final TextView mPriceTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private CustomMarkerPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mPriceCount, @NonNull TextView mPriceTime, @NonNull TextView mPriceTitle) {
    this.rootView = rootView;
    this.mPriceCount = mPriceCount;
    this.mPriceTime = mPriceTime;
    this.mPriceTitle = mPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_marker_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerPriceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the single error path
    // below, with id already set to the failing view.
    missingId: {
      id = R.id.mPriceCount;
      TextView mPriceCount = ViewBindings.findChildViewById(rootView, id);
      if (mPriceCount == null) {
        break missingId;
      }

      id = R.id.mPriceTime;
      TextView mPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTime == null) {
        break missingId;
      }

      id = R.id.mPriceTitle;
      TextView mPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new CustomMarkerPriceBinding((ConstraintLayout) rootView, mPriceCount, mPriceTime,
          mPriceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
