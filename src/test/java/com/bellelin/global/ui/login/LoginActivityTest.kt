/*
 * Tests LoginActivity's WeChat sign-in. Before each test a package named com.tencent.mm is
 * installed and the login form is clicked, so the auth request has been sent. answer delivers a
 * SendAuth response to WXEntryActivity as WeChat does, and the activity exchanges the code with
 * StubServer. Tests check the stored user and success toast, the toasts and cleared waiting text
 * for a refused code or a failed request, and which agreement page each link opens.
 */
package com.bellelin.global.ui.login

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.text.Spanned
import android.text.style.ClickableSpan
import app.databinding.LoginBindingImpl
import com.bellelin.global.wxapi.WXEntryActivity
import com.bellelin.global.AppTestSupport
import com.melrodor.base.utils.SpUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var activity: LoginActivity

    @Before
    fun open() {
        AppTestSupport.startServer()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature("00")) })
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.mBinding.loginForm.performClick()
    }

    /**
     * errCode 0 marks the auth as granted, so the outcome turns only on the code the server
     * receives.
     */
    private fun answer(code: String) =
        AppTestSupport.deliverWeChat(SendAuth.Resp().apply { this.code = code; errCode = 0 }, WXEntryActivity::class.java)

    @Test
    fun weChatAuthStoresTheUserAndCloses() {
        answer("wx-code-alice")
        // The activity closes once the server's answer has been stored.
        AppTestSupport.waitFor { activity.isFinishing }
        assertEquals("小丽", SpUtils.getUser()?.nickName)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The tips text is read through the generated binding class, hence the cast.
     */
    private fun waitingText() = (activity.mBinding as LoginBindingImpl).tipsText.text.toString()

    @Test
    fun refusedCodeOrFailedRequestShowsWhyAndDropsTheWaitingText() {
        // A code StubServer does not know is refused, and its message is shown as the toast.
        answer("wx-code-unknown")
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("微信授权码无效", ShadowToast.getTextOfLatestToast())
        assertNull(SpUtils.getUser())
        assertEquals("", waitingText())

        ShadowToast.reset()
        // Answering null makes the request fail instead of returning an error code.
        AppTestSupport.serve { _, _ -> null }.use {
            answer("wx-code-alice")
            AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        }
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast())
        assertEquals("", waitingText())
    }

    @Test
    fun eachLinkOpensItsOwnPage() {
        val text = activity.mBinding.protocolRadio.text as Spanned
        // Sorted by where each span starts, so the order follows the text: type 1 first, then 2.
        val types = text.getSpans(0, text.length, ClickableSpan::class.java)
            .sortedBy { text.getSpanStart(it) }
            .map { span ->
                span.onClick(activity.mBinding.protocolRadio)
                // Each click starts one activity, and reading it at once pairs it with its span.
                shadowOf(activity).nextStartedActivity.getIntExtra("agreementType", 0)
            }
        assertEquals(listOf(1, 2), types)
    }
}
