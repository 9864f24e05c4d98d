/*
 * Handles a WeChat order response: it parses a PaymentDto, gets the WechatHelper and starts
 * payment with the returned signature. On success it sets the cached user's vipGrade to 1, saves
 * it, then has the activity refresh user info and report the event. On failure it only shows a
 * retry toast.
 */
package com.bellelin.global.ui.member

import com.melrodor.base.bean.PaymentDto
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import com.melrodor.base.utils.ToastUtils
import com.melrodor.base.utils.WeChatPayListener
import com.melrodor.base.utils.WechatHelper
import com.bellelin.global.Map3DApp
import org.json.JSONObject

class WechatPayObserver(private val activity: MemberActivity) : BaseObserver<Any>() {

    override fun onSuccess(response: String?) {
        // If the response cannot be parsed, or the helper is missing, handling ends silently with
        // no toast.
        val ind = GsonUtil.GsonToBean(response, PaymentDto::class.java) ?: return

        val weChatPayHelper = WechatHelper.getInstance(Map3DApp.mContext, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET") ?: return

        weChatPayHelper.payGeneral(ind.data.signature, object : WeChatPayListener {
            override fun onPayFailure() {
                ToastUtils.showShortToast(activity, "支付失败，请重新支付")
            }

            override fun onPaySuccess() {
                val user = SpUtils.getUser()!!
                user.vipGrade = 1
                SpUtils.setUser(user)
                activity.refreshUserInfo()
                activity.reportInfo()
            }
        })

    }


    override fun onFailing(message: String, code: Int) {
    }

    override fun onErrorState(result: JSONObject) {
    }

}
