// Stand-in for com.hyphenate.push.EMPushType of the Easemob chat SDK (not available on this host):
// the vendor push channels EMPushConfig can enable. Written for this project from its callers.
package com.hyphenate.push;

public enum EMPushType {
    NORMAL,
    MIPUSH,
    HMSPUSH,
    MEIZUPUSH,
    OPPOPUSH,
    VIVOPUSH
}
