package com.efs.sdk.base.a.i;

import com.efs.sdk.base.a.d.a_2;
import com.efs.sdk.base.a.h.h_2;

/**
 * @Description: Config of CrashLog
 */
public final class c {

    /**
     * crash log upload endpoint
     */
    public String a = "https://errlog.umeng.com/api/crashsdk/logcollect";

    public String b = "<SECRET>";

    /**
     * Computed once, when this config object is created, from whatever a_2.a() holds at that
     * moment; later changes to that source are not picked up here.
     */
    public String c = h_2.a(a_2.a().c);
}
