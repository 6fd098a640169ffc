/* Stand-in for the channel's login SDK, a sign-in service that is not rebuilt here; not its code. */
package com.zenrotor.gamesdk.listener;

import com.zenrotor.gamesdk.model.LoginErrorMsg;
import com.zenrotor.gamesdk.model.LogincallBack;

public interface OnLoginListener {

	void loginSuccess(LogincallBack msg);

	void loginError(LoginErrorMsg msg);
}
