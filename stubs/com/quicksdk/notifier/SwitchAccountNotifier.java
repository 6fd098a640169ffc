/* Stand-in for the aggregation framework: a switch account ends as a login does. */
package com.quicksdk.notifier;

public interface SwitchAccountNotifier extends LoginNotifier {
}
