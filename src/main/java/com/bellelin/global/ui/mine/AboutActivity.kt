/*
 * Shows the about screen. The title bar's back icon closes the activity, one button only writes a
 * log line, and the pay button logs and then passes the binding to sendVolcanoEvent. When data
 * loads it calls getDeviceOAID and ignores the result.
 */
package com.bellelin.global.ui.mine

import android.view.View
import app.databinding.AboutActivityBinding
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.base.BaseActivity
import com.melrodor.base.utils.LogUtil
import com.melrodor.base.utils.getDeviceOAID
import com.bellelin.global.R
import com.bellelin.global.sendVolcanoEvent

class AboutActivity : BaseActivity<AboutActivityBinding>() {
    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    override fun getLayoutId(): Int = R.layout.about_activity

    override fun initView() {
        if (mBinding != null) {
            mBinding.titleLayout.titleView.text = "关于我们"
            mBinding.titleLayout.iconView.setOnClickListener {
                finish()
            }
            mBinding.umengButton.setOnClickListener {
                LogUtil.d(TAG, "umeng初始化")
            }
            mBinding.payButton.setOnClickListener {
                LogUtil.d(TAG, "发起付费")
                sendVolcanoEvent(mBinding)
            }
        }
    }

    override fun initData() {
        // Any exception from getDeviceOAID is printed and swallowed, so the screen still opens.
        try {
            getDeviceOAID(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindingClick(v: View?) {}
}
