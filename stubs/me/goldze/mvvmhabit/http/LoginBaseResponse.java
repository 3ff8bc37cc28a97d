// Stand-in for the MVVMHabit library's LoginBaseResponse (no registry serves MVVMHabit): a login
// server answer with its result code and error message.
package me.goldze.mvvmhabit.http;

public class LoginBaseResponse {
    private final String result;
    private final String errmsg;

    public LoginBaseResponse(String result, String errmsg) {
        this.result = result;
        this.errmsg = errmsg;
    }

    public String getResult() {
        return result;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
