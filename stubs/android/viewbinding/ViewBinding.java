// Stand-in for the view-binding interface (android.viewbinding:viewbinding), which Maven Central
// does not serve: the data-binding library's ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
