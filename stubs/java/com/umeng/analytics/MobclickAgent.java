// Stand-in for UMeng's analytics agent (analytics SDK, not served): takes the app's events and
// sends nothing.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {}

    public static void onEvent(Context context, String eventId) {}
}
