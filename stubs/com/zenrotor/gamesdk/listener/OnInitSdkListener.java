/* Stand-in for the channel's login SDK, a sign-in service that is not rebuilt here; not its code. */
package com.zenrotor.gamesdk.listener;

public interface OnInitSdkListener {

	void initSuccess(String code, String msg);

	void initError(String code, String msg);
}
