// Stand-in for the NetEase Qiyu SDK's YSFUserInfo (not served): the user shown to the service agent.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
