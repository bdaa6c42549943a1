/*
 * Holds typed references to the views of the account login list item: a RelativeLayout root with
 * two image views, a name label, a divider view and two RelativeLayout regions. Callers either
 * inflate the layout, which passes the new root to bind, or call bind on a view that is already
 * inflated. bind looks up each child by id in a fixed order and throws as soon as one is absent,
 * so every constructed binding holds non-null views.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ItemAccountLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final ImageView deleteAccount;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  private ItemAccountLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accountIcon, @NonNull TextView accountName,
      @NonNull ImageView deleteAccount, @NonNull View line,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDeleteAccount) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.accountName = accountName;
    this.deleteAccount = deleteAccount;
    this.line = line;
    this.rlContent = rlContent;
    this.rlDeleteAccount = rlDeleteAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent
    // without adding the view. parent must be non-null whenever attachToParent is true, because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.item_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id holding the first view, in this
    // order, that could not be found.
    missingId: {
      id = R.id.accountIcon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      ImageView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlDeleteAccount;
      RelativeLayout rlDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemAccountLoginBinding((RelativeLayout) rootView, accountIcon, accountName,
          deleteAccount, line, rlContent, rlDeleteAccount);
    }
    // Converts the numeric id to its resource name for the message. For example, a missing
    // account_name child is reported by that entry's full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
