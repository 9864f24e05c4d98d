/*
 * Tests MemberActivity's package list and its two payment paths. Before each test, a user is
 * signed in through StubServer and the screen waits for its packages. The Alipay path must end
 * unpaid. The WeChat path waits until the pay request replaces WechatHelper's pay listener,
 * records the payment on StubServer for a success, and then delivers a PayResp to
 * WXPayEntryActivity, as WeChat does.
 */
package com.bellelin.global.ui.member

import com.bellelin.global.AppTestSupport
import com.bellelin.global.R
import com.bellelin.global.wxapi.WXPayEntryActivity
import com.melrodor.base.utils.SpUtils
import com.melrodor.base.utils.WechatHelper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MemberActivityTest {
    private lateinit var server: StubServer
    private lateinit var activity: MemberActivity

    @Before
    fun open() {
        // The server handle is kept so that payWithWeChat can record payments.
        server = AppTestSupport.startServer()
        AppTestSupport.signIn("wx-code-alice")
        activity = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        // The list fills from a request answered off the main thread.
        AppTestSupport.waitFor { activity.list.isNotEmpty() }
    }

    @Test
    fun lifetimePackageIsSecondAndPreselected() {
        assertEquals(listOf("月度会员", "永久会员", "年度会员"), activity.adapter.list.map { it!!.desc })
        assertEquals(listOf(false, true, false), activity.adapter.list.map { it!!.select })
        // mGoodsId follows the preselected lifetime package.
        assertEquals("3", activity.mGoodsId)
    }

    @Test
    fun alipayAnswersUnpaid() {
        activity.mBinding.radioGroup.check(R.id.alipay)
        // With Alipay checked, this click sends the order that way.
        activity.mBinding.titleText.performClick()
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付失败，请重新支付", ShadowToast.getTextOfLatestToast())
        // Still not VIP: no payment was recorded.
        assertFalse(SpUtils.getUser()!!.isVIP)
    }

    /** Pays through WeChat: once the pay request is sent, WeChat answers errCode. */
    private fun payWithWeChat(errCode: Int) {
        val weChat = WechatHelper.getInstance(activity, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")!!
        // The listener in place before the click; a different one afterwards shows the pay request
        // has gone out.
        val before = weChat.get_PayListener()
        activity.mBinding.titleText.performClick()
        AppTestSupport.waitFor { weChat.get_PayListener() !== before }
        // Recorded before the reply, so the user fetched after success already has the paid grade.
        if (errCode == BaseResp.ErrCode.ERR_OK) assertTrue(server.recordPayment(SpUtils.getUser()!!.token))
        AppTestSupport.deliverWeChat(PayResp().apply { this.errCode = errCode }, WXPayEntryActivity::class.java)
    }

    @Test
    fun weChatPayReplyTakesTheSuccessThenTheCancelPath() {
        payWithWeChat(BaseResp.ErrCode.ERR_OK)
        AppTestSupport.waitFor { ShadowDialog.getLatestDialog() != null }
        assertTrue(SpUtils.getUser()!!.isVIP)
        // The preselected lifetime package was bought, so the due date reads as permanent.
        assertEquals("永久有效", SpUtils.getUser()!!.vipDueDate())

        // A second payment that the user cancels records nothing, and the toast asks them to pay
        // again.
        payWithWeChat(BaseResp.ErrCode.ERR_USER_CANCEL)
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付失败，请重新支付", ShadowToast.getTextOfLatestToast())
    }
}
