/*
 * Tests HtmlPageActivity, the WebView screen opened with a url extra and, with isHdPixels, in
 * pixels mode. open stores a user with the given vipGrade and builds the activity. loadPage plays
 * the WebView's part by calling onPageFinished and answering the pending JavaScript evaluation
 * with a pano id. Together they drive the time machine, where a VIP picks another date and the
 * page reloads with that date's pano id. The other tests cover the toast and the delayed VIP
 * dialog for non-VIP users, and request interception in pixels mode.
 */
package com.bellelin.global.ui.html

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import androidx.recyclerview.widget.RecyclerView
import com.bellelin.global.AppTestSupport
import com.bellelin.global.R
import com.bellelin.global.getBaiduBasicUrl
import com.bellelin.global.ui.member.MemberActivity
import com.bellelin.global.widget.LocateCenterHorizontalView
import com.melrodor.base.bean.UserBean
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HtmlPageActivityTest {
    private fun open(vipGrade: Int): HtmlPageActivity {
        AppTestSupport.startServer()
        // Stored directly instead of signing in, so vipGrade alone decides which paths the screen
        // takes.
        SpUtils.setUser(GsonUtil.GsonToBean("""{"nickName":"小丽","token":"t","vipGrade":$vipGrade}""", UserBean::class.java))
        // Only panoId is filled, and it matches the id loadPage answers with.
        val url = getBaiduBasicUrl() + "?longitude=&latitude=&panoId=09000200010000000000079981A&crs=gcj02"
        val intent = Intent().putExtra("url", url).putExtra("title", "西湖")
        return Robolectric.buildActivity(HtmlPageActivity::class.java, intent).setup().get()
    }

    /** The page finishes loading (as WebView reports it); answers its pano id when asked. */
    private fun loadPage(activity: HtmlPageActivity, panoId: String? = null) {
        val page = shadowOf(activity.mBinding.webView)
        // Robolectric runs no pages, so onPageFinished is called by hand on the client the
        // activity installed.
        page.webViewClient.onPageFinished(activity.mBinding.webView, page.lastLoadedUrl)
        // evaluateJavascript results arrive JSON-encoded, hence the quotes around the id.
        panoId?.let { page.lastEvaluatedJavascriptCallback.onReceiveValue("\"$it\"") }
    }

    @Test
    fun vipPicksADateAndThePageReloadsWithItsPanoId() {
        val activity = open(1)
        loadPage(activity, "09000200010000000000079981A")
        // Three dates come back, and the current one is the last, index 2.
        AppTestSupport.waitFor { activity.timeList.size == 3 }
        assertEquals(2, activity.timeIndex)
        // A second finish for the same id must not add the dates again, so the list stays at
        // three.
        loadPage(activity, "09000200010000000000079981A")
        AppTestSupport.settle()
        assertEquals(3, activity.timeList.size)

        activity.mBinding.imageView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val dates = dialog.findViewById<LocateCenterHorizontalView>(R.id.locateView)
        // Idling lays out the dialog, so dates.width is known before scrolling.
        shadowOf(Looper.getMainLooper()).idle()
        // Scrolling back by the view's width and then reporting an idle scroll state makes the
        // view settle on the date now at its center.
        dates.scrollBy(-dates.width, 0)
        dates.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        // Confirms the pick; the page reloads with that date's panoId and the title shows the
        // date.
        dialog.findViewById<View>(R.id.logoText).performClick()

        assertTrue(shadowOf(activity.mBinding.webView).lastLoadedUrl.contains("panoId=09000200010000000000079981B"))
        assertEquals("2015-06", activity.mBinding.titleView.text.toString())
    }

    @Test
    fun nonVipTimeMachineTapGetsTheToast() {
        val activity = open(0)
        // No page load is needed: on a non-VIP user the tap only shows a toast.
        activity.mBinding.imageView.performClick()
        assertEquals("您还不是会员", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nonVipGetsTheVipDialogAfterTheDelay() {
        val activity = open(0)
        loadPage(activity)
        // Nothing at 14 seconds, then the dialog one second later, so the delay falls between 14
        // and 15 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        assertEquals(null, ShadowDialog.getLatestDialog())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.vip_button).performClick()
        assertEquals(MemberActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun pixelsModeLetsAListedUrlOnAnUnreachableHostGo() {
        AppTestSupport.startServer()
        val intent = Intent().putExtra("url", "about:blank").putExtra("isHdPixels", true)
        val activity = Robolectric.buildActivity(HtmlPageActivity::class.java, intent).setup().get()
        // Binding port 0 and closing the socket at once gives a port nothing listens on, so
        // fetching this URL fails.
        val url = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/skin.xml"
        // Listing the URL makes shouldInterceptRequest try to handle it.
        activity.setInterceptUrls(arrayListOf(url))
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mutableMapOf<String, String>()
        }
        val page = activity.mBinding.webView
        // null hands the request back to the WebView, so a listed URL that cannot be fetched is
        // still let through.
        assertNull(shadowOf(page).webViewClient.shouldInterceptRequest(page, request))
    }
}
