/*
 * Receives WeChat payment results and passes them to the pay listener that WechatHelper holds.
 * onCreate and onNewIntent hand the intent to WechatHelper.wxapi, which calls back onResp. Only
 * pay responses go on: ERR_OK becomes onPaySuccess and every other code becomes onPayFailure.
 */
package com.bellelin.global.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melrodor.base.utils.WechatHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat answers a payment here: success or failure goes to the pay listener that WechatHelper
 * holds for the paying screen.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private val helper by lazy { WechatHelper.getInstance(this, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading helper runs WechatHelper.getInstance before wxapi is used.
        helper
        WechatHelper.wxapi.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        WechatHelper.wxapi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // A null response also returns here, because its type reads as null.
        if (resp?.type != ConstantsAPI.COMMAND_PAY_BY_WX) return
        val listener = helper?.get_PayListener()
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) listener?.onPaySuccess() else listener?.onPayFailure()
    }
}
