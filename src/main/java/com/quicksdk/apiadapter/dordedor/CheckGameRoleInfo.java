/*
 * setGameRoleInfo runs each required string of a role record through check, which logs one error
 * line under ActivityAdapter.logTag for each null or empty value; a null record logs a single line
 * instead.
 */
package com.quicksdk.apiadapter.dordedor;

import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

/**
 * 检查游戏上传的角色信息，缺少的字段只打印错误日志，不修改也不抛出
 */
public class CheckGameRoleInfo {

	public static void setGameRoleInfo(GameRoleInfo gameRoleInfo) {
		if (gameRoleInfo == null) {
			Log.e(ActivityAdapter.logTag, "gameRoleInfo is null");
			return;
		}
		check("serverID", gameRoleInfo.getServerID());
		check("serverName", gameRoleInfo.getServerName());
		check("gameRoleID", gameRoleInfo.getGameRoleID());
		check("gameRoleName", gameRoleInfo.getGameRoleName());
		// vipLevel and gameBalance are not checked, so a record with every field unset logs
		// exactly five errors.
		check("gameRoleLevel", gameRoleInfo.getGameRoleLevel());
	}

	private static void check(String name, String value) {
		if (TextUtils.isEmpty(value)) {
			Log.e(ActivityAdapter.logTag, "gameRoleInfo." + name + " is empty");
		}
	}
}
