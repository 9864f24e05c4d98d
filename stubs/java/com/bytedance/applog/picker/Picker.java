// Stand-in for ByteDance AppLog's Picker (the analytics SDK's on-screen event picker, not served):
// plain, it picks nothing.
package com.bytedance.applog.picker;

import android.app.Application;

import com.bytedance.applog.InitConfig;

public class Picker {
    public Picker(Application application, InitConfig config) {}
}
