/*
 * Adds a, which passes a string value, to t's cancel and confirm; m.A receives one.
 */
package com.tencent.smtt.export.external.h;

public abstract interface s extends t
{
	public abstract void a(String value);
}
