package com.quicksdk.ex;

/** Stand-in for the aggregation framework (the host that loads the adapter); not its code. */
public enum ExNode {
	INIT, LOGIN, LOGOUT, EXIT
}
