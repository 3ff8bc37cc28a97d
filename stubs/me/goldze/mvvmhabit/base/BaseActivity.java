// Stand-in for the MVVMHabit library's BaseActivity (no registry serves MVVMHabit): sets the
// data-binding layout as the content view, makes the view model named by the second type argument
// with its (Application) constructor, hands it to the layout, then runs initData and
// initViewObservable.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends Activity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        viewModel.attach(this);
        binding.setVariable(initVariableId(), viewModel);
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            return type.getConstructor(Application.class).newInstance(getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }
}
