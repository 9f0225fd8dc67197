// Stand-in for com.hyphenate.push.EMPushConfig of the Easemob chat SDK (not available on this
// host): which vendor push channels the app enables, with their ids and keys. Pushing itself is a
// device's: the in-process chat hub only keeps the token the app hands it. Written for this project
// from its callers.
package com.hyphenate.push;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

public class EMPushConfig {
    /** Each enabled channel with its id/key pair ("" where the channel takes none in code). */
    private final Map<EMPushType, String[]> channels;

    private EMPushConfig(Map<EMPushType, String[]> channels) {
        this.channels = channels;
    }

    boolean isEnabled(EMPushType type) {
        return channels.containsKey(type);
    }

    @Override
    public String toString() {
        return "EMPushConfig" + channels.keySet();
    }

    public static class Builder {
        private final Context context;
        private final Map<EMPushType, String[]> channels = new EnumMap<>(EMPushType.class);

        public Builder(Context context) {
            this.context = context;
        }

        /** The vivo app id and key are read from the manifest by the vendor library. */
        public Builder enableVivoPush() {
            channels.put(EMPushType.VIVOPUSH, new String[]{"", ""});
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            channels.put(EMPushType.MEIZUPUSH, new String[]{appId, appKey});
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            channels.put(EMPushType.MIPUSH, new String[]{appId, appKey});
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            channels.put(EMPushType.OPPOPUSH, new String[]{appKey, appSecret});
            return this;
        }

        /** The HMS app id is read from the manifest / agconnect config by the vendor library. */
        public Builder enableHWPush() {
            channels.put(EMPushType.HMSPUSH, new String[]{"", ""});
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(new EnumMap<>(channels));
        }
    }
}
