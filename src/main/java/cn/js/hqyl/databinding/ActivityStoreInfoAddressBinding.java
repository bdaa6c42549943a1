/*
 * Binds the activity_store_info_address layout through ViewBinding. Its view set and lookup order
 * match the select-address binding, but it inflates a different layout resource. inflate never
 * lets the inflater attach the view; it adds the root to the parent itself when asked, then
 * delegates to bind. bind resolves the four searched views in sequence. The first one missing ends
 * the labeled block, and a NullPointerException names that view's resource. The root is cast to
 * ConstraintLayout and kept as both rootView and main.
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

public final class ActivityStoreInfoAddressBinding implements ViewBinding {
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
     * Private, so only bind creates instances, after checking every required view.
     */
    private ActivityStoreInfoAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mDetermine, @NonNull ImageView mDismiss, @NonNull TextView mSelectCity, @NonNull RecyclerView mTRecyclerView, @NonNull ConstraintLayout main, @NonNull RecyclerView mbRecyclerView) {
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
    public static ActivityStoreInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the caller receives a detached root to place itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoreInfoAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but never attaches the view. With
        // attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_store_info_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoreInfoAddressBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the shared error below.
        int id;
        // Before each lookup, id is set to the view being searched for. After a break it therefore
        // names the view that failed. For example, if mSelectCity is missing while mDetermine and
        // mDismiss exist, the message carries mSelectCity's resource name.
        missingId:
        {
            id = R.id.mDetermine;
            // findChildViewById looks below rootView and yields null when no view has the ID.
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

            // main comes from the root rather than a lookup. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.mbRecyclerView;
            RecyclerView mbRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mbRecyclerView == null) {
                break missingId;
            }

            // Reached only after every lookup has succeeded. The root is passed twice, as rootView
            // and as main.
            return new ActivityStoreInfoAddressBinding((ConstraintLayout) rootView, mDetermine,
                    mDismiss, mSelectCity, mTRecyclerView, main, mbRecyclerView);
        }
        // getResourceName converts the failing ID to its package:type/entry form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
