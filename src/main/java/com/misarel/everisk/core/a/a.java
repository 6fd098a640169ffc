/*
 * Holds a singleton and exception-handling state, but each method body only forwards to a native
 * call with an integer selector.
 */
package com.misarel.everisk.core.a;

import com.misarel.andJni.JniLib1564808968;

public final class a {

	private static String b = "Controller -UncaughtException";
	private static a g = null;

	/**
	 * Sixty seconds, expressed in milliseconds.
	 */
	public int a = 60 * 1000;
	Thread.UncaughtExceptionHandler c = null;

	private e d = null;

	private boolean f = false;

	c e = new c(this);

	private a() {
	}

	public static final synchronized a a() {
		return (a) JniLib1564808968.cL(13);
	}

	public final synchronized void b() {
		JniLib1564808968.cV(this, 12);
	}

	public static void a(Throwable ex) {
		JniLib1564808968.cV(ex, 14);
	}
}
