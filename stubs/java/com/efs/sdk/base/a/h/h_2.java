// Stand-in for an EFS crash-reporting SDK internal (not served; plain): a string helper that
// com.efs.sdk.base.a.i.c calls; it hands the value back unchanged. Name kept as the SDK code calls it.
package com.efs.sdk.base.a.h;

public class h_2 {
    public static String a(String value) {
        return value;
    }
}
