/* Stand-in for the aggregation framework (the host that loads the adapter); not its code. */
package com.quicksdk.notifier;

public interface InitNotifier {

	void onSuccess();

	void onFailed(String message, String trace);
}
