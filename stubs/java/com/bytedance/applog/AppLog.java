// Stand-in for ByteDance AppLog (analytics SDK, not served): takes the app's calls and sends
// nothing.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

public final class AppLog {
    private AppLog() {}

    public static void init(Context context, InitConfig config) {}

    public static void onEventV3(String event, JSONObject params) {}
}
