/*
 * Robolectric tests of MainActivity against a StubServer. They cover tab switching, a searchBean
 * intent moving the home web view, start-up refreshing the stored user and pano config, and the
 * downloading of baiduDir's viewer files, including refusing a listed path that climbs out of that
 * folder.
 */
package com.bellelin.global

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import com.bellelin.global.ui.home.HomeFragment
import com.bellelin.global.ui.mine.MineFragment
import com.bellelin.global.ui.panorama.PanoramaFragment
import com.bellelin.global.ui.search.SearchInfoBean
import com.melrodor.base.bean.UserDto
import com.melrodor.base.http.BaseRequest
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Each test instance gets a new StubServer, started in init so app.server is set before any
     * activity is built.
     */
    private val server = StubServer()
    /**
     * A getter, so the path is worked out again on each use from the application's external files
     * folder.
     */
    private val baiduDir get() = File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "web/baidu")

    init {
        System.setProperty("app.server", "http://127.0.0.1:${server.start()}/")
    }

    /**
     * setup() creates, starts and resumes the activity, then returns it.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun tappedTabIsShownAndMarked() {
        val main = start()
        main.findViewById<View>(R.id.label_one).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless exactly one fragment is visible, so the previous tab must also be
        // hidden.
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is PanoramaFragment)
        assertTrue(main.mBinding.labelOne.isSelected && !main.mBinding.labelTwo.isSelected)
        main.findViewById<View>(R.id.label_four).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is MineFragment)
        assertTrue(main.mBinding.labelFour.isSelected && !main.mBinding.labelOne.isSelected)
    }

    @Test
    fun searchBeanIntentReturnsToHomeAndFliesThere() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Switches away from Home first, so Home coming back can only be the intent's doing.
        controller.get().findViewById<View>(R.id.label_four).performClick()
        val bean = SearchInfoBean(200, "东京塔", 0, false, 35.6586, 139.7454, "pano-tokyo", "google")
        // newIntent hands the bean to the running activity instead of building a new one.
        controller.newIntent(Intent(controller.get(), MainActivity::class.java).putExtra("searchBean", bean))
        // Advances looper time by two seconds so posted and delayed tasks run before the web view
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val home = controller.get().supportFragmentManager.fragments.single { it.isVisible } as HomeFragment
        assertTrue(shadowOf(home.mBinding.webView).lastLoadedUrl.startsWith("javascript:flyToPosition("))
        assertTrue(shadowOf(home.mBinding.webView).lastLoadedUrl.contains("pano-tokyo"))
    }

    @Test
    fun startUpStoresTheServersUserAndPanoConfig() {
        val login = BaseRequest.getInstance().loginWX("wx-code-alice", "sign").blockingFirst().string()
        val user = GsonUtil.GsonToBean(login, UserDto::class.java)!!.data
        // Grade 1 is set only locally after a real login. isVIP later reading false shows that
        // start-up fetched the server's user again.
        user.vipGrade = 1
        SpUtils.setUser(user)
        start()
        AppTestSupport.waitFor { !SpUtils.getUser()!!.isVIP && SpUtils.getPanoConfig().contains("pixelsKey") }
    }

    @Test
    fun baiduViewerFilesLandUnderWebBaidu() {
        // Write permission is granted up front, because the viewer files go to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        start()
        AppTestSupport.waitFor { File(baiduDir, "css/viewer.css").exists() && File(baiduDir, "js/viewer.js").exists() }
        assertTrue(File(baiduDir, "index.html").readText().contains("js/viewer.js"))
        assertEquals(2, SpUtils.getBDConfigVersion())
        assertTrue(SpUtils.getBDDownloadStatus())
    }

    @Test
    fun aListedFileOutsideTheBaseFolderIsRefusedAndResetsTheVersion() {
        // A separate server. version/config answers with version 3 and one file whose path climbs
        // three levels out of baiduDir, /evil serves that file, and any other path gets 404.
        val evil = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val url = "http://127.0.0.1:${evil.address.port}/"
        evil.createContext("/") { ex ->
            val body = if (ex.requestURI.path.endsWith("version/config")) "{\"code\":200,\"data\":{\"needUpdate\":true,\"version\":3," +
                "\"files\":[{\"file\":\"../../../evil.html\",\"url\":\"${url}evil\"}]}}" else "evil"
            ex.sendResponseHeaders(if (body == "evil" && ex.requestURI.path != "/evil") 404 else 200, body.toByteArray().size.toLong())
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        evil.start()
        System.setProperty("app.server", url)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Version 1 and status true are stored first, so the reset to 0 and false is visible.
        SpUtils.setBDConfigVersion(1)
        SpUtils.setBDDownloadStatus(true)
        // Creates baiduDir so the climbing path would resolve from a real folder.
        baiduDir.mkdirs()
        start()
        AppTestSupport.waitFor { SpUtils.getBDConfigVersion() == 0 && !SpUtils.getBDDownloadStatus() }
        assertFalse(File(baiduDir, "../../../evil.html").exists())
        evil.stop(0)
        // Points back at this test's StubServer once the other server has stopped.
        System.setProperty("app.server", "http://127.0.0.1:${server.port}/")
    }
}
