/*
 * Robolectric tests that inflate the app's data-binding layouts, set their variables and read the
 * views back. Fixed beans are applied with executePendingBindings, while observable fields and the
 * stored user reach the views only after the main looper is idled. Each test builds fresh
 * bindings, so no test depends on another.
 */
package app.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bellelin.global.R
import com.bellelin.global.ui.famous.HdPixelsBean
import com.bellelin.global.ui.hometown.HometownListBean
import com.bellelin.global.ui.login.LoginViewModel
import com.bellelin.global.ui.mine.MainViewModel
import com.bellelin.global.ui.search.LocationBean
import com.bellelin.global.ui.search.PoiResultBean
import com.melrodor.base.base.DataBindClick
import com.melrodor.base.bean.UserBean
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's bindings, built by DataBindingUtil through the app's mapper. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {

    /**
     * Wrapping the application in AppTheme lets the layouts inflate under the app's theme rather
     * than the bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Inflates with no parent and attachToRoot false, so the root stays detached. T comes from the
     * call site, and a layout whose binding is not a T fails with ClassCastException where the
     * result is used.
     */
    private fun <T : androidx.databinding.ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false)

    /**
     * Runs everything queued on the paused main looper, where the rebinds that follow a field or
     * user change are carried out.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun listItemShowsTheBeansTitleAndLoadsItsImage() {
        val item = inflate<HdPixelsCardBinding>(R.layout.hd_pixels_recycler_item) as HdPixelsCardBindingImpl
        // The bean is built from JSON through GsonUtil, as the app reads it. Only the part of the
        // title after its dash is expected in the view.
        item.setHdPixels(GsonUtil.GsonToBean(
            """{"title":"千亿像素看中国—黄山","poster":"http://127.0.0.1:9/poster.jpg"}""", HdPixelsBean::class.java))
        item.executePendingBindings()
        assertEquals("黄山", item.mboundView2.text.toString())
        // Glide puts the placeholder in at once and keeps its request on the view.
        assertNotNull(item.mboundView1.drawable)
        assertNotNull(item.mboundView1.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
    }

    @Test
    fun recycledRowsShowTheItemSetAfterTheirFirstBind() {
        // Each binding is set twice and checked only after the second bind. A binding that fills
        // its views on the first bind alone, which a reused row would expose, fails here.
        val location = inflate<LocationItemBase>(R.layout.search_recycler_item)
        location.setLocation(LocationBean("中国", 30.1, 118.1, "黄山"))
        location.executePendingBindings()
        location.setLocation(LocationBean("中国", 36.2, 117.1, "泰山"))
        location.executePendingBindings()
        assertEquals("泰山", location.titleView.text.toString())

        val poi = inflate<PoiItemBinding>(R.layout.navi_search_recycler_item)
        // The last two fields are null, and name and address are still expected to bind.
        poi.setPoiResult(PoiResultBean("西湖", "杭州", null, null))
        poi.executePendingBindings()
        poi.setPoiResult(PoiResultBean("外滩", "上海", null, null))
        poi.executePendingBindings()
        assertEquals("外滩", poi.nameView.text.toString())
        assertEquals("上海", poi.addressView.text.toString())

        val hometown = inflate<HometownItemBase>(R.layout.hometown_recycler_item)
        hometown.setItem(GsonUtil.GsonToBean("""{"address":"黄山市","intro":"徽州"}""", HometownListBean::class.java))
        hometown.executePendingBindings()
        hometown.setItem(GsonUtil.GsonToBean("""{"address":"泰安市","intro":"岱宗"}""", HometownListBean::class.java))
        hometown.executePendingBindings()
        assertEquals("泰安市", hometown.addressView.text.toString())
        assertEquals("岱宗", hometown.introView.text.toString())
    }

    @Test
    fun loginTipsFollowTheViewModelsField() {
        val login = inflate<LoginBinding>(R.layout.login_activity) as LoginBindingImpl
        val vm = LoginViewModel()
        // Bound once before the field changes, so the later text can only come from the binding
        // observing vm.tips.
        login.setViewModel(vm)
        login.executePendingBindings()
        vm.tips.set("请先勾选协议")
        idle()
        assertEquals("请先勾选协议", login.tipsText.text.toString())
    }

    @Test
    fun mineHeaderFollowsTheUserForVipAndNonVip() {
        // Gives SpUtils the application before users are stored through it.
        SpUtils.init(RuntimeEnvironment.getApplication())
        // A hand-made owner moved to RESUMED, because LiveData only delivers to active observers
        // and the binding observes through this owner.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val mine = inflate<MineBinding>(R.layout.mine_fragment)
        mine.setLifecycleOwner(owner)
        mine.setViewModel(MainViewModel())

        // Grade 1 is expected to show the nickname and the invite text with its fixed label,
        // following the user stored in SpUtils.
        SpUtils.setUser(user(vipGrade = 1))
        idle()
        assertEquals("alice", mine.vipText.text.toString())
        assertEquals("永久有效", mine.inviteText.text.toString())
        assertEquals(View.VISIBLE, mine.inviteText.visibility)

        // Grade 0 hides the invite text completely: GONE, not INVISIBLE.
        SpUtils.setUser(user(vipGrade = 0))
        idle()
        assertEquals(View.GONE, mine.inviteText.visibility)
    }

    @Test
    fun clickVariableReceivesTheClicksOfItsViews() {
        val mine = inflate<MineBinding>(R.layout.mine_fragment)
        val clicked = mutableListOf<Int>()
        // Only onBindingClick records ids, and v!! turns a null view into a failure. The list must
        // match both clicks, in order.
        mine.setClick(object : DataBindClick {
            override fun onBindingClick(v: View?) { clicked += v!!.id }
            override fun onClick(v: View?) {}
        })
        mine.executePendingBindings()
        mine.avatar.performClick()
        mine.vipText.performClick()
        assertEquals(listOf(R.id.serviceButton, R.id.vip_time_layout), clicked)
    }

    /**
     * A user as the server would send it, varying only vipGrade. The !! fails the test if Gson
     * gives null.
     */
    private fun user(vipGrade: Int): UserBean = GsonUtil.GsonToBean(
        """{"nickName":"alice","userId":1,"vipGrade":$vipGrade,"rank":8}""", UserBean::class.java)!!
}
