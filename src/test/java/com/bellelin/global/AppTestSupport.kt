/*
 * Helpers shared by the app tests. Both server helpers point the app at a server through the
 * app.server property. signIn and deliverWeChat drive login end to end. The waiting helpers poll
 * while idling the paused main looper, sleeping between rounds so background threads can answer.
 */
package com.bellelin.global

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.melrodor.base.bean.UserBean
import com.melrodor.base.bean.UserDto
import com.melrodor.base.http.BaseRequest
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpServer
import stubserver.StubServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.Executors

/** Test helpers: the server stand-in, a signed-in user, WeChat's answers, waiting on the main looper. */
object AppTestSupport {
    fun startServer(): StubServer {
        val server = StubServer()
        System.setProperty("app.server", "http://127.0.0.1:${server.start()}/")
        return server
    }

    /**
     * Points the app at a server of the test's own until closed: each request gets answer(path, form),
     * or HTTP 500 for null. Requests are answered in parallel, so an answer may wait for another.
     */
    fun serve(answer: (String, Map<String, String>) -> String?): Closeable {
        // Kept so closing restores the server set before, or clears the property when there was
        // none.
        val before = System.getProperty("app.server")
        // Port 0 lets the system pick a free port on the loopback interface.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Each waiting exchange gets its own thread, so an answer that blocks on another request
        // does not stall the server.
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { ex ->
            val form = String(ex.requestBody.readBytes()).split("&").filter { "=" in it }
                .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val body = answer(ex.requestURI.path, form)?.toByteArray()
            // Length -1 sends no body. An empty answer sends length 0, which HttpServer treats as
            // a chunked body.
            ex.sendResponseHeaders(if (body == null) 500 else 200, body?.size?.toLong() ?: -1)
            ex.responseBody.use { if (body != null) it.write(body) }
        }
        server.start()
        System.setProperty("app.server", "http://127.0.0.1:${server.address.port}/")
        return Closeable {
            server.stop(0)
            if (before == null) System.clearProperty("app.server") else System.setProperty("app.server", before)
        }
    }

    /** Signs in on the server stand-in with a WeChat code of its data and stores the user. */
    fun signIn(code: String): UserBean {
        // blockingFirst waits on the calling thread for the response, and string() reads its body.
        val body = BaseRequest.getInstance().loginWX(code, "").blockingFirst().string()
        // The !! turns a null parse result into a failure.
        val user = GsonUtil.GsonToBean(body, UserDto::class.java)!!.data
        SpUtils.setUser(user)
        return user
    }

    /** Sends resp to the callback activity through the OpenSDK's own message channel and starts it. */
    fun deliverWeChat(resp: BaseResp, to: Class<out Activity>) {
        val app = RuntimeEnvironment.getApplication()
        val extras = Bundle()
        resp.toBundle(extras)
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = to.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = extras
        })
        // Walks the started intents until one targets the activity. If none does, first() throws
        // NoSuchElementException.
        val sent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == to.name }
        // setup() takes the activity through create, start and resume with the delivered intent.
        Robolectric.buildActivity(to, sent).setup()
    }

    /** Starts a pull of the layout, down to refresh or up for more, and waits, time passing, until it has settled again. */
    fun pull(layout: SmartRefreshLayout, start: () -> Boolean) {
        check(start())
        // Waiting first for the state to leave None stops a pull that has not begun from counting
        // as settled. Each round moves looper time forward by 50 ms.
        waitFor(Duration.ofMillis(50)) { layout.state != RefreshState.None }
        waitFor(Duration.ofMillis(50)) { layout.state == RefreshState.None }
    }

    /** Idles the main looper for half a second, for answers whose only effect is that nothing fails. */
    fun settle() {
        val end = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Idles the main looper, step of time passing each round, until done() holds (background requests answer meanwhile). */
    fun waitFor(step: Duration = Duration.ZERO, done: () -> Boolean) {
        // Twenty seconds of wall time. After that, check throws IllegalStateException with the
        // message timed out.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // With the default ZERO step, only tasks already due run. A longer step also moves the
            // looper clock, so delayed posts fire.
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(5)
        }
    }
}
