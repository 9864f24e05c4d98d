package com.bellelin.global;

import android.content.Context;

import com.melrodor.base.BaseApp;
import com.melrodor.base.utils.SpUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The Application: keeps the app context where every screen reads it and opens the stored
 * preferences before any screen starts.
 */
public class Map3DApp extends BaseApp {
    public static Context mContext;
    public static Map3DApp app;

    static {
        // The lists' SmartRefreshLayouts refresh and load more only with a header and a footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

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
