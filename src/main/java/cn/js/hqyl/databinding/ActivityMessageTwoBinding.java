/*
 * Gives typed access to the activity_message_two layout, including a SmartRefreshLayout. inflate
 * loads the layout and passes its root to bind. bind finds mBack, mRecyclerView, mRefreshLayout
 * and mTitle by id in that order and throws, naming the first one missing. On success the root,
 * cast to ConstraintLayout, is stored as both the private root and main, and the fields never
 * change afterwards.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageTwoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mBack;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Typed as the library's SmartRefreshLayout, so a layout using another widget class under this
     * id makes bind throw ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Only bind calls this, with every view already found.
     */
    private ActivityMessageTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBack,
            @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
            @NonNull TextView mTitle, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.mTitle = mTitle;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout's own root, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_message_two, parent, false);
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageTwoBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // Before each lookup, id takes that view's id; if mRefreshLayout is absent, the block
        // exits holding R.id.mRefreshLayout and the message names it.
        missingId: {
            id = R.id.mBack;
            ImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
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

            id = R.id.mTitle;
            TextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // No lookup is done for the root; only its class can fail here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            return new ActivityMessageTwoBinding((ConstraintLayout) rootView, mBack, mRecyclerView,
                    mRefreshLayout, mTitle, main);
        }
        // getResourceName turns the id into package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
