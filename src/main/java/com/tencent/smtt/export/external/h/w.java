/*
 * Resource request: c returns strings and d a Uri, a takes a resource array and b takes nothing.
 * The four constants are android.webkit resource identifier strings.
 */
package com.tencent.smtt.export.external.h;

import android.net.Uri;

public interface w
{
    public static final String a = "android.webkit.resource.AUDIO_CAPTURE";
    public static final String b = "android.webkit.resource.MIDI_SYSEX";
    public static final String c = "android.webkit.resource.PROTECTED_MEDIA_ID";
    public static final String d = "android.webkit.resource.VIDEO_CAPTURE";

    public void b();

    public void a(String[] resources);

    public Uri d();

    public String[] c();
}
