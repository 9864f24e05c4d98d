package com.bellelin.global;

import android.content.Context;

import com.melrodor.base.BaseApp;
import com.melrodor.base.utils.SpUtils;

/**
 * The Application: keeps the app context where every screen reads it and opens the stored
 * preferences before any screen starts.
 */
public class Map3DApp extends BaseApp {
    public static Context mContext;
    public static Map3DApp app;

    public static Context getMContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        app = this;
        SpUtils.INSTANCE.init(this);
    }
}
