/*
 * Stand-in for the native runtime whose library holds the crash controller's method bodies; not
 * its code. The last argument names the body, the ones before it are the receiver or parameters.
 * Like native code, it reaches the controller's private members by reflection.
 */
package com.misarel.andJni;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public class JniLib1564808968 {

	private static final String CONTROLLER = "com.misarel.everisk.core.a.a";

	public static Object cL(Object... args) {
		try {
			return run(args);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void cV(Object... args) {
		cL(args);
	}

	private static Object run(Object[] args) throws ReflectiveOperationException {
		Class<?> type = Class.forName(CONTROLLER);
		switch ((Integer) args[args.length - 1]) {
		case 13: // static a(): the one controller, made on the first call
			Field g = field(type, "g");
			if (g.get(null) == null) {
				Constructor<?> constructor = type.getDeclaredConstructor();
				constructor.setAccessible(true);
				g.set(null, constructor.newInstance());
			}
			return g.get(null);
		case 12: // b(): installs the controller's handler as the default one, once
			Object controller = args[0];
			Field installed = field(type, "f");
			if (!installed.getBoolean(controller)) {
				field(type, "c").set(controller, Thread.getDefaultUncaughtExceptionHandler());
				Thread.setDefaultUncaughtExceptionHandler(
						(Thread.UncaughtExceptionHandler) field(type, "e").get(controller));
				installed.setBoolean(controller, true);
			}
			return null;
		case 14: // static a(Throwable): reports the exception under the controller's tag
			Log.e((String) field(type, "b").get(null), Log.getStackTraceString((Throwable) args[0]));
			return null;
		default:
			throw new IllegalArgumentException("no native body " + args[args.length - 1]);
		}
	}

	private static Field field(Class<?> type, String name) throws NoSuchFieldException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
