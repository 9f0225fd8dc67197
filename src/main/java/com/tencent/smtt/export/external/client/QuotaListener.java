/*
 * Empty type passed to both the database-quota and app-cache-size callbacks.
 */
package com.tencent.smtt.export.external.client;

public interface QuotaListener {
}
