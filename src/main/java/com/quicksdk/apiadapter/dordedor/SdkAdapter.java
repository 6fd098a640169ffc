/*
 * Bridges a channel game SDK to QuickSDK. init passes the activity's requested orientation to the
 * channel SDK, starts channel initialization, and registers login and logout listeners that
 * forward each outcome to UserAdapter. The switchingAccount flag links those listeners: a logout
 * of type 2 sets it and reopens the channel login screen, so the next login result is reported as
 * an account switch instead of a plain login. Failures are sent to ExCollector and to the init or
 * exit notifier, and every notifier call is skipped when QuickSDK has no notifier set. exit makes
 * no channel call and reports success at once.
 */
package com.quicksdk.apiadapter.dordedor;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import com.zenrotor.gamesdk.CaoSdkManager;
import com.zenrotor.gamesdk.listener.OnInitSdkListener;
import com.zenrotor.gamesdk.listener.OnLoginListener;
import com.zenrotor.gamesdk.listener.OnLogoutListener;
import com.zenrotor.gamesdk.model.LoginErrorMsg;
import com.zenrotor.gamesdk.model.LogincallBack;
import com.zenrotor.gamesdk.model.NotProguard;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {

	/**
	 * Reuses ActivityAdapter's tag so output from every adapter can be filtered under one tag.
	 */
	static String logTag = ActivityAdapter.logTag;
	/**
	 * Set to false by init and set to true by a type 2 logout. Cleared after a switch login
	 * succeeds, after a cancel during a switch, and after any other login error.
	 */
	boolean switchingAccount;//用来判断是在切换账号状态还是在登录状态

	/**
	 * Holder idiom: the JVM loads AdapterHolder on the first getInstance call, so the singleton is
	 * created once, lazily, without explicit locking.
	 */
	static class AdapterHolder {
		static SdkAdapter instance = new SdkAdapter();

		private AdapterHolder() {
		}
	}

	public static SdkAdapter getInstance() {
		return AdapterHolder.instance;
	}

	/**
	 * 打印异常日志
	 */
	public static void printThrowableInfo(Throwable t) {
		Log.e(logTag, "====printThrowableInfo begin====");
		// The stack trace is collected into a StringWriter so the whole trace goes out as a single
		// Log.e entry.
		StringWriter writer = new StringWriter();
		t.printStackTrace(new PrintWriter(writer));
		Log.e(logTag, writer.toString());
		Log.e(logTag, "====printThrowableInfo end====");
	}

	private boolean showExitDialog = false;

	@Override
	public boolean isShowExitDialog() {
		// No code here assigns showExitDialog, so this returns false.
		return showExitDialog;
	}

	/**
	 * 初始化渠道的SDK
	 */
	@Override
	public void init(final Activity activity) {
		Log.d(logTag, "init");
		try {
			//设置横竖屏
			boolean isPortrait = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; 
			CaoSdkManager.getInstance().setScreenOrientation(isPortrait);
			Log.d(logTag, "isPortrait========"+isPortrait);
			// Reset before the listeners are registered, so a repeated init starts in plain-login
			// mode.
			switchingAccount = false;
			CaoSdkManager.getInstance().initSdk(activity,new OnInitSdkListener() {
				
				@Override
				public void initSuccess(String code, String msg) {
					 initSuccessed();
				}
				
				@Override
				public void initError(String code, String msg) {
					// Code and message are joined with no separator, so code "1001" and msg "fail"
					// become "1001fail". That text is sent as the failure text with an empty error
					// code.
					initFailed(code+ msg);
				}
			});
			
			
			CaoSdkManager.getInstance().addLoginListener(new OnLoginListener() {
				
				@Override
				@NotProguard
				public void loginSuccess(LogincallBack msg) {
					// mem_id is passed as both uid and username.
					if(switchingAccount) {
						UserAdapter.getInstance().switchAccountSuccessed(activity,msg.mem_id,msg.mem_id,msg.user_token);
						switchingAccount = false;
					}else {
						UserAdapter.getInstance().loginSuccessed(activity,msg.mem_id,msg.mem_id,msg.user_token);	
					}
				}
				
				@Override
				@NotProguard
				public void loginError(LoginErrorMsg msg) {
					// Code -2 is handled as a cancel. During a switch the old account is already
					// logged out, so the cancel is reported as a logout success. Otherwise it is
					// reported as a login cancel.
					if(msg.code == -2)
					{
						if(switchingAccount) {
							switchingAccount = false;
							UserAdapter.getInstance().logoutSuccessed();
						}else {
							UserAdapter.getInstance().loginCanceled();	
						}
					}else {
						// Any other code clears the flag, even mid-switch, and reports a plain
						// login failure.
						switchingAccount = false;
						UserAdapter.getInstance().loginFailed(msg.msg);
					}
				}
			});
			
			CaoSdkManager.getInstance().addLogoutListener(new OnLogoutListener() {
				
				@Override
				public void logoutSuccess(int type, String code, String msg) {
					// type=2为切换账号，其它为退出登陆
					Log.e(logTag, "logoutSuccess，类型type="+type+" code="+code+" msg="+msg);
					if(type == 2) {
						// The flag must be set before showLogin so that the login listener sees it
						// when the result arrives.
						switchingAccount = true;
						CaoSdkManager.getInstance().showLogin(false); 
					}else {
						UserAdapter.getInstance().logoutSuccessed();
					}
				}
				
				@Override
				public void logoutError(int type, String code, String msg) {
					Log.e(logTag, "logoutError，类型type="+type+" code="+code+" msg="+msg);
					UserAdapter.getInstance().logoutFailed(msg);
				}
			});
			
			
		} catch (Exception e) {
			// Any exception thrown while initializing or registering the listeners ends init as a
			// failure.
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}
	}

	@Override
	public void checkUpdate(Activity activity) {
	}

	@Override
	public void exit(final Activity activity) {
		Log.d(logTag, "exit");
		try {
			// No channel exit step exists, so success is reported directly.
			exitSuccessed();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}
	}

	@Override
	public String getChannelSdkVersion() {
		return "1.0.1";
	}

	@Override
	public String getSdkSubVersion() {
		return "3";
	}

	/**
	 * 初始化成功，调用
	 */
	public void initSuccessed() {
		Log.d(logTag, "init successed");
		// Without an init notifier the result is only logged.
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}

	/**
	 * 初始化失败，参数为错误信息
	 */
	public void initFailed(String failedContent) {
		Log.e(logTag, "init failed:" + failedContent);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			// 没有错误码时错误码统一传空字符串
			QuickSDK.getInstance().getInitNotifier()
					.onFailed(failedContent == null ? "" : failedContent, "");
		}
	}

	/**
	 * 初始化失败，参数为异常
	 */
	public void initFailed(Throwable e) {
		Log.e(logTag, "init failed");
		printThrowableInfo(e);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(), "");
		}
	}

	/**
	 * 退出成功，调用
	 */
	public void exitSuccessed() {
		Log.d(logTag, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}

	/**
	 * 退出失败，参数为错误信息
	 */
	public void exitFailed(String failedContent) {
		Log.e(logTag, "exit failed :" + failedContent);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(failedContent == null ? "" : failedContent, "");
		}
	}

	/**
	 * 退出失败，参数为异常
	 */
	public void exitFailed(Throwable e) {
		Log.e(logTag, "exit failed");
		printThrowableInfo(e);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(e.getMessage(), "");
		}
	}

}
