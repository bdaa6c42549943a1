/*
 * Binds the item_select_address_top_layout tree, a ConstraintLayout root holding a name TextView
 * and a line view. inflate creates the tree and passes it to bind. bind looks up both children by
 * id and throws, naming the missing id, if either is absent.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ItemSelectAddressTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mLine is typed as plain View, so any view type under that id is accepted and callers get only
   * View methods on it.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mTvName;

  private ItemSelectAddressTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mLine, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mLine = mLine;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent separately when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_select_address_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressTopLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // mLine is checked first, so a layout lacking both children reports the mLine id.
      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ItemSelectAddressTopLayoutBinding((ConstraintLayout) rootView, mLine, mTvName);
    }
    // Reached only by a break, with id still set to the child whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
