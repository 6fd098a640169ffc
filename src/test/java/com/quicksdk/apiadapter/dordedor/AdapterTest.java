/*
 * Drives the channel adapter under Robolectric against CaoSdkManager, which keeps the listeners
 * the adapter registers so each test can play the channel's answers through them. Before each test
 * the host notifiers append one line per call to events and SdkAdapter is initialised with a
 * portrait activity, so events already holds the init success; tests clear it before the part they
 * check. CaoSdkManager and QuickSDK are singletons, so listeners, the last role and the last
 * showLogin argument carry over from call to call. Assertions compare the exact order of notifier
 * lines.
 */
package com.quicksdk.apiadapter.dordedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.zenrotor.gamesdk.CaoSdkManager;
import com.zenrotor.gamesdk.listener.OnLoginListener;
import com.zenrotor.gamesdk.model.LoginErrorMsg;
import com.zenrotor.gamesdk.model.LogincallBack;
import com.zenrotor.gamesdk.model.RoleInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

	/**
	 * Each entry is a notifier name, the method and its arguments, as HostExample.Notifier formats
	 * them.
	 */
	final List<String> events = new ArrayList<>();
	final CaoSdkManager channel = CaoSdkManager.getInstance();
	Activity activity;

	@Before
	public void initAdapter() {
		HostExample.setNotifiers(events::add);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Set before init, which is expected to pass portrait on to the channel.
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		SdkAdapter.getInstance().init(activity);
	}

	UserInfo user() {
		// Expected null after a logout or after a cancel in a reopened login.
		return UserAdapter.getInstance().getUserInfo(activity);
	}

	@Test
	public void initTellsOrientationAndPassesTheChannelsAnswer() {
		assertTrue(channel.isPortrait());
		assertEquals(List.of("init: onSuccess()"), events);
		// Code and message are expected joined with no separator, so 1001 and fail give 1001fail,
		// with an empty trace.
		channel.getInitListener().initError("1001", "fail");
		assertEquals("init: onFailed(1001fail, )", events.get(1));
	}

	@Test
	public void initWithoutActivityReportsTheException() {
		events.clear();
		// A null activity is expected to give exactly one onFailed and an error report at the INIT
		// node.
		SdkAdapter.getInstance().init(null);
		assertEquals(1, events.size());
		assertTrue(events.get(0), events.get(0).startsWith("init: onFailed(") && events.get(0).endsWith(", )"));
		assertTrue(ShadowLog.getLogsForTag("QuickSDK.ExCollector").get(0).msg.contains("INIT"));
	}

	@Test
	public void loginKeepsTheChannelUser() {
		events.clear();
		UserAdapter.getInstance().login(activity);
		// login is expected to open the channel's login screen with true.
		assertEquals(Boolean.TRUE, channel.getLastShowLogin());
		// Member id 42 is expected as both UID and user name, with tk as the token.
		channel.getLoginListener().loginSuccess(new LogincallBack("42", "tk"));
		assertEquals(List.of("login: onSuccess(42, 42, tk)"), events);
		assertEquals("tk", user().getToken());
	}

	@Test
	public void loginCancelIsNotAFailure() {
		events.clear();
		// Code -2 is expected as onCancel, any other code as onFailed carrying the channel's
		// message.
		channel.getLoginListener().loginError(new LoginErrorMsg(-2, "cancel"));
		channel.getLoginListener().loginError(new LoginErrorMsg(-1, "network"));
		assertEquals(List.of("login: onCancel()", "login: onFailed(network, )"), events);
	}

	@Test
	public void logoutClearsTheUser() {
		channel.getLoginListener().loginSuccess(new LogincallBack("42", "tk"));
		events.clear();
		// CaoSdkManager.logout answers at once with a type 1 success, so the user is expected
		// cleared right after the call.
		UserAdapter.getInstance().logout(activity);
		assertNull(user());
		channel.getLogoutListener().logoutError(1, "0", "busy");
		assertEquals(List.of("logout: onSuccess()", "logout: onFailed(busy, )"), events);
	}

	@Test
	public void switchAccountFromTheChannel() {
		OnLoginListener login = channel.getLoginListener();
		login.loginSuccess(new LogincallBack("1", "a"));
		events.clear();
		// Type 2 is the channel's own switch: the login screen is expected reopened with false,
		// while the old user stays until the next login.
		channel.getLogoutListener().logoutSuccess(2, "0", "switch");
		assertEquals(Boolean.FALSE, channel.getLastShowLogin());
		assertEquals("1", user().getUID());
		// Only the first login after the switch is expected on the switch account notifier; login
		// 3 comes back as a plain login.
		login.loginSuccess(new LogincallBack("2", "b"));
		assertEquals("2", user().getUID());
		login.loginSuccess(new LogincallBack("3", "c"));
		// a cancel in the reopened login is a logout; a later cancel is a plain cancel again
		channel.getLogoutListener().logoutSuccess(2, "0", "switch");
		login.loginError(new LoginErrorMsg(-2, "cancel"));
		assertNull(user());
		login.loginError(new LoginErrorMsg(-2, "cancel"));
		// a failure in the reopened login also ends switch mode
		channel.getLogoutListener().logoutSuccess(2, "0", "switch");
		login.loginError(new LoginErrorMsg(-1, "network"));
		login.loginSuccess(new LogincallBack("4", "d"));
		// Called directly, these are expected to reach the switch account notifier as onCancel and
		// onFailed(denied, ).
		UserAdapter.getInstance().switchAccountCanceled();
		UserAdapter.getInstance().switchAccountFailed("denied");
		assertEquals(List.of("switch account: onSuccess(2, 2, b)", "login: onSuccess(3, 3, c)", "logout: onSuccess()",
				"login: onCancel()", "login: onFailed(network, )", "login: onSuccess(4, 4, d)", "switch account: onCancel()",
				"switch account: onFailed(denied, )"), events);
	}

	@Test
	public void repeatedInitLeavesSwitchMode() {
		channel.getLogoutListener().logoutSuccess(2, "0", "switch");
		// A second init while in switch mode is expected to leave it, so login 5 is reported as a
		// plain login.
		SdkAdapter.getInstance().init(activity);
		events.clear();
		channel.getLoginListener().loginSuccess(new LogincallBack("5", "e"));
		assertEquals(List.of("login: onSuccess(5, 5, e)"), events);
	}

	GameRoleInfo role(String level, String vip) {
		GameRoleInfo role = new GameRoleInfo();
		role.setServerID("s1");
		role.setServerName("north");
		role.setGameRoleID("r9");
		role.setGameRoleName("hero");
		role.setGameRoleLevel(level);
		role.setVipLevel(vip);
		return role;
	}

	@Test
	public void roleInfoGoesToTheChannel() {
		UserAdapter.getInstance().setGameRoleInfo(activity, role("45", "3"), true);
		RoleInfo sent = channel.getRole();
		// Level and vip strings are expected as ints, 45 and 3, and isLogout true as event 2.
		assertEquals(List.of("r9", "hero", 45, 3, "s1", "north", 2), List.of(sent.getRole_id(), sent.getRole_name(),
				sent.getRole_level(), sent.getRole_vip(), sent.getServer_id(), sent.getServer_name(), sent.getEvent()));
		// CaoSdkManager.setRole calls submitSuccess at once, so the success line is expected in
		// the adapter's log.
		assertTrue(ShadowLog.getLogsForTag(ActivityAdapter.logTag).stream().anyMatch(l -> l.msg.contains("提交成功")));
	}

	@Test
	public void roleLevelsThatAreNotIntegersBecomeZeroAndEventsFollowTheUploads() {
		// A fresh instance, so the loop's first upload is this adapter's first.
		UserAdapter adapter = new UserAdapter();
		List<Integer> sent = new ArrayList<>();
		for (boolean isLogout : new boolean[] { false, false, true, false }) {
			adapter.setGameRoleInfo(activity, role("45.0", null), isLogout);
			sent.add(channel.getRole().getEvent());
		}
		// First non-logout upload gives 1, the next gives 3, isLogout true gives 2, and a later
		// non-logout upload gives 3 again.
		assertEquals(List.of(1, 3, 2, 3), sent);
		// 45.0 does not parse as an int and a null vip has no number, so both are expected as 0.
		assertEquals(0, channel.getRole().getRole_level());
		assertEquals(0, channel.getRole().getRole_vip());
	}

	long errors() {
		// Cumulative over the test, since the shadow log keeps every earlier line.
		return ShadowLog.getLogsForTag(ActivityAdapter.logTag).stream().filter(l -> l.type == Log.ERROR).count();
	}

	@Test
	public void checkGameRoleInfoLogsEachMissingField() {
		CheckGameRoleInfo.setGameRoleInfo(role("1", "0"));
		assertEquals(0, errors());
		CheckGameRoleInfo.setGameRoleInfo(new GameRoleInfo());
		assertEquals(5, errors());
		// The unset record logged five errors; an empty level adds one and a null record one more,
		// seven in all.
		CheckGameRoleInfo.setGameRoleInfo(role("", "0"));
		CheckGameRoleInfo.setGameRoleInfo(null);
		assertEquals(7, errors());
	}

	@Test
	public void exitReportsSuccess() {
		events.clear();
		// Exit is expected to report success straight away.
		SdkAdapter.getInstance().exit(activity);
		assertEquals(List.of("exit: onSuccess()"), events);
	}
}
