/*
 * Reads the MAC address of the wlan0 interface and formats it as colon-separated uppercase hex
 * pairs. When there is no such interface, it has no address, or the lookup throws, the fixed
 * default is returned instead.
 */
package com.rentario.libcommon.util;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device identity sent with the login request.
 */
public class DeviceUtils {

    private static final String UNKNOWN_MAC = "02:00:00:00:00:00";

    /**
     * WLAN 网卡的 MAC 地址；读取不到时返回系统的默认值 02:00:00:00:00:00
     */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // The name is matched case-insensitively; other interfaces are skipped.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // %02X on a negative byte prints its unsigned value, so -1 becomes FF; the
                    // bytes {0x0A, -1} give 0A:FF.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return UNKNOWN_MAC;
    }
}
