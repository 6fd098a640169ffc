package com.quicksdk.notifier;

/** Stand-in for the aggregation framework: a switch account ends as a login does. */
public interface SwitchAccountNotifier extends LoginNotifier {
}
