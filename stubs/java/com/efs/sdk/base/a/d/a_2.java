// Stand-in for an EFS crash-reporting SDK internal (not served; plain): the SDK state that
// com.efs.sdk.base.a.i.c reads its field c from. Name kept as the SDK code calls it.
package com.efs.sdk.base.a.d;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public String c;

    public static a_2 a() {
        return INSTANCE;
    }
}
