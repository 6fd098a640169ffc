/*
 * Plays the host's side of a session and prints each step, with notifier lines and Robolectric log
 * output both going to standard output. AdapterTest reuses setNotifiers to route the same lines
 * into a list. The run goes through init, login, a role upload, a switch started on the channel's
 * side, logout and exit, then installs the crash controller and crashes a thread.
 */
package com.quicksdk.apiadapter.dordedor;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.misarel.everisk.core.a.a;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.zenrotor.gamesdk.CaoSdkManager;
import com.zenrotor.gamesdk.model.LogincallBack;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part, played under Robolectric: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	/** A notifier of each kind, handing what it gets to out as one line. */
	static class Notifier implements InitNotifier, LogoutNotifier, ExitNotifier, SwitchAccountNotifier {
		/**
		 * Prefix that tells the notifier kinds apart in the shared output.
		 */
		final String name;
		final Consumer<String> out;

		Notifier(String name, Consumer<String> out) {
			this.name = name;
			this.out = out;
		}

		/**
		 * Init, logout and exit share onSuccess() and onFailed, and the switch account notifier,
		 * through LoginNotifier, also needs onSuccess(UserInfo) and onCancel, so one class serves
		 * every kind.
		 */
		public void onSuccess() {
			out.accept(name + ": onSuccess()");
		}

		public void onSuccess(UserInfo user) {
			// Expects a non-null user.
			out.accept(name + ": onSuccess(" + user.getUID() + ", " + user.getUserName() + ", " + user.getToken() + ")");
		}

		public void onCancel() {
			out.accept(name + ": onCancel()");
		}

		public void onFailed(String message, String trace) {
			out.accept(name + ": onFailed(" + message + ", " + trace + ")");
		}
	}

	static void setNotifiers(Consumer<String> out) {
		// Login and switch account get separate instances, so each line names which path ended a
		// login.
		QuickSDK.getInstance().setInitNotifier(new Notifier("init", out)).setLoginNotifier(new Notifier("login", out))
				.setLogoutNotifier(new Notifier("logout", out))
				.setSwitchAccountNotifier(new Notifier("switch account", out))
				.setExitNotifier(new Notifier("exit", out));
	}

	@Test
	public void run() throws Exception {
		// Robolectric's log lines then appear among the printed steps.
		ShadowLog.stream = System.out;
		setNotifiers(System.out::println);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		CaoSdkManager channel = CaoSdkManager.getInstance();

		System.out.println("== init");
		SdkAdapter.getInstance().init(activity);
		System.out.println("== login: the player logs in on the channel");
		UserAdapter.getInstance().login(activity);
		// CaoSdkManager shows no screen, so its answer is played through the listener it kept.
		channel.getLoginListener().loginSuccess(new LogincallBack("10001", "token-10001"));
		System.out.println("== role info");
		GameRoleInfo role = new GameRoleInfo();
		role.setServerID("1");
		role.setServerName("server 1");
		role.setGameRoleID("r-7");
		role.setGameRoleName("hero");
		role.setGameRoleLevel("12");
		role.setVipLevel("2");
		UserAdapter.getInstance().setGameRoleInfo(activity, role, false);
		System.out.println("== switch account from the channel's screens");
		// Type 2 is a switch from the channel's screens, so the next login is reported on the
		// switch account notifier.
		channel.getLogoutListener().logoutSuccess(2, "1", "switch");
		channel.getLoginListener().loginSuccess(new LogincallBack("10002", "token-10002"));
		System.out.println("== logout");
		UserAdapter.getInstance().logout(activity);
		System.out.println("== exit");
		SdkAdapter.getInstance().exit(activity);

		System.out.println("== crash controller: an uncaught exception on a thread");
		// CrashControllerTest expects b() to make the controller's handler the default, so it has
		// to run before the thread starts.
		a.a().b();
		Thread thread = new Thread(() -> {
			throw new IllegalStateException("example crash");
		});
		thread.start();
		// Waiting here lets the handler's log line print before the run ends.
		thread.join();
	}
}
