/*
 * Connects the activity_set_language layout to a SetLanguageViewModel so that each of the three
 * language rows runs one of the model's commands when clicked. The factories inflate the layout or
 * check an existing root, and the constructor pulls eleven views into fields. setViewModel and
 * invalidateAll record what changed in mDirtyFlags and request a rebind. executeBindings later
 * consumes those flags and reattaches all three row click commands at once. The title bar, texts
 * and icons are only held for outside code; no binding here touches them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrara.light.BR;
import com.ralrara.light.R;
import com.ralrara.light.framework.widget.TitleBarView;
import com.ralrara.light.ui.mine.viewModel.SetLanguageViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySetLanguageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivEnglish;
    @NonNull
    public final ImageView ivFollowsystem;
    @NonNull
    public final ImageView ivSimplifiedChinese;
    @Nullable
    private SetLanguageViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlEnglish;
    @NonNull
    public final RelativeLayout rlFollowsytem;
    @NonNull
    public final RelativeLayout rlSimplifiedChinese;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final TextView tvEnglish;
    @NonNull
    public final TextView tvFollowsystem;
    @NonNull
    public final TextView tvSimplifiedChinese;
    // bit 0: view model changed, bit 1: everything invalidated
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Seven views found by id fill slots 4 to 10: the title bar, then a text and an icon for
        // each row in turn; slots 0 to 3, the root and the three rows, are found through their
        // layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.tv_followsystem, 5);
        sViewsWithIds.put(R.id.iv_followsystem, 6);
        sViewsWithIds.put(R.id.tv_simplified_chinese, 7);
        sViewsWithIds.put(R.id.iv_simplified_chinese, 8);
        sViewsWithIds.put(R.id.tv_english, 9);
        sViewsWithIds.put(R.id.iv_english, 10);
    }

    public ActivitySetLanguageBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Eleven slots, one more than the highest index 10 used in the table.
        Object[] bindings = mapBindings(component, view, 11, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.ivEnglish = (ImageView) bindings[10];
        this.ivFollowsystem = (ImageView) bindings[6];
        this.ivSimplifiedChinese = (ImageView) bindings[8];
        // The root is kept in a private field only; outside code reaches it through the binding's
        // root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag was only needed to find its view, so it is cleared once the view is held.
        this.mboundView0.setTag((Object) null);
        this.rlEnglish = (RelativeLayout) bindings[3];
        this.rlEnglish.setTag((Object) null);
        this.rlFollowsytem = (RelativeLayout) bindings[1];
        this.rlFollowsytem.setTag((Object) null);
        this.rlSimplifiedChinese = (RelativeLayout) bindings[2];
        this.rlSimplifiedChinese.setTag((Object) null);
        this.titleBar = (TitleBarView) bindings[4];
        this.tvEnglish = (TextView) bindings[9];
        this.tvFollowsystem = (TextView) bindings[5];
        this.tvSimplifiedChinese = (TextView) bindings[7];
        this.setRootTag(view);
        // Forcing a full first pass attaches all three row commands, null ones included, before
        // any model arrives.
        this.invalidateAll();
    }

    @NonNull
    public static ActivitySetLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetLanguageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root inflated from any other layout carries a different tag and is rejected with that
        // tag in the message.
        if (!"layout/activity_set_language_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivitySetLanguageBinding(component, view);
        }
    }

    @NonNull
    public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.activity_set_language, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passing root lets the layout's parameters be resolved against that parent even when
        // attachToRoot is false.
        return (ActivitySetLanguageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set_language, root, attachToRoot, component);
    }

    /**
     * No observed fields were registered with the super constructor, so changes inside the model
     * never reach this method as a rebind trigger.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public SetLanguageViewModel getViewModel() {
        return this.mViewModel;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first pass, and again after every
            // setViewModel or invalidateAll until the next one.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means a model set during this pass
            // leaves a new bit for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        BindingCommand followsytemCommand = null;
        BindingCommand englishCommand = null;
        BindingCommand chineseCommand = null;
        SetLanguageViewModel viewModel = this.mViewModel;
        // After setViewModel the flags are 1, giving 1 & 3 = 1; after invalidateAll they are 2,
        // giving 2; either way all three rows are rebound.
        long changed = dirtyFlags & 3;
        if (changed != 0) {
            // A null model leaves all three commands null, so every row is handed null.
            if (viewModel != null) {
                followsytemCommand = viewModel.followsytemCommand;
                englishCommand = viewModel.englishCommand;
                chineseCommand = viewModel.chineseCommand;
            }
        }
        // No bit is kept per row, so any change rebinds all three listeners together.
        if (changed != 0) {
            ViewAdapter.onClickCommand(this.rlEnglish, englishCommand, false);
            ViewAdapter.onClickCommand(this.rlFollowsytem, followsytemCommand, false);
            ViewAdapter.onClickCommand(this.rlSimplifiedChinese, chineseCommand, false);
        }

    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Ids other than the viewModel variable return false.
        if (BR.viewModel == variableId) {
            this.setViewModel((SetLanguageViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable SetLanguageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        // Listeners on the binding hear of the new model first; the rebind itself happens later in
        // executeBindings.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
