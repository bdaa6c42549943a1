/*
 * Holds typed references to a common icon item: a ConstraintLayout root with an AppCompatImageView
 * named mIcon and an AppCompatTextView named mName. inflate creates the layout detached, attaches
 * it only on request, and passes the root to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ItemIcCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the layout must supply that class or a subclass for this id.
   */
  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final AppCompatTextView mName;

  private ItemIcCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIcon, @NonNull AppCompatTextView mName) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mName = mName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIcCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIcCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed whenever attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_ic_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIcCommonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the mIcon or mName id that failed.
    missingId: {
      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mName;
      AppCompatTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and fails with ClassCastException if it has another
      // type.
      return new ItemIcCommonBinding((ConstraintLayout) rootView, mIcon, mName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name of the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
