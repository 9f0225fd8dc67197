// Stand-in for com.hyphenate.push.PushListener of the Easemob chat SDK (not available on this
// host): the app's say over which push channel is used, and push registration errors. Written for
// this project from its callers.
package com.hyphenate.push;

public abstract class PushListener {
    /** By default a channel is supported when the app's push config enables it. */
    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return pushConfig != null && pushConfig.isEnabled(pushType);
    }

    public abstract void onError(EMPushType pushType, long errorCode);
}
