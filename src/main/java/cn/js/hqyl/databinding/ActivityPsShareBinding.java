/*
 * Gives typed access to the views of the activity_ps_share layout through the same steps as the
 * other view bindings. inflate builds the tree, and bind finds ten required children by id. bind
 * then either builds an immutable binding or throws, naming the first id it could not find. The
 * root must be a ConstraintLayout and is exposed both by getRoot and as the public main field.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ActivityPsShareBinding implements ViewBinding {
  /**
   * Top view of the layout, returned through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view with this id must be a TextView whatever its name
   * suggests, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imageView4;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final ImageView mCode;

  @NonNull
  public final CardView mGoods;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  /**
   * The same object as rootView; bind takes it from the root with a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private ActivityPsShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView imageView4,
      @NonNull TextView mCancel, @NonNull ImageView mCode, @NonNull CardView mGoods,
      @NonNull ImageView mIcon, @NonNull LinearLayout mLl, @NonNull RecyclerView mRecyclerView1,
      @NonNull RecyclerView mRecyclerView2, @NonNull TextView mTv1, @NonNull TextView mTv2,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.mCancel = mCancel;
    this.mCode = mCode;
    this.mGoods = mGoods;
    this.mIcon = mIcon;
    this.mLl = mLl;
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerView2 = mRecyclerView2;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is detached and the layout_ attributes of its top element are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns the layout's own top view, which bind
    // requires; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ps_share, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out with id still set to the failing id. For example, if mGoods is
    // absent, the first three checks pass and the message names R.id.mGoods.
    missingId: {
      id = R.id.imageView4;
      TextView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.mCancel;
      TextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mCode;
      ImageView mCode = ViewBindings.findChildViewById(rootView, id);
      if (mCode == null) {
        break missingId;
      }

      id = R.id.mGoods;
      CardView mGoods = ViewBindings.findChildViewById(rootView, id);
      if (mGoods == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLl;
      // mLl is typed as LinearLayout, so a view with this id of any other type causes
      // ClassCastException in the assignment, not the missing-view error.
      LinearLayout mLl = ViewBindings.findChildViewById(rootView, id);
      if (mLl == null) {
        break missingId;
      }

      id = R.id.mRecyclerView1;
      RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.mTv1;
      TextView mTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTv2;
      TextView mTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mTv2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityPsShareBinding((ConstraintLayout) rootView, imageView4, mCancel, mCode,
          mGoods, mIcon, mLl, mRecyclerView1, mRecyclerView2, mTv1, mTv2, main);
    }
    // getResourceName gives the package:type/entry name that the message uses.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a binding with some views missing is never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
