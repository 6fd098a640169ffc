/*
 * Stand-in for the channel's login SDK, a sign-in service that is not rebuilt here; not its code.
 * It shows no screens: it keeps what it is given, so that the host's example and the tests can
 * play the channel's answers through the kept listeners.
 */
package com.zenrotor.gamesdk;

import android.app.Activity;

import com.zenrotor.gamesdk.listener.OnInitSdkListener;
import com.zenrotor.gamesdk.listener.OnLoginListener;
import com.zenrotor.gamesdk.listener.OnLogoutListener;
import com.zenrotor.gamesdk.listener.SubmitRoleInfoCallBack;
import com.zenrotor.gamesdk.model.RoleInfo;

public class CaoSdkManager {

	private static final CaoSdkManager instance = new CaoSdkManager();

	private boolean portrait;
	private OnInitSdkListener initListener;
	private OnLoginListener loginListener;
	private OnLogoutListener logoutListener;
	private Boolean lastShowLogin;
	private RoleInfo role;

	public static CaoSdkManager getInstance() {
		return instance;
	}

	public void setScreenOrientation(boolean portrait) {
		this.portrait = portrait;
	}

	public void initSdk(Activity activity, OnInitSdkListener listener) {
		initListener = listener;
		listener.initSuccess("1", "init success");
	}

	public void addLoginListener(OnLoginListener listener) {
		loginListener = listener;
	}

	public void addLogoutListener(OnLogoutListener listener) {
		logoutListener = listener;
	}

	/** Records that the login screen was opened, with the argument it was opened with. */
	public void showLogin(boolean first) {
		lastShowLogin = first;
	}

	public void logout() {
		logoutListener.logoutSuccess(1, "1", "logout success");
	}

	public void setRole(RoleInfo info, SubmitRoleInfoCallBack callBack) {
		role = info;
		callBack.submitSuccess();
	}

	public boolean isPortrait() {
		return portrait;
	}

	public OnInitSdkListener getInitListener() {
		return initListener;
	}

	public OnLoginListener getLoginListener() {
		return loginListener;
	}

	public OnLogoutListener getLogoutListener() {
		return logoutListener;
	}

	/** The argument of the last showLogin call, null when the login screen was never opened. */
	public Boolean getLastShowLogin() {
		return lastShowLogin;
	}

	public RoleInfo getRole() {
		return role;
	}
}
