/*
 * Checks under Robolectric that a.a() returns one object, that b() puts controller.e in place as
 * the default handler and keeps the earlier one in controller.c even on a second call, and that an
 * uncaught thread exception and a direct a.a(Throwable) call are both logged under one tag, with
 * the thread's exception also handed to the earlier handler.
 */
package com.misarel.everisk.core.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashControllerTest {

	@Test
	public void uncaughtExceptionsAreReportedAndHandedOn() throws Exception {
		List<Throwable> earlier = new ArrayList<>();
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		// A recording handler goes in first so the hand-on can be seen; the finally block puts
		// back whatever was there before.
		Thread.setDefaultUncaughtExceptionHandler((t, ex) -> earlier.add(ex));
		try {
			a controller = a.a();
			assertSame(controller, a.a());
			controller.b();
			assertSame(controller.e, Thread.getDefaultUncaughtExceptionHandler());
			Thread.UncaughtExceptionHandler kept = controller.c;
			controller.b();
			assertSame(kept, controller.c);

			RuntimeException boom = new RuntimeException("boom");
			Thread thread = new Thread(() -> {
				throw boom;
			});
			thread.start();
			// join returns only after the thread, including its uncaught-exception handler, has
			// finished, so the assertions below see its effects.
			thread.join();
			assertEquals(List.of(boom), earlier);
			a.a(new IllegalStateException("direct"));
			List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Controller -UncaughtException");
			// One line from the crashed thread, then one from the direct call.
			assertEquals(2, logs.size());
			assertTrue(logs.get(0).msg.contains("boom") && logs.get(1).msg.contains("direct"));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}
}
