/*
 * Binds the item_notice_layout tree: a ConstraintLayout root holding a WebView, an ImageView and
 * two TextViews. inflate builds the tree and passes it to bind. bind finds each child by id and
 * only then creates the instance. A missing child stops bind with an exception naming that id.
 */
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

/**
 * mContent is a WebView here, not a TextView, so callers load content into it rather than setting
 * text.
 */
public final class ItemNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView mContent;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  private ItemNoticeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull WebView mContent,
      @NonNull ImageView mIcon, @NonNull TextView mTime, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mIcon = mIcon;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false, and the add happens separately when attachToParent is
    // true. Attaching therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The WebView is looked up first. A layout missing it fails before the other three lookups
      // run.
      id = R.id.mContent;
      WebView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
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

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // even though all four children were found.
      return new ItemNoticeLayoutBinding((ConstraintLayout) rootView, mContent, mIcon, mTime,
          mTitle);
    }
    // The resource name of the failing id goes into the NullPointerException text, so the error
    // names the view instead of giving a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
