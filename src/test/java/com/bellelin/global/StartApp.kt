/*
 * Drives the first launch in wall-clock slices on a paused looper, tapping the same buttons a user
 * would, and saves the decor view after each step. The permission answer comes from granting every
 * requested permission and calling the result callback directly.
 */
package com.bellelin.global

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.bellelin.global.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Starts the app as a user's first launch: the server stand-in, then the manifest's launcher under
 * Robolectric, through the welcome pages, consent and granted permissions to MainActivity's Home
 * tab. Prints each screen and saves a picture of it in target/screens/. Run it with
 * `mvn -B -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each round advances looper time by 50 ms and sleeps 20 ms, so looper time runs ahead of wall
     * time. run(2500) gives at most 125 rounds, up to 6.25 s of looper time.
     */
    private fun run(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun screen(activity: Activity, name: String) {
        val view = activity.window.decorView
        // createBitmap rejects a zero width or height, so the view must already be laid out. At
        // w360dp-h640dp and xhdpi the screen is 720 by 1280 pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // apply creates target/screens before the file is opened.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.simpleName} ($name) -> $file")
    }

    @Test
    fun firstLaunch() {
        System.setProperty("app.server", "http://127.0.0.1:${StubServer().start()}/")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        screen(splash, "1-splash")
        run(2500)
        // Four welcome pages, each advanced with btn_next followed by half a second of run.
        for (page in 1..4) {
            screen(splash, "2-welcome-page$page")
            splash.findViewById<View>(R.id.btn_next).performClick()
            run(500)
        }
        screen(splash, "3-welcome-consent")
        splash.findViewById<View>(R.id.agree).performClick()
        splash.findViewById<View>(R.id.go_in).performClick()
        val request = shadowOf(splash).lastRequestedPermission
        println("permissions asked: ${request.requestedPermissions.joinToString()}: granted")
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // IntArray(3) gives three results of 0, which is PackageManager.PERMISSION_GRANTED.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(3))
        run(600)
        // MainActivity is built from the intent the splash started, as a real launch would pass
        // it.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        run(3000)
        screen(main, "4-main-home")
    }
}
