/*
 * Parses the server response into an AlipayDto, then runs the Alipay payV2 call on a new
 * background thread and hands its result to the activity through mHandler.
 */
package com.bellelin.global.ui.member

import android.os.Message
import com.alipay.sdk.app.PayTask
import com.melrodor.base.bean.AlipayDto
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import org.json.JSONObject

class AlipayObserver(private val activity: MemberActivity) : BaseObserver<Any>() {

    override fun onSuccess(response: String?) {

        val resultBean = GsonUtil.GsonToBean(response, AlipayDto::class.java)

        // payV2 runs on a separate thread, not the caller's. Its result reaches the UI only as a
        // Message with what set to 100, sent to mHandler. A null payUrl is passed to payV2
        // unchanged.
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(resultBean?.data?.payUrl, true)
            val msg = Message()
            msg.what = 100
            msg.obj = result
            activity.mHandler.sendMessage(msg)
        }
        //启动支付线程
        //启动支付线程
        val alipayThread = Thread(payRunnable)
        alipayThread.start()
    }


    override fun onFailing(message: String, code: Int) {
    }

    override fun onErrorState(result: JSONObject) {
    }

}
