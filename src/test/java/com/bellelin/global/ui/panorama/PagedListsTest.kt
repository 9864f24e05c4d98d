/*
 * Drives the paginated panorama screens against the local stub server, which serves 20 rows a
 * page. Each test builds a screen, polls until the first page is in the adapter, and then pulls
 * for more through `loadMore`, which can run inside `failing` so the stub answers with errors.
 * Taps go through `RecyclerView.tap`, and the test reads the next started activity to see where
 * the tap led. Login state is global in `SpUtils`, so `server` clears it before each test and
 * `login` sets it only where a test needs it.
 */
package com.bellelin.global.ui.panorama

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bellelin.global.AppTestSupport
import com.bellelin.global.R
import com.bellelin.global.ui.home.GlobalStreetviewActivity
import com.bellelin.global.ui.search.SearchActivity
import com.bellelin.global.ui.html.HtmlPageActivity
import com.bellelin.global.ui.login.LoginActivity
import com.melrodor.base.bean.UserBean
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The paged lists, fed by the backend stand-in (20 rows a page). */
@RunWith(RobolectricTestRunner::class)
class PagedListsTest {

    @Before
    fun server() {
        // The server is started only once per JVM, because the system property stays set across
        // tests and other test classes reuse the same address.
        if (System.getProperty("app.server") == null) {
            System.setProperty("app.server", "http://127.0.0.1:${StubServer().start()}/")
        }
        // Clears the stored user so no test inherits a login from an earlier one.
        SpUtils.setUser(null)
    }

    /**
     * Polls the condition every 50 ms through the shared helper until it becomes true.
     */
    private fun until(done: () -> Boolean) = AppTestSupport.waitFor(Duration.ofMillis(50), done)

    /** Pulls up for the next page and waits until the footer has settled. */
    private fun loadMore(refresh: SmartRefreshLayout) = AppTestSupport.pull(refresh, refresh::autoLoadMore)

    /** Requests fail while this runs. */
    private fun failing(run: () -> Unit) = AppTestSupport.serve { _, _ -> null }.use { run() }

    private fun login() = SpUtils.setUser(GsonUtil.GsonToBean("""{"userId":1,"vipGrade":0}""", UserBean::class.java))

    /**
     * Waits until the row at `position` has a bound view holder, because the list may still be
     * laying out after a load.
     */
    private fun RecyclerView.tap(position: Int) {
        until { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun hdPixelsShowPageOneThenNoMoreAndOpenTheHdViewer() {
        val activity = Robolectric.buildActivity(HdPixelsActivity::class.java).setup().get()
        val list = activity.mBinding.recyclerView
        // Page one has only 5 rows, fewer than the page size of 20, so the list has nothing more
        // to load.
        until { list.adapter!!.itemCount == 5 }
        loadMore(activity.mBinding.refreshLayout)
        assertEquals(5, list.adapter!!.itemCount)
        // `autoLoadMore` returns false here because the footer is already in its no-more-data
        // state, so no new load starts.
        assertFalse(activity.mBinding.refreshLayout.autoLoadMore())

        // With no stored user, a tap sends the user to login instead of the viewer.
        list.tap(0)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        login()
        // After `login()`, the same tap opens the HTML page in HD mode with a non-empty URL.
        list.tap(0)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(HtmlPageActivity::class.java.name, page.component!!.className)
        assertTrue(page.getBooleanExtra("isHdPixels", false))
        assertTrue(page.getStringExtra("url")!!.isNotEmpty())
    }

    @Test
    fun categoryListAppendsPageTwoThenHasNoMore() {
        // Only the category is built here; the screen receives it as the "panoramaBean" extra.
        val category = PanoramaDataListBean(1, "", listOf(), "", "城市地标")
        val intent = Intent(RuntimeEnvironment.getApplication(), PanoramaChildActivity::class.java)
            .putExtra("panoramaBean", category)
        val activity = Robolectric.buildActivity(PanoramaChildActivity::class.java, intent).setup().get()
        val list = activity.mBinding.recyclerView
        // A full first page is 20 rows.
        until { list.adapter!!.itemCount == 20 }
        loadMore(activity.mBinding.refreshLayout)
        // Page two adds 2 rows, giving 22; 2 is fewer than 20, so the footer then reports that
        // there is no more data.
        assertEquals(22, list.adapter!!.itemCount)
        assertFalse(activity.mBinding.refreshLayout.autoLoadMore())
    }

    @Test
    fun vrTapOpensThe720Viewer() {
        login()
        val activity = Robolectric.buildActivity(VRPanoramaActivity::class.java).setup().get()
        val list = activity.mBinding.recyclerView
        until { list.adapter!!.itemCount == 9 }
        // The failed load-more leaves the 9 rows in place, and the successful pull that follows
        // adds nothing, so the count stays 9.
        failing { loadMore(activity.mBinding.refreshLayout) }
        loadMore(activity.mBinding.refreshLayout)
        assertEquals(9, list.adapter!!.itemCount)
        list.tap(0)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(HtmlPageActivity::class.java.name, page.component!!.className)
        assertTrue(page.getBooleanExtra("is720Yun", false))
        // The stub's first VR row carries this exact URL, and the screen passes it through
        // unchanged.
        assertEquals("http://vr.panoapp.example/t/601", page.getStringExtra("url"))
    }

    @Test
    fun panoramaTabListsHdPixelsAndItsTitleOpensSearch() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before `setup()` runs `onCreate`, so the fragment's AppCompat views
        // inflate with the app theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val tab = PanoramaFragment()
        // `commitNow` attaches the fragment at once, so its binding and adapter exist before the
        // polling starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        until { tab.adapter.itemCount == 5 }
        tab.mBinding.titleText.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun globalStreetviewTapOpensTheGoogleViewer() {
        login()
        val activity = Robolectric.buildActivity(GlobalStreetviewActivity::class.java).setup().get()
        val list = activity.mBinding.recyclerView
        until { list.adapter!!.itemCount > 0 }
        // A refresh that fails must keep the rows loaded earlier, so the tap that follows still
        // finds row 0.
        failing { AppTestSupport.pull(activity.mBinding.refreshLayout, activity.mBinding.refreshLayout::autoRefresh) }
        list.tap(0)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(HtmlPageActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.startsWith("http://cdn.panorama.example/static/google/index.html?longitude="))
    }
}
