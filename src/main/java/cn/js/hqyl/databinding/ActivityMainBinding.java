/*
 * Wraps the activity_main layout, whose root is the only view it exposes: inflate loads the
 * layout, and bind casts that root to LinearLayout and stores it both as the private root and as
 * main.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.js.hqyl.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout main;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout's root rather than parent; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // No child is searched, so this null test and the cast below are the only checks; a root
        // that is not a LinearLayout throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout main = (LinearLayout) rootView;

        return new ActivityMainBinding((LinearLayout) rootView, main);
    }
}
