/*
 * Runs `SearchActivity` against the stub server's two location sources and its panorama lookup.
 * Typing into the search field starts one request to each source, and `requestNum` reaching 2
 * shows that both have answered, which is what `search` waits for. Results from the Baidu source
 * are listed first and the keyword is highlighted in each title. Tapping a place checks for a
 * panorama and then opens the viewer, the map or the membership page, depending on that result and
 * the stored VIP grade. The race test uses latches inside a custom stub handler to control when
 * each keyword's answers arrive.
 */
package com.bellelin.global.ui.search

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellelin.global.AppTestSupport
import com.bellelin.global.MainActivity
import com.bellelin.global.R
import com.bellelin.global.ui.html.HtmlPageActivity
import com.bellelin.global.ui.member.MemberActivity
import com.melrodor.base.bean.UserBean
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

/** SearchActivity against the backend stand-in's two location searches and panorama lookups. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * Built anew in `start` for every test, after the server address and the cleared user are in
     * place.
     */
    private lateinit var activity: SearchActivity

    @Before
    fun start() {
        if (System.getProperty("app.server") == null) {
            System.setProperty("app.server", "http://127.0.0.1:${StubServer().start()}/")
        }
        SpUtils.setUser(null)
        activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
    }

    /**
     * Setting the text alone starts the search, with no button press, and the helper returns once
     * both sources have answered.
     */
    private fun search(keyword: String) {
        activity.mBinding.searchInput.setText(keyword)
        AppTestSupport.waitFor { activity.requestNum == 2 }
    }

    private fun row(position: Int): View {
        val list = activity.mBinding.recyclerView
        AppTestSupport.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun login(vipGrade: Int) =
        SpUtils.setUser(GsonUtil.GsonToBean("""{"userId":1,"vipGrade":$vipGrade}""", UserBean::class.java))

    @Test
    fun bothSourcesAreListedBaiduFirstWithTheKeywordHighlighted() {
        search("塔")
        // The first two titles come from the Baidu source and the other three from the second
        // source, in the order each source returned them.
        val titles = (0 until activity.adapter.itemCount).map { activity.adapter.getItem(it)!!.title }
        assertEquals(listOf("广州塔", "埃菲尔铁塔", "东京塔", "伦敦塔桥", "哈利法塔"), titles)
        val title = row(2).findViewById<TextView>(R.id.title_text).text as Spanned
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        // In "东京塔" the keyword "塔" is at index 2, so the single colour span starts at 2.
        assertEquals(2, title.getSpanStart(span))

        // A logged-in user with VIP grade 0 still reaches the viewer here, because this place has
        // a panorama.
        login(vipGrade = 0)
        row(2).performClick()
        AppTestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(HtmlPageActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.startsWith("http://static-cdn.example/static/google/index.html?longitude="))
    }

    @Test
    fun aLateAnswerForAnEarlierKeywordIsDroppedAndAFailedSourceLeavesTheOthersResults() {
        // Each request for a gated keyword blocks inside the stub until its latch is released,
        // which fixes the order in which answers arrive.
        val gates = mapOf("旧" to CountDownLatch(1), "新" to CountDownLatch(1))
        val lateAnswers = AtomicInteger()
        AppTestSupport.serve { path, form ->
            gates[form["keyword"]]?.await()
            // Both sources are asked about "旧", so the count reaches 2 only after both of its
            // answers have been produced.
            if (form["keyword"] == "旧") lateAnswers.incrementAndGet()
            // Every request under /bd/ fails, so one source always errors while the other answers
            // with one location titled with the keyword.
            if (path.startsWith("/bd/")) null
            else """{"code":200,"locations":[{"country":"FR","latitude":1.0,"longitude":2.0,"title":"${form["keyword"]}"}]}"""
        }.use {
            activity.mBinding.searchInput.setText("旧")
            activity.mBinding.searchInput.setText("新")
            gates.getValue("旧").countDown()
            AppTestSupport.waitFor { lateAnswers.get() == 2 }
            // Lets the late "旧" answers reach the main thread before "新" is released, so the
            // activity must drop them because they answer an old keyword.
            AppTestSupport.settle()
            gates.getValue("新").countDown()
            AppTestSupport.waitFor { activity.requestNum == 2 }
        }
        // Only the "新" row remains: the stale answers were dropped, and the failed source did not
        // wipe out the other source's result.
        assertEquals(listOf("新"), (0 until activity.adapter.itemCount).map { activity.adapter.getItem(it)!!.title })
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aKeywordFoundNowhereShowsAnEmptyListAndAnEmptyOneHidesIt() {
        search("火星")
        assertEquals(View.VISIBLE, activity.mBinding.recyclerView.visibility)
        assertEquals(0, activity.mBinding.recyclerView.adapter!!.itemCount)
        // Clearing the field hides the list without any request, unlike a keyword that found
        // nothing, which shows an empty list.
        activity.mBinding.searchInput.setText("")
        assertEquals(View.GONE, activity.mBinding.recyclerView.visibility)
        activity.findViewById<View>(R.id.bt_search_back).performClick()
        assertTrue(activity.isFinishing)
    }

    /** The stand-in has no street view near this place: its lookup answers hasPano=false. */
    private fun tapAPlaceWithoutPanorama() {
        search("珠穆朗玛")
        row(0).performClick()
        AppTestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
    }

    @Test
    fun withoutPanoramaAVipUserFliesThereOnTheMap() {
        login(vipGrade = 1)
        tapAPlaceWithoutPanorama()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // The map screen receives the tapped place as "searchBean", and 86.852 is the longitude
        // the stub returns for it.
        assertEquals(86.852, (home.getSerializableExtra("searchBean") as SearchInfoBean).longitude, 0.0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutPanoramaANonVipUserIsOfferedMembership() {
        login(vipGrade = 0)
        tapAPlaceWithoutPanorama()
        assertEquals(MemberActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
