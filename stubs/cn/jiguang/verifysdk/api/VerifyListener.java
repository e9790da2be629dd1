// Stand-in for JiGuang's one-key login SDK: the auth result callback (code, token or message, operator).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
