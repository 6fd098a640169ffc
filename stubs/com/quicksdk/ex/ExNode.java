/* Stand-in for the aggregation framework (the host that loads the adapter); not its code. */
package com.quicksdk.ex;

public enum ExNode {
	INIT, LOGIN, LOGOUT, EXIT
}
