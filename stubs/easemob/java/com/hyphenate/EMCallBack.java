// Stand-in for com.hyphenate.EMCallBack of the Easemob chat SDK (not available on this host):
// the outcome of an asynchronous chat call (login, message status). Written for this project from
// its callers.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
