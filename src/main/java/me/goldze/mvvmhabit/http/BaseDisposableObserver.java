/*
 * Base RxJava observer that screens results before subclasses see them: a BaseResponse reaches
 * onSuccess only when its code is positive, and any other type passes straight through. onStart
 * (no network) and onError (any throwable other than ResponseThrowable) show a toast and call the
 * subclass's onComplete directly.
 */
package me.goldze.mvvmhabit.http;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public abstract class BaseDisposableObserver<T> extends DisposableObserver<T> {
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        KLog.e(e.getMessage());
        if (e instanceof ResponseThrowable) {
            ToastUtils.showShort(((ResponseThrowable) e).getMessage());
        } else {
            ToastUtils.showShort("网络异常");
            onComplete();
        }
    }

    @Override
    public void onStart() {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            //无网络，读取缓存数据
            ToastUtils.showShort("无网络，读取缓存数据");
            onComplete();
        }
    }

    @Override
    public void onNext(T o) {
        if (o instanceof BaseResponse) {
            BaseResponse result = (BaseResponse) o;
            // Example: code 1 calls onSuccess, while code 0 or -1 only toasts getMsg() and
            // onSuccess never runs.
            if (result.getCode() > 0) {
                onSuccess(o);
            } else {
                ToastUtils.showShort(result.getMsg());
            }
        } else {
            onSuccess(o);
        }
    }

    public abstract void onSuccess(T o);

    @Override
    public abstract void onComplete();
}
