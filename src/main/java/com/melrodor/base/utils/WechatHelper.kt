/*
 * Wraps the WeChat OpenSDK for login and in-app payment. Each construction creates and registers
 * an IWXAPI stored in the companion, so all helpers share the one built last, and getInstance
 * keeps a single helper. The login and pay methods first store the caller's listener and then send
 * a request. getAccessToken passes a returned code to the stored auth listener, and
 * get_PayListener exposes the pay listener to whatever code receives the payment result. pay,
 * payEarth3D and payStreetView build and sign a PayReq locally, while payGeneral sends fields that
 * the caller has already signed.
 */
package com.melrodor.base.utils

import android.content.Context

import com.melrodor.base.bean.NameValuePair
import com.melrodor.base.bean.Signature
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.LinkedList
import java.util.Random

import com.melrodor.base.utils.EncryptToolUtils

class WechatHelper(context: Context, appId: String, secret: String) {

    /**
     * Set by loginByWeChat and read by getAccessToken; a new login replaces the previous listener.
     */
    private var _listener: WeChatAuthListener? = null
    /**
     * Replaced by every pay call, so only the latest payment's listener can be reached.
     */
    private var _PayListener: WeChatPayListener? = null

    fun get_PayListener(): WeChatPayListener? {
        return _PayListener
    }

    fun get_listener(): WeChatAuthListener? {
        return _listener
    }

    fun set_PayListener(_PayListener: WeChatPayListener?) {
        this._PayListener = _PayListener
    }

    /**
     * Overwrites the shared companion wxapi on every construction and registers appId with the
     * installed WeChat app.
     */
    init {
        wxapi = WXAPIFactory.createWXAPI(context, appId, true)
        wxapi.registerApp(appId)
    }

    /**
     * Joins the params as name=value& in list order, appends key=<merchant key>, and uppercases
     * the signByMd5 result, e.g. "appid=A&noncestr=N&...&timestamp=T&key=K". The list is not
     * sorted here, so callers must add the params already ordered by name.
     */
    private fun genAppSign(params: List<NameValuePair>): String {
        val sb = StringBuilder()

        var i = 0
        val size = params.size
        while (i < size) {
            sb.append(params[i].name)
            sb.append('=')
            sb.append(params[i].value)
            sb.append('&')
            ++i
        }
        sb.append("key=")
        sb.append("YOUR_WECHAT_PAY_API_KEY")

        return EncryptToolUtils.signByMd5(sb.toString()).uppercase()
    }

    /**
     * Builds the string the same way as genAppSign, but ends it with a different key.
     */
    private fun genAppSignStreetview(params: List<NameValuePair>): String {
        val sb = StringBuilder()

        var i = 0
        val size = params.size
        while (i < size) {
            sb.append(params[i].name)
            sb.append('=')
            sb.append(params[i].value)
            sb.append('&')
            ++i
        }
        sb.append("key=")
        sb.append("YOUR_WECHAT_STREETVIEW_PAY_API_KEY")

        return EncryptToolUtils.signByMd5(sb.toString()).uppercase()
    }

    private fun genNonceStr(): String {
        val random = Random()
        // A random int from 0 to 9999 is passed through signByMd5, so the nonce is the digest
        // string rather than the bare number.
        return EncryptToolUtils.signByMd5(random.nextInt(10000).toString() + "")
    }

    private fun genTimeStamp(): Long {
        // Seconds, not milliseconds, e.g. 1700000000123 ms becomes 1700000000.
        return System.currentTimeMillis() / 1000
    }

    /**
     * Only passes the code to _listener: an empty code calls failure() and any other calls
     * authorized(code); with no listener set, nothing happens.
     */
    fun getAccessToken(code: String) {
        if (code.isEmpty()) {
            if (_listener != null) {
                _listener!!.failure()
            }
        } else {
            if (_listener != null) {
                _listener!!.authorized(code)
            }
        }
    }

    /**
     * 微信登录
     * @param listener
     */
    fun loginByWeChat(listener: WeChatAuthListener) {
        // Stored before sendReq so the listener is already in place when the result arrives.
        _listener = listener
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "app_wechat_sdk"
        wxapi.sendReq(req)
    }

    /**
     * 微信支付
     * @param prepay   微信支付参数
     * @param partner  微信商户号
     * @param listener
     */
    fun pay(prepay: String?, partner: String?, listener: WeChatPayListener) {
        // The listener is stored before the request is sent, as in loginByWeChat.
        _PayListener = listener
        val req = PayReq()
        req.appId = "YOUR_WECHAT_APP_ID"
        req.partnerId = partner
        req.prepayId = prepay
        req.packageValue = "Sign=WXPay"
        req.nonceStr = genNonceStr()
        req.timeStamp = genTimeStamp().toString()

        // Names are added in ascending order because genAppSign joins them exactly in list order.
        val signParams = LinkedList<NameValuePair>()
        signParams.add(NameValuePair("appid", req.appId))
        signParams.add(NameValuePair("noncestr", req.nonceStr))
        signParams.add(NameValuePair("package", req.packageValue))
        signParams.add(NameValuePair("partnerid", req.partnerId))
        signParams.add(NameValuePair("prepayid", req.prepayId))
        signParams.add(NameValuePair("timestamp", req.timeStamp))

        // The sign covers the six values above, so changing any of those req fields after this
        // line would make the sign wrong.
        req.sign = genAppSign(signParams)

        wxapi.sendReq(req)
    }

    /**
     * 微信支付
     * @param prepay   微信支付参数
     * @param partner  微信商户号
     * @param listener
     */
    fun payEarth3D(prepay: String?, partner: String?, listener: WeChatPayListener) {
        // Same flow as pay: store the listener, build the request, sign it locally and send it.
        _PayListener = listener
        val req = PayReq()
        req.appId = "YOUR_WECHAT_APP_ID"
        req.partnerId = partner
        req.prepayId = prepay
        req.packageValue = "Sign=WXPay"
        req.nonceStr = genNonceStr()
        req.timeStamp = genTimeStamp().toString()

        val signParams = LinkedList<NameValuePair>()
        signParams.add(NameValuePair("appid", req.appId))
        signParams.add(NameValuePair("noncestr", req.nonceStr))
        signParams.add(NameValuePair("package", req.packageValue))
        signParams.add(NameValuePair("partnerid", req.partnerId))
        signParams.add(NameValuePair("prepayid", req.prepayId))
        signParams.add(NameValuePair("timestamp", req.timeStamp))

        req.sign = genAppSign(signParams)

        wxapi.sendReq(req)
    }

    //微信支付(签名参数由调用方提供)
    fun payGeneral(wesign: Signature, listener: WeChatPayListener) {
        // No local signing: every field, including sign, is copied as given, so the caller's sign
        // must match these exact values; the timestamp is converted to a String.
        _PayListener = listener
        val req = PayReq()
        req.appId = wesign.appid
        req.partnerId = wesign.partnerid
        req.prepayId = wesign.prepayid
        req.packageValue = wesign.`package`
        req.nonceStr = wesign.noncestr
        req.timeStamp = wesign.timestamp.toString()
        req.sign = wesign.sign
        wxapi.sendReq(req)
    }

    /**
     * 微信支付
     * @param prepay   微信支付参数
     * @param partner  微信商户号
     * @param listener
     */
    fun payStreetView(prepay: String?, partner: String?, listener: WeChatPayListener) {
        // Same flow as pay: store the listener, build the request, sign it locally and send it.
        _PayListener = listener
        val req = PayReq()
        req.appId = "YOUR_WECHAT_APP_ID"
        req.partnerId = partner
        req.prepayId = prepay
        req.packageValue = "Sign=WXPay"
        req.nonceStr = genNonceStr()
        req.timeStamp = genTimeStamp().toString()

        val signParams = LinkedList<NameValuePair>()
        signParams.add(NameValuePair("appid", req.appId))
        signParams.add(NameValuePair("noncestr", req.nonceStr))
        signParams.add(NameValuePair("package", req.packageValue))
        signParams.add(NameValuePair("partnerid", req.partnerId))
        signParams.add(NameValuePair("prepayid", req.prepayId))
        signParams.add(NameValuePair("timestamp", req.timeStamp))

        req.sign = genAppSign(signParams)

        wxapi.sendReq(req)
    }

    /**
     * Passing null clears the listener, after which getAccessToken does nothing.
     */
    fun set_listener(_listener: WeChatAuthListener?) {
        this._listener = _listener
    }

    companion object {
        const val TAG = "WeChatHelper"

        /**
         * Reading this before any WechatHelper has been constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var wxapi: IWXAPI

        @Volatile
        private var instance: WechatHelper? = null
        /**
         * Double-checked locking over the volatile field; the first call's arguments win, and
         * later calls with a different appId still get the existing helper.
         */
        fun getInstance(
            context: Context,
            appId: String,
            secret: String
        ): WechatHelper? {
            if (instance == null) {
                synchronized(WechatHelper::class.java) {
                    if (instance == null) {
                        instance =
                            WechatHelper(context, appId, secret)
                    }
                }
            }
            return instance
        }
    }
}
