/*
 * Binds the settings screen layout to a SettingViewModel. Seven tappable rows get the model's
 * click commands, the checkbox follows isOpen, and the version text view shows versionName in both
 * directions. A change can come from setViewModel, from either observable field, or from
 * invalidateAll, and each of these only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the model parts the
 * bits call for, and pushes them into the views. Edits made in the text view travel back into
 * versionName through the inverse listener.
 */
package com.ralrara.light.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrara.light.BR;
import com.ralrara.light.R;
import com.ralrara.light.ui.mine.viewModel.SettingViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentSettingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only ivVersion is found by id. Its slot 10 comes after the tagged views in slots 0 to 9,
        // which is why mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.iv_version, 10);
    }
    // views
    @NonNull
    public final android.view.View bgAboutus;
    @NonNull
    public final android.view.View bgEvaluate;
    @NonNull
    public final android.view.View bgFeedback;
    @NonNull
    public final android.view.View bgLanguage;
    @NonNull
    public final android.view.View bgOpen;
    @NonNull
    public final android.view.View bgShare;
    @NonNull
    public final android.view.View bgVersion;
    @NonNull
    public final android.widget.CheckBox cbLight;
    @NonNull
    public final android.widget.ImageView ivVersion;
    // variables
    @Nullable
    private SettingViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of mboundView4 once executeBindings has attached the watcher.
        // It copies the text into viewModel.versionName and drops the edit when the model or that
        // field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.versionName.get()
            //         is viewModel.versionName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            SettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.versionName != null
            boolean viewModelVersionNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVersionNameJavaLangObjectNull = (viewModel.versionName) != (null);
                if (viewModelVersionNameJavaLangObjectNull) {




                    viewModel.versionName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // State fields.
    private long mDirtyFlags = -1L;

    public FragmentSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable fields this binding watches. Ids 0 (isOpen) and 1
        // (versionName) are the cases in onFieldChange and the first argument of
        // updateRegistration.
        super(bindingComponent, root, 2);
        // Each tagged view has its tag cleared below once it is picked up, while ivVersion, found
        // by id, keeps its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bgAboutus = (android.view.View) bindings[5];
        this.bgAboutus.setTag(null);
        this.bgEvaluate = (android.view.View) bindings[9];
        this.bgEvaluate.setTag(null);
        this.bgFeedback = (android.view.View) bindings[6];
        this.bgFeedback.setTag(null);
        this.bgLanguage = (android.view.View) bindings[7];
        this.bgLanguage.setTag(null);
        this.bgOpen = (android.view.View) bindings[1];
        this.bgOpen.setTag(null);
        this.bgShare = (android.view.View) bindings[8];
        this.bgShare.setTag(null);
        this.bgVersion = (android.view.View) bindings[3];
        this.bgVersion.setTag(null);
        this.cbLight = (android.widget.CheckBox) bindings[2];
        this.cbLight.setTag(null);
        this.ivVersion = (android.widget.ImageView) bindings[10];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh. Every mask in executeBindings includes it, so all
                // views rebind, and only this bit attaches the text watcher. The other bits are
                // 0x1 for isOpen, 0x2 for versionName and 0x4 for a new view model.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the bits, so a caller can tell that a rebind
            // is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false, so the caller knows this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags become 0x4, which lies inside masks 0xc, 0xd and 0xe, so the
            // commands, the checkbox and the text are all reread. Because 0x4 & 0x8 is 0, the text
            // watcher is not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOpen((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVersionName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(android.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(android.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Any other fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that arrives while the
        // views are being set leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionNameGet = null;
        BindingCommand viewModelVersionCommand = null;
        BindingCommand viewModelShareCommand = null;
        BindingCommand viewModelLanguageCommand = null;
        boolean viewModelIsOpenGet = false;
        BindingCommand viewModelEvaluateCommand = null;
        BindingCommand viewModelFeedbackCommand = null;
        BindingCommand viewModelAboutUsCommand = null;
        BindingCommand viewModelOpenCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        // Read once, so the whole pass uses the same model even if setViewModel runs meanwhile.
        SettingViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsOpen = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With no model, every command stays null and the rows below receive null
                // commands.
                if (viewModel != null) {
                    // read viewModel.versionCommand
                    viewModelVersionCommand = viewModel.versionCommand;
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.shareCommand;
                    // read viewModel.languageCommand
                    viewModelLanguageCommand = viewModel.languageCommand;
                    // read viewModel.evaluateCommand
                    viewModelEvaluateCommand = viewModel.evaluateCommand;
                    // read viewModel.feedbackCommand
                    viewModelFeedbackCommand = viewModel.feedbackCommand;
                    // read viewModel.aboutUsCommand
                    viewModelAboutUsCommand = viewModel.aboutUsCommand;
                    // read viewModel.openCommand
                    viewModelOpenCommand = viewModel.openCommand;
                }
            // 0xd is 0x1 | 0x4 | 0x8. isOpen is reread when it changed, when the model changed, or
            // on a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isOpen
                        viewModelIsOpen = viewModel.isOpen;
                    }
                    // Moves the watch in slot 0 to the current isOpen object, or drops it when
                    // that object is null, so later changes to it reach onFieldChange.
                    updateRegistration(0, viewModelIsOpen);


                    if (viewModelIsOpen != null) {
                        // read viewModel.isOpen.get()
                        viewModelIsOpenGet = viewModelIsOpen.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8. Example: a change to versionName alone sets 0x2, so this
            // block and the text update run while the 0xc and 0xd blocks are skipped.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelVersionName = viewModel.versionName;
                    }
                    updateRegistration(1, viewModelVersionName);


                    // A missing field passes null text to the view.
                    if (viewModelVersionName != null) {
                        // read viewModel.versionName.get()
                        viewModelVersionNameGet = viewModelVersionName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The commands are reset only when the model changes or on a full refresh (0xc is 0x4
            // | 0x8), because they are plain fields that send no change events.
            ViewAdapter.onClickCommand(this.bgAboutus, viewModelAboutUsCommand, false);
            ViewAdapter.onClickCommand(this.bgEvaluate, viewModelEvaluateCommand, false);
            ViewAdapter.onClickCommand(this.bgFeedback, viewModelFeedbackCommand, false);
            ViewAdapter.onClickCommand(this.bgLanguage, viewModelLanguageCommand, false);
            ViewAdapter.onClickCommand(this.bgOpen, viewModelOpenCommand, false);
            ViewAdapter.onClickCommand(this.bgShare, viewModelShareCommand, false);
            ViewAdapter.onClickCommand(this.bgVersion, viewModelVersionCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLight, viewModelIsOpenGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVersionNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached on the first pass and again after each invalidateAll, since only the 0x8
            // bit reaches this line.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    
    
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSettingBinding>inflate(inflater, com.ralrara.light.R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.ralrara.light.R.layout.fragment_setting, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with another tag, or with no tag, throws here instead of being bound as this
        // layout.
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingBinding(bindingComponent, view);
    }
}
