/*
 * Gives each screen test its own StubServer, points the app.server system property at the port it
 * starts on, and initialises SpUtils with the test application before any test body runs. signIn
 * fetches users over that server and stores them through SpUtils. until, tap and clickNow move the
 * main looper forward so that posted work has run. opened and dialogView then read which screen or
 * dialog resulted.
 */
package com.bellelin.global.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellelin.global.AppTestSupport
import com.melrodor.base.bean.UserDto
import com.melrodor.base.http.BaseRequest
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Screens run against the backend stand-in, through which a user signs in. */
abstract class UiTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh server and
     * payments recorded in one test never carry over.
     */
    val server = StubServer()

    @Before
    fun startServer() {
        // start() returns the bound port, so the URL can only be built once the server is running.
        System.setProperty("app.server", "http://127.0.0.1:${server.start()}/")
        // SpUtils holds the signed-in user and must be initialised before signIn or a screen reads
        // or writes it.
        SpUtils.init(RuntimeEnvironment.getApplication())
    }

    /** Signs in alice, unpaid, or bob, who pays for VIP. */
    fun signIn(vip: Boolean) {
        val code = if (vip) "wx-code-bob" else "wx-code-alice"
        // A lambda because the VIP path signs in twice, and the second answer must reflect the
        // recorded payment.
        val login = { BaseRequest.getInstance().loginWX(code, "sign").blockingFirst().string() }
        SpUtils.setUser(GsonUtil.GsonToBean(login(), UserDto::class.java)!!.data)
        // For VIP, an order is placed, StubServer is told it was paid for the current token, and
        // the user is fetched again so the stored copy is the one after payment.
        if (vip) {
            BaseRequest.getInstance().chooseWechatPay("1").blockingFirst()
            // Needs the token stored just above, so the first setUser must come before this call.
            server.recordPayment(SpUtils.getUser()!!.token)
            SpUtils.setUser(GsonUtil.GsonToBean(login(), UserDto::class.java)!!.data)
        }
    }

    /** Runs the main looper until the condition holds (RxJava answers arrive from Schedulers.io()). */
    fun until(done: () -> Boolean) = AppTestSupport.waitFor(done = done)

    /** The view with this id in any dialog shown so far: the Home tab's random start-up popup may show after the one sought. */
    fun <T : View> dialogView(id: Int): T? = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<T?>(id) }

    /** Taps the row at position as a user would: the adapter's own holder, bound and clicked. */
    fun RecyclerView.tap(position: Int) {
        val adapter = adapter!!
        // Going through createViewHolder and bindViewHolder attaches any click listener set during
        // binding without a layout pass.
        val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()
        // Idling runs what the click posted, such as a startActivity or a dialog show, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The class name of the next screen the app started, or null. */
    fun opened(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /**
     * Clicks, then drains the main looper so screen starts and dialogs posted by the click have
     * happened before the caller checks them.
     */
    fun View.clickNow() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
