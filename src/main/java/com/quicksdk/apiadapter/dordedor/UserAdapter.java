/*
 * Holds the logged-in user and turns channel user events into QuickSDK notifications. login and
 * logout only ask the channel SDK to act. Their outcomes come back through the listeners
 * registered in SdkAdapter.init, which call the success, cancel and failure methods here. On login
 * or switch success, a fresh UserInfo is stored and handed to Connect for QuickSDK verification,
 * along with the login or switch-account notifier. Logout success clears it. setGameRoleInfo
 * converts the game's role data into the channel's RoleInfo, with numeric fields falling back to
 * 0, and picks the event type from the call order.
 */
package com.quicksdk.apiadapter.dordedor;

import android.app.Activity;
import android.util.Log;

import com.zenrotor.gamesdk.CaoSdkManager;
import com.zenrotor.gamesdk.listener.SubmitRoleInfoCallBack;
import com.zenrotor.gamesdk.model.RoleInfo;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UserAdapter implements IUserAdapter {
	// 只有在登录成功后设置，其它时间为null
	private UserInfo userInfo = null;
	String logTag = ActivityAdapter.logTag;
	/**
	 * Stays true until the first non-logout setGameRoleInfo call, so only that call is sent as
	 * event 1. It lives as long as the singleton and is not reset on logout.
	 */
	private boolean firstRoleInfo = true;
	
	static class AdapterHolder {
		static UserAdapter instance = new UserAdapter();

		private AdapterHolder() {
		}
	}

	public static UserAdapter getInstance() {
		return AdapterHolder.instance;
	}

	/**
	 * 获得一个包含uid,username,token的UserInfo实体，
	 * 需要token与服务器端进行交互时可以调用。
	 */
	@Override
	public UserInfo getUserInfo(Activity activity) {
		// Returns null before any login success and after logoutSuccessed.
		return userInfo;
	}

	/**
	 * 登录
	 */
	@Override
	public void login(Activity activity) {
		Log.d(logTag, "login");
		// The result does not come from this call. It arrives later through the OnLoginListener
		// registered in SdkAdapter.init. Only an exception thrown here is reported as a login
		// failure.
		try {
		//弹出渠道原生的登陆界面
			CaoSdkManager.getInstance().showLogin(true);
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGIN);
			loginFailed(e);
		}
	}

	/**
	 * 登录成功调用
	 */
	public void loginSuccessed(Activity activity, String uid, String username,
			String token) {
		// userInfo is replaced before verification starts, and nothing in this class clears it if
		// verification then fails.
		Log.d(logTag, "login successed");
		// 保存登录信息
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(username);
		userInfo.setToken(token);

		// QuickSDK登录验证
		Connect.getInstance().login(activity, userInfo,
				QuickSDK.getInstance().getLoginNotifier());
	}

	/**
	 * 登录失败，参数为错误信息
	 */
	public void loginFailed(String failedContent) {
		Log.e(logTag, "login failed content：" + failedContent);
		// Null checks like this one mean a missing notifier only loses the callback, and the event
		// is still logged.
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier()
					.onFailed(failedContent == null ? "" : failedContent, "");
		}
	}

	/**
	 * QuickSDK登录取消回调类型为QuickSDKListenerType.LOGIN的监听器
	 */
	public void loginCanceled() {
		// SdkAdapter calls this for channel error code -2 when no account switch is in progress.
		Log.d(logTag, "login canceled");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	/**
	 * QuickSDK登录失败回调类型为QuickSDKListenerType.LOGIN的监听器
	 */
	public void loginFailed(Throwable e) {
		Log.e(logTag, "login failed");
		SdkAdapter.printThrowableInfo(e);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	/**
	 * 登出
	 */
	@Override
	public void logout(Activity activity) {
		Log.d(logTag, "logout");
		try {
			// 调用渠道SDK登出
			CaoSdkManager.getInstance().logout();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGOUT);
			logoutFailed(e);
		}
	}

	/**
	 * 登出成功，清除登录信息并回调对应的监听器
	 */
	public void logoutSuccessed() {
		Log.d(logTag, "logout successed");
		// Cleared before the notifier runs, so a listener calling getUserInfo already gets null.
		userInfo = null;
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	/**
	 * 登出失败回调对应的监听器
	 */
	public void logoutFailed(String failedContent) {
		Log.e(logTag, "logout failed content：" + failedContent);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier()
					.onFailed(failedContent == null ? "" : failedContent, "");
		}
	}

	/**
	 * 登出失败回调对应的监听器
	 */
	public void logoutFailed(Throwable e) {
		Log.e(logTag, "logout failed");
		SdkAdapter.printThrowableInfo(e);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	/**
	 * 切换账号取消，调用此前初始化的监听器
	 */
	public void switchAccountCanceled() {
		Log.d(logTag, "switchAccount canceled");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}

	/**
	 * 切换账号成功，调用此前初始化的监听器
	 */
	public void switchAccountSuccessed(Activity activity, String uid, String username,
			String token) {
		Log.d(logTag, "switchAccount successed");
		// Same steps as loginSuccessed, but Connect reports the verification result to the
		// switch-account notifier.
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(username);
		userInfo.setToken(token);
		Connect.getInstance().login(activity, userInfo,
				QuickSDK.getInstance().getSwitchAccountNotifier());
	}

	/**
	 * 切换账号失败，调用此前初始化的监听器
	 */
	public void switchAccountFailed(String failedContent) {
		Log.e(logTag, "switchAccount failed content：" + failedContent);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance()
					.getSwitchAccountNotifier()
					.onFailed(failedContent == null ? "" : failedContent, "");
		}
	}

	/**
	 * 上传角色信息
	 */
	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo,
			boolean isLogout) {
		Log.d(logTag, "setGameRoleInfo");
		CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
		
		RoleInfo info = new RoleInfo();
		
		try {
			new BigDecimal(gameRoleInfo.getGameBalance()).setScale(2, RoundingMode.HALF_UP);//游戏货币余额，四舍五入保留两位小数
		} catch (Exception e2) {
		}
		String gameRoleID = gameRoleInfo.getGameRoleID();//当前用户角色id
		int gameRoleLevel;
		try {
			// A null, empty or non-integer level makes parseInt throw. For example, "10" gives 10,
			// while "Lv10" or "10.5" give 0.
			gameRoleLevel = Integer.parseInt(gameRoleInfo.getGameRoleLevel());//当前角色的游戏等级。
		} catch (Exception e1) {
			gameRoleLevel = 0;
		}
		String gameRoleName = gameRoleInfo.getGameRoleName();//当前用户的角色名。
		int vipLevel;
		try {
			// Same fallback as the level: an unparsable VIP value becomes 0.
			vipLevel = Integer.parseInt(gameRoleInfo.getVipLevel());//当前角色的Vip等级。（Int类型存）
		} catch (Exception e) {
			vipLevel = 0;
		}
		String serverName = gameRoleInfo.getServerName();//当前用户的角色服务器。
		String serverID = gameRoleInfo.getServerID();//当前用户角色服务器ID
		
		info.setRole_id(gameRoleID);
		info.setRole_level(gameRoleLevel);
		info.setRole_name(gameRoleName);
		info.setRole_vip(vipLevel);
		info.setServer_id(serverID);
		info.setServer_name(serverName);
		
		// 角色上传数据的事件类型
		if(isLogout) {
			// Event type by call order: calls with isLogout false, false, true, false send events
			// 1, 3, 2, 3.
			info.setEvent(2);
		}else {
			if(firstRoleInfo) {
				info.setEvent(1);
				firstRoleInfo = false;
			}else {
				info.setEvent(3);
			}
		}
		
		//向渠道SDK上传角色的基本数据
		CaoSdkManager.getInstance().setRole(info,new SubmitRoleInfoCallBack() {
			
			// The submit outcome is only logged. Nothing is reported back to QuickSDK or to the
			// caller.
			@Override
			public void submitSuccess() {
				Log.d(logTag, "上传用户角色信息,提交成功");
			}
			
			@Override
			public void submitFail(String error) {
				Log.d(logTag, "上传用户角色信息,提交失败==="+error);
			}
		});
	}
}
