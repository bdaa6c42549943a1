/*
 * Wraps the fragment_common_web layout, whose only bound view is its ConstraintLayout root. No
 * child lookups occur, so bind only checks for null and casts.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.js.hqyl.R;

public final class FragmentCommonWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCl;

  private FragmentCommonWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl) {
    this.rootView = rootView;
    this.mCl = mCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonWebBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mCl is the root itself after the cast, so getRoot() and mCl return the same object.
    ConstraintLayout mCl = (ConstraintLayout) rootView;

    return new FragmentCommonWebBinding((ConstraintLayout) rootView, mCl);
  }
}
