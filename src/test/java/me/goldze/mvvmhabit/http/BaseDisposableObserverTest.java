/*
 * Drives BaseDisposableObserver through RxJava and Robolectric's toast shadow. A response with a
 * positive code reaches onSuccess, and any other code has its message toasted. With no network,
 * onStart toasts the offline notice and completes the observer at once. A ResponseThrowable passed
 * to onError has its message toasted.
 */
package me.goldze.mvvmhabit.http;

import android.content.Context;
import android.net.ConnectivityManager;

import com.ralrara.light.AppTestSupport;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BaseDisposableObserverTest extends AppTestSupport {

    private final List<Object> calls = new ArrayList<>();
    private final BaseDisposableObserver<Object> observer = new BaseDisposableObserver<Object>() {
        public void onSuccess(Object o) { calls.add(o); }
        public void onComplete() { calls.add("complete"); }
    };

    @Test
    public void succeedsOnAPositiveCodeElseToastsTheMessage() {
        BaseResponse<?> ok = new BaseResponse<>(1, "ok");
        // Code 1 reaches onSuccess as the response object itself. Code 0 never reaches onSuccess
        // and only its msg is toasted. onComplete follows once the stream ends.
        Observable.<Object>just(ok, new BaseResponse<>(0, "登录已过期")).subscribe(observer);
        assertEquals(List.of(ok, "complete"), calls);
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkStartToastsAndCompletes() {
        observer.onStart();
        // With Robolectric's default connected network, onStart shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
        // Clearing the active network makes the next onStart take the offline branch, which also
        // calls onComplete.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        observer.onStart();
        assertEquals("无网络，读取缓存数据", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("complete"), calls);
    }

    @Test
    public void toastsTheMessageOfAResponseError() {
        observer.onError(new ResponseThrowable("服务器繁忙"));
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
    }
}
