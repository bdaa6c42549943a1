/*
 * Ties a root ConstraintLayout inflated from R.layout.activity_change_picture to typed fields for
 * three child views and the root. inflate builds the tree and passes its root to bind; bind also
 * works on an existing root. bind looks up each child by id and throws a NullPointerException
 * naming the first absent one.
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

public final class ActivityChangePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ImageView mPicture;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Looked up last, after the root has been cast.
   */
  @NonNull
  public final ImageView more;

  private ActivityChangePictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBack,
      @NonNull ImageView mPicture, @NonNull TextView mTitle, @NonNull ConstraintLayout main,
      @NonNull ImageView more) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mPicture = mPicture;
    this.mTitle = mTitle;
    this.main = main;
    this.more = more;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_picture, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePictureBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the search, so a break leaves id on the first missing view.
    missingId: {
      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mPicture;
      ImageView mPicture = ViewBindings.findChildViewById(rootView, id);
      if (mPicture == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast happens before the lookup of more; a root of another class throws
      // ClassCastException before more is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new ActivityChangePictureBinding((ConstraintLayout) rootView, mBack, mPicture, mTitle,
          main, more);
    }
    // Only reached through a break; the recorded id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
