/*
 * Covers HometownActivity and the HometownFragment it hosts. Its child pages list home towns and
 * global categories from StubServer. The page helper finds a child by type, and until waits for
 * answers handled off the main thread. Tests check the two lists, login for a tap with no user,
 * search from the title, and a category opening PanoramaChildActivity with its own places. A last
 * test checks that a non-VIP tap shows a VIP dialog whose button opens membership in the current
 * task.
 */
package com.bellelin.global.ui.hometown

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bellelin.global.AppTestSupport
import com.bellelin.global.R
import com.bellelin.global.ui.UiTest
import com.bellelin.global.ui.login.LoginActivity
import com.bellelin.global.ui.member.MemberActivity
import com.bellelin.global.ui.panorama.PanoramaChildActivity
import com.bellelin.global.ui.search.SearchActivity
import com.bellelin.global.ui.search.SearchGlobalFragment
import com.bellelin.global.ui.search.SearchHometownFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HometownActivityTest : UiTest() {

    private fun hometown(): HometownFragment {
        val activity = Robolectric.buildActivity(HometownActivity::class.java).setup().get()
        assertEquals("网友老家", activity.findViewById<TextView>(R.id.tvTitle).text)
        // Found by container id, while the child pages are found by type.
        return activity.supportFragmentManager.findFragmentById(R.id.fragment) as HometownFragment
    }

    /** The tab's page of type T. */
    private inline fun <reified T> HometownFragment.page(): T = childFragmentManager.fragments.first { it is T } as T

    @Test
    fun bothPagesListTheServersItemsAndATapWithNoUserOpensLogin() {
        val hometown = hometown()
        val towns = hometown.page<SearchHometownFragment>()
        val global = hometown.page<SearchGlobalFragment>()
        until { towns.adapter.itemCount > 0 && global.adapter.itemCount > 0 }
        assertEquals(6, towns.adapter.itemCount)
        // The global page lists StubServer's three categories in order.
        assertEquals(listOf("城市地标", "自然风光", "古镇乡村"), global.adapter.getList()!!.map { it!!.zhTitle })
        // A pull to refresh while every request answers null; the tap that follows still needs row
        // 0, so the failed refresh must leave the list in place.
        AppTestSupport.serve { _, _ -> null }.use { AppTestSupport.pull(towns.mBinding.refreshLayout, towns.mBinding.refreshLayout::autoRefresh) }
        // No user is signed in, so the tap goes to LoginActivity instead of a place.
        towns.mBinding.list.tap(0)
        assertEquals(LoginActivity::class.java.name, opened())
    }

    @Test
    fun titleOpensSearch() {
        hometown().mBinding.titleView.clickNow()
        assertEquals(SearchActivity::class.java.name, opened())
    }

    @Test
    fun categoryOpensItsOwnList() {
        val global = hometown().page<SearchGlobalFragment>()
        until { global.adapter.itemCount > 0 }
        // Row 2 is the third category, and the child screen must then list that category's six
        // places.
        global.mBinding.recyclerView.tap(2)
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PanoramaChildActivity::class.java.name, intent.component!!.className)
        // The started intent carries the category, so it is replayed into a real
        // PanoramaChildActivity.
        val child = Robolectric.buildActivity(PanoramaChildActivity::class.java, intent).setup().get()
        until { child.adapter.itemCount > 0 }
        assertEquals(listOf("篁岭", "宏村", "西递", "周庄", "凤凰古城", "乌镇"), child.adapter.getList()!!.map { it.title })
    }

    @Test
    fun aNonVipTapOnAHomeTownShowsTheScreensVipDialogWhoseButtonOpensMembership() {
        signIn(vip = false)
        val towns = hometown().page<SearchHometownFragment>()
        until { towns.adapter.itemCount > 0 }
        towns.mBinding.list.tap(0)
        // Nothing is started: the tap is answered by a dialog, not a screen.
        assertNull(opened())
        dialogView<View>(R.id.vip_button)!!.clickNow()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MemberActivity::class.java.name, intent.component!!.className)
        // The flag must be absent, so membership opens in the current task.
        assertEquals(0, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
