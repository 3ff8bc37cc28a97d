package me.goldze.mvvmhabit.http;

import com.ralrara.light.AppTestSupport;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class LoginDisposableObserverTest extends AppTestSupport {

    @Test
    public void succeedsOnResultZeroElseToastsErrmsg() {
        List<Object> calls = new ArrayList<>();
        LoginDisposableObserver<Object> observer = new LoginDisposableObserver<Object>() {
            public void onSuccess(Object o) { calls.add(o); }
            public void onComplete() { calls.add("complete"); }
        };
        LoginBaseResponse ok = new LoginBaseResponse("0", null);
        observer.onNext(ok);
        observer.onNext(new LoginBaseResponse("1", "密码错误"));
        assertEquals(List.of(ok, "complete", "complete"), calls);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }
}
