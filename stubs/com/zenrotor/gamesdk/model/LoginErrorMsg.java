/* Stand-in for the channel's login SDK, a sign-in service that is not rebuilt here; not its code. */
package com.zenrotor.gamesdk.model;

public class LoginErrorMsg {

	/** -2 when the player cancelled. */
	public int code;
	public String msg;

	public LoginErrorMsg(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}
}
