// Stand-in for ByteDance AppLog's InitConfig (analytics SDK, not served): keeps the settings the
// app passes to AppLog.init; nothing is sent.
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;

public class InitConfig {
    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean abEnable;
    private boolean autoTrackEnabled;
    private ILogger logger;
    private Picker picker;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) { this.uriConfig = uriConfig; }

    public void setAbEnable(boolean abEnable) { this.abEnable = abEnable; }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) { this.autoTrackEnabled = autoTrackEnabled; }

    public void setLogger(ILogger logger) { this.logger = logger; }

    public void setPicker(Picker picker) { this.picker = picker; }
}
