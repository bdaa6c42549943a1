/*
 * Binds the activity_base_scan layout: a ConstraintLayout root with six children found by ID (a
 * FrameLayout, two image views and three text views), plus the root exposed again as main. The
 * inflate overloads build the tree and pass it to bind. bind either returns a binding with every
 * view present or throws a NullPointerException naming the first missing ID.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ActivityBaseScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final ImageView mIvAnimation;

  /**
   * This field is typed as AppCompatImageView, so assigning the lookup result casts the found view
   * to that class. It throws ClassCastException if the layout declares a different view type under
   * this ID.
   */
  @NonNull
  public final AppCompatImageView mIvBack;

  @NonNull
  public final TextView mTvAlbum;

  @NonNull
  public final TextView mTvAlbum1;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView12;

  private ActivityBaseScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mFrameLayout, @NonNull ImageView mIvAnimation,
      @NonNull AppCompatImageView mIvBack, @NonNull TextView mTvAlbum, @NonNull TextView mTvAlbum1,
      @NonNull ConstraintLayout main, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.mIvAnimation = mIvAnimation;
    this.mIvBack = mIvBack;
    this.mTvAlbum = mTvAlbum;
    this.mTvAlbum1 = mTvAlbum1;
    this.main = main;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens by hand afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left early on the first null lookup, with id still set to that lookup's
    // ID.
    missingId: {
      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mIvAnimation;
      ImageView mIvAnimation = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnimation == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      AppCompatImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mTvAlbum;
      TextView mTvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mTvAlbum == null) {
        break missingId;
      }

      id = R.id.mTvAlbum1;
      TextView mTvAlbum1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvAlbum1 == null) {
        break missingId;
      }

      // main is taken from the root between the lookups, so its position does not change which
      // missing ID is reported.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // This check runs last. If only textView12 were absent, all five earlier lookups would
      // succeed and the exception would name textView12.
      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      return new ActivityBaseScanBinding((ConstraintLayout) rootView, mFrameLayout, mIvAnimation,
          mIvBack, mTvAlbum, mTvAlbum1, main, textView12);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
