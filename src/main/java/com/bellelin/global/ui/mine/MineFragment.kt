/*
 * Builds the profile tab: a four-entry menu, member-page shortcuts and a customer service entry.
 * Menu taps are dispatched by entry id and button taps by view id, leading to settings, the member
 * page, a praise dialog, login or the support chat. Opening support first fetches the user's
 * purchase records through MainViewModel, then picks and counts the successful ones and hands them
 * to KefuHelper before launching the Unicorn service screen. Every failure path still opens that
 * screen, just with no purchase. Repeated taps on the version text can mark the stored user as a
 * member while SpUtils.isAudit holds.
 */
package com.bellelin.global.ui.mine

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.MineBinding
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.base.BaseImmersionFragment
import com.melrodor.base.bean.PurchaseInfo
import com.melrodor.base.bean.UserVIPPurchaseDto
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import com.melrodor.base.utils.ToastUtils
import com.bellelin.global.Map3DApp
import com.bellelin.global.R
import com.bellelin.global.appPraiseDialog
import com.bellelin.global.jumpToActivity
import com.bellelin.global.sendUMengEvent
import com.bellelin.global.ui.login.LoginActivity
import com.bellelin.global.ui.member.MemberActivity
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.bellelin.global.kefu.KefuHelper
import org.json.JSONObject

class MineFragment : BaseImmersionFragment<MineBinding>() {
    lateinit var adapter: MineMenuAdapter
    /**
     * Scoped to this fragment and bound to the layout, which reads its user field.
     */
    val mainVM: MainViewModel by viewModels()
    /**
     * clickCount and exitTime form the version-text tap counter; exitTime marks the first tap of
     * the current four-second window.
     */
    private var clickCount: Int = 0
    private var exitTime: Long = 0

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    override fun getLayoutId(): Int = R.layout.mine_fragment

    override fun initData() {
    }

    override fun initView() {
        val serviceOnline = SpUtils.getServiceOnline()
        // The ids here are what onItemClick switches on, so changing an id means changing the
        // matching branch. Only the customer service entry carries a subtitle, the cached online
        // status.
        val list = arrayListOf<MineMenuDto>(
            MineMenuDto(
                1,
                "会员中心",
                "",
                resources.getDrawable(R.drawable.mine_m, null),
                true
            ),
            MineMenuDto(
                2,
                "给个好评",
                "",
                resources.getDrawable(R.drawable.goodprice, null),
                true
            ),
            MineMenuDto(
                3,
                "人工客服",
                serviceOnline,
                resources.getDrawable(R.drawable.kefu, null),
                true
            ),
            MineMenuDto(
                4,
                "更多设置",
                "",
                resources.getDrawable(R.drawable.setting, null),
                true
            )
        )

        adapter = MineMenuAdapter(mActivity!!)
        adapter.setOnItemClickListener(object : MineMenuAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: MineMenuDto) {
                when (data.id) {
                    4 -> {//更多设置
                        if (mActivity != null) {
                            mActivity!!.startActivity(Intent(mActivity, SettingActivity::class.java))
                        }
                    }

                    1 -> {//会员中心
                        if (mActivity != null) {
                            mActivity!!.sendUMengEvent(28)
                        }
                        if (mActivity != null) {
                            jumpToActivity(mActivity!!, MemberActivity::class.java, true, false, null)
                        }
                    }

                    2 -> { //给个好评
                        appPraiseDialog(mActivity!!)
                    }

                    // A logged-in user sends event 29 and goes to the purchase lookup and then
                    // support; anyone else is sent to login. In this path the event is sent only
                    // for logged-in users, whereas the service button sends it before its login
                    // check.
                    3 -> {//人工客服
                        if (SpUtils.getUser() != null) {
                            if (mActivity != null) {
                                mActivity!!.sendUMengEvent(29)
                            }
                            getUserPurchaseInfoData()
                        } else {
                            jumpToActivity(this@MineFragment, LoginActivity::class.java, true, false, null)
                        }
                    }
                }
            }
        })

        if (mBinding != null) {
            mBinding.setClick(this)
            mBinding.setViewModel(mainVM)
            mBinding.menuList.adapter = adapter
            adapter.refreshList(list)
        }
    }

    override fun onBindingClick(v: View?) {
        if (v != null) {
            when (v.id) {
                // All four views open the member page; only the button and the time text send an
                // event first.
                R.id.vip_headImage, R.id.vip_timeText, R.id.vip_now_button, R.id.vip_time_layout -> {
                    if (v.id == R.id.vip_now_button) {
                        if (mActivity != null) {
                            mActivity!!.sendUMengEvent(26)
                        }
                    } else if (v.id == R.id.vip_timeText) {
                        if (mActivity != null) {
                            mActivity!!.sendUMengEvent(27)
                        }
                    }

                    if (mActivity != null) {
                        jumpToActivity(mActivity!!, MemberActivity::class.java, true, false, null)
                    }
                }

                R.id.serviceButton -> {
                    if (mActivity != null) {
                        mActivity!!.sendUMengEvent(29)
                    }
                    if (SpUtils.getUser() != null) {
                        getUserPurchaseInfoData()
                    } else {
                        jumpToActivity(this, LoginActivity::class.java, true, false, null)
                    }
                }

                R.id.app_version_text -> {
                    //审核状态下连续点击版本号，把当前用户设为会员
                    if (SpUtils.getUser() != null && SpUtils.isAudit) {
                        //大于4秒重新计数
                        if (System.currentTimeMillis() - exitTime > 4000) {
                            // A tap more than four seconds after exitTime starts a new window at
                            // count 0. Later taps do not move exitTime, so the window is always
                            // measured from its first tap.
                            clickCount = 0
                            exitTime = System.currentTimeMillis()
                        } else {
                            clickCount++
                        }
                        // Example: taps at 0, 1, 2 and 3 seconds give counts 0, 1, 2 and 3, so the
                        // fourth tap sets vipGrade to 1 and saves the user. A tap at 5 seconds
                        // would instead restart the count at 0.
                        if (clickCount >= 3) {
                            val user = SpUtils.getUser()
                            user?.vipGrade = 1
                            SpUtils.setUser(user)
                        }
                    }
                }
            }
        }
    }

    //获取用户的购买记录后打开客服
    private fun getUserPurchaseInfoData() {
        try {
            ToastUtils.showShortToast(mActivity, "正在启动人工客服，请稍等...")
            // A missing user makes the !! throw inside the try, and the catch turns that into
            // opening support with no purchase.
            mainVM.getUserVipPurchaseInfo(SpUtils.getUser()!!.userId.toString())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(response: String?) {
                        val userVipPurchaseDO = GsonUtil.GsonToBean(response, UserVIPPurchaseDto::class.java)
                        var purchaseInfo: PurchaseInfo? = null
                        // Only a response with code 200 supplies purchaseInfo, which is the first
                        // record whose payCode is SUCCESS; an unparsable response leaves it null.
                        if (userVipPurchaseDO != null && userVipPurchaseDO.code == 200) {
                            for (item in userVipPurchaseDO.data) {
                                if ("SUCCESS" == item.payCode) {
                                    purchaseInfo = item
                                    break
                                }
                            }
                        }
                        // buyNum counts every SUCCESS record in the parsed data, and null data
                        // gives 0. For example, records with payCodes SUCCESS, other, SUCCESS
                        // yield the first record and a count of 2.
                        var buyNum = 0
                        for (item in userVipPurchaseDO?.data.orEmpty()) {
                            if ("SUCCESS" == item.payCode) {
                                ++buyNum
                            }
                        }
                        jumpToKefu(purchaseInfo, buyNum)
                    }
                    // Error responses and request failures still open support, only without
                    // purchase data.
                    override fun onErrorState(result: JSONObject) {
                        jumpToKefu(null, 0)
                    }
                    override fun onFailing(message: String, code: Int) {
                        jumpToKefu(null, 0)
                    }
                })
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            jumpToKefu(null, 0)
        }
    }

    private fun jumpToKefu(purchase: PurchaseInfo?, buyNum: Int) {
        // The purchase and count are saved to KefuHelper before the service screen is opened, and
        // the ConsultSource describes this entry point.
        KefuHelper.setup(Map3DApp.app)
        KefuHelper.savePurchase(purchase, buyNum)

        //打开网易七鱼界面
        val source = ConsultSource("/home/profile/kf", "专属人>工客服", "")
        Unicorn.openServiceActivity(activity, "专属人工客服", source)
    }

    override fun onResume() {
        super.onResume()
    }
}
