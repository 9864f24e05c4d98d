/*
 * Exercises the HomeFragment of MainActivity. It covers the recommendation strip fed by
 * StubServer, the search and live buttons, and the promo image shown only to non-VIP users. It
 * also covers the JSBridge that the map page's JavaScript calls. Bridge methods are called
 * directly on the object registered under nativeinject, and their effect is read from the started
 * activity, the latest toast, or the last URL the WebView loaded. The last test drives
 * showHomePixelsDialog on a small screen to check the title button's layout and what it opens.
 */
package com.bellelin.global.ui.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellelin.global.MainActivity
import com.bellelin.global.R
import com.bellelin.global.showHomePixelsDialog
import com.bellelin.global.ui.famous.HdPixels
import com.bellelin.global.ui.UiTest
import com.bellelin.global.ui.famous.LiveListActivity
import com.bellelin.global.ui.html.HtmlPageActivity
import com.bellelin.global.ui.search.SearchActivity
import com.bellelin.global.ui.login.LoginActivity
import com.bellelin.global.ui.member.MemberActivity
import com.bellelin.global.ui.panorama.HdPixelsActivity
import com.melrodor.base.http.BaseRequest
import com.melrodor.base.utils.GsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : UiTest() {

    private fun home(): HomeFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    /**
     * The shadow records the last URL passed to the WebView, javascript: calls included, which is
     * how map moves and tag picks are observed.
     */
    private fun HomeFragment.lastUrl() = shadowOf(mBinding.webView).lastLoadedUrl

    /** Calls the map page's bridge the way the page's JavaScript does. */
    private fun HomeFragment.bridge() = shadowOf(mBinding.webView).getJavascriptInterface("nativeinject") as HomeFragment.JSBridge

    @Test
    fun recommendationStripOpensHdPixelsGlobalListOrFliesTheMap() {
        val home = home()
        until { home.recommendAdapter.itemCount > 0 }
        val strip = home.mBinding.recommendRecycler
        // Nine positions: the first opens HdPixelsActivity, the last opens
        // GlobalStreetviewActivity, and the ones between are places.
        assertEquals(9, home.recommendAdapter.itemCount)
        strip.tap(0)
        assertEquals(HdPixelsActivity::class.java.name, opened())
        strip.tap(8)
        assertEquals(GlobalStreetviewActivity::class.java.name, opened())
        strip.tap(3)
        // The item bound at row 3, so its panoId must appear in the flyToPosition call.
        val place = home.recommendAdapter.getItem(3)!!
        assertTrue(home.lastUrl()!!.startsWith("javascript:flyToPosition("))
        assertTrue(home.lastUrl()!!.contains(place.panoId))

        // A refresh that makes the old last ("more") position a middle one binds a place there
        val places = home.recommendAdapter.getList().toList()
        // The three-item refresh has a different last position, and restoring the full list turns
        // that row into a middle one. Measure and layout after each refresh make RecyclerView
        // rebind the visible rows.
        for (count in listOf(3, places.size)) {
            home.recommendAdapter.refreshList(places.take(count))
            strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            strip.layout(0, 0, 1080, 300)
        }
        // findViewHolderForAdapterPosition only finds laid-out rows, which is why the strip is
        // given a fixed 1080 by 300 layout.
        assertTrue(strip.findViewHolderForAdapterPosition(2) is HomeRecommendAdapter.BrandViewHolder)
    }

    @Test
    fun buttonsOpenSearchAndLiveAndThePromoShowsForNonVip() {
        val home = home()
        assertEquals("https://cdn.mapview.example/static/mars2d-3/example/main.html", home.lastUrl())
        home.mBinding.root.findViewById<View>(R.id.ll_search).clickNow()
        assertEquals(SearchActivity::class.java.name, opened())
        home.mBinding.root.findViewById<View>(R.id.ll_live).clickNow()
        assertEquals(LiveListActivity::class.java.name, opened())
        // No user is signed in, so the promo stays visible; the VIP test checks that it is gone.
        assertEquals(View.VISIBLE, home.mBinding.homeGif.visibility)
    }

    /**
     * A tag as the page sends it; its longitude, latitude and panoId reappear in the viewer URL
     * checked in the VIP test.
     */
    private val baiduTag = """{"categoryId":1,"categoryTitle":"","id":7,"latitude":"39.9","longitude":"116.4",
        "panoId":"p1","poster":"","posterOrigin":"","title":"t","types":1,"url":"","valid":true,"weight":0}"""

    @Test
    fun bridgeSendsNoUserToLoginAndNonVipToMembership() {
        val home = home()
        // With nobody signed in the tag is refused with LoginActivity, and after a non-VIP sign-in
        // the same call opens MemberActivity.
        home.bridge().gotoTagPage(baiduTag)
        assertEquals(LoginActivity::class.java.name, opened())
        signIn(vip = false)
        home.bridge().gotoTagPage(baiduTag)
        assertEquals(MemberActivity::class.java.name, opened())
        // hasPano false leaves no street view to open, so the only result is a toast.
        home.bridge().gotoStreetView("""{"latitude":1.0,"longitude":2.0,"hasPano":false,"panoType":"google","panoId":"","desc":""}""")
        assertEquals("请点击蓝色街景覆盖区域", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bridgeOpensTheBaiduViewerForVip() {
        signIn(vip = true)
        val home = home()
        assertEquals(View.GONE, home.mBinding.homeGif.visibility)
        home.bridge().gotoTagPage(baiduTag)
        // The viewer is started after a delay, so the looper clock moves one second before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val intent = shadowOf(home.requireActivity().application).nextStartedActivity
        assertEquals(HtmlPageActivity::class.java.name, intent.component!!.className)
        // The tag's longitude, latitude and panoId are appended in that order, with crs fixed.
        assertTrue(intent.getStringExtra("url")!!.endsWith("/web/baidu/index.html?longitude=116.4&latitude=39.9&panoId=p1&crs=gcj02"))
    }

    @Test
    fun tagsDialogListsAllPlusServerTagsAndPickSetsTheCategory() {
        val home = home()
        home.bridge().showTagCategoryView()
        // The dialog's list comes from a request, so the test waits for it to appear.
        until { dialogView<RecyclerView>(R.id.tags_recycler) != null }
        // The first entry is added before the server's three categories.
        assertEquals(listOf("全部", "城市地标", "自然风光", "古镇乡村"), home.mTagsList.map { it.title })
        // Row 2, counting the added first entry, sends '2' to the page.
        dialogView<RecyclerView>(R.id.tags_recycler)!!.tap(2)
        assertEquals("javascript:setH5RecommendTagCategory('2')", home.lastUrl())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theHdPixelsPopupShowsItsButtonWholeWithEightItemsOnASmallScreen() {
        val screen = Robolectric.buildActivity(HdPixelsActivity::class.java).setup().get()
        val page = GsonUtil.GsonToBean(BaseRequest.getInstance().getHdPixels(1).blockingFirst().string(), HdPixels::class.java)!!
        // Doubled before take(8), so eight items exist even when the server's page is shorter.
        screen.showHomePixelsDialog(screen, (page.data.data + page.data.data).take(8))
        shadowOf(Looper.getMainLooper()).idle()
        val button = dialogView<RecyclerView>(R.id.list)!!.rootView.findViewById<View>(R.id.title)
        assertTrue(button.height > 0)
        // A view squeezed by its parent is laid out shorter than it measured, so equal heights
        // mean the button shows whole.
        assertEquals(button.measuredHeight, button.height)

        // The title opens one of the first three items, or of a shorter list (the pick is random)
        signIn(vip = false)
        // Repeated because the item opened is picked at random; with one item, every pick must
        // open HtmlPageActivity.
        repeat(10) {
            screen.showHomePixelsDialog(screen, page.data.data.take(1))
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.title).clickNow()
            assertEquals(HtmlPageActivity::class.java.name, opened())
        }
    }
}
