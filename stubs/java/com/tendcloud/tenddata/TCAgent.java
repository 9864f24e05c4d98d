// Stand-in for TalkingData's TCAgent (analytics SDK, not served): accepts the app's calls and
// sends nothing.
package com.tendcloud.tenddata;

import android.content.Context;

public final class TCAgent {
    private TCAgent() {}

    public static void init(Context context, String appId, String channel) {}

    public static void setReportUncaughtExceptions(boolean report) {}

    public static void onPageStart(Context context, String page) {}

    public static void onPageEnd(Context context, String page) {}
}
