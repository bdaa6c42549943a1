package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ItemHomeCopyrightListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a WebView, so the layout must use that widget for this id.
   */
  @NonNull
  public final WebView mCopyrightContent;

  @NonNull
  public final ImageView mCopyrightIv;

  @NonNull
  public final TextView mCopyrightTime;

  @NonNull
  public final TextView mCopyrightTitle;

  private ItemHomeCopyrightListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView mCopyrightContent, @NonNull ImageView mCopyrightIv,
      @NonNull TextView mCopyrightTime, @NonNull TextView mCopyrightTitle) {
    this.rootView = rootView;
    this.mCopyrightContent = mCopyrightContent;
    this.mCopyrightIv = mCopyrightIv;
    this.mCopyrightTime = mCopyrightTime;
    this.mCopyrightTitle = mCopyrightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCopyrightListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCopyrightListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params at this point, and addView below needs it to be
    // non-null when attaching.
    View root = inflater.inflate(R.layout.item_home_copyright_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCopyrightListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so leaving the block early keeps the id of the failed
    // lookup.
    missingId: {
      id = R.id.mCopyrightContent;
      WebView mCopyrightContent = ViewBindings.findChildViewById(rootView, id);
      if (mCopyrightContent == null) {
        break missingId;
      }

      id = R.id.mCopyrightIv;
      ImageView mCopyrightIv = ViewBindings.findChildViewById(rootView, id);
      if (mCopyrightIv == null) {
        break missingId;
      }

      id = R.id.mCopyrightTime;
      TextView mCopyrightTime = ViewBindings.findChildViewById(rootView, id);
      if (mCopyrightTime == null) {
        break missingId;
      }

      id = R.id.mCopyrightTitle;
      TextView mCopyrightTitle = ViewBindings.findChildViewById(rootView, id);
      if (mCopyrightTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws.
      return new ItemHomeCopyrightListLayoutBinding((ConstraintLayout) rootView, mCopyrightContent,
          mCopyrightIv, mCopyrightTime, mCopyrightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raises a NullPointerException rather than returning null, so callers never see a binding
    // with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
