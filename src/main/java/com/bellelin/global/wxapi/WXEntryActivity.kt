/*
 * Receives WeChat's sign-in results and passes them on through WechatHelper. Both onCreate and
 * onNewIntent hand the intent to WechatHelper.wxapi, which calls back onResp. A successful
 * SendAuth response passes its code to getAccessToken; anything else calls the listener's failure.
 */
package com.bellelin.global.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melrodor.base.utils.WechatHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat answers a sign-in here: the auth code goes to WechatHelper, which tells the waiting
 * screen; a refusal or cancel tells it of the failure.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private val helper by lazy { WechatHelper.getInstance(this, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading helper runs WechatHelper.getInstance before WechatHelper.wxapi is used.
        helper
        WechatHelper.wxapi.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent on the newest intent.
        setIntent(intent)
        WechatHelper.wxapi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            helper?.getAccessToken(resp.code)
        } else {
            helper?.get_listener()?.failure()
        }
    }
}
