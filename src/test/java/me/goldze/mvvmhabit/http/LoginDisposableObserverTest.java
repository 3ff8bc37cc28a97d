/*
 * Checks that LoginDisposableObserver treats the string result "0" as success and passes the
 * response to onSuccess. Any other result has its errmsg toasted instead.
 */
package me.goldze.mvvmhabit.http;

import com.ralrara.light.AppTestSupport;

import io.reactivex.Observable;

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
        // A null errmsg is fine on success, because only failed results are toasted.
        LoginBaseResponse ok = new LoginBaseResponse("0", null);
        // Result "1" is skipped for onSuccess, so calls holds only the first response and the
        // completion.
        Observable.<Object>just(ok, new LoginBaseResponse("1", "密码错误")).subscribe(observer);
        assertEquals(List.of(ok, "complete"), calls);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }
}
