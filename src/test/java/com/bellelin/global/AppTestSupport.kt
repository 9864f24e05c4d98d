package com.bellelin.global

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.melrodor.base.bean.UserBean
import com.melrodor.base.bean.UserDto
import com.melrodor.base.http.BaseRequest
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Test helpers: the server stand-in, a signed-in user, WeChat's answers, waiting on the main looper. */
object AppTestSupport {
    fun startServer(): StubServer {
        val server = StubServer()
        System.setProperty("app.server", "http://127.0.0.1:${server.start()}/")
        return server
    }

    /** Signs in on the server stand-in with a WeChat code of its data and stores the user. */
    fun signIn(code: String): UserBean {
        val body = BaseRequest.getInstance().loginWX(code, "").blockingFirst().string()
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
        val sent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == to.name }
        Robolectric.buildActivity(to, sent).setup()
    }

    /** Idles the main looper until done() holds (background requests answer meanwhile). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
