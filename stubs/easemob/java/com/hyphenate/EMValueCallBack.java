// Stand-in for com.hyphenate.EMValueCallBack of the Easemob chat SDK (not available on this host):
// the outcome of an asynchronous chat call that answers a value. Written for this project from its
// callers.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
