/*
 * Connects the fragment_funtion layout to a FuntionViewModel so that four text views each run one
 * of the model's commands when tapped. The factories inflate the layout or validate an existing
 * root, and the constructor reaches every view through its layout tag, since this layout has no id
 * table. setViewModel and invalidateAll mark mDirtyFlags and request a rebind. executeBindings
 * clears the flags under the object lock and reattaches all four click commands in one pass.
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
import android.widget.TextView;

import com.ralrara.light.BR;
import com.ralrara.light.R;
import com.ralrara.light.ui.funtion.viewModel.FuntionViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentFuntionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view held here is found through its layout tag; none is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private FuntionViewModel mViewModel;
    @NonNull
    public final ConstraintLayout mainContainer;
    @NonNull
    public final TextView tvColourful;
    @NonNull
    public final TextView tvFlashlight;
    @NonNull
    public final TextView tvSos;
    @NonNull
    public final TextView tvTraffic;
    // bit 0: view model changed, bit 1: everything invalidated
    private long mDirtyFlags;

    static {
        sIncludes = null;
    }

    public FragmentFuntionBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Five slots: 0 is the root container, then flashlight at 1, SOS at 2, traffic at 3 and
        // colourful at 4, in the order their tags number them.
        Object[] bindings = mapBindings(component, view, 5, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.mainContainer = (ConstraintLayout) bindings[0];
        this.mainContainer.setTag((Object) null);
        this.tvColourful = (TextView) bindings[4];
        // Every captured view has its lookup tag cleared once it is stored in a field.
        this.tvColourful.setTag((Object) null);
        this.tvFlashlight = (TextView) bindings[1];
        this.tvFlashlight.setTag((Object) null);
        this.tvSos = (TextView) bindings[2];
        this.tvSos.setTag((Object) null);
        this.tvTraffic = (TextView) bindings[3];
        this.tvTraffic.setTag((Object) null);
        this.setRootTag(view);
        // A full first pass attaches all four click commands even if the fragment never sets a
        // model.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentFuntionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFuntionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only the root of fragment_funtion carries this tag; any other view throws and the
        // message names the tag it had.
        if (!"layout/fragment_funtion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentFuntionBinding(component, view);
        }
    }

    @NonNull
    public static FragmentFuntionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFuntionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached, then validated by bind.
        return bind(inflater.inflate(R.layout.fragment_funtion, (ViewGroup) null, false), component);
    }

    @NonNull
    public static FragmentFuntionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFuntionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil performs the inflation so a parent can supply layout parameters and, if
        // asked, take the view as a child.
        return (FragmentFuntionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_funtion, root, attachToRoot, component);
    }

    /**
     * The super constructor was told of no observed fields, so field changes never schedule a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public FuntionViewModel getViewModel() {
        return this.mViewModel;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction and after each setViewModel or invalidateAll, until a pass
            // clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone makes the next pass rebind everything, so replacing the flags rather
            // than OR-ing loses nothing.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the same lock means a model set while bindings run raises
            // a new bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        BindingCommand colourfulCommand = null;
        BindingCommand flashlightCommand = null;
        BindingCommand sosCommand = null;
        BindingCommand trafficCommand = null;
        FuntionViewModel viewModel = this.mViewModel;
        // For example, flags of 1 after setViewModel give 1 & 3 = 1, and flags of 2 after
        // invalidateAll give 2, so both rebind all four views.
        long changed = dirtyFlags & 3;
        if (changed != 0) {
            // Without a model all four commands stay null and each text view is given null.
            if (viewModel != null) {
                colourfulCommand = viewModel.colourfulCommand;
                flashlightCommand = viewModel.flashlightCommand;
                trafficCommand = viewModel.trafficCommand;
                sosCommand = viewModel.sosCommand;
            }
        }
        // No bit is kept per view, so any change rebinds all four listeners together.
        if (changed != 0) {
            ViewAdapter.onClickCommand(this.tvColourful, colourfulCommand, false);
            ViewAdapter.onClickCommand(this.tvFlashlight, flashlightCommand, false);
            ViewAdapter.onClickCommand(this.tvSos, sosCommand, false);
            ViewAdapter.onClickCommand(this.tvTraffic, trafficCommand, false);
        }

    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any id but the viewModel variable is unhandled.
        if (BR.viewModel == variableId) {
            this.setViewModel((FuntionViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable FuntionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        // Listeners on the binding learn of the new model before the rebind request is made.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
