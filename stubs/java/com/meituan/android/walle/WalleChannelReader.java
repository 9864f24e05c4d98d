// Stand-in for the Walle channel reader (not served): it reads the channel written into a signed
// APK; the app here runs from no such APK, so there is no channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {}

    public static String getChannel(Context context) {
        return null;
    }
}
