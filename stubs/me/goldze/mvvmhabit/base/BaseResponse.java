// Stand-in for the MVVMHabit library's BaseResponse (no registry serves MVVMHabit): a server
// answer with its code and message.
package me.goldze.mvvmhabit.base;

public class BaseResponse<T> {
    private final int code;
    private final String msg;

    public BaseResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
