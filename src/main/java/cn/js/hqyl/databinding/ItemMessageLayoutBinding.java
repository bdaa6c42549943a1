/*
 * Wraps the item_message_layout view tree in an object that holds its root ConstraintLayout and
 * eight child views as final fields. Both inflate methods end in bind, and a caller may also pass
 * bind a root it inflated some other way. bind looks up every child by id before the private
 * constructor runs, so a finished instance holds no null view. A layout that lacks any of the ids
 * throws instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

/**
 * Every public field points at a view found under rootView when bind ran. The fields are final, so
 * they are not updated if the tree changes afterwards.
 */
public final class ItemMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mGo;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final FrameLayout mRedNum;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mUnreadBigNum;

  @NonNull
  public final TextView mUnreadNum;

  private ItemMessageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContent,
      @NonNull ImageView mGo, @NonNull ImageView mIcon, @NonNull FrameLayout mRedNum,
      @NonNull TextView mTime, @NonNull TextView mTitle, @NonNull TextView mUnreadBigNum,
      @NonNull TextView mUnreadNum) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mGo = mGo;
    this.mIcon = mIcon;
    this.mRedNum = mRedNum;
    this.mTime = mTime;
    this.mTitle = mTitle;
    this.mUnreadBigNum = mUnreadBigNum;
    this.mUnreadNum = mUnreadNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params from, so the root's layout
   * attributes are not turned into params.
   */
  @NonNull
  public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false for attaching even when attachToParent is true, so the parent only
    // supplies layout params and the view is added by hand below. A caller that asks to attach
    // must therefore pass a non-null parent.
    View root = inflater.inflate(R.layout.item_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first absent child decides which id the error
      // names. For example, with both mGo and mTime gone, the message names mGo.
      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mGo;
      ImageView mGo = ViewBindings.findChildViewById(rootView, id);
      if (mGo == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mRedNum;
      FrameLayout mRedNum = ViewBindings.findChildViewById(rootView, id);
      if (mRedNum == null) {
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

      id = R.id.mUnreadBigNum;
      TextView mUnreadBigNum = ViewBindings.findChildViewById(rootView, id);
      if (mUnreadBigNum == null) {
        break missingId;
      }

      id = R.id.mUnreadNum;
      TextView mUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (mUnreadNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after all eight lookups have passed.
      return new ItemMessageLayoutBinding((ConstraintLayout) rootView, mContent, mGo, mIcon,
          mRedNum, mTime, mTitle, mUnreadBigNum, mUnreadNum);
    }
    // This is reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
