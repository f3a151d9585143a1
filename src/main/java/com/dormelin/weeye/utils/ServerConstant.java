/*
 * Groups server-defined codes: device permission levels, family-share message kinds, and a Y/N
 * string flag with a helper that turns it into a boolean.
 */
package com.dormelin.weeye.utils;

import android.text.TextUtils;

/**
 * @Description: 服务器定义的一些常量
 */
public class ServerConstant {


    public interface DevicePermission {
        // 设备权限参数
        int ONLY_VIEW = 0;   // 仅查看权限
        int VIEW_AND_CONTROL = 1;  // 查看和控制权限
        int NO_PERMISSION = 2;  // 无查看和控制权限
    }

    public interface FamilyShareMsgType {
        int ADD_MEMBER = 1;   // 群主向您发起添加好友邀请
        int JOIN_FAMILY= 2;   // 您已成功加入家庭组
    }

    public interface StringFlagOfBool {
        String YES = "Y";
        String NO = "N";

        /**
         * Only an exact "Y" is true; null, "N", "y" and every other value give false.
         */
        static boolean isTrue(String s) {
            return TextUtils.equals(s, YES);
        }
    }

}
