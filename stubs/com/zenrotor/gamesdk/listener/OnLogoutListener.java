/* Stand-in for the channel's login SDK, a sign-in service that is not rebuilt here; not its code. */
package com.zenrotor.gamesdk.listener;

public interface OnLogoutListener {

	/** type 2 is an account switch from the channel's own screens, any other a logout. */
	void logoutSuccess(int type, String code, String msg);

	void logoutError(int type, String code, String msg);
}
