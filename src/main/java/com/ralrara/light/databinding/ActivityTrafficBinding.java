/*
 * Connects the activity_traffic layout to a TrafficViewModel. The factories inflate or validate
 * the layout root, and the constructor fills fields with the root container, the close icon, three
 * coloured backgrounds with their shades, and a seek bar. Setting the model or invalidating
 * everything records a bit in mDirtyFlags and asks for a rebind. executeBindings then clears the
 * flags under lock and attaches the model's backCommand to the close icon, the only view it binds.
 * The background views and the seek bar are only held for outside code.
 */
package com.ralrara.light.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ralrara.light.BR;
import com.ralrara.light.R;
import com.ralrara.light.ui.funtion.viewModel.TrafficViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityTrafficBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View bgGreen;
    @NonNull
    public final View bgGreenShade;
    @NonNull
    public final View bgRed;
    @NonNull
    public final View bgRedShade;
    @NonNull
    public final View bgYellow;
    @NonNull
    public final View bgYellowShade;
    @NonNull
    public final ImageView ivClose;
    @Nullable
    private TrafficViewModel mViewModel;
    @NonNull
    public final ConstraintLayout lightContainer;
    @NonNull
    public final SeekBar sbLight;
    // bit 0: view model changed, bit 1: everything invalidated
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Seven views found by id fill slots 2 to 8: each colour's background and its shade sit
        // side by side, and the seek bar takes slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_red, 2);
        sViewsWithIds.put(R.id.bg_red_shade, 3);
        sViewsWithIds.put(R.id.bg_yellow, 4);
        sViewsWithIds.put(R.id.bg_yellow_shade, 5);
        sViewsWithIds.put(R.id.bg_green, 6);
        sViewsWithIds.put(R.id.bg_green_shade, 7);
        sViewsWithIds.put(R.id.sb_light, 8);
    }

    public ActivityTrafficBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Nine slots; slot 0 is the root container and slot 1 the close icon, both located through
        // layout tags rather than through the id table.
        Object[] bindings = mapBindings(component, view, 9, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.bgGreen = (View) bindings[6];
        this.bgGreenShade = (View) bindings[7];
        this.bgRed = (View) bindings[2];
        this.bgRedShade = (View) bindings[3];
        this.bgYellow = (View) bindings[4];
        this.bgYellowShade = (View) bindings[5];
        this.ivClose = (ImageView) bindings[1];
        // With the view now held in a field, its lookup tag is no longer needed and is cleared.
        this.ivClose.setTag((Object) null);
        this.lightContainer = (ConstraintLayout) bindings[0];
        this.lightContainer.setTag((Object) null);
        this.sbLight = (SeekBar) bindings[8];
        this.setRootTag(view);
        // The full-invalidate bit ensures the close icon receives a click command on the first
        // pass even when no model is set.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityTrafficBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrafficBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The tag check ties this binding to one layout; passing the root of any other layout
        // throws with the found tag in the message.
        if (!"layout/activity_traffic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityTrafficBinding(component, view);
        }
    }

    @NonNull
    public static ActivityTrafficBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The view is inflated detached and without a parent, then goes through the same tag
        // check.
        return bind(inflater.inflate(R.layout.activity_traffic, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil handles inflation here so a parent can supply layout parameters and
        // optionally receive the view.
        return (ActivityTrafficBinding) DataBindingUtil.inflate(inflater, R.layout.activity_traffic, root, attachToRoot, component);
    }

    /**
     * Zero observed fields were declared to the super constructor, so this never asks for a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public TrafficViewModel getViewModel() {
        return this.mViewModel;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a pass is still owed, whether from construction,
            // setViewModel or invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of OR-ing is fine because bit 1 alone already makes the pass
            // rebind everything.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a model set during the pass
            // from being lost; it leaves a new bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        TrafficViewModel viewModel = this.mViewModel;
        // A flag of 1 from setViewModel or 2 from invalidateAll both give a non-zero mask and lead
        // to the same rebind.
        long changed = dirtyFlags & 3;
        BindingCommand backCommand = null;
        if (changed != 0) {
            // With no model the close icon is given a null command.
            if (viewModel != null) {
                backCommand = viewModel.backCommand;
            }
        }

        if (changed != 0) {
            ViewAdapter.onClickCommand(this.ivClose, backCommand, false);
        }

    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only the view model variable is accepted.
        if (BR.viewModel == variableId) {
            this.setViewModel((TrafficViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable TrafficViewModel viewModel) {
        // The model is stored before the dirty bit is raised, so the pass that sees the bit reads
        // this model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
