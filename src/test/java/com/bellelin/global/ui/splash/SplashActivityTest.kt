/*
 * Walks through the splash flow: the welcome pager, the consent check, the permission request and
 * the hand-off to `MainActivity`. Time on the main looper is advanced by hand with `idle`, because
 * the screen moves on through delayed posts. Whether the welcome pages appear depends on
 * `SpUtils.isFirst`, which is stored only when all the permissions are granted. The permission
 * result is delivered by calling `onRequestPermissionsResult` directly with the request that the
 * shadow recorded.
 */
package com.bellelin.global.ui.splash

import android.Manifest
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import com.bellelin.global.MainActivity
import com.bellelin.global.R
import com.bellelin.global.ui.home.HomeFragment
import com.bellelin.global.ui.mine.AgreementActivity
import com.melrodor.base.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The order must match the order the activity requests, because the test compares the two
     * lists element by element.
     */
    private val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)

    @Before
    fun startServer() {
        if (System.getProperty("app.server") == null) {
            System.setProperty("app.server", "http://127.0.0.1:${StubServer().start()}/")
        }
    }

    /**
     * Advances the main looper's clock by `ms`, so runnables posted with a delay up to that point
     * run.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun click(activity: SplashActivity, id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun firstLaunchGoesThroughWelcomeAndConsentToTheHomeTab() {
        // Checks that the manifest's launcher entry resolves to the splash screen, and that intent
        // is the one used to start it.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // After 2000 ms the welcome fragment has replaced the splash view.
        idle(2000)
        val welcome = splash.supportFragmentManager.findFragmentById(R.id.spalsh_container) as WelcomeFragment
        // Three taps move the pager from page 0 to page 3, the last page, where the button reads
        // "开始探索".
        repeat(3) { click(splash, R.id.btn_next) }
        assertEquals(3, welcome.mBinding.vpStart.currentItem)
        assertEquals("开始探索", welcome.mBinding.btnNext.text)
        // A fourth tap on the last page does not move the pager and instead hides the welcome
        // group.
        click(splash, R.id.btn_next)
        assertEquals(View.GONE, welcome.mBinding.group.visibility)

        click(splash, R.id.go_in)
        // Without agreement, tapping enter only shows a toast and requests no permissions.
        assertEquals("您还未同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).lastRequestedPermission)

        click(splash, R.id.agree)
        click(splash, R.id.go_in)
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(perms.toList(), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*perms)
        // `IntArray(3)` holds zeros, which is `PERMISSION_GRANTED` for all three permissions.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(3))
        // `isFirst()` turns true only after a full grant, and the next launch uses it to skip the
        // welcome pages.
        assertTrue(SpUtils.isFirst())
        idle(500)

        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        idle(100)
        // Exactly one fragment is visible, the home tab, and its tab label is selected.
        assertTrue(home.supportFragmentManager.fragments.single { it.isVisible } is HomeFragment)
        assertTrue(home.mBinding.labelTwo.isSelected)
    }

    @Test
    fun deniedPermissionsStillOpenMainWithoutStoringConsent() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(2000)
        click(splash, R.id.agree)
        click(splash, R.id.go_in)
        val request = shadowOf(splash).lastRequestedPermission
        // `-1` is `PERMISSION_DENIED`, so all three are refused.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(3) { -1 })
        assertEquals("权限授予失败，功能受限", ShadowToast.getTextOfLatestToast())
        idle(500)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // A refusal still opens the main screen but leaves `isFirst()` false, so the welcome pages
        // come back on the next launch.
        assertTrue(!SpUtils.isFirst())
    }

    @Test
    fun laterLaunchSkipsTheWelcomePages() {
        SpUtils.isFirst(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With `isFirst` already set, 2500 ms is enough for the splash screen to start
        // `MainActivity` and finish without adding the welcome fragment.
        idle(2500)
        assertNull(splash.supportFragmentManager.findFragmentById(R.id.spalsh_container))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun welcomeLinksOpenTheAgreementAndThePrivacyPages() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(2000)
        val welcome = splash.supportFragmentManager.findFragmentById(R.id.spalsh_container) as WelcomeFragment
        val view = welcome.mBinding.tvWelcomeTwo
        val text = view.text as Spanned
        // Sorting by start offset puts the links in the order they appear in the text, so the user
        // agreement comes before the privacy policy.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        val pages = links.map { link ->
            link.onClick(view)
            val intent = shadowOf(splash).nextStartedActivity
            val page = Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
            // Pairs the `agreementType` extra with the file name of the URL the agreement page
            // loads into its WebView.
            intent.getIntExtra("agreementType", 0) to
                shadowOf(page.findViewById<WebView>(R.id.web)).lastLoadedUrl.substringAfterLast('/')
        }
        assertEquals(listOf(1 to "global_100.html", 2 to "global_101.html"), pages)
    }
}
