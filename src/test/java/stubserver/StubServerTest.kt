/*
 * Sends the app's own `BaseRequest` calls through Retrofit to the stub server whose address is in
 * the `app.server` property. `call` subscribes a `BaseObserver` and blocks, so `success` or
 * `error` holds the last outcome when it returns. The tests cover pagination, keyword search, a
 * refused login and a user-info request authorised by the stored login.
 */
package stubserver

import com.melrodor.base.bean.UserDto
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.http.BaseRequest
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import io.reactivex.Observable
import okhttp3.ResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own BaseRequest and Retrofit, pointed at the backend stand-in by app.server. */
@RunWith(RobolectricTestRunner::class)
class StubServerTest {

    /**
     * Each test gets a new instance, so these start as null, and only the observer callbacks set
     * them.
     */
    private var success: String? = null
    private var error: JSONObject? = null

    @Before
    fun startServer() {
        SpUtils.init(RuntimeEnvironment.getApplication())
        if (System.getProperty("app.server") == null) {
            System.setProperty("app.server", "http://127.0.0.1:${StubServer().start()}/")
        }
    }

    /**
     * `blockingSubscribe` runs the callbacks on the calling thread before it returns, so the
     * fields can be read right after.
     */
    private fun call(request: Observable<ResponseBody>) {
        request.blockingSubscribe(object : BaseObserver<Any>() {
            override fun onSuccess(response: String?) { success = response }
            override fun onFailing(message: String, code: Int) {}
            override fun onErrorState(result: JSONObject) { error = result }
        })
    }

    /**
     * Fetches the given page of category 1 and reads the titles from the nested "data" array
     * inside the "data" object.
     */
    private fun titles(categoryPage: Int): List<String> {
        call(BaseRequest.getInstance().getPanoramaListData(categoryPage, 1))
        val items = JSONObject(success!!).getJSONObject("data").getJSONArray("data")
        return (0 until items.length()).map { items.getJSONObject(it).getString("title") }
    }

    @Test
    fun pagedListGivesOtherItemsOnPageTwo() {
        val first = titles(1)
        val second = titles(2)
        assertTrue(first.isNotEmpty() && second.isNotEmpty())
        // Page two must not repeat any title from page one.
        assertTrue(first.intersect(second.toSet()).isEmpty())
    }

    @Test
    fun keywordSearchFindsAPlaceOrNone() {
        val url = "http://google-api.example/gg/location/search"
        call(BaseRequest.getInstance().getSearchData(url, "东京"))
        val found = JSONObject(success!!).getJSONArray("locations")
        assertEquals(1, found.length())
        assertEquals("东京塔", found.getJSONObject(0).getString("title"))
        // An unknown keyword still succeeds, with an empty "locations" array.
        call(BaseRequest.getInstance().getSearchData(url, "火星"))
        assertEquals(0, JSONObject(success!!).getJSONArray("locations").length())
    }

    @Test
    fun refusedLoginReachesOnErrorState() {
        // The stub refuses an unknown code with code 400, which reaches `onErrorState` and never
        // `onSuccess`.
        call(BaseRequest.getInstance().loginWX("no-such-code", "sign"))
        assertEquals(400, error!!.getInt("code"))
        assertEquals(null, success)
    }

    @Test
    fun userInfoAnswersTheUserOfTheSentToken() {
        call(BaseRequest.getInstance().loginWX("wx-code-alice", "sign"))
        val user = GsonUtil.GsonToBean(success, UserDto::class.java)!!.data
        // Storing the logged-in user makes the next request carry that user's token.
        SpUtils.setUser(user)
        // Reset so that the assertion below reads only the user-info answer and not the earlier
        // login.
        success = null
        call(BaseRequest.getInstance().getUserInfo())
        val info = GsonUtil.GsonToBean(success, UserDto::class.java)!!.data
        assertEquals(user.userId, info.userId)
        assertFalse(info.isVIP)
    }
}
