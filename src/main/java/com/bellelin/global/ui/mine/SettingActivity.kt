/*
 * Builds the settings screen. initView creates six fixed menu rows and hands them to a
 * SettingAdapter. It then reacts to row taps by id: clearing caches, opening the agreement or
 * about screens, or raising the logout dialog. Back and logout button taps arrive through
 * onBindingClick. The activity implements OnDialogListener, and onConfirmClick logs out through
 * SpUtils and closes the screen.
 */
package com.bellelin.global.ui.mine

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.base.BaseActivity
import com.melrodor.base.utils.SpUtils
import com.melrodor.base.utils.clearAllCache
import com.melrodor.base.utils.getTotalCacheSize
import com.melrodor.base.utils.getVersionName
import com.bellelin.global.Map3DApp
import com.bellelin.global.OnDialogListener
import com.bellelin.global.R
import com.bellelin.global.popupLogoutDialog
import app.databinding.ListSectionBinding

class SettingActivity : BaseActivity<ListSectionBinding>(), OnDialogListener {

    /**
     * This is assigned in initView and read by the click callback, so it must not be used before
     * initView runs.
     */
    lateinit var adapter: SettingAdapter

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            init()
        }
    }

    override fun initView() {

        // Row order matters: the cache branch below writes menuList[1] and notifies position 1, so
        // the cache row must stay second. Version and cache descriptions are computed once here,
        // while the other four rows use an empty description.
        val menuList = arrayListOf(
            MineMenuDto(
                MineMenuDto.MENU_VERSION,
                "软件版本",
                getVersionName(mActivity!!),
                resources.getDrawable(R.drawable.icon_edition, null),
                false
            ),
            MineMenuDto(
                MineMenuDto.MENU_CACHE,
                "清除缓存",
                getTotalCacheSize(Map3DApp.mContext),
                resources.getDrawable(R.drawable.icon_clear, null),
                false
            ),
            MineMenuDto(
                MineMenuDto.MENU_AGREEMENT,
                "用户协议",
                "",
                resources.getDrawable(R.drawable.icon_agree, null),
                true
            ),
            MineMenuDto(
                MineMenuDto.MENU_PRIVACY,
                "隐私政策",
                "",
                resources.getDrawable(R.drawable.icon_privacy, null),
                true
            ),
            MineMenuDto(
                MineMenuDto.MENU_ABOUT,
                "关于我们",
                "",
                resources.getDrawable(R.drawable.icon_about, null),
                true
            ),
            MineMenuDto(
                MineMenuDto.MENU_CANCELLATION,
                "注销用户",
                "",
                resources.getDrawable(R.drawable.icon_cancellation, null),
                true
            )
        )

        adapter = SettingAdapter(mActivity!!)
        adapter.setOnItemClickListener(object : SettingAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: MineMenuDto) {
                // MENU_VERSION has no branch, so tapping the version row does nothing.
                when (data.id) {
                    MineMenuDto.MENU_CACHE -> {
                        // 清除缓存
                        clearAllCache(Map3DApp.mContext)
                        // Recomputes the size after clearing so the row shows what is left, then
                        // redraws only that row.
                        menuList[1].desc = getTotalCacheSize(Map3DApp.mContext)
                        adapter.notifyItemChanged(1)
                        // A temporary WebView is created only to call clearCache(true), which also
                        // removes WebView disk cache files. It is destroyed right after.
                        WebView(this@SettingActivity)?.run {
                            clearCache(true)
                            destroy()
                        }
                    }
                    // Agreement and privacy open the same AgreementActivity and are told apart
                    // only by the agreementType extra: 1 for agreement, 2 for privacy.
                    MineMenuDto.MENU_AGREEMENT -> {
                        //用户协议
                        startActivity(
                            Intent(
                                mActivity,
                                AgreementActivity::class.java
                            ).putExtra("agreementType", 1)
                        )
                    }

                    MineMenuDto.MENU_PRIVACY -> {
                        //隐私政策
                        startActivity(
                            Intent(
                                mActivity,
                                AgreementActivity::class.java
                            ).putExtra("agreementType", 2)
                        )
                    }

                    MineMenuDto.MENU_ABOUT -> {
                        //关于我们
                        startActivity(Intent(mActivity, AboutActivity::class.java))
                    }
                    MineMenuDto.MENU_CANCELLATION -> {
                        //注销用户
                        popupLogoutDialog(this@SettingActivity)
                    }
                }
            }
        })
        // If the binding is null, nothing is wired and the list stays empty. refreshList runs
        // after the adapter is attached to the RecyclerView.
        mBinding?.let {
            it.setClick(this)
            it.includedTitle.titleView.text = "更多设置"
            it.recyclerView.adapter = adapter
            adapter.refreshList(menuList)
        }
    }

    override fun initData() {
    }

    override fun onBindingClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.iv_back -> {
                    finish()
                }
                // The logout button logs out at once, without the confirmation dialog that the
                // cancellation row raises.
                R.id.btn_logout -> {
                    SpUtils.logout()
                    finish();
                }
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.setting_activity
    }

    /**
     * dialogType is ignored, so any confirmation reported to this listener logs out and closes the
     * screen.
     */
    override fun onConfirmClick(dialogType: String) {
        SpUtils.logout()
        finish();
    }

    /**
     * Cancelling leaves the user on the settings screen.
     */
    override fun onCancelClick() {
    }
}
