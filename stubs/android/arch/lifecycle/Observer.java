// Stand-in for android.arch.lifecycle:livedata-core's Observer, which Maven Central does not
// serve: ViewDataBinding names it in its signatures.
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
