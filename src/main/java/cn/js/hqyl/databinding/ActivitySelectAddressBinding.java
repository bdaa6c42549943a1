/*
 * Binds the activity_select_address layout through ViewBinding, without data binding. inflate
 * always inflates without attaching, optionally adds the root to the parent itself, and then hands
 * the root to bind. bind looks up each required child by ID in a fixed order and stops at the
 * first one not found. It reports that view's resource name in a NullPointerException. The root
 * itself is not looked up; it is cast to ConstraintLayout and stored as both rootView and main.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView mDetermine;
    @NonNull
    public final ImageView mDismiss;
    @NonNull
    public final TextView mSelectCity;
    @NonNull
    public final RecyclerView mTRecyclerView;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final RecyclerView mbRecyclerView;

    /**
     * Private, so instances come only from bind, which has already verified that every view is
     * non-null.
     */
    private ActivitySelectAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mDetermine, @NonNull ImageView mDismiss, @NonNull TextView mSelectCity, @NonNull RecyclerView mTRecyclerView, @NonNull ConstraintLayout main, @NonNull RecyclerView mbRecyclerView) {
        this.rootView = rootView;
        this.mDetermine = mDetermine;
        this.mDismiss = mDismiss;
        this.mSelectCity = mSelectCity;
        this.mTRecyclerView = mTRecyclerView;
        this.main = main;
        this.mbRecyclerView = mbRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent without adding the view. When attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_select_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the shared error below.
        int id;
        // id always holds the ID being looked up when a break occurs. For example, if mDismiss is
        // absent, id is R.id.mDismiss and the message names that view, not mDetermine.
        missingId:
        {
            id = R.id.mDetermine;
            // findChildViewById searches below rootView and returns null when no matching view
            // exists, which triggers the break.
            TextView mDetermine = ViewBindings.findChildViewById(rootView, id);
            if (mDetermine == null) {
                break missingId;
            }

            id = R.id.mDismiss;
            ImageView mDismiss = ViewBindings.findChildViewById(rootView, id);
            if (mDismiss == null) {
                break missingId;
            }

            id = R.id.mSelectCity;
            TextView mSelectCity = ViewBindings.findChildViewById(rootView, id);
            if (mSelectCity == null) {
                break missingId;
            }

            id = R.id.mTRecyclerView;
            RecyclerView mTRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mTRecyclerView == null) {
                break missingId;
            }

            // main is not searched for; it is the root itself. The cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.mbRecyclerView;
            RecyclerView mbRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mbRecyclerView == null) {
                break missingId;
            }

            // Reached only when all four lookups have succeeded. rootView and main receive the
            // same object.
            return new ActivitySelectAddressBinding((ConstraintLayout) rootView, mDetermine,
                    mDismiss, mSelectCity, mTRecyclerView, main, mbRecyclerView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the exception
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
