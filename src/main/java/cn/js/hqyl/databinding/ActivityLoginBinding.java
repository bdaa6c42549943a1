/*
 * Gives typed access to the views of the activity_login layout. inflate loads the layout without
 * attaching it, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one it cannot find, throwing
 * instead of building a partial object. Once bind succeeds, the private constructor stores every
 * view in a final field. Callers then read the views from public fields and the root from getRoot,
 * and the set of views never changes.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

/**
 * Implementing ViewBinding lets code that accepts any binding get the layout root through getRoot
 * without knowing this class.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Kept private behind getRoot; it holds the same object as main, since bind passes the root
     * for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ImageView mBack;

    @NonNull
    public final ConstraintLayout mClCloud;

    @NonNull
    public final ConstraintLayout mClPw;

    /**
     * Both EditText fields, this one and mPw, are stored as found; the binding adds no listeners
     * or text state of its own.
     */
    @NonNull
    public final EditText mCloud;

    /**
     * Typed as plain View, as are mLoginLne1, mLoginLne2, mPwLine and view, so only View methods
     * are reachable on these without a cast.
     */
    @NonNull
    public final View mCloudLine;

    @NonNull
    public final TextView mForgotPw;

    @NonNull
    public final ImageView mIvCheck;

    @NonNull
    public final ImageView mIvDelete;

    @NonNull
    public final ImageView mIvEye;

    /**
     * Looked up and typed as a TextView, unlike the ImageView fields whose name prefix it shares.
     */
    @NonNull
    public final TextView mIvEye2;

    @NonNull
    public final ImageView mIvLock;

    @NonNull
    public final ImageView mIvPerson;

    @NonNull
    public final LinearLayout mLlPrivacy;

    @NonNull
    public final CardView mLogin;

    @NonNull
    public final TextView mLogin1;

    @NonNull
    public final TextView mLogin2;

    @NonNull
    public final View mLoginLne1;

    @NonNull
    public final View mLoginLne2;

    @NonNull
    public final ImageView mLogo;

    @NonNull
    public final TextView mPrivacyLink;

    @NonNull
    public final EditText mPw;

    @NonNull
    public final ImageView mPwDelete;

    @NonNull
    public final View mPwLine;

    @NonNull
    public final TextView mRegister;

    /**
     * Not found by id: bind casts the root itself, so this field and getRoot() return one object.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RelativeLayout rlShowAccount;

    @NonNull
    public final ImageView showAccount;

    @NonNull
    public final View view;

    /**
     * Called only from bind, after every lookup has returned a view, so no argument arrives null.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView mBack,
            @NonNull ConstraintLayout mClCloud, @NonNull ConstraintLayout mClPw,
            @NonNull EditText mCloud, @NonNull View mCloudLine, @NonNull TextView mForgotPw,
            @NonNull ImageView mIvCheck, @NonNull ImageView mIvDelete, @NonNull ImageView mIvEye,
            @NonNull TextView mIvEye2, @NonNull ImageView mIvLock, @NonNull ImageView mIvPerson,
            @NonNull LinearLayout mLlPrivacy, @NonNull CardView mLogin, @NonNull TextView mLogin1,
            @NonNull TextView mLogin2, @NonNull View mLoginLne1, @NonNull View mLoginLne2,
            @NonNull ImageView mLogo, @NonNull TextView mPrivacyLink, @NonNull EditText mPw,
            @NonNull ImageView mPwDelete, @NonNull View mPwLine, @NonNull TextView mRegister,
            @NonNull ConstraintLayout main, @NonNull RelativeLayout rlShowAccount,
            @NonNull ImageView showAccount, @NonNull View view) {
        this.rootView = rootView;
        this.constraintLayout5 = constraintLayout5;
        this.mBack = mBack;
        this.mClCloud = mClCloud;
        this.mClPw = mClPw;
        this.mCloud = mCloud;
        this.mCloudLine = mCloudLine;
        this.mForgotPw = mForgotPw;
        this.mIvCheck = mIvCheck;
        this.mIvDelete = mIvDelete;
        this.mIvEye = mIvEye;
        this.mIvEye2 = mIvEye2;
        this.mIvLock = mIvLock;
        this.mIvPerson = mIvPerson;
        this.mLlPrivacy = mLlPrivacy;
        this.mLogin = mLogin;
        this.mLogin1 = mLogin1;
        this.mLogin2 = mLogin2;
        this.mLoginLne1 = mLoginLne1;
        this.mLoginLne2 = mLoginLne2;
        this.mLogo = mLogo;
        this.mPrivacyLink = mPrivacyLink;
        this.mPw = mPw;
        this.mPwDelete = mPwDelete;
        this.mPwLine = mPwLine;
        this.mRegister = mRegister;
        this.main = main;
        this.rlShowAccount = rlShowAccount;
        this.showAccount = showAccount;
        this.view = view;
    }

    /**
     * Returns the view bind received, not a copy, so changes made through it show in the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the layout file are not
     * applied against any container.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, which bind needs; with
        // true it would return parent instead. Parent is still used to create fitting layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Requires a non-null parent when attachToParent is true; with parent null this call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // id is set before each lookup, so after a break it names the view that failed. For
        // example, if constraintLayout5 and mBack are found but mClCloud is not, id still holds
        // R.id.mClCloud and the message below names that resource.
        missingId: {
            id = R.id.constraintLayout5;
            // findChildViewById returns a view of the declared type, so a view with this id but
            // another class fails the assignment with ClassCastException rather than breaking out.
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.mBack;
            // Lookups run in a fixed order, so when several views are missing only the first in
            // this order is reported.
            ImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mClCloud;
            ConstraintLayout mClCloud = ViewBindings.findChildViewById(rootView, id);
            if (mClCloud == null) {
                break missingId;
            }

            id = R.id.mClPw;
            ConstraintLayout mClPw = ViewBindings.findChildViewById(rootView, id);
            if (mClPw == null) {
                break missingId;
            }

            id = R.id.mCloud;
            EditText mCloud = ViewBindings.findChildViewById(rootView, id);
            if (mCloud == null) {
                break missingId;
            }

            id = R.id.mCloudLine;
            View mCloudLine = ViewBindings.findChildViewById(rootView, id);
            if (mCloudLine == null) {
                break missingId;
            }

            id = R.id.mForgotPw;
            TextView mForgotPw = ViewBindings.findChildViewById(rootView, id);
            if (mForgotPw == null) {
                break missingId;
            }

            id = R.id.mIvCheck;
            ImageView mIvCheck = ViewBindings.findChildViewById(rootView, id);
            if (mIvCheck == null) {
                break missingId;
            }

            id = R.id.mIvDelete;
            ImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
            if (mIvDelete == null) {
                break missingId;
            }

            id = R.id.mIvEye;
            ImageView mIvEye = ViewBindings.findChildViewById(rootView, id);
            if (mIvEye == null) {
                break missingId;
            }

            id = R.id.mIvEye2;
            TextView mIvEye2 = ViewBindings.findChildViewById(rootView, id);
            if (mIvEye2 == null) {
                break missingId;
            }

            id = R.id.mIvLock;
            ImageView mIvLock = ViewBindings.findChildViewById(rootView, id);
            if (mIvLock == null) {
                break missingId;
            }

            id = R.id.mIvPerson;
            ImageView mIvPerson = ViewBindings.findChildViewById(rootView, id);
            if (mIvPerson == null) {
                break missingId;
            }

            id = R.id.mLlPrivacy;
            LinearLayout mLlPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (mLlPrivacy == null) {
                break missingId;
            }

            id = R.id.mLogin;
            CardView mLogin = ViewBindings.findChildViewById(rootView, id);
            if (mLogin == null) {
                break missingId;
            }

            id = R.id.mLogin1;
            TextView mLogin1 = ViewBindings.findChildViewById(rootView, id);
            if (mLogin1 == null) {
                break missingId;
            }

            id = R.id.mLogin2;
            TextView mLogin2 = ViewBindings.findChildViewById(rootView, id);
            if (mLogin2 == null) {
                break missingId;
            }

            id = R.id.mLoginLne1;
            View mLoginLne1 = ViewBindings.findChildViewById(rootView, id);
            if (mLoginLne1 == null) {
                break missingId;
            }

            id = R.id.mLoginLne2;
            View mLoginLne2 = ViewBindings.findChildViewById(rootView, id);
            if (mLoginLne2 == null) {
                break missingId;
            }

            id = R.id.mLogo;
            ImageView mLogo = ViewBindings.findChildViewById(rootView, id);
            if (mLogo == null) {
                break missingId;
            }

            id = R.id.mPrivacyLink;
            TextView mPrivacyLink = ViewBindings.findChildViewById(rootView, id);
            if (mPrivacyLink == null) {
                break missingId;
            }

            id = R.id.mPw;
            EditText mPw = ViewBindings.findChildViewById(rootView, id);
            if (mPw == null) {
                break missingId;
            }

            id = R.id.mPwDelete;
            ImageView mPwDelete = ViewBindings.findChildViewById(rootView, id);
            if (mPwDelete == null) {
                break missingId;
            }

            id = R.id.mPwLine;
            View mPwLine = ViewBindings.findChildViewById(rootView, id);
            if (mPwLine == null) {
                break missingId;
            }

            id = R.id.mRegister;
            TextView mRegister = ViewBindings.findChildViewById(rootView, id);
            if (mRegister == null) {
                break missingId;
            }

            // The root itself has no lookup, so main can never be missing; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // Lookups continue after main with the remaining three ids, each failing the same way
            // as those above.
            id = R.id.rlShowAccount;
            RelativeLayout rlShowAccount = ViewBindings.findChildViewById(rootView, id);
            if (rlShowAccount == null) {
                break missingId;
            }

            id = R.id.showAccount;
            ImageView showAccount = ViewBindings.findChildViewById(rootView, id);
            if (showAccount == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView is passed twice, as the stored
            // root and as main.
            return new ActivityLoginBinding((ConstraintLayout) rootView, constraintLayout5, mBack,
                    mClCloud, mClPw, mCloud, mCloudLine, mForgotPw, mIvCheck, mIvDelete, mIvEye,
                    mIvEye2, mIvLock, mIvPerson, mLlPrivacy, mLogin, mLogin1, mLogin2, mLoginLne1,
                    mLoginLne2, mLogo, mPrivacyLink, mPw, mPwDelete, mPwLine, mRegister, main,
                    rlShowAccount, showAccount, view);
        }
        // Turns the failing id into its full resource name, of the form package:id/entry, for the
        // message; an id unknown to the resources would make this throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException, so a caller never receives a binding with
        // an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
