/*
 * Connects the activity_about layout to an AboutUsViewModel so that its one text view shows the
 * view model's versionName. The constructor maps the tagged views and clears their tags, then
 * calls invalidateAll, which marks everything dirty and asks for a rebind. The framework then runs
 * executeBindings, which takes the dirty bits under the lock, resets them and pushes the text.
 * setViewModel and a change to the watched versionName field each raise their own bit and request
 * another pass, so the text follows both a new view model and a new field value.
 */
package com.ralrara.light.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrara.light.BR;
import com.ralrara.light.R;
import com.ralrara.light.ui.mine.viewModel.AboutUsViewModel;

/**
 * Binds the activity_about layout: the version text shows viewModel.versionName.
 */
public class ActivityAboutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is found by id alone, so both slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private AboutUsViewModel mViewModel;
    // bit 0: versionName changed, bit 1: view model changed, bit 2: everything invalidated
    private long mDirtyFlags;

    static {
        sIncludes = null;
    }

    public ActivityAboutBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // One observable field is watched: slot 0 is versionName.
        super(component, view, 1);
        // Two tagged slots: the root and the version text.
        Object[] bindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        // Starting with every bit set keeps hasPendingBindings true until invalidateAll below
        // replaces the value with 4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are cleared once the views are mapped; only the root is tagged again,
        // by setRootTag.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a view inflated from this layout carries this tag. Any other view, or one with no
        // tag, fails here instead of being bound to the wrong layout.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityAboutBinding(component, view);
        }
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_about, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a parent, DataBindingUtil inflates and creates the binding itself, attaching the
        // root when attachToRoot is true.
        return (ActivityAboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 means every property of versionName changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Returning true tells ViewDataBinding the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Nullable
    public AboutUsViewModel getViewModel() {
        return this.mViewModel;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 2 alone passes the mask of 7 in
            // executeBindings.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            this.mDirtyFlags = 0;
        }

        AboutUsViewModel viewModel = this.mViewModel;
        ObservableField<String> versionName = null;
        String versionNameGet = null;
        // Mask 7: the field, the view model or everything changed.
        if ((dirtyFlags & 7) != 0) {
            // For example, after setViewModel the flags are 2. Since 2 & 7 is 2, the branch runs,
            // moves the slot 0 listener to the new view model's versionName and shows its value.
            if (viewModel != null) {
                versionName = viewModel.versionName;
            }
            // Registering a null field drops the listener on a replaced one.
            this.updateRegistration(0, versionName);
            if (versionName != null) {
                versionNameGet = versionName.get();
            }
            // With no view model or no field value, null reaches setText and the view shows no
            // text.
            TextViewBindingAdapter.setText(this.mboundView1, versionNameGet);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only the view model variable is accepted.
        if (BR.viewModel == variableId) {
            this.setViewModel((AboutUsViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable AboutUsViewModel viewModel) {
        // The field is assigned before the bit is raised, so the pass requested below reads the
        // new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
