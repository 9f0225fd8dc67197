/*
 * Listener whose a takes an origin, an estimated database size and a flag for the size limit.
 */
package com.tencent.smtt.export.external.h;

public interface u
{
    public static final long a = 2L;
    public static final long b = 4L;
    /**
     * c and d are aliases of a and b, so c is 2 and d is 4.
     */
    public static final long c = a;
    public static final long d = b;

    public void a(String origin, long estimatedDatabaseSize,
            boolean isDatabaseSizeUpLimit);
}
