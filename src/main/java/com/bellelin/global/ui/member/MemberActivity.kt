/*
 * Runs a membership purchase screen: it loads membership packages, shows them in a
 * single-selection list, and starts a WeChat or Alipay payment for the chosen package. The shared
 * `list` and `mGoodsId` link three steps: the package load picks a default, item clicks change it,
 * and the pay button reads it. Alipay results come back through `mHandler`; a success reloads the
 * user, whose stored VIP flag then decides whether leaving goes straight out or through
 * `vipRetentionDialog`. Three scrolling barrage rows, a looping video and a pulsing title are
 * started in `initView` and stopped in `onDestroy`.
 */
package com.bellelin.global.ui.member

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellelin.global.barrage.BarrageAdapter
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.base.BaseActivity
import com.melrodor.base.bean.AliPayResult
import com.melrodor.base.bean.UserDto
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.LogUtil
import com.melrodor.base.utils.RecyclerItemDecoration
import com.melrodor.base.utils.SpUtils
import com.melrodor.base.utils.ToastUtils
import com.melrodor.base.utils.getDeviceOAID
import com.bellelin.global.Map3DApp
import com.bellelin.global.OnDialogListener
import com.bellelin.global.R
import com.bellelin.global.getRandomIndex
import com.bellelin.global.joinSuccessDialog
import com.bellelin.global.sendVolcanoEvent
import com.bellelin.global.vipRetentionDialog
import app.databinding.HomeBaseBinding
import org.json.JSONObject
import tracker.TouchTracker

class MemberActivity : BaseActivity<HomeBaseBinding>(), OnDialogListener {
    /**
     * Each request from `vm` is consumed with `subscribe`, and its result arrives through the
     * `BaseObserver` callbacks below.
     */
    val vm: MemberViewModel by viewModels()
    var i = 0

    /**
     * Created in `initView` and used by the package-load callback in `initData`, so `initView`
     * must have run before that callback fires.
     */
    lateinit var adapter: MemberPackageAdapter

    /**
     * Mutated in place and handed to the adapter; the `select` flag on each item decides which row
     * is highlighted.
     */
    var list = arrayListOf<GoodsBean>()
    /**
     * Goods id sent with either payment request; it stays empty until a package load or an item
     * click sets it.
     */
    var mGoodsId = ""
    /**
     * Started in `initView` and cancelled in `onDestroy`, so it is kept as a field rather than a
     * local.
     */
    private val animatorSet = AnimatorSet()

    /**
     * Builds three fixed rows of avatar and text pairs and binds each to its own horizontal list,
     * then starts that list scrolling; `onDestroy` stops all three.
     */
    private fun initBarrage() {
        var thirdRow: ArrayList<Barrage> = arrayListOf()
        thirdRow.add(Barrage("https://images.example/img/202112/09/3c4aae0058ac11ec89e500163e054ea3.jpg", "哇哦，老家的街景居然能看到这么清晰啊！"))
        thirdRow.add(Barrage("https://images.example/img/202112/09/4ec1b3da58ac11ec939700163e054ea3.jpg", "连景区景点都看的这么清楚，真是太好玩了！"))
        thirdRow.add(Barrage("https://images.example/img/202112/09/6bed3b9658ac11ec939700163e054ea3.jpg", "居然看到了正在扫院子的母亲，这也太神奇了吧！"))
        thirdRow.add(Barrage("https://images.example/img/202112/09/a03d6c1858ac11ecb51400163e054ea3.jpg", "我居然看到了我奶奶,还在晒衣服，想哭"))
        thirdRow.add(Barrage("https://images.example/img/202112/09/b3081cda58ac11ecb51400163e054ea3.jpg", "居然真的可以看到老家的房子，想家了~"))
        thirdRow.add(Barrage("https://images.example/img/202112/09/aebf6a4858ac11ec89e500163e054ea3.jpg", "竟然真的看到了我家老房子"))
        thirdRow.add(Barrage("https://images.example/img/202112/09/ef15ed0658ac11ec9dd700163e054ea3.jpg", "意外的看到了爷爷和老家的亲戚朋友"))
        thirdRow.add(Barrage("https://images.example/img/202112/09/f546071a58ac11ecb51400163e054ea3.jpg", "卧槽，国产的真牛逼！"))
        thirdRow.add(Barrage("https://images.example/img/202112/09/1cf108aa58ad11ecb51400163e054ea3.jpg", "看到老家的样子梦回青春啊！"))
        thirdRow.add(Barrage("https://images.example/img/202112/09/1f4621da58ad11ecb51400163e054ea3.jpg", "OMG！下载它下载它！"))
        var firstRow: ArrayList<Barrage> = arrayListOf()
        firstRow.add(Barrage("https://images.example/img/202112/09/645d0d7a58ac11ecb51400163e054ea3.jpg", "三年没回家了，还好在这里可以随时回家看看！"))
        firstRow.add(Barrage("https://images.example/img/202112/09/73457fb658ac11ec939700163e054ea3.jpg", "我居然在这里看到了去世3年的爷爷，泪奔！"))
        firstRow.add(Barrage("https://images.example/img/202112/09/8e90bb0058ac11ec89e500163e054ea3.jpg", "老家看的也太清楚了吧"))
        firstRow.add(Barrage("https://images.example/img/202112/09/c3c41a4258ac11ecb51400163e054ea3.jpg", "抱着试试看的态度，真的看到我老家和老家的亲人"))
        firstRow.add(Barrage("https://images.example/img/202112/09/d3adcd9058ac11ecb51400163e054ea3.jpg", "这TMD竟然能看到我老家，家门口的路终于修了"))
        firstRow.add(Barrage("https://images.example/img/202112/09/e00c5b9258ac11ec89e500163e054ea3.jpg", "连老家的池塘都这么可以看见太神奇了"))
        firstRow.add(Barrage("https://images.example/img/202112/09/e0ba011658ac11ec89e500163e054ea3.jpg", "真好，竟然看到三年前追着我打的奶奶"))
        firstRow.add(Barrage("https://images.example/img/202112/09/e781be6c58ac11ecb51400163e054ea3.jpg", "这下终于可以随时回家看看了"))
        firstRow.add(Barrage("https://images.example/img/202112/09/e91b0e3658ac11ec89e500163e054ea3.jpg", "常年在外的我，终于看到老家的房子和亲人了"))
        firstRow.add(Barrage("https://images.example/img/202112/09/ec06fc6858ac11ecb51400163e054ea3.jpg", "真的可以看到老家，连门口的柳树都看的一清二楚"))
        var secondRow: ArrayList<Barrage> = arrayListOf()
        secondRow.add(Barrage("https://images.example/img/202112/09/2e120bf258ad11ecb1bb00163e054ea3.jpg", "北斗高清地图导航太牛了！老家看的特别清楚"))
        secondRow.add(Barrage("https://images.example/img/202112/09/4b93153658ad11ec89e500163e054ea3.jpg", "我居然看到了爷爷在公园下棋"))
        secondRow.add(Barrage("https://images.example/img/202112/09/4d7e9cbc58ad11ec89e500163e054ea3.jpg", "这也太清楚了吧，老家房子都能看见"))
        secondRow.add(Barrage("https://images.example/img/202112/09/6c88496458ad11ec89e500163e054ea3.jpg", "意外的看到了我奶奶，破防了"))
        secondRow.add(Barrage("https://images.example/img/202112/09/7544706458ad11ecb51400163e054ea3.jpg", "好奇搜了一下，真的有我们家"))
        secondRow.add(Barrage("https://images.example/img/202112/09/9f77bb3e58ad11ec9dd700163e054ea3.jpg", "国外的景色都可以看的一清二楚，这个软件真的太好用了"))
        secondRow.add(Barrage("https://images.example/img/202112/09/8df6d44e58ad11ec89e500163e054ea3.jpg", "我居然看到了我小时候上学的小路太清晰了"))
        secondRow.add(Barrage("https://images.example/img/202112/09/6bed3b9658ac11ec939700163e054ea3.jpg", "居然看到了正在扫院子的母亲，这也太神奇了吧！"))
        secondRow.add(Barrage("https://images.example/img/202112/09/6b11972658ac11ec939700163e054ea3.jpg", "我看到了在家门口等我的奶奶，好想回家啊！"))
        // Each row gets its own adapter.
        var barrageAdapter = BarrageAdapter(this, firstRow)
        var linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.firstPollList.layoutManager = linearLayoutManager
        // The count check keeps the spacing decoration from stacking if this view is set up a
        // second time.
        if (mBinding.firstPollList.itemDecorationCount == 0) {
            mBinding.firstPollList.addItemDecoration(RecyclerItemDecoration(0, this, 1, 20, 0, 0, 0))
        }
        mBinding.firstPollList.adapter = barrageAdapter
        mBinding.firstPollList.start()
        barrageAdapter = BarrageAdapter(this, secondRow)
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.secondPollList.layoutManager = linearLayoutManager
        if (mBinding.secondPollList.itemDecorationCount == 0) {
            mBinding.secondPollList.addItemDecoration(RecyclerItemDecoration(0, this, 1, 20, 0, 0, 0))
        }
        mBinding.secondPollList.adapter = barrageAdapter
        mBinding.secondPollList.start()
        barrageAdapter = BarrageAdapter(this, thirdRow)
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.thirdPollList.layoutManager = linearLayoutManager
        if (mBinding.thirdPollList.itemDecorationCount == 0) {
            mBinding.thirdPollList.addItemDecoration(RecyclerItemDecoration(0, this, 1, 20, 0, 0, 0))
        }
        mBinding.thirdPollList.adapter = barrageAdapter
        mBinding.thirdPollList.start()

    }

    override fun getLayoutId(): Int {
        return R.layout.member_activity
    }

    /**
     * Worked example: goods [A, B, P, C] with P marked "永久会员" at index 2 becomes [A, B, C] after
     * removal, then [A, P, B, C] after insertion, and P is selected with its id stored. With no
     * such item, the last package is the default instead.
     */
    override fun initData() {
        vm.getMemberPackage().subscribe(object : BaseObserver<Any>() {
            override fun onSuccess(result: String?) {
                val dto = GsonUtil.GsonToBean(result, MemberPackageDto::class.java)
                dto?.let {
                    list.clear()
                    list.addAll(it.data.goods)
                    var position = -1
                    var permanentBean: GoodsBean? = null
                    // When several items match, the last one seen wins, because each match
                    // overwrites `position` and `permanentBean`.
                    list.forEachIndexed { index, bean ->
                        if (bean.desc == "永久会员") {
                            position = index
                            permanentBean = bean
                        }
                    }
                    // Move the permanent membership to the second slot
                    if (position != -1) {
                        list.removeAt(position)
                        list.add(1, permanentBean!!)
                    }
                    // The same index expression is used here and on the next line, so the
                    // highlighted row and the id used for payment always agree.
                    list[if (position != -1) 1 else list.size - 1].select = true
                    mGoodsId = "${list[if (position != -1) 1 else list.size - 1].id}"
                    adapter.refreshList(list)
                }
            }

            // Failures are ignored; the list and `mGoodsId` keep whatever they held before.
            override fun onFailing(message: String, code: Int) {

            }

            override fun onErrorState(result: JSONObject) {

            }
        })
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            // Passing false asks for light status-bar icons.
            statusBarDarkFont(false)
            init()
        }
    }

    override fun initView() {
        adapter = MemberPackageAdapter(mActivity!!)
        adapter.setOnItemClickListener(object : MemberPackageAdapter.OnItemClickListener {
            // Sets `select` true only on the clicked index and false on every other item, which
            // keeps exactly one package selected.
            override fun onItemClick(position: Int, data: GoodsBean) {
                list.forEachIndexed { index, bean ->
                    bean.select = position == index
                }
                // A full refresh is used because two rows can change: the old selection and the
                // new one.
                adapter.notifyDataSetChanged()
                mGoodsId = "${data.id}"
            }
        })
        getDeviceOAID(Map3DApp.mContext)
        initBarrage()

        if (mBinding.recyclerView.itemDecorationCount == 0) {
            mBinding.recyclerView.addItemDecoration(RecyclerItemDecoration(0, mActivity, 3, 4, 0, 4, 0))
        }
        mBinding.videoView.setOnPreparedListener {
            mBinding.videoView.start()
        }
        // Restarting on completion makes the video loop without end.
        mBinding.videoView.setOnCompletionListener {
            mBinding.videoView.start()
        }
        // Returning true tells the `VideoView` that the error is handled, so the completion
        // listener does not fire and restart a failed video.
        mBinding.videoView.setOnErrorListener { _, _, _ ->
            stopPlaybackVideo()
            true
        }
        LogUtil.e("pacl", packageName)
        try {
            // Picks the hometown clip when `getRandomIndex(2)` returns 1, and the other clip
            // otherwise.
            val uri = Uri.parse("android.resource://" + packageName + "/raw/" + if (mBinding.getRandomIndex(2) == 1) R.raw.video_payment_hometown else R.raw.video_payment_beauty)
            mBinding.videoView.setVideoURI(uri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each cycle shrinks the title to 80% and back over the set's 2000 ms duration; both
        // children repeat forever until `onDestroy` cancels the set.
        val animatorX =
            ObjectAnimator.ofFloat(mBinding.titleText, "scaleX", 1.0f, 0.8f, 1.0f)
        val animatorY =
            ObjectAnimator.ofFloat(mBinding.titleText, "scaleY", 1.0f, 0.8f, 1.0f)
        animatorX.repeatCount = ValueAnimator.INFINITE
        animatorY.repeatCount = ValueAnimator.INFINITE
        animatorSet.duration = 2000
        animatorSet.play(animatorX).with(animatorY)
        animatorSet.start()
        mBinding.recyclerView.adapter = adapter
        // Closing goes through `pagefinish`, so users who are not VIP see the retention dialog
        // instead of leaving.
        mBinding.imageView.setOnClickListener {
            TouchTracker.trackClick(it)
            pagefinish()
        }
        mBinding.viewStatus.setOnClickListener {
            TouchTracker.trackClick(it)
            LogUtil.d("barrage", "点击了")
        }
        // The title works as the pay button; if neither radio button is checked, nothing is sent.
        mBinding.titleText.setOnClickListener {
            TouchTracker.trackClick(it)
            if (mBinding.radioGroup.checkedRadioButtonId == R.id.weixin) {
                vm.chooseWechatPay(mGoodsId).subscribe(WechatPayObserver(this))
            } else if (mBinding.radioGroup.checkedRadioButtonId == R.id.alipay) {
                vm.chooseAlipayPay(mGoodsId).subscribe(AlipayObserver(this))
            }

        }
    }

    override fun onBindingClick(v: View?) {

    }

    /**
     * Finishes the screen for any `dialogType`.
     */
    override fun onConfirmClick(dialogType: String) {
        finish()
    }

    override fun onCancelClick() {

    }

    /**
     * Stops every running effect started in `initView`: the animation, the three scrolling rows
     * and video playback.
     */
    override fun onDestroy() {
        super.onDestroy()
        animatorSet.cancel()
        mBinding.firstPollList.stop()
        mBinding.secondPollList.stop()
        mBinding.thirdPollList.stop()
        stopPlaybackVideo()
    }

    /**
     * Only the back key's down event is consumed and routed through `pagefinish`; the up event and
     * other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            pagefinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // `canPause` is checked first because the video may not be in a state that can be paused.
        if (mBinding.videoView.canPause()) {
            mBinding.videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!mBinding.videoView.isPlaying) {
            mBinding.videoView.resume()
        }
    }

    // Receives the Alipay result map
    var mHandler = Handler {
        LogUtil.e(it.obj.toString())
        val resultInfo = it.obj as Map<String, String>
        val aliPayResult = AliPayResult(resultInfo)
        val resultStatus = aliPayResult.rawResult["resultStatus"]
        if (resultStatus == "9000") {
            sendVolcanoEvent()
            refreshUserInfo()
            reportInfo()
        } else {
            ToastUtils.showShortToast(this, "支付失败，请重新支付")
        }
        false
    }


    /**
     * Saves the reloaded user through `SpUtils`, so a later `pagefinish` reads the new VIP flag
     * and finishes directly instead of showing the retention dialog.
     */
    internal fun refreshUserInfo() {
        vm.getUserInfo().subscribe(object : BaseObserver<Any>() {
            override fun onSuccess(result: String?) {
                val dto = GsonUtil.GsonToBean(result, UserDto::class.java)
                dto?.let {
                    SpUtils.setUser(it.data)
                    joinSuccessDialog(mActivity!!, it.data.vipDueDate())
                }
            }

            override fun onFailing(message: String, code: Int) {
            }

            override fun onErrorState(result: JSONObject) {
            }
        })
    }

    internal fun reportInfo() {
    }

    /**
     * Shared by the video error listener and `onDestroy`; any exception from `stopPlayback` is
     * printed and not rethrown.
     */
    private fun stopPlaybackVideo() {
        try {
            mBinding.videoView.stopPlayback()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pagefinish() {

        // The `!= true` test treats both a missing stored user and a false `isVIP` as not VIP.
        if ((SpUtils.getUser()?.isVIP != true)) {
            vipRetentionDialog(mActivity!!)
        } else {
            finish()
        }
    }
}
