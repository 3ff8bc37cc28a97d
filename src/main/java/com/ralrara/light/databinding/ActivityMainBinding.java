/*
 * Connects the activity_main layout, which declares no variables and no expressions, so the
 * binding only hands out its views. The constructor maps the tagged root and four text views found
 * by id, and the caller attaches its own click handlers to them. The dirty flag exists only so
 * that the first pass after invalidateAll runs and clears it; executeBindings has nothing else to
 * do.
 */
package com.ralrara.light.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrara.light.R;

/**
 * Binds the activity_main layout; it has no variables, so its four controls are exposed by id only
 * and the activity sets their clicks.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvFuntion;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvSos;
    @NonNull
    public final TextView tvSwitch;
    // bit 0: everything invalidated
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills: switch 1, sos 2, function
        // 3, setting 4.
        sViewsWithIds.put(R.id.tv_switch, 1);
        sViewsWithIds.put(R.id.tv_sos, 2);
        sViewsWithIds.put(R.id.tv_funtion, 3);
        sViewsWithIds.put(R.id.tv_setting, 4);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Five slots: the tagged root and the four controls found by id.
        Object[] bindings = mapBindings(component, view, 5, sIncludes, sViewsWithIds);
        // Starting with every bit set keeps hasPendingBindings true until invalidateAll below sets
        // 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // The four controls were found by id and never had a binding tag, so only the root's tag
        // is cleared.
        this.tvFuntion = (TextView) bindings[3];
        this.tvSetting = (TextView) bindings[4];
        this.tvSos = (TextView) bindings[2];
        this.tvSwitch = (TextView) bindings[1];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root inflated from this layout carries this tag; any other view throws instead of
        // being bound.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMainBinding(component, view);
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_main, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a parent, DataBindingUtil inflates and builds the binding itself, attaching only
        // when attachToRoot is true.
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so a field change never needs a rebind.
        return false;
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
            // Bit 0 is the only flag, so after this hasPendingBindings stays true until the next
            // pass.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
