/*
 * Holds the mutable static log tag that CheckGameRoleInfo and the tests log under.
 */
package com.quicksdk.apiadapter.dordedor;

public class ActivityAdapter {

	public static String logTag = "channel.dordedor";
}
