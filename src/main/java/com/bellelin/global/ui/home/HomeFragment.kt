/*
 * Hosts the home screen's web map inside a WebView and bridges it both ways: native code drives
 * the page by loading "javascript:" URLs or calling evaluateJavascript, and the page calls back
 * through JSBridge, registered under "nativeinject". A one-shot location fix goes into
 * vm.myLocation and is pushed to the page once loading finishes, together with the tag category,
 * coverage overlay and navigation hiding. The recommendation row, the search result and the tag
 * dialog all steer the map, and they set isTagJump so that onResume returns the map to its earlier
 * view. initView must run before initData, because the bridge and the page callbacks rely on
 * mHandler and on the location client that initView sets up.
 */
package com.bellelin.global.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.DB
import com.melrodor.base.base.BaseImmersionFragment
import com.melrodor.base.bean.UserBean
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GlideUtils
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.LogUtil
import com.melrodor.base.utils.RecyclerItemDecoration
import com.melrodor.base.utils.SpUtils
import com.melrodor.base.utils.ToastUtils
import com.bellelin.global.MainActivity
import com.bellelin.global.R
import com.bellelin.global.getBaiduBasicUrl
import com.bellelin.global.jumpToActivity
import com.bellelin.global.sendUMengEvent
import com.bellelin.global.showHomeDialog
import com.bellelin.global.showHomePixelsDialog
import com.bellelin.global.showHomeStreetviewGuideDialog
import com.bellelin.global.showHomeVideoDialog
import com.bellelin.global.timeMachineGuideDialog
import com.bellelin.global.ui.famous.HdPixels
import com.bellelin.global.ui.famous.LiveListActivity
import com.bellelin.global.ui.html.HtmlPageActivity
import com.bellelin.global.ui.login.LoginActivity
import com.bellelin.global.ui.member.MemberActivity
import com.bellelin.global.ui.panorama.HdPixelsActivity
import com.bellelin.global.ui.search.SearchActivity
import com.bellelin.global.ui.search.SearchGlobalBean
import com.bellelin.global.ui.search.SearchGlobalData
import com.bellelin.global.ui.search.SearchInfoBean
import app.databinding.FragmentHomeBinding
import app.databinding.HomeEarthTagsDialogBinding
import tracker.TouchTracker
import java.util.ArrayList
import java.util.Random
import java.util.regex.Pattern
import org.json.JSONObject

/*
 * 首页
 * */
class HomeFragment : BaseImmersionFragment<FragmentHomeBinding>() {
    val vm : HomeViewModel by viewModels()
    /**
     * Currently chosen tag category id; -1 matches the id of the "全部" entry that the tag dialog
     * always puts first.
     */
    var mTagCategory = -1
    /**
     * Backs the tag dialog. Every fetch rebuilds it, so a previous check mark is lost and "全部"
     * comes back checked.
     */
    var mTagsList : ArrayList<HomeTagsBean> = arrayListOf()
    lateinit var locClient: LocationClient//定位句柄
    lateinit var locListener: MyLocationListener//位置回调接口
    lateinit var recommendAdapter : HomeRecommendAdapter//推荐地点适配器
    /**
     * Becomes true only in onPageFinished. The user observer checks it so that it never calls page
     * functions before the map script exists.
     */
    var isLoadFinish = false
    /**
     * Set whenever the map is flown somewhere or the user leaves through a map tag; onResume
     * consumes it once to restore the earlier view.
     */
    private var isTagJump = false//推荐标签跳转
    /**
     * Bound to the main looper so that work requested by JSBridge, whose methods the WebView
     * invokes off the UI thread, runs on the UI thread.
     */
    lateinit var mHandler : Handler

    /**
     * Builds the main-thread handler that the bridge sends its messages to, wires data-binding
     * clicks and starts the location request.
     */
    @SuppressLint("HandlerLeak")
    override fun initView() {
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    // Message 1 comes from showTimeMachineGuide; the guide is told whether the
                    // current view-model user is a VIP, and a missing user counts as non-VIP.
                    1 -> (mActivity as MainActivity).timeMachineGuideDialog(mActivity!!,
                        vm.user.value != null && vm.user.value!!.isVIP)
                    // Message 2 comes from jumpToNavigation: a visitor who is not logged in goes
                    // to login, a logged-in non-VIP goes to the membership page, and a VIP gets
                    // nothing.
                    2 -> run {
                        if (SpUtils.getUser() == null) {
                            mActivity?.startActivity(Intent(activity, LoginActivity::class.java))
                        }else if (SpUtils.getUser() != null && !SpUtils.getUser()!!.isVIP) {
                            mActivity?.startActivity(Intent(activity, MemberActivity::class.java))
                        }
                    }
                    // Message 3 comes from showTagCategoryView: it fetches the tags, prepends a
                    // checked "全部" entry with id -1 and opens the dialog. A null or empty payload
                    // shows nothing.
                    3 -> vm.getHomeTags().subscribe(object : BaseObserver<Any>(
                        null, false
                    ) {
                        override fun onErrorState(result: JSONObject) {
                            ToastUtils.showLongToast(mActivity, result.getString("content"))
                        }

                        override fun onSuccess(result: String?) {
                            val tagsData = GsonUtil.GsonToBean(result, HomeTagsData::class.java)
                            if (tagsData != null && tagsData.data != null) {
                                mTagsList.clear()
                                val allTag = HomeTagsBean(-1, "全部", true, "")
                                mTagsList.add(allTag)
                                mTagsList.addAll(tagsData.data)
                                showHomeTagsDialog()
                            }
                        }

                        override fun onFailing(message: String, code: Int) {}
                    })
                }
            }
        }
        // Exposes this fragment to the layout's binding so that bound views send their clicks to
        // onBindingClick.
        mBinding.setVariable(DB.click, this)
        initPositioning()
    }

    /**
     * Sets up the WebView and its page callbacks, the recommendation row, the first-launch guides
     * and the user observer, then loads the map page and requests the recommendation data.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "NewApi")
    override fun initData() {
        val webSettings: WebSettings = mBinding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.blockNetworkImage = false
        webSettings.useWideViewPort = false
        webSettings.loadWithOverviewMode = false
        webSettings.allowFileAccess = true
        // Serves cached page resources when they exist and only goes to the network otherwise.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {//页面加载完成
                // These steps run in a fixed order because each one calls a function the page
                // defines, so none of them can run before the page has finished loading.
                TouchTracker.onPageFinished(this, view, url)
                //定位信息
                if (vm.myLocation.value != null) {
                    // The location may still be pending here, because the fix arrives on its own
                    // schedule. In that case the page gets no position from this path.
                    setMyLocation(vm.myLocation.value!!.latitude, vm.myLocation.value!!.longitude)
                }else {
                    LogUtil.e("location is null in onPageFinished")
                }
                isLoadFinish = true
                getH5TagCategory()//获取web端标签
                // The blue coverage overlay is only requested for a logged-in VIP; the user
                // observer repeats the request later if VIP status arrives after the page loads.
                showBlueStreetview(SpUtils.getUser() != null && SpUtils.getUser()!!.isVIP)
                hideNavigation()
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
                TouchTracker.onPageStarted(this, view, url, bitmap)
                super.onPageStarted(view, url, bitmap)
            }
        }
        //webview调用安卓jsb
        mBinding.webView.addJavascriptInterface(JSBridge(), "nativeinject")
        recommendAdapter = HomeRecommendAdapter(mActivity!!)
        recommendAdapter.setOnItemClickListener(object :
            HomeRecommendAdapter.OnItemClickListener {
            // Position 0 and the last position are fixed shortcuts, whatever data they hold. Every
            // other item flies the map to its coordinates at a fixed altitude of 1000.
            override fun onItemClick(position: Int, data: SearchGlobalBean) {
                if (position == 0) {
                    mActivity?.let { sendUMengEvent(it, 19) }
                    jumpToActivity(this@HomeFragment,HdPixelsActivity::class.java,false,false,null)
                } else if (position == recommendAdapter.list?.lastIndex) {
                    mActivity?.let { sendUMengEvent(it, 20) }
                    jumpToActivity(this@HomeFragment,GlobalStreetviewActivity::class.java,false,false,null)
                }else {
                    // Set before flying so that coming back from a later screen restores the
                    // previous map view.
                    isTagJump = true
                    val tag = JSONObject()
                    tag.put("longitude", data.longitude)
                    tag.put("latitude", data.latitude)
                    tag.put("altitude", 1000)
                    tag.put("panoId", data.panoId)
                    tag.put("hasPano", data.hasPano)
                    tag.put("panoType", data.panoType)
                    tag.put("desc", data.desc)
                    val json = tag.toString()
                    LogUtil.e(json)
                    // Backslashes are escaped before single quotes so that the JSON fits inside a
                    // single-quoted JavaScript string. For example, a desc of It's becomes It\'s;
                    // doing the quotes first would double the backslash just added.
                    mBinding.webView.loadUrl("javascript:flyToPosition('${json.replace("\\", "\\\\").replace("'", "\\'")}')")
                }
            }
        })
        val recommendRecycler = mBinding.recommendRecycler
        // The check keeps a repeated initData call from stacking a second decoration onto the same
        // RecyclerView.
        if (recommendRecycler.itemDecorationCount == 0) {
            recommendRecycler.addItemDecoration(
                RecyclerItemDecoration(
                    1,
                    mActivity, 1,16,0,8,0))
        }
        recommendRecycler.adapter = recommendAdapter
        //加载web地图
        mBinding.webView.loadUrl("https://cdn.mapview.example/static/mars2d-3/example/main.html")
        showVipDialog()
        // Shows the coverage guide only on the first launch and then clears the flag, so it
        // appears exactly once.
        if (SpUtils.isFirstGuide()) {
            mActivity?.let { it.showHomeStreetviewGuideDialog(mActivity!!) }//第一次启动显示蓝色覆盖区域
            SpUtils.isFirstGuide(false)
        }
        // A VIP hides the home animation. The overlay is only refreshed once the page has loaded,
        // since the page's functions do not exist before that.
        vm.user.observe(this) { userBean: UserBean? ->
            if (userBean != null) {
                mBinding.homeGif.visibility = if (userBean.isVIP) View.GONE else View.VISIBLE
                if (isLoadFinish) {//页面加载完成
                    showBlueStreetview(userBean.isVIP)
                }
            }
        }
        vm.getSearchGlobalData().subscribe(object : BaseObserver<Any>(null, false) {
            override fun onErrorState(result: JSONObject) {
                ToastUtils.showLongToast(mActivity, result.getString("content"))
            }

            override fun onSuccess(result: String?) {
                val data = GsonUtil.GsonToBean(result, SearchGlobalData::class.java)
                // The first item goes in twice: once as the fixed shortcut at position 0, then
                // again inside the first eight. With 12 items the list holds 1 + 8 = 9 entries;
                // index 0 opens HdPixelsActivity, index 8 opens GlobalStreetviewActivity, and
                // indices 1 to 7 fly the map.
                if (data != null && data.data.isNotEmpty()) {
                    val allData = arrayListOf<SearchGlobalBean>()
                    allData.add(data.data[0])
                    allData.addAll(
                        if (data.data.size >= 8) data.data.subList(
                            0,
                            8
                        ) else data.data)
                    recommendAdapter.refreshList(allData)
                }
            }

            override fun onFailing(message: String, code: Int) {}
        })
    }

    /**
     * Handles a location callback. A criteria error or a "none" result clears the stored position;
     * any other result is posted to the view model and saved. Either way the client is then
     * stopped, so only one fix is taken per start.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location != null && location.locType == BDLocation.TypeCriteriaException || (location != null && location.locType == BDLocation.TypeNone)) {
                SpUtils.setMyPosition(null)
            } else {
                // postValue is used because the callback is not assumed to be on the main thread;
                // observers receive the value later on the main thread.
                vm.myLocation.postValue(location)
                SpUtils.setMyPosition(LatLng(location!!.latitude, location.longitude))
            }
            LogUtil.e("homeFragment->",if (SpUtils.getMyPosition() == null) "null" else SpUtils.getMyPosition().toString() + "")
            stopPositioning()
        }
    }

    //开始定位
    private fun startPositioning() {
        locClient.start()
    }

    //停止定位
    fun stopPositioning() {
        locClient.stop()
    }

    //初始化定位
    private fun initPositioning() {
        // Needs an attached context, which is why initView calls it. The 1000 ms scan span only
        // matters until the first callback, because the listener stops the client there.
        locClient = LocationClient(context)
        val option = LocationClientOption()
        option.isOpenGps = true // 打开gps
        option.setScanSpan(1000)
        locClient.locOption = option
        locListener = MyLocationListener()
        locClient.registerLocationListener(locListener) //注册监听函数
        startPositioning()
    }

    override fun getLayoutId() : Int {
        return R.layout.home_fragment
    }

    /**
     * Requests light status-bar icons for the dark map background.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Search and live open their screens directly. Member goes through jumpToActivity, with the
     * same flags the bridge uses for its login and member jumps.
     */
    override fun onBindingClick(view: View?) {
        when (view?.id) {
            R.id.ll_search -> {
                mActivity!!.startActivity(Intent(mActivity, SearchActivity::class.java))
            }
            R.id.iv_member -> {
                mActivity?.let { sendUMengEvent(it, 14) }
                jumpToActivity(this@HomeFragment,MemberActivity::class.java,true,false,null)
            }
            R.id.ll_live -> {
                mActivity?.let { sendUMengEvent(it, 16) }
                startActivity(Intent(mActivity, LiveListActivity::class.java))
            }
        }
    }

    //改变首页动画
    fun changeHomeGif() {
        // nextInt(3) yields 0, 1 or 2: 1 picks home_gif_1, 2 picks home_gif_3 and 0 falls to
        // home_gif_2. The image is only loaded while the view is visible, so VIP users skip the
        // load.
        val index = Random().nextInt(3)
        val gif = when(index) {
            1 -> R.drawable.home_gif_1
            2 -> R.drawable.home_gif_3
            else -> R.drawable.home_gif_2
        }
        if (mBinding.homeGif.visibility == View.VISIBLE) {
            GlideUtils.LoadImage(activity,gif,mBinding.homeGif)
        }
    }

    //获取H5推荐标签分类
    fun getH5TagCategory() {
        // The page's reply arrives as a JavaScript-encoded string, for example "\"7\"". The first
        // run of digits is parsed, giving 7. A reply containing "null" leaves the current category
        // unchanged.
        mBinding.webView.evaluateJavascript("javascript:getH5RecommendTagCategory()") { s: String ->
            if (!s.contains("null")) {
                val pattern = Pattern.compile("\\d+")
                val matcher = pattern.matcher(s)
                matcher.find()
                mTagCategory = matcher.group().toInt()
            }
        }
    }

    //设置H5推荐标签分类
    fun setH5TagCategory() {
        // Sends the current mTagCategory to the page, quoted as a string; the dialog calls this
        // after a tag is picked.
        mBinding.webView.loadUrl("javascript:setH5RecommendTagCategory('$mTagCategory')")
    }

    //回退到之前的位置
    fun goBackPosition() {
        LogUtil.e("HomeFragment->", "goBackPosition")
        // Asks the page to return to the view it saved before the last fly-to; onResume calls this
        // once per isTagJump.
        mBinding.webView.loadUrl("javascript:gobackPosition()")
    }

    //设置定位信息
    private fun setMyLocation(latitude: Double, longitude: Double) {
        // Builds a single-quoted JSON argument by hand with a fixed altitude of 1000. For example,
        // 31.2 and 121.5 become setMyLocation('{"latitude":31.2,"longitude":121.5, "altitude":
        // 1000}').
        val location : StringBuilder =  StringBuilder()
        location.append("javascript:setMyLocation('{\"latitude\":")
            .append(latitude)
            .append(",\"longitude\":")
            .append(longitude)
            .append(", \"altitude\": 1000}')")
        LogUtil.d(location.toString())
        mBinding.webView.loadUrl(location.toString())
    }

    //显示蓝色覆盖区域
    private fun showBlueStreetview(show: Boolean) {
        // Asks the page for its coverage status. When the reply contains "0", the overlay is
        // switched on after a one-second delay on mHandler; any other reply leaves the overlay
        // unchanged.
        if (show) {
            mBinding.webView.evaluateJavascript("javascript:getPanoStatusStr()"
            ) { stringValue: String? ->
                if (stringValue!!.contains("0")) {
                    mHandler.postDelayed({ mBinding.webView.loadUrl("javascript:setStreetViewStatusByParameter('true')") }, 1000)
                } else if (stringValue.contains("1")) {
                }
            }
        }
    }

    //直接显示搜索到的城市蓝色街景
    fun searchToFlyStreetview(searchBean: SearchInfoBean) {
        // Delayed by one second on the main looper. It then builds the same escaped fly-to call as
        // the recommendation row, marks isTagJump and requests the coverage overlay regardless of
        // membership.
        mHandler.postDelayed({
            if (mBinding != null) {
                isTagJump = true
                val tag = JSONObject()
                tag.put("longitude", searchBean.longitude)
                tag.put("latitude", searchBean.latitude)
                tag.put("altitude", 1000)
                tag.put("panoId", searchBean.panoId)
                tag.put("hasPano", searchBean.hasPano)
                tag.put("panoType", searchBean.panoType)
                tag.put("desc", searchBean.desc)
                val json = tag.toString()
                LogUtil.e("fly---", json)
                mBinding.webView.loadUrl("javascript:flyToPosition('${json.replace("\\", "\\\\").replace("'", "\\'")}')")
                showBlueStreetview(true)
            }
        }, 1000)
    }

    //显示首页弹窗
    private fun showVipDialog() {
        // Picks one of three start-up dialogs at random (0, 1 or 2), unless the stored HD-pixels
        // setting forces choice 1. Choices 1 and 0 fetch data first and show at most eight items;
        // an empty payload shows no dialog.
        val showIndex = Random().nextInt(3)
        var showDialog = showIndex
        if (SpUtils.isShowHdPixels()) {
            showDialog = 1
        }
        when (showDialog) {
            1 -> vm.getHdPixels().subscribe(object : BaseObserver<Any>(
                null, false
            ) {
                override fun onErrorState(result: JSONObject) {
                    ToastUtils.showLongToast(mActivity, result.getString("content"))
                }

                override fun onSuccess(result: String?) {
                    val hdPixels = GsonUtil.GsonToBean(result, HdPixels::class.java)
                    if (hdPixels != null && hdPixels.data.data.isNotEmpty()) {
                        val dataArray = if (hdPixels.data.data.size >= 8) hdPixels.data.data.subList(0, 8) else hdPixels.data.data
                        mActivity?.let { it.showHomePixelsDialog(mActivity!!, dataArray) }
                    }
                }

                override fun onFailing(message: String, code: Int) {}
            })
            2 -> mActivity?.let { it.showHomeVideoDialog(mActivity!!) }
            else -> vm.getSearchGlobalData().subscribe(object : BaseObserver<Any>(
                null, false
            ) {
                override fun onErrorState(result: JSONObject) {
                    ToastUtils.showLongToast(mActivity, result.getString("content"))
                }

                override fun onSuccess(result: String?) {
                    val data = GsonUtil.GsonToBean(result, SearchGlobalData::class.java)
                    if (data != null && data.data.isNotEmpty()) {
                        val dataArray = if (data.data.size >= 8) data.data.subList(0, 8) else data.data
                        mActivity?.let { it.showHomeDialog(mActivity!!, dataArray) }
                    }
                }

                override fun onFailing(message: String, code: Int) {}
            })
        }
    }

    /**
     * Loads two URLs in order: the first defines a page function that hides the navigation button
     * and its description, and the second calls it. Reversing them would call a function that does
     * not exist yet.
     */
    fun hideNavigation() {
        mBinding.webView.loadUrl("javascript:function hideNavigation() {document.getElementById('navigationButton').style.display='none';document.getElementById('navigationDesc').style.display='none';}")
        mBinding.webView.loadUrl("javascript:hideNavigation()")
    }

    //显示分类弹窗
    fun showHomeTagsDialog() {
        // The dialog is created first so that the item click and the close button can dismiss it.
        val dialog = AlertDialog.Builder(mActivity!!, R.style.DialogTheme).create()

        //获取布局内容
        val tagsBinding: HomeEarthTagsDialogBinding
        val adapter : HomeTagsAdapter
        run {
            tagsBinding = HomeEarthTagsDialogBinding.inflate(LayoutInflater.from(mActivity!!), null, false)
            adapter = HomeTagsAdapter(mActivity!!)
            adapter.setOnItemClickListener(object : HomeTagsAdapter.OnItemClickListener{
                // Clears every check mark before setting the chosen one, so exactly one tag stays
                // checked. The chosen id is then stored, pushed to the page, and the dialog
                // closes.
                override fun onItemClick(position: Int, data: HomeTagsBean) {
                    for (item in mTagsList) {
                        item.check = false
                    }
                    mTagsList[position].check = true
                    mTagCategory = mTagsList[position].id
                    setH5TagCategory()
                    dialog.dismiss()
                }
            })
            tagsBinding.tagsRecycler.adapter = adapter
            adapter.refreshList(mTagsList)
            tagsBinding.closeView.setOnClickListener { v: View ->
                TouchTracker.trackClick(v)
                dialog.dismiss()
            }
        }
        dialog.setView(tagsBinding.root)
        dialog.setCancelable(true)
        dialog.show()
        // Adjusted after show() so that the dialog sits at the top, fills the screen width and
        // drops the theme's padding and background.
        val window = dialog.window
        val params = window!!.attributes
        params.gravity = Gravity.TOP
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = params
        dialog.window!!.decorView.setPadding(0, 0, 0, 0)
        dialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onResume() {
        // Resumes the WebView together with the fragment; onPause pauses it in the same way.
        mBinding.webView.onResume()
        super.onResume()
        mBinding.homeGif.visibility =  if (SpUtils.getUser() !=null && SpUtils.getUser()!!.isVIP) View.GONE else View.VISIBLE
        changeHomeGif()
        // Restores the earlier map view once after returning from a fly-to or a tag page, then
        // clears the flag so that later resumes leave the map alone.
        if (isTagJump) {
            goBackPosition()
            isTagJump = false
        }
    }

    override fun onPause() {
        mBinding.webView.onPause()
        super.onPause()
    }

    /**
     * Methods the page calls under the name "nativeinject". The three parameterless ones only send
     * a message to mHandler, so their dialog and fetch work runs on the main looper.
     */
    inner class JSBridge {
        @JavascriptInterface
        fun gotoTagPage(tagJson : String) {
            mActivity?.let { sendUMengEvent(it, 15) }
            isTagJump = true
            LogUtil.e("gotoTagPage", tagJson)
            if (SpUtils.getUser() == null) {
                ToastUtils.showShortToast(mActivity, "请先登录")
                activity?.jumpToActivity(LoginActivity::class.java, true, false, null)
            } else {
                LogUtil.d(tagJson)
                val panoramaInMap = GsonUtil.GsonToBean(tagJson, TagStreetviewInMap::class.java)
                LogUtil.d("pos: " + panoramaInMap!!.panoId + " -  " + panoramaInMap.latitude + " - " + panoramaInMap.longitude)
                if (panoramaInMap.types == 3) return//只显示标签,不可以点击标签
                // Compares with false so that this check matches only a loaded user who is not a
                // VIP; the login check above has already handled the case with no user.
                if (panoramaInMap.types == 1 && SpUtils.getUser()?.isVIP == false) {
                    activity?.jumpToActivity(MemberActivity::class.java, true, false, null)
                    return
                }
                val intent = Intent(context, HtmlPageActivity::class.java)
                val streetPath = when(panoramaInMap.types) {
                    0 -> {
                        intent.putExtra("isHdPixels",panoramaInMap.types == 0)
                        panoramaInMap.url
                    }
                    1 -> getBaiduBasicUrl(this) + "?longitude=" + panoramaInMap.longitude + "&latitude=" + panoramaInMap.latitude + "&panoId=" + panoramaInMap.panoId + "&crs=gcj02"
                    2 -> "http://cdn.mapview.example/static/google/index.html?longitude=" + panoramaInMap.longitude + "&latitude=" + panoramaInMap.latitude + "&panoId=" + panoramaInMap.panoId
                    4 -> {
                        intent.putExtra("is720Yun",true)
                        panoramaInMap.url
                    }
                    else -> ""
                }
                intent.putExtra("url", streetPath)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The toast shows at once, while the page itself opens one second later through
                // mHandler.
                mHandler.postDelayed({ mActivity?.startActivity(intent) }, 1000)
                ToastUtils.showShortToast(mActivity, "街景加载中，请稍候...")
            }
        }

        @JavascriptInterface
        fun gotoStreetView(streetParam: String) {
            LogUtil.e("gotoStreetView", streetParam)
            if (SpUtils.getUser() == null) {
                ToastUtils.showShortToast(mActivity, "请先登录")
                activity?.jumpToActivity(LoginActivity::class.java, true, false, null)
            } else {
                LogUtil.d(streetParam)
                val panoramaInMap = GsonUtil.GsonToBean(streetParam, PanoramaInMap::class.java)
                LogUtil.d("pos: " + panoramaInMap!!.panoId + " -  " + panoramaInMap.latitude + " - " + panoramaInMap.longitude)
                //只有百度是需要vip，其他无需vip
                if (panoramaInMap.panoType == "baidu" && SpUtils.getUser()?.isVIP == false) {
                    activity?.jumpToActivity(MemberActivity::class.java, true, false, null)
                    return
                }
                val intent = Intent(context, HtmlPageActivity::class.java)
                if (panoramaInMap.hasPano) {
                    val streetPath = when (panoramaInMap.panoType) {
                        "google" -> "http://cdn.mapview.example/static/google/index.html?longitude=" + panoramaInMap.longitude + "&latitude=" + panoramaInMap.latitude + "&panoId=" + panoramaInMap.panoId
                        "baidu" -> getBaiduBasicUrl(this) + "?longitude=" + panoramaInMap.longitude + "&latitude=" + panoramaInMap.latitude + "&panoId=" + panoramaInMap.panoId + "&crs=gcj02"
                        else -> ""
                    }
                    intent.putExtra("url", streetPath)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mHandler.postDelayed({ mActivity?.startActivity(intent) }, 1000)
                    ToastUtils.showShortToast(mActivity, "街景加载中，请稍候...")
                } else {
                    ToastUtils.showShortToast(mActivity, "请点击蓝色街景覆盖区域")
                }
            }
        }

        @JavascriptInterface
        fun showTimeMachineGuide() {
            mActivity?.let { sendUMengEvent(it, 18) }
            mHandler.sendEmptyMessage(1)
        }

        @JavascriptInterface
        fun jumpToNavigation() {
            mHandler.sendEmptyMessage(2)
        }

        @JavascriptInterface
        fun showTagCategoryView() {
            mHandler.sendEmptyMessage(3)
        }
    }

}
