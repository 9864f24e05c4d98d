/*
 * Shows a panorama or street-view page in a WebView, in one of three modes: pixels and 720 yun are
 * set by intent extras, and Baidu is detected from the URL. initView loads the stored pano config
 * and the extras, and initData configures the WebView and installs the clients whose callbacks
 * drive everything else. Those callbacks intercept requests in pixels mode, start a repeating
 * script-injection task on page start in either extra mode, and on each page finish arm a VIP
 * dialog timer, queue a resize message and look up the pano's time-machine dates. All delayed work
 * goes through mHandler on the main looper, which onDestroy clears before the WebView is
 * destroyed. A date picked in the time-machine dialog comes back through onConfirmClick as an
 * index string and loads a new pano URL.
 */
package com.bellelin.global.ui.html

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.os.HandlerCompat
import app.databinding.ShareDetailBinding
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.melrodor.base.base.BaseActivity
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.CrossoverTools
import com.melrodor.base.utils.getChannel
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.LogUtil
import com.melrodor.base.utils.ScreenUtils
import com.melrodor.base.utils.SpUtils
import com.melrodor.base.utils.TextTool
import com.melrodor.base.utils.ToastUtils
import com.bellelin.global.Map3DApp
import com.bellelin.global.OnDialogListener
import com.bellelin.global.R
import com.bellelin.global.getBaiduBasicUrl
import com.bellelin.global.jumpToActivity
import com.bellelin.global.showStreetviewTimeMachineDialog
import com.bellelin.global.streetviewVipDialog
import com.bellelin.global.ui.member.MemberActivity
import com.bellelin.global.ui.search.SearchActivity
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.io.ByteArrayInputStream
import kotlin.math.hypot

class HtmlPageActivity : BaseActivity<ShareDetailBinding>(), OnDialogListener {

    /**
     * Starts as the intent's "url" extra, and onConfirmClick replaces it with a pano URL for the
     * picked date.
     */
    private var mUrl = ""
    /**
     * Screen height converted by ScreenUtils.px2dip and kept as a string so taskHdPixels can
     * splice it into the height script; empty until initData runs.
     */
    private var heightPixel = ""
    private var isPixels = false
    private var is720Yun = false
    private var isBaiDu = false
    private var flag = false
    lateinit var mHandler: Handler
    /**
     * Loaded lazily from SpUtils and stays null when GsonToBean yields null, which turns off the
     * head/foot match in shouldInterceptRequest.
     */
    private var panoConfig: PanoConfigBean? = null
    /**
     * Filled by getStreetviewPanoId; timeIndex stays -1 until an entry marked current is found.
     */
    var timeList = ArrayList<TimeMachineBean>()
    var timeIndex: Int = -1
    val vm: HtmlPageViewModel by viewModels()

    fun getFlag(): Boolean {
        return flag
    }

    fun setFlag(flag: Boolean) {
        this.flag = flag
    }

    /**
     * Matched by exact string equality in shouldInterceptRequest, so a URL that differs even in
     * scheme or query is not stubbed. initView replaces the whole list when the config supplies a
     * non-empty pixelsInterceptReq.
     */
    private var interceptUrls: ArrayList<String> = arrayListOf(
        "http://pf.bigpixel.cn/app/data/static_new/plugins/krpano/skin/skin_layout/bigpixel3/skin_bigpixel3_layout.xml",
        "http://pf.bigpixel.cn/app/data/static_new/plugins/krpano/skin/guide2/guide2skin.xml",
        "http://pf.bigpixel.cn/app/data/static_new/plugins/krpano/skin/skin_layout/bigpixel0915/skin_bigpixel0915_layout.xml",
        "https://pf.bigpixel.cn/wechat-oauth.html?appid=YOUR_WECHAT_APP_ID&redirect_uri=https%3A%2F%2Fpf.bigpixel" +
                ".cn%2Fapps%2Fcomment%2Fv1%2Fsignin.html%3Fparent%3Dhttp%253A%252F%252Fpf.bigpixel.cn%252Fzh-CN%252Fpano" +
                "%252F885000472157491200.html&response_type=code&scope=snsapi_userinfo&state=104T1#wechat_redirect",
        "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=https%3A%2F%2Fpf.bigpixel" +
                ".cn%2Fwechat-oauth.html%3Fappid%3DYOUR_WECHAT_APP_ID%26redirect_uri%3Dhttps%253A%252F%252Fpf" +
                ".bigpixel.cn%252Fapps%252Fcomment%252Fv1%252Fsignin.html%253Fparent%253Dhttp%25253A%25252F%25252F" +
                "pf.bigpixel.cn%25252Fzh-CN%25252Fpano%25252F885000472157491200.html%26response_type%3Dcode%26scope" +
                "%3Dsnsapi_userinfo%26state%3D104T1%23wechat_redirect&response_type=code&scope=snsapi_userinfo&state=104T1" +
                "#wechat_redirect",
        "http://pf.bigpixel.cn/zh-CN.html",
        "http://pf.bigpixel.cn/app/data/static_new/plugins/krpano/skin/skin_layout/bigpixel3/artwork-list.xml"
    )

    fun getInterceptUrls(): ArrayList<String> {
        return interceptUrls
    }

    fun setInterceptUrls(interceptUrls: ArrayList<String>) {
        this.interceptUrls = interceptUrls
    }

    /**
     * Re-issues the request through OkHttp with "?Referer=" plus a fixed value appended to the
     * URL. It copies every request header, forcing Referer to that value, adds a fixed
     * X-Requested-With header, and adds three Sec-Fetch headers when the URL contains "bdimg".
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getNewResponse(resourceRequest: WebResourceRequest): WebResourceResponse? {
        // A new OkHttpClient is built on every call, so no connection pool is shared between
        // requests.
        val client = OkHttpClient()
        val builder: okhttp3.Request.Builder = okhttp3.Request.Builder()
        builder.url(resourceRequest.url.toString() + "?Referer=https://map.baidu.com/")
        for (key in resourceRequest.requestHeaders.keys) {
            // A header whose value is missing from the map is sent as an empty string.
            val value = if (key == "Referer") "https://map.baidu.com/" else (resourceRequest.requestHeaders[key] ?: "")
            builder.addHeader(key, value)
        }
        builder.addHeader("X-Requested-With", "com.dyjs.satmap")
        if (resourceRequest.url.toString().contains("bdimg")) {
            builder.addHeader("Sec-Fetch-Dest", "image")
            builder.addHeader("Sec-Fetch-Mode", "cors")
            builder.addHeader("Sec-Fetch-Site", "cross-site")
        }
        val call: okhttp3.Call? = client.newCall(builder.build())
        return  if (call != null) {
            // The `execute()` call blocks. WebView invokes `shouldInterceptRequest` on a
            // background thread, so this does not stall the UI. A failed fetch answers null.
            return try {
                val response: okhttp3.Response = call.execute()
                LogUtil.e("getNewResponse", response.body()?.contentType().toString())
                // The MIME type comes from the body's content type, and the encoding from the
                // content-encoding header, defaulting to "utf-8" when that header is absent. The
                // body stream is handed to WebView unread, so the response is not closed here.
                val res = WebResourceResponse(
                    response.body()?.contentType().toString(),
                    response.header("content-encoding", "utf-8"),
                    response.body()?.byteStream()
                )
                LogUtil.e("getNewResponse","${res.statusCode}--${resourceRequest.method}--${resourceRequest.url}--" )
                return res
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                LogUtil.e("getNewResponse", e.message.toString())
                null
            }
        } else {
            null
        }
    }

    // Fetches the request, then answers it with a stub body (empty krpano document for .xml)
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getNewHtmlResponse(resourceRequest: WebResourceRequest): WebResourceResponse? {
        // Still performs the real network call, but discards its result and answers with the stub
        // built below.
        val client = OkHttpClient()
        val builder = okhttp3.Request.Builder()
        builder.url(resourceRequest.url.toString())
        for (key in resourceRequest.requestHeaders.keys) {
            // The Referer is overwritten with the literal "http", and all other headers are copied
            // as they are.
            val value = if (key == "Referer") "http" else (resourceRequest.requestHeaders[key] ?: "")
            builder.addHeader(key, value)
        }
        val call: okhttp3.Call? = client.newCall(builder.build())
        return  if (call != null) {
            // A URL containing ".xml" gets an empty krpano root element, so the viewer still
            // receives a parseable document. Any other URL gets an empty body. The fetched
            // response is closed unread; the stub body is plain UTF-8.
            val stubBody = if (resourceRequest.url.toString().contains(".xml")) {
                "<krpano>\n</krpano>"
            } else {
                ""
            }

            return try {
                // If this fetch throws, the method returns null, and WebView then loads the
                // original resource itself.
                call.execute().close()
                val res = WebResourceResponse(
                    "text/html",
                    "utf-8",
                    ByteArrayInputStream(stubBody.toByteArray())
                )
                // The request's own header map is reused as the response headers after its Referer
                // entry is forced to "http".
                val headersMap = resourceRequest.requestHeaders
                headersMap["Referer"] = "http"
                res.responseHeaders = headersMap
                LogUtil.d(
                    "getNewHtmlResponse",
                    "${res.responseHeaders}--${resourceRequest.method}--${resourceRequest.url}--"
                )
                return res
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                LogUtil.e("getNewHtmlResponse",resourceRequest.url.toString() + "---" +  e.message)
                null
            }
        } else {
            null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.html_page_activity
    }

    override fun initView() {
        // Message 2 is sent from onPageFinished; it runs the page's mapResize100 script only when
        // getChannel returns "_803".
        mHandler = object : Handler(mainLooper){
            override fun handleMessage(msg: Message) {
                if (msg.what == 2 && getChannel(Map3DApp.getMContext()) == "_803") {
                    mBinding?.webView?.loadUrl("javascript:mapResize100();")
                }
            }
        }
        // Runs before the intercept list is rebuilt, so the config's list is in place before any
        // request reaches shouldInterceptRequest.
        if (panoConfig == null) {
            panoConfig = GsonUtil.GsonToBean(SpUtils.getPanoConfig(), PanoConfigBean::class.java)
        }
        if (!panoConfig?.pixelsInterceptReq.isNullOrEmpty()) {
            interceptUrls.clear()
            interceptUrls.addAll(panoConfig?.pixelsInterceptReq!!)
        }
        // Without extras the defaults stay: an empty URL, both modes off and Baidu mode off.
        intent.extras?.let {
            mUrl = it.getString("url", "")
            val title = it.getString("title", "")
            isPixels = it.getBoolean("isHdPixels", false)
            is720Yun = it.getBoolean("is720Yun", false)
            // INVISIBLE, not GONE, so the title group keeps its layout space when there is no
            // title.
            mBinding.group.visibility = if (title.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            mBinding.subtitleView.text =
                if (isPixels) title.replace("千亿像素看中国", "").replace("—", "") else title
            // Baidu mode is only used to hide bottomLayout in initData.
            isBaiDu = mUrl.contains("web/baidu/index")
        }
        LogUtil.d(TAG, mUrl)
    }

    override fun initData() {
        val dm = DisplayMetrics()
        // getRealMetrics includes the system bars, so heightPixel is the full physical screen
        // height converted.
        windowManager.defaultDisplay.getRealMetrics(dm)
        val widthPixel = dm.widthPixels
        heightPixel = ScreenUtils.px2dip(this, dm.heightPixels.toFloat()).toString()
        LogUtil.w(TAG, "widthPixel = $widthPixel,heightPixel = $heightPixel-${ScreenUtils.px2dip(this, heightPixel.toFloat())}")
        mBinding.apply {
            setClick(this@HtmlPageActivity)
            if (isBaiDu) bottomLayout.visibility = View.GONE
            // On channel "_803" the title group and the time-machine button are hidden, and
            // topView is shown as a close control.
            if (getChannel(Map3DApp.getMContext()) == "_803") {
                group.visibility = View.GONE
                imageView.visibility = View.GONE
                topView.visibility = View.VISIBLE
                topView.setOnClickListener { finish() }
            }
            val webSetting: WebSettings = webView.settings
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lets pages served over https load http resources; the setting exists only from
                // API 21 on.
                webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            webSetting.javaScriptEnabled = true
            webSetting.domStorageEnabled = true
            webSetting.loadsImagesAutomatically = true
            webSetting.blockNetworkImage = false
            webSetting.useWideViewPort = false
            webSetting.loadWithOverviewMode = false
            webSetting.allowFileAccess = true

            webView.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    LogUtil.e(TAG, "js console log: " + consoleMessage?.message())
                    // Returning true marks the console message as handled, so WebView does not
                    // also log it itself.
                    return true
                }
            }

            webView.webViewClient = object : WebViewClient() {

                @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                override fun shouldInterceptRequest(
                    view: WebView?, request: WebResourceRequest?
                ): WebResourceResponse? {
                    // In pixels mode, listed URLs and URLs matching the configured head and foot get a stub response
                    if (request != null && isPixels) {
                        LogUtil.e("getNewHtmlResponse", request.url.toString())
                        // The config head/foot test runs only when the URL is not in the list and a
                        // config was stored, and it needs both substrings present.
                        if (interceptUrls.contains(request.url.toString())  || panoConfig != null && request.url.toString().contains(panoConfig!!.reqHead) && request.url.toString().contains(panoConfig!!.reqFoot)) {
                            return getNewHtmlResponse(request)
                        }
                    }
                    // Anything not stubbed goes through WebView's default loading.
                    return super.shouldInterceptRequest(view, request)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // taskHdPixels reposts itself, so once started it keeps running until
                    // onDestroy clears the handler.
                    if (isPixels || is720Yun) mHandler.post(taskHdPixels)
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Logged-in non-VIP users get the VIP dialog 15 s after the last load, unless the
                    // screen was opened from search. The `isFinishing` check keeps it off a
                    // closing activity.
                    if (!intent.getBooleanExtra("jumpSearch", false) && SpUtils.getUser() != null && !SpUtils.getUser()!!.isVIP) {
                        // The "vipDialog" token matches the one given to postDelayed below, so
                        // this cancels the timer from an earlier load.
                        mHandler.removeCallbacksAndMessages("vipDialog")
                        HandlerCompat.postDelayed(mHandler, {
                            if (!isFinishing) {
                                streetviewVipDialog(this@HtmlPageActivity)
                            }
                        }, "vipDialog", 15000)
                    }
                    // Queues message 2 only outside the pixels and 720 yun modes; the handler acts
                    // on it only for channel "_803".
                    if (!isPixels && !is720Yun) mHandler.sendEmptyMessageDelayed(2, 5000)
                    getStreetviewPanoId()
                    // For VIP users whose content layout is still hidden, the reveal starts one
                    // second after the page finishes.
                    if (SpUtils.getUser() != null && SpUtils.getUser()!!.isVIP && contentLayout.visibility == View.GONE) {
                        mHandler.postDelayed({ launchRevealAnimation(mBinding.topLayout) }, 1000)
                    }
                    super.onPageFinished(view, url)
                }
            }
            webView.loadUrl(mUrl)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getStreetviewPanoId() {
        // evaluateJavascript returns the script result JSON-encoded, so a string ID arrives
        // wrapped in double quotes, which the replace below removes. An undefined result arrives
        // as "null" and is passed on as that text.
        mBinding.webView.evaluateJavascript("javascript:getPanoId()") { s ->
            LogUtil.e(TAG, "getPanoId" + s.toString().replace("\"", ""))
            vm.getStreetviewPanoId(s.toString().replace("\"", ""))
                    .subscribe(object : BaseObserver<StreetviewPanoId>(mActivity) {
                        override fun onSuccess(response: String?) {
                            // If the response can't be parsed, the callback ends and leaves
                            // timeList and timeIndex unchanged.
                            val streetviewPanoId = GsonUtil.GsonToBean(response, StreetviewPanoId::class.java) ?: return
                            // An empty data list also keeps the previous dates.
                            if (streetviewPanoId.data.isNotEmpty()) {
                                // Each finished page load replaces the list with the dates of the
                                // pano now shown.
                                timeList.clear()
                                streetviewPanoId.data.forEach {
                                    // Elements of any other type are skipped.
                                    if (it is TimeMachineBean) {
                                        timeList.add(it)
                                    }
                                }
                                // If no entry is current, `find` yields null and `indexOf`
                                // gives -1.
                                timeIndex = timeList.indexOf(timeList.find { it.isCurrent })
                            }
                        }

                        // Failures and error states are ignored, so the earlier dates stay
                        // available to the time-machine button.
                        override fun onFailing(message: String, code: Int) {}

                        override fun onErrorState(result: JSONObject) {}
                    })
        }
    }

    private fun injectIsParams(injectUrl: String?) {}

    /**
     * When the screen was opened from search, search is reopened with the same flag. In every case
     * this activity finishes.
     */
    private fun jumpSearch() {
        if (intent.getBooleanExtra("jumpSearch", false)) {
            val bundle = Bundle()
            bundle.putBoolean("jumpSearch", true)
            jumpToActivity(SearchActivity::class.java, false, false, bundle)
        }
        finish()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The status bar is hidden only on channel "_803", after the base bar setup.
        if (getChannel(Map3DApp.getMContext()) == "_803") {
            ImmersionBar.with(this).apply {
                hideStatusBar()
                init()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The WebView is paused and resumed along with the activity.
        mBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.webView.onPause()
    }

    override fun onDestroy() {
        // Cleared first, so the injection loop, the VIP dialog and the reveal animation cannot run
        // against a destroyed WebView.
        mHandler.removeCallbacksAndMessages(null)
        mBinding.webView.apply {
            (parent as ViewGroup?)?.removeView(this)
            stopLoading()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back always leaves the screen through jumpSearch and never walks the WebView's history.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            jumpSearch()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // Re-applies the configured page scripts every 2 seconds
    private val taskHdPixels: Runnable = object : Runnable {
        override fun run() {
            // The config is read again if it was absent when initView ran.
            if (panoConfig == null) {
                panoConfig = GsonUtil.GsonToBean(SpUtils.getPanoConfig(), PanoConfigBean::class.java)
            }
            if (isPixels) {
                // The config values are loaded as URLs, and an absent value loads an empty string.
                mBinding?.webView?.loadUrl(panoConfig?.pixelsValue ?: "")
                mBinding?.webView?.loadUrl(panoConfig?.pixelsKey ?: "")
                // Defines a function that sets the first "portal_pano" element's height; with
                // heightPixel "800" it produces style.height='800px '. The next line then calls
                // it.
                mBinding?.webView?.loadUrl("javascript:function setMyMapHeight() { document.getElementsByClassName('portal_pano')[0].style.height='$heightPixel" +
                        "px '; }")
                mBinding?.webView?.loadUrl("javascript:setMyMapHeight();")
            } else if (is720Yun) {
                mBinding?.webView?.loadUrl(panoConfig?.yunValues ?: "")
                mBinding?.webView?.loadUrl(panoConfig?.yunKey ?: "")
            }
            // Rescheduled every 2000 ms regardless of mode, so the scripts are re-applied after
            // the page rebuilds its DOM.
            mHandler.postDelayed(this, 2000)
        }
    }

    override fun onBindingClick(view: View?) {
        when (view?.id) {
            R.id.search_view -> jumpSearch()
            R.id.imageView -> {
                // Only VIP users with at least one date get the dialog, opened at timeIndex;
                // non-VIP users get a toast.
                if (SpUtils.getUser() != null && SpUtils.getUser()!!.isVIP) {
                    if (timeList.isNotEmpty()) {
                        showStreetviewTimeMachineDialog(this, timeList, timeIndex)
                    }
                } else {
                    ToastUtils.showShortToast(mActivity, "您还不是会员")
                }
            }
        }
    }

    /**
     * The type strings "vipDialog" and "vipDialogDismiss" open MemberActivity, and the second also
     * closes this screen. Any other string is expected to be a decimal index into timeList.
     */
    override fun onConfirmClick(dialogType: String) {
        when {
            "vipDialog" == dialogType -> jumpToActivity(MemberActivity::class.java, true, false, null)
            "vipDialogDismiss" == dialogType -> {
                jumpToActivity(MemberActivity::class.java, true, false, null)
                finish()
            }
            else -> {
                mBinding.contentLayout.visibility = View.GONE
                mBinding.group.visibility = View.VISIBLE
                // Puts a line break after each 年. For "2019年05月" this gives "2019年\n05月", and the
                // span from index 5 (the break) to the end is sized 18 sp.
                val subTitle = timeList[dialogType.toInt()].date.replace("年", "年\n")
                mBinding.titleView.text = TextTool.setSizeSpanSpToPx(subTitle, 5, subTitle.length, CrossoverTools.sp2px(this, 18f))
                // Longitude and latitude are left empty, so the picked panoId alone selects the
                // scene, with coordinates in gcj02.
                mUrl = getBaiduBasicUrl() + "?longitude=&latitude=&panoId=" + timeList[dialogType.toInt()].panoId + "&crs=gcj02"
                mBinding.webView.loadUrl(mUrl)
            }
        }
    }

    /**
     * Cancelling any dialog leaves the screen the same way the back key does.
     */
    override fun onCancelClick() {
        jumpSearch()
    }

    private fun launchRevealAnimation(selView: View) {
        val location = IntArray(2)
        selView.getLocationInWindow(location)
        // The reveal center is selView's midpoint, applied in contentLayout's coordinates.
        val cx: Int = selView.width / 2
        val cy: Int = selView.height / 2
        val dx: Int = mBinding.contentLayout.width
        val dy: Int = mBinding.contentLayout.height
        // The end radius is contentLayout's diagonal, so the circle covers it fully; for 1080×600
        // that is about 1235.5.
        val finalRadius = hypot(dx.toDouble(), dy.toDouble()).toFloat()
        val animator = ViewAnimationUtils.createCircularReveal(mBinding.contentLayout, cx, cy, 0f, finalRadius)
        animator.duration = 1000
        // The layout is made visible before the animator starts so that the reveal can be seen.
        mBinding.contentLayout.visibility = View.VISIBLE
        animator.start()
        // bottomLayout appears after 1000 ms, matching the animation's duration.
        mHandler.postDelayed({ mBinding.bottomLayout.visibility = View.VISIBLE }, 1000)
    }
}
