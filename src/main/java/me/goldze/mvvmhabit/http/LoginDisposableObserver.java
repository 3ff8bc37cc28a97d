/*
 * Observer for login calls whose items are LoginBaseResponse objects: a result string of "0" goes
 * to onSuccess, and anything else toasts errmsg. Errors other than ResponseThrowable go to the
 * optional onPostFail hook and then to onComplete. With no network, onStart toasts and calls
 * onComplete without disposing the subscription.
 */
package me.goldze.mvvmhabit.http;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 专门给登录使用的观察者
 */
public abstract class LoginDisposableObserver<T> extends DisposableObserver<T> {

    /**
     * 返回码常量
     **/
    public static final class CodeRule {
        static final int CODE_SUCC = 1;
        static final int CODE_220 = 220;
        static final int CODE_300 = 300;
        static final int CODE_330 = 330;
        static final int CODE_502 = 502;
        static final int CODE_503 = 503;
        static final int CODE_510 = 510;
        static final int CODE_530 = 530;
        static final int CODE_551 = 551;
        static final int CODE_500 = 500;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        KLog.e(e.getMessage());
        if (e instanceof ResponseThrowable) {
            ToastUtils.showShort(((ResponseThrowable) e).getMessage());
        } else {
            // Throwable.toString gives the class name plus the message, e.g.
            // "java.net.SocketTimeoutException: timeout", and that is the text subclasses receive.
            onPostFail(e.toString());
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
        // T must be LoginBaseResponse or a subclass, or this cast throws; the result is compared
        // as a string, so "0" succeeds while "00" or "1" only toast.
        LoginBaseResponse result = (LoginBaseResponse) o;
        String code = result.getResult();
        switch (code) {
            case "0": {
                onSuccess(o);
                break;
            }
            default: {
                ToastUtils.showShort(result.getErrmsg());
            }
        }
    }

    public abstract void onSuccess(T o);

    public void onPostFail(String msg) {
        //Do Nothing but Override this method if the subclasses need
    }

    @Override
    public abstract void onComplete();
}
