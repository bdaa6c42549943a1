/*
 * Gives typed access to the activity_message_detail layout. inflate loads it without attaching,
 * adds it to a parent only on request, and passes the root to bind. bind looks up mCancel,
 * mContent, mDelete, mSub, mTime and mTitle in that order and throws as soon as one is missing.
 * When all are found, the root, cast to ConstraintLayout, becomes both the private root and main,
 * and the private constructor fixes every field for the object's lifetime.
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

public final class ActivityMessageDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mCancel;

    @NonNull
    public final TextView mContent;

    /**
     * The only ImageView among the looked-up children; the other five are TextViews.
     */
    @NonNull
    public final ImageView mDelete;

    @NonNull
    public final TextView mSub;

    @NonNull
    public final TextView mTime;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Reached only from bind once every lookup has returned a view.
     */
    private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView mCancel, @NonNull TextView mContent, @NonNull ImageView mDelete,
            @NonNull TextView mSub, @NonNull TextView mTime, @NonNull TextView mTitle,
            @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.mCancel = mCancel;
        this.mContent = mContent;
        this.mDelete = mDelete;
        this.mSub = mSub;
        this.mTime = mTime;
        this.mTitle = mTitle;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's root; with true it would return parent, and bind
        // would then be given parent instead.
        View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
        // Needs a non-null parent when attachToParent is true, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // id always names the lookup in progress; if the first three succeed and mSub is absent,
        // the block exits with id equal to R.id.mSub.
        missingId: {
            id = R.id.mCancel;
            // A view with this id but of another class fails the typed assignment with
            // ClassCastException instead of reaching the break.
            TextView mCancel = ViewBindings.findChildViewById(rootView, id);
            if (mCancel == null) {
                break missingId;
            }

            id = R.id.mContent;
            TextView mContent = ViewBindings.findChildViewById(rootView, id);
            if (mContent == null) {
                break missingId;
            }

            id = R.id.mDelete;
            ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
            if (mDelete == null) {
                break missingId;
            }

            id = R.id.mSub;
            TextView mSub = ViewBindings.findChildViewById(rootView, id);
            if (mSub == null) {
                break missingId;
            }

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

            // main comes from the root itself, so it cannot be missing, only of the wrong class.
            ConstraintLayout main = (ConstraintLayout) rootView;

            return new ActivityMessageDetailBinding((ConstraintLayout) rootView, mCancel, mContent,
                    mDelete, mSub, mTime, mTitle, main);
        }
        // Builds the message from the id's full resource name; an id the resources do not know
        // would throw Resources.NotFoundException here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
