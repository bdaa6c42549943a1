/*
 * Declares the views of the activity_scan layout as public final fields and provides the static
 * ways to obtain a binding for it. All inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.activity_scan. All bind overloads end in ViewDataBinding's bind for the same
 * layout. Overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
 * ActivityScanBindingImpl supplies the view instances through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.js.hqyl.R;

public abstract class ActivityScanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mBack;
    @NonNull
    public final TextView mLoginCancel;
    @NonNull
    public final TextView mLoginConfirm;
    @NonNull
    public final TextView mLoginSuccessConfirm;
    @NonNull
    public final TextView mTip;
    @NonNull
    public final ConstraintLayout mTop;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final ImageView imageView3;

    /**
     * Parameters come in a different order from the field declarations: imageView3 comes first,
     * before mBack. ActivityScanBindingImpl passes arguments by position, so reordering parameters
     * here requires reordering that call too. _localFieldCount sizes the observed-field slots in
     * ViewDataBinding; the subclass passes 0.
     */
    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView imageView3,
                                  @NonNull ImageView mBack, @NonNull TextView mLoginCancel,
                                  @NonNull TextView mLoginConfirm, @NonNull TextView mLoginSuccessConfirm, @NonNull TextView mTip,
                                  @NonNull ConstraintLayout mTop, @NonNull ConstraintLayout main, @NonNull TextView textView12
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.mBack = mBack;
        this.mLoginCancel = mLoginCancel;
        this.mLoginConfirm = mLoginConfirm;
        this.mLoginSuccessConfirm = mLoginSuccessConfirm;
        this.mTip = mTip;
        this.mTop = mTop;
        this.main = main;
        this.textView12 = textView12;

    }

    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast assumes
        // activity_scan resolves to an ActivityScanBinding. The component is typed as Object here,
        // unlike the non-deprecated overloads.
        return (ActivityScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and the caller
        // must add it to a hierarchy.
        return (ActivityScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, null, false, component);
    }

    @NonNull
    public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component, so both paths share one
        // inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityScanBinding bind(View view, Object component) {
        // Resolves the binding for a view already inflated from activity_scan. The result is
        // marked @Nullable, so callers must check it.
        return (ActivityScanBinding) bind(component, view, R.layout.activity_scan);
    }

    @Nullable
    public static ActivityScanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
