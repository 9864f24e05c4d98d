/*
 * Displays either the user agreement or the privacy policy in a WebView, choosing the title and
 * the page from the agreementType extra. initView styles the white title bar, configures the
 * WebView and loads the page. The lifecycle overrides forward pause and resume to the WebView and
 * tear it down on destroy. A long press on the title shows the channel as a toast.
 */
package com.bellelin.global.ui.mine

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.WebPageBinding
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.base.BaseActivity
import com.melrodor.base.utils.ToastUtils
import com.melrodor.base.utils.getChannel
import com.bellelin.global.Map3DApp
import com.bellelin.global.R

/**
 * 用户协议 / 隐私政策页面
 */
class AgreementActivity : BaseActivity<WebPageBinding>() {
    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }

    override fun getLayoutId(): Int = R.layout.agreement_activity

    override fun initData() {
    }

    override fun initView() {
        // A missing extra defaults to 1. Only 1 selects the user agreement; every other value
        // selects the privacy policy, both for the title here and for the URL loaded below.
        val type = intent.getIntExtra("agreementType", 1)
        mBinding.includeTitle.titleView.text = if (type == 1) "用户协议" else "隐私政策"
        mBinding.setClickHandler(this)

        mBinding.includeTitle.rootLayout.setBackgroundColor(Color.WHITE)
        mBinding.includeTitle.titleView.setTextColor(Color.parseColor("#333333"))
        // 长按标题显示渠道
        mBinding.includeTitle.titleView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                ToastUtils.showShortToast(mActivity, mBinding.getChannel(Map3DApp.mContext))
                return true
            }
        })

        val settings: WebSettings = mBinding.web.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // 图片自动加载
        settings.loadsImagesAutomatically = true
        // 不阻止加载网络图片
        settings.blockNetworkImage = false

        settings.useWideViewPort = false
        settings.loadWithOverviewMode = false
        settings.allowFileAccess = true // 设置允许访问文件数据

        // Serves a cached copy whenever one exists, even a stale one, and goes to the network only
        // when there is none.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        mBinding.web.loadUrl(if (type == 1) "https://www.mapapp.example/docs/global_100.html" else "https://www.mapapp.example/docs/global_101.html")
        mBinding.web.webViewClient = object : WebViewClient() {
            // Returning true cancels every navigation the page itself starts, so tapped links
            // never leave the loaded document.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return true
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onBindingClick(v: View?) {
        if (v != null && v.id == R.id.iv_back) {
            finish()
        }
    }

    /**
     * The WebView is cleared and destroyed before the superclass tears down the activity.
     * clearCache(true) also removes the disk cache files, so the cache-first mode above finds
     * nothing and the next visit fetches from the network again.
     */
    override fun onDestroy() {
        if (mBinding.web != null) {
            mBinding.web.clearCache(true)
            mBinding.web.clearHistory()
            mBinding.web.removeAllViews()
            mBinding.web.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mBinding.web.onPause()
    }

    override fun onResume() {
        mBinding.web.onResume()
        super.onResume()
    }
}
