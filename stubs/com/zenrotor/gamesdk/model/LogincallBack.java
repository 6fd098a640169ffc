/* Stand-in for the channel's login SDK, a sign-in service that is not rebuilt here; not its code. */
package com.zenrotor.gamesdk.model;

public class LogincallBack {

	public String mem_id;
	public String user_token;

	public LogincallBack(String mem_id, String user_token) {
		this.mem_id = mem_id;
		this.user_token = user_token;
	}
}
