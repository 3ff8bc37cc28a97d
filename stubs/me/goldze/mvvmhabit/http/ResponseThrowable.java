// Stand-in for the MVVMHabit library's ResponseThrowable (no registry serves MVVMHabit): an error
// whose message is meant for the user.
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    public ResponseThrowable(String message) {
        super(message);
    }
}
