/*
 * Connects the activity_polece layout to a PoleceViewModel. The static factories inflate the
 * layout or attach to an existing root, and the constructor copies its views into fields. Setting
 * the view model raises a dirty bit and asks for a rebind. The later executeBindings pass takes
 * and clears those bits under the object lock, then gives the model's backCommand to the close
 * icon as its click command. mDirtyFlags is the only state that the setters and that pass share.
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
import com.ralrara.light.ui.funtion.viewModel.PoleceViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPoleceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View bgBlue;
    @NonNull
    public final View bgRed;
    @NonNull
    public final ImageView ivClose;
    @Nullable
    private PoleceViewModel mViewModel;
    @NonNull
    public final ConstraintLayout lightContainer;
    @NonNull
    public final SeekBar sbLight;
    // bit 0: view model changed, bit 1: everything invalidated
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views found by id rather than by tag; each value is the view's slot in the array that
        // mapBindings fills, so the two backgrounds land at 2 and 3 and the seek bar at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_red, 2);
        sViewsWithIds.put(R.id.bg_blue, 3);
        sViewsWithIds.put(R.id.sb_light, 4);
    }

    public ActivityPoleceBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Five slots: 0 is the root container and 1 the close icon, both found through their
        // layout tags, while 2 to 4 come from the id table.
        Object[] bindings = mapBindings(component, view, 5, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.bgBlue = (View) bindings[3];
        this.bgRed = (View) bindings[2];
        this.ivClose = (ImageView) bindings[1];
        // The tag was only needed to find this view, so it is cleared once the view is held in a
        // field.
        this.ivClose.setTag((Object) null);
        this.lightContainer = (ConstraintLayout) bindings[0];
        this.lightContainer.setTag((Object) null);
        this.sbLight = (SeekBar) bindings[4];
        this.setRootTag(view);
        // Setting the invalidate-all bit makes the first pass attach a click command even if no
        // view model is ever set.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityPoleceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPoleceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only the root of this layout carries this tag; a view from another layout, or one
        // without a tag, fails here and the message shows what tag it had.
        if (!"layout/activity_polece_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityPoleceBinding(component, view);
        }
    }

    @NonNull
    public static ActivityPoleceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPoleceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_polece, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityPoleceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPoleceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityPoleceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_polece, root, attachToRoot, component);
    }

    /**
     * The super constructor was given 0 observed fields, so no field change can trigger a rebind
     * and this returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public PoleceViewModel getViewModel() {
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
            // Plain assignment may drop a pending bit 0, which does no harm because bit 1 already
            // forces every binding.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setViewModel arriving mid-pass sets
            // a fresh bit and is bound on the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PoleceViewModel viewModel = this.mViewModel;
        // Either bit triggers the same work: flags of 1 after setViewModel or 2 after
        // invalidateAll both give a non-zero result.
        long changed = dirtyFlags & 3;
        BindingCommand backCommand = null;
        if (changed != 0) {
            // With no view model the command stays null, and null is what the close icon is given.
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
        // Any id but the viewModel variable is reported as unhandled so the caller can try
        // elsewhere.
        if (BR.viewModel == variableId) {
            this.setViewModel((PoleceViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable PoleceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        // Observers of the binding are told about the new variable before the rebind is requested.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
