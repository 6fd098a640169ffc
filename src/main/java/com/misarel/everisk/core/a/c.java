package com.misarel.everisk.core.a;

/**
 * The controller's uncaught-exception handler: reports the exception, then hands it on to the
 * default handler that was in place before the controller's.
 */
final class c implements Thread.UncaughtExceptionHandler {

	private final a controller;

	c(a controller) {
		this.controller = controller;
	}

	@Override
	public final void uncaughtException(Thread thread, Throwable ex) {
		a.a(ex);
		if (controller.c != null) {
			controller.c.uncaughtException(thread, ex);
		}
	}
}
