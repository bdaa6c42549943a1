/*
 * Gives typed access to the views of the activity_notice layout, so callers need not look them up
 * one by one. Both inflate overloads build the view tree from that layout and pass its top view to
 * bind. bind finds each required child by id and builds the binding, or throws an exception that
 * names the first id it could not find. The root must be a LinearLayout, and it is stored both as
 * the value getRoot returns and as the public main field. No field changes after construction.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoticeBinding implements ViewBinding {
  /**
   * Top view of the layout, as inflated or as passed to bind; callers reach it through getRoot
   * from the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ConstraintLayout mClSearch;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mSearchRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSearchRefreshLayout;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ConstraintLayout mTop;

  @NonNull
  public final TextView mTvSearch;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBack,
      @NonNull ConstraintLayout mClSearch, @NonNull EditText mEtSearch,
      @NonNull ImageView mIvDelete, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView mSearchRecyclerView,
      @NonNull SmartRefreshLayout mSearchRefreshLayout, @NonNull TextView mTitle,
      @NonNull ConstraintLayout mTop, @NonNull TextView mTvSearch, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mClSearch = mClSearch;
    this.mEtSearch = mEtSearch;
    this.mIvDelete = mIvDelete;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mSearchRecyclerView = mSearchRecyclerView;
    this.mSearchRefreshLayout = mSearchRefreshLayout;
    this.mTitle = mTitle;
    this.mTop = mTop;
    this.mTvSearch = mTvSearch;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached, and LayoutInflater then ignores the layout_
    // attributes of the layout's top element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params from it, but attaching is
    // always false here. With false, inflate returns the layout's own top view rather than the
    // parent, and bind needs that view.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    // When attachToParent is true, parent must not be null, even though it is marked @Nullable;
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed.
    // For example, if mEtSearch is absent, the checks for mBack and mClSearch pass, id stays
    // R.id.mEtSearch, and the message names that entry.
    missingId: {
      id = R.id.mBack;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the assignment casts the result to the declared type.
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mClSearch;
      ConstraintLayout mClSearch = ViewBindings.findChildViewById(rootView, id);
      if (mClSearch == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      EditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      ImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSearchRecyclerView;
      RecyclerView mSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchRefreshLayout;
      SmartRefreshLayout mSearchRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTop;
      ConstraintLayout mTop = ViewBindings.findChildViewById(rootView, id);
      if (mTop == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout. main needs
      // no lookup because it is the root.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityNoticeBinding((LinearLayout) rootView, mBack, mClSearch, mEtSearch,
          mIvDelete, mRecyclerView, mRefreshLayout, mSearchRecyclerView, mSearchRefreshLayout,
          mTitle, mTop, mTvSearch, main);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a binding with some
    // views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
