/*
 * Gives typed access to the views of the activity_guide layout: a ViewPager2, a dots LinearLayout
 * and two text views. The inflate overloads inflate the layout and pass its root to bind, or
 * callers call bind directly on an existing view. bind finds each child by id and throws a
 * NullPointerException naming the first one absent. The root is stored both as rootView and as
 * main.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.js.hqyl.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final TextView mLogin;

  @NonNull
  public final TextView mSkip;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dotsLayout, @NonNull TextView mLogin, @NonNull TextView mSkip,
      @NonNull ConstraintLayout main, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.dotsLayout = dotsLayout;
    this.mLogin = mLogin;
    this.mSkip = mSkip;
    this.main = main;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets the layout root rather than the parent,
    // which is what inflating with true would return.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.mLogin;
      TextView mLogin = ViewBindings.findChildViewById(rootView, id);
      if (mLogin == null) {
        break missingId;
      }

      id = R.id.mSkip;
      TextView mSkip = ViewBindings.findChildViewById(rootView, id);
      if (mSkip == null) {
        break missingId;
      }

      // The cast happens before the viewPager2 lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even if viewPager2 is also missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityGuideBinding((ConstraintLayout) rootView, dotsLayout, mLogin, mSkip, main,
          viewPager2);
    }
    // id still holds the last id tried, for example viewPager2's id when only that view is absent,
    // and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
