// Stand-in for the NetEase Qiyu customer-service SDK's Unicorn entry point (not served).
// Plain: it opens no chat; it records what the app gives it so a test can check it.
package com.qiyukf.unicorn.api;

import android.content.Context;

public final class Unicorn {
    public static String appKey;
    public static YSFUserInfo userInfo;
    public static String openedTitle;
    public static ConsultSource openedSource;

    private Unicorn() {}

    public static boolean init(Context context, String key) {
        appKey = key;
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        openedTitle = title;
        openedSource = source;
    }
}
