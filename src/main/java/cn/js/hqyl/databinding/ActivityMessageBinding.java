/*
 * Gives typed access to the activity_message layout: inflate loads it, optionally adds it to a
 * parent, and hands the root to bind. bind finds mBack, mLine and mRecyclerView by id in that
 * order and throws at the first one missing. On success the root, cast to ConstraintLayout, is
 * stored both as the private root and as main, and all fields stay fixed after construction.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ActivityMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mBack;

    @NonNull
    public final View mLine;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Only bind calls this, after all three lookups have succeeded.
     */
    private ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBack,
            @NonNull View mLine, @NonNull RecyclerView mRecyclerView,
            @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mLine = mLine;
        this.mRecyclerView = mRecyclerView;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's root, not parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // id tracks the current lookup; if mBack is found but mLine is not, the block exits
        // holding R.id.mLine and the error names that resource.
        missingId: {
            id = R.id.mBack;
            ImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mLine;
            View mLine = ViewBindings.findChildViewById(rootView, id);
            if (mLine == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // The root needs no lookup; a root that is not a ConstraintLayout throws
            // ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            return new ActivityMessageBinding((ConstraintLayout) rootView, mBack, mLine,
                    mRecyclerView, main);
        }
        // getResourceName gives the full name, package:id/entry, which is placed after the fixed
        // message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
