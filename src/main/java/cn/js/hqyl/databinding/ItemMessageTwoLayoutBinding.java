/*
 * Binds the item_message_two_layout tree, whose root is a SwipeMenuLayout, and exposes it together
 * with eight child views. The inflate methods build the tree and then hand it to bind. bind looks
 * up seven children by id and reuses the root itself as mSwipeMenu. If any lookup returns null,
 * bind throws and names the missing id, so no binding is built with a null field.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemMessageTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ConstraintLayout mDelete;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final TextView mRead;

  /**
   * This holds the very same object as rootView, so getRoot and this field are two ways to reach
   * one SwipeMenuLayout.
   */
  @NonNull
  public final SwipeMenuLayout mSwipeMenu;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  private ItemMessageTwoLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull TextView mContent, @NonNull ConstraintLayout mDelete,
      @NonNull ImageView mIcon, @NonNull ImageView mIvDelete, @NonNull TextView mRead,
      @NonNull SwipeMenuLayout mSwipeMenu, @NonNull TextView mTime, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mContent = mContent;
    this.mDelete = mDelete;
    this.mIcon = mIcon;
    this.mIvDelete = mIvDelete;
    this.mRead = mRead;
    this.mSwipeMenu = mSwipeMenu;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and, when attachToParent is true, added to parent by hand.
    // That path needs a non-null parent; parent is used here only for layout params.
    View root = inflater.inflate(R.layout.item_message_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTwoLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // This is the first of seven lookups. Their order fixes which id is reported when several
      // children are missing at once.
      id = R.id.mCl;
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mDelete;
      ConstraintLayout mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      ImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mRead;
      TextView mRead = ViewBindings.findChildViewById(rootView, id);
      if (mRead == null) {
        break missingId;
      }

      // This view needs no lookup and no null check because it is the root itself.
      // findChildViewById searches only below the root, so it could not find the root by its own
      // id anyway.
      SwipeMenuLayout mSwipeMenu = (SwipeMenuLayout) rootView;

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

      // The first and eighth constructor arguments are the same cast root. The cast throws
      // ClassCastException if the inflated root is not a SwipeMenuLayout.
      return new ItemMessageTwoLayoutBinding((SwipeMenuLayout) rootView, mCl, mContent, mDelete,
          mIcon, mIvDelete, mRead, mSwipeMenu, mTime, mTitle);
    }
    // id still holds the value set just before the failed lookup. For example, a missing mRead
    // leaves id equal to R.id.mRead, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
