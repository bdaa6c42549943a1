/*
 * Holds typed references to the region list item: a ConstraintLayout root containing a plain View
 * named mLine and a TextView named mTvName. inflate builds the layout and hands the root to bind.
 * bind finds both children by id, or throws a NullPointerException naming the first one missing.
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

public final class ItemFtRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mTvName;

  private ItemFtRegionBinding(@NonNull ConstraintLayout rootView, @NonNull View mLine,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mLine = mLine;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFtRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFtRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to create layout params; addView below attaches the root and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ft_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFtRegionBinding bind(@NonNull View rootView) {
    int id;
    // mLine is checked before mTvName, so if both are missing, the error names mLine.
    missingId: {
      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFtRegionBinding((ConstraintLayout) rootView, mLine, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name makes the message readable, where the raw int id would not be.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
