/*
 * Unit-tests the shared base library: how `BaseObserver` routes a response envelope and ends the
 * session, the stored user in `SpUtils`, the list adapter, item decoration spacing, APK install
 * intents, phone number checks, and the cache keys and drawing of the Glide transforms. `setUp`
 * initialises `SpUtils` and `BaseApp.mContext` before each test, because the code under test reads
 * both. Observer behaviour is captured by `Recorder`, which turns each callback into a string so
 * the tests can assert both order and count.
 */
package com.melrodor.base

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.melrodor.base.bean.UserBean
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GlideUtils
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.RecyclerItemDecoration
import com.melrodor.base.utils.SpUtils
import com.melrodor.base.utils.installApk
import com.melrodor.base.utils.isPhoneNumber
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import retrofit2.HttpException
import retrofit2.Response
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class BaseLibraryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Both must be set before any helper runs, because `SpUtils` and the observer use this
        // context.
        SpUtils.init(app)
        BaseApp.mContext = app
    }

    /**
     * Builds the user through Gson as the app does, and `vipGrade` 1 makes `isVIP` true.
     */
    private fun user(vipGrade: Int): UserBean =
        GsonUtil.GsonToBean("""{"userId":7,"nickName":"Lin","token":"t7","vipGrade":$vipGrade}""", UserBean::class.java)!!

    private class Recorder : BaseObserver<Any>() {
        val calls = mutableListOf<String>()
        override fun onSuccess(response: String?) { calls += "success:" + JSONObject(response!!).getString("data") }
        override fun onFailing(message: String, code: Int) { calls += "failing:$code" }
        override fun onErrorState(result: JSONObject) { calls += "error:" + result.getInt("code") }
    }

    private fun body(json: String) = ResponseBody.create(MediaType.get("application/json"), json)

    @Test
    fun baseObserverRoutesTheEnvelopeAndA401EndsTheSession() {
        val observer = Recorder()
        // A code of 200 routes the body to `onSuccess`, and a non-200 code with a "content" field
        // routes it to `onErrorState`.
        observer.onNext(body("""{"code":200,"data":"ok"}"""))
        observer.onNext(body("""{"code":500,"content":"refused"}"""))
        assertEquals(listOf("success:ok", "error:500"), observer.calls)

        SpUtils.setUser(user(1))
        // A 401 clears the stored user and adds no callback, so the recorded list still has 2
        // entries.
        observer.onError(HttpException(Response.error<Any>(401, body("{}"))))
        assertNull(SpUtils.getUser())
        assertEquals(2, observer.calls.size)
    }

    @Test
    fun baseObserverReportsUnreadableBodiesAndIsOkFalseWithoutActivity() {
        val observer = Recorder()
        // A body that is not JSON and a code of 500 with no "content" both end in `onFailing` with
        // code 0.
        observer.onNext(body("<html>busy</html>"))
        observer.onNext(body("""{"code":500}"""))
        assertEquals(listOf("failing:0", "failing:0"), observer.calls)

        SpUtils.setUser(user(1))
        // `"IsOk":false` clears the stored user even though there is no foreground activity.
        observer.onNext(body("""{"IsOk":false}"""))
        assertNull(SpUtils.getUser())
    }

    @Test
    fun spUtilsGivesTheStoredUserBackAtOnce() {
        SpUtils.setUser(user(1))
        assertEquals("t7", SpUtils.getUser()!!.token)
        assertEquals(true, SpUtils.getUser()!!.isVIP)
        SpUtils.logout()
        assertNull(SpUtils.getUser())
    }

    /**
     * A minimal adapter that binds nothing, so the test sees only the list handling inherited from
     * the base class.
     */
    private class TextAdapter : AFinalRecyclerViewAdapter<String>(RuntimeEnvironment.getApplication()) {
        override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int) = BaseRecyclerViewHolder(View(parent.context))
        override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {}
    }

    @Test
    fun adapterRefreshesItsList() {
        val adapter = TextAdapter()
        adapter.refreshList(listOf("a", "b", "c"))
        assertEquals(3, adapter.itemCount)
        assertEquals("b", adapter.getItem(1))
        // Reading past the end returns null instead of throwing, and `refreshList(null)` leaves
        // the adapter empty.
        assertNull(adapter.getItem(3))
        adapter.refreshList(null)
        assertEquals(0, adapter.itemCount)
    }

    /**
     * Builds a one-child parent with no adapter and uses reflection to set the child's view holder
     * and position, so the decoration sees the child at `position`.
     */
    private fun offsets(decoration: RecyclerItemDecoration, position: Int): Rect {
        val parent = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        val child = View(app).apply { layoutParams = RecyclerView.LayoutParams(10, 10) }
        parent.addView(child)
        val params = child.layoutParams as RecyclerView.LayoutParams
        val holderField = RecyclerView.LayoutParams::class.java.getDeclaredField("mViewHolder").apply { isAccessible = true }
        holderField.set(params, object : RecyclerView.ViewHolder(child) {}.also {
            RecyclerView.ViewHolder::class.java.getDeclaredField("mPosition").apply { isAccessible = true }.setInt(it, position)
        })
        return Rect().also { decoration.getItemOffsets(it, child, parent, RecyclerView.State()) }
    }

    @Test
    fun itemDecorationSpacesByStyle() {
        val density = app.resources.displayMetrics.density
        // Converts dp to pixels with rounding to nearest, the same way the expected values are
        // derived.
        fun px(dp: Int) = (dp * density + 0.5f).toInt()
        // With style 0 each side gets its own value, so at density 1 the result is Rect(4, 2, 6,
        // 8) regardless of position.
        assertEquals(Rect(px(4), px(2), px(6), px(8)), offsets(RecyclerItemDecoration(0, app, 0, 4, 2, 6, 8), 3))
        // two columns: the first column halves its right gap, the second its left gap
        assertEquals(Rect(px(10), 0, px(10) / 2, 0), offsets(RecyclerItemDecoration(2, app, 2, 10, 0, 10, 0), 0))
        // Position 1 falls in the second column, so at density 1 it gets left 5 and right 10, the
        // mirror of position 0.
        assertEquals(Rect(px(10) / 2, 0, px(10), 0), offsets(RecyclerItemDecoration(2, app, 2, 10, 0, 10, 0), 1))
    }

    @Test
    fun apkInstallSharesTheFileThroughTheProvider() {
        // The file is placed under the app cache, so the provider can serve it as a content URI.
        val apk = File(app.cacheDir, "update.apk").apply { writeText("apk") }
        installApk(app, apk)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("content", intent.data!!.scheme)
        // The installer receives a content URI together with a read grant, not a file path.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun phoneNumbersOfEveryMobileRange() {
        assertTrue(isPhoneNumber("16612345678"))
        assertTrue(isPhoneNumber("19912345678"))
        assertTrue(isPhoneNumber("13812345678"))
        // A comma in the middle of eleven characters must fail the check.
        assertFalse(isPhoneNumber("1,123456789"))
    }

    /**
     * Hashes whatever the transform writes into its disk cache key, so two transforms that key the
     * same produce equal digests.
     */
    private fun key(transform: Key) =
        MessageDigest.getInstance("SHA-256").also { transform.updateDiskCacheKey(it) }.digest().toList()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun roundTransformDrawsItsOwnRadius() {
        val rounded = GlideUtils.GlideRoundTransform(app, 20)
        GlideUtils.GlideRoundTransform(app, 0)
        val square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // With a radius of 20 the corner pixel is cut away, so pixel (0, 0) of the 100×100 red
        // square becomes fully transparent.
        val out = rounded.transform(app, BitmapResource.obtain(square, Glide.get(app).bitmapPool)!!, 100, 100).get()
        assertEquals(0, Color.alpha(out.getPixel(0, 0)))
    }

    @Test
    fun transformsKeyTheirShape() {
        assertNotEquals(key(GlideUtils.GlideRoundTransform(app, 2)), key(GlideUtils.GlideRoundTransform(app, 8)))
        // Transforms with equal parameters must be equal as well as equal-keyed, so Glide can
        // reuse cached results.
        assertEquals(GlideUtils.GlideRoundTransform(app, 4), GlideUtils.GlideRoundTransform(app, 4))
        fun circle(width: Int, color: Int) = GlideUtils.GlideCircleTransform(app, width, color)
        assertNotEquals(key(circle(2, Color.RED)), key(circle(4, Color.RED)))
        assertNotEquals(key(circle(2, Color.RED)), key(circle(2, Color.BLUE)))
        assertEquals(circle(2, Color.RED), circle(2, Color.RED))
    }
}
