/* Stand-in for the aggregation framework (the host that loads the adapter); not its code. */
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {

	public static void reportError(Throwable e, ExNode node) {
		Log.e("QuickSDK.ExCollector", "error at " + node, e);
	}
}
