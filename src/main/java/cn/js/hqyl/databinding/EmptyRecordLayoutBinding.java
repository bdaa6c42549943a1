/*
 * Wraps the empty_record_layout tree, a ConstraintLayout root, and exposes its image and text
 * views. inflate builds the tree and bind resolves ivEmpty and then tvEmptyRecord, failing with a
 * NullPointerException if either id is missing.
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

public final class EmptyRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyRecord;

  private EmptyRecordLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmptyRecord) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmptyRecord = tvEmptyRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so root is the layout's own
    // top view and not the parent.
    View root = inflater.inflate(R.layout.empty_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id starts at R.id.iv_empty and moves to R.id.tv_empty_record only after the first lookup
    // succeeds, so the message names the view that is actually missing.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_record;
      TextView tvEmptyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRecord == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new EmptyRecordLayoutBinding((ConstraintLayout) rootView, ivEmpty, tvEmptyRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
