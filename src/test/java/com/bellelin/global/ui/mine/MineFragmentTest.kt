/*
 * Tests MineFragment, hosted alone in a bare AppCompatActivity. Its header follows the stored user
 * through SpUtils.userLive, so a later setUser reaches it only after the main looper runs. The
 * service button gathers the signed-in user's purchases from StubServer and opens the Unicorn
 * customer service. Unicorn.openedTitle and userInfo are read afterwards to see what was passed.
 * open adds the fragment with commitNow and drains the looper so its first observers have run.
 */
package com.bellelin.global.ui.mine

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.bellelin.global.AppTestSupport
import com.bellelin.global.R
import com.melrodor.base.bean.UserBean
import com.melrodor.base.http.BaseRequest
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import com.qiyukf.unicorn.api.Unicorn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private fun open(): MineFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Drains the looper so the header has observed the stored user before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun headerShowsTheStoredUserAndTheirVipDate() {
        // userLive lives as long as the JVM; an earlier test's post dropped with its looper would hold it
        SpUtils.userLive = MutableLiveData()
        // Grade 0, so the invite text starts hidden, while the expire date is ready for when the
        // grade changes.
        val user = GsonUtil.GsonToBean("""{"nickName":"小丽","vipGrade":0,"vipExpireDate":1893456000}""", UserBean::class.java)!!
        SpUtils.setUser(user)
        val header = open().mBinding
        assertEquals("小丽", header.vipText.text.toString())
        assertEquals(View.GONE, header.inviteText.visibility)

        // The same object is changed and stored again, and the header must switch to the date
        // line.
        user.vipGrade = 1
        SpUtils.setUser(user)
        // The change reaches the header only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, header.inviteText.visibility)
        assertEquals("会员到期时间：2030-01-01", header.inviteText.text.toString())
    }

    @Test
    fun customerServiceGetsTheFirstPurchaseAndTheCount() {
        val server = AppTestSupport.startServer()
        val user = AppTestSupport.signIn("wx-code-alice")
        // Two payments, for good 2 then good 1, so buyNum is 2 and the purchase reported is the
        // first one.
        for (good in listOf("2", "1")) {
            // The body is closed unread; only the order matters here.
            BaseRequest.getInstance().chooseWechatPay(good).blockingFirst().close()
            server.recordPayment(user.token)
        }
        // Cleared so the wait below sees this open, not a title left from earlier.
        Unicorn.openedTitle = null
        open().requireView().findViewById<View>(R.id.serviceButton).performClick()
        AppTestSupport.waitFor { Unicorn.openedTitle != null }

        val data = JSONObject(Unicorn.userInfo.data)
        assertEquals(2, data.getInt("buyNum"))
        assertEquals("年度会员", data.getJSONObject("purchase").getString("good"))
        assertEquals("专属人工客服", Unicorn.openedTitle)

        // An answer without a code or purchases still opens the service, with none counted
        AppTestSupport.serve { _, _ -> "{}" }.use {
            // Inside the block, so only this second open sees the empty answer.
            Unicorn.openedTitle = null
            open().requireView().findViewById<View>(R.id.serviceButton).performClick()
            AppTestSupport.waitFor { Unicorn.openedTitle != null }
        }
        // Read after the block, once the service has opened with the empty answer.
        assertEquals(0, JSONObject(Unicorn.userInfo.data).getInt("buyNum"))
    }
}
