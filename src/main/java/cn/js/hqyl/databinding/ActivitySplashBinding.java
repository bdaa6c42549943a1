/*
 * Binds the activity_splash layout through ViewBinding. inflate inflates without attaching, adds
 * the root to the parent on request, and passes it to bind. bind requires one child, mName, and
 * treats the root itself as main.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView mName;
    @NonNull
    public final ConstraintLayout main;

    /**
     * Private, so instances come only from bind after mName has been found.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mName, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.mName = mName;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching still yields the parent's layout params.
        // When attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // There is a single required child, so the failure check is inline and needs no labeled
        // block. The exception names the ID through getResourceName.
        int id = R.id.mName;
        ImageView mName = ViewBindings.findChildViewById(rootView, id);
        if (mName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is not searched for. It must be a ConstraintLayout or the cast throws, and the
        // same object is stored as both rootView and main.
        ConstraintLayout main = (ConstraintLayout) rootView;

        return new ActivitySplashBinding((ConstraintLayout) rootView, mName, main);
    }
}
