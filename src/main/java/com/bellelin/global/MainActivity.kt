/*
 * Hosts the app's bottom-tab screen and keeps five fragments alive, showing or hiding them as tabs
 * are tapped. At start-up it fetches user info, panorama config and, once storage access is
 * granted, a map config whose listed files it downloads into the app's base directory. Every
 * network call runs on the io scheduler and delivers its result on the main thread, where it is
 * parsed with Gson and saved through SpUtils. switchFragment is the single place that changes the
 * visible fragment and the tab icons, and activeFragment must be set before any later switch. A
 * second back press within two seconds sends the user home and ends the process.
 */
package com.bellelin.global

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.Manifest
import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.databinding.ClickPanelBaseBinding

import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.base.BaseActivity
import com.melrodor.base.bean.BaiduConfig
import com.melrodor.base.bean.FileBean
import com.melrodor.base.bean.UserDto
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.http.BaseRequest
import com.melrodor.base.utils.GlideUtils
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.LogUtil
import com.melrodor.base.utils.SpUtils
import com.melrodor.base.utils.getAppBasicDir
import com.bellelin.global.ui.famous.FamousFragment
import com.bellelin.global.ui.home.HomeFragment
import com.bellelin.global.ui.hometown.HometownFragment
import com.bellelin.global.ui.html.PanoConfig
import com.bellelin.global.ui.member.MemberActivity
import com.bellelin.global.ui.mine.MineFragment
import com.bellelin.global.ui.panorama.PanoramaFragment
import com.bellelin.global.ui.search.SearchInfoBean

import java.io.File
import java.io.FileOutputStream

import okhttp3.ResponseBody

import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

class MainActivity : BaseActivity<ClickPanelBaseBinding>(), OnDialogListener, EasyPermissions.PermissionCallbacks {
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show the toast.
     */
    private var exitTime: Long = 0

    /**
     * One instance of each tab fragment lives for the whole activity, so switching only hides and
     * shows them and each keeps its own state.
     */
    private val homeFragment = HomeFragment()
    private val hometownFragment = HometownFragment()
    private val famousFragment = FamousFragment()
    private val panoramaFragment = PanoramaFragment()
    private val mineFragment = MineFragment()

    override fun getLayoutId(): Int = R.layout.main_activity

    @TargetApi(Build.VERSION_CODES.M)
    private fun checkAndRequestPermission() {
        // All three permissions go through one request with code 100; the outcome comes back
        // through onRequestPermissionsResult to onPermissionsGranted or onPermissionsDenied.
        if (!EasyPermissions.hasPermissions(this@MainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)) {
            EasyPermissions.requestPermissions(this@MainActivity, "请授权相应权限，以保证功能正常使用", 100, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        }
    }

    override fun initData() {
        checkAndRequestPermission()
    }

    override fun initView() {
        mBinding.setClick(this)

        activeFragment = homeFragment
        // Old and target are the same fragment here; the transaction hides and then shows it, so
        // it ends up added and visible.
        switchFragment(this, activeFragment, homeFragment, 0);

        ImmersionBar.with(this).statusBarDarkFont(false).init()
        refreshUserInfo()
        queryPanoConfig()

        // Without storage access the map download is deferred until onPermissionsGranted reports
        // that permission.
        if(EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            queryBaiduMap()
        }
    }

    override fun onBindingClick(v: View?) {
        when (v?.id) {
            R.id.label_one -> {
                mActivity?.let { sendUMengEvent(it, 24) }
                // Each branch switches first and only then updates activeFragment, because
                // switchFragment has to hide the fragment that is still showing.
                switchFragment(this, activeFragment, panoramaFragment, 3);
                activeFragment = panoramaFragment
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            }

            R.id.label_two -> {
                switchFragment(this,activeFragment,homeFragment,0)
                activeFragment = homeFragment
                homeFragment.changeHomeGif()
            }

            R.id.label_three -> {
                mActivity?.let { sendUMengEvent(it, 21) }
                switchFragment(this,activeFragment,hometownFragment,1)
                activeFragment = hometownFragment
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            }

            R.id.image -> {
                mActivity?.let { sendUMengEvent(it, 23) }
                switchFragment(this, activeFragment, famousFragment, 2);
                activeFragment = famousFragment
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            }

            R.id.label_four -> {
                mActivity?.let { sendUMengEvent(it, 25) }
                switchFragment(this, activeFragment, mineFragment, 4);
                activeFragment = mineFragment
            }
        }
    }

    /**
     * Created on the first config response that needs an update and reused afterwards; it stays
     * null until then, and downloads only start after it has been set.
     */
    private var callBack: DownloadFileCallBack?=null

    interface DownloadFileCallBack{
        fun downStatus(status:Boolean,urlStr:String)
    }

    private fun queryBaiduMap(){
        //查询百度配置信息
        BaseRequest.getInstance()
            .queryBaiduConfig(SpUtils.getBDConfigVersion())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {

                override fun onFailing(message: String, code: Int) {
                }

                override fun onErrorState(result: JSONObject) {
                    // org.json getString throws if the "content" key is missing, so a malformed
                    // error body ends this handler with an exception.
                    val message = result.getString("content")
                    LogUtil.e("userInfo",message?:"")
                }

                override fun onSuccess(response: String?) {
                    val baiduConfig = GsonUtil.GsonToBean(response, BaiduConfig::class.java)
                    baiduConfig?.let { it ->
                        if (it.code == 200 && it.data.needUpdate) {
                            SpUtils.setBDConfigVersion(it.data.version)
                            SpUtils.setBDDownloadStatus(true)
                            if(callBack==null){
                                callBack =object :DownloadFileCallBack{
                                    override fun downStatus(status: Boolean, urlStr: String) {
                                        // Only failures are acted on: the saved version goes back
                                        // to 0 and the status to false, undoing what was written
                                        // just before the downloads began.
                                        if(!status){
                                            LogUtil.e(TAG, urlStr)
                                            SpUtils.setBDConfigVersion(0)
                                            SpUtils.setBDDownloadStatus(false)
                                        }
                                    }

                                }
                            }
                            // Each file in the list starts its own independent download, so the
                            // files can finish in any order and one failure does not stop the
                            // rest.
                            it.data.files.map {
                                downloadBDFile(it)
                            }
                        }
                    }
                }
            })
    }

    private fun queryPanoConfig(){
        //查询全景配置信息
        BaseRequest.getInstance()
            .queryPanoConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {

                override fun onFailing(message: String, code: Int) {
                }

                override fun onErrorState(result: JSONObject) {
                    val message = result.getString("content")
                    LogUtil.e("userInfo",message?:"")
                }

                override fun onSuccess(response: String?) {
                    val panoConfig = GsonUtil.GsonToBean(response, PanoConfig::class.java)
                    panoConfig?.let { it ->
                                SpUtils.setPanoConfig("${GsonUtil.GsonString(it.data)}")
                    }
                }
            })
    }

    private fun refreshUserInfo(){
        //查询用户信息
        BaseRequest.getInstance()
            .getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {

                override fun onFailing(message: String, code: Int) {
                }

                override fun onErrorState(result: JSONObject) {
                    val message = result.getString("content")
                    LogUtil.e("userInfo",message?:"")
                }

                override fun onSuccess(response: String?) {
                    val userDto = GsonUtil.GsonToBean(response, UserDto::class.java)
                    userDto?.let {
                                // The user payload is cached in SpUtils for other screens; a null
                                // parse result leaves the previous cached user unchanged.
                                SpUtils.setUser(it.data)
                    }
                }
            })
    }

    private fun downloadBDFile(fileBean: FileBean) {
        val url = fileBean.url
        val observable = BaseRequest.getInstance().downloadBaiduFile(url)
        // observeOn sends the body to the main thread, so the path check and the copy in
        // writeFileToDisk both run there.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe ({ responseBody ->
            responseBody?.run {
                val baseDir = getAppBasicDir()
                val filePath = baseDir + fileBean.fileDir
                // fileDir and fileName come from the server, so the resolved target must stay
                // under baseDir before anything is written; a rejected path is reported to the
                // callback as a failure.
                if (isInsideDir(File(baseDir), File(filePath, fileBean.fileName))) {
                    writeFileToDisk(this, filePath, fileBean.fileName)
                } else {
                    LogUtil.e(TAG, "downloadBDFile-invalid path " + fileBean.fileDir + "--" + fileBean.fileName)
                    callBack?.downStatus(false, fileBean.fileName)
                }
            }
        }, {
            // A network error reports the URL rather than the file name to the callback.
            callBack?.downStatus(false, url)
            LogUtil.e(TAG, "downloadBDFile-" + it.message)
        })
    }

    private fun isInsideDir(baseDir: File, target: File): Boolean {
        return try {
            // Appending a separator stops a sibling folder from passing the prefix test, for
            // example base /data/app against /data/app2/f. A fileDir with ".." resolves away, so
            // /data/app/../x/f becomes /data/x/f and fails.
            val basePath = baseDir.canonicalPath.trimEnd(File.separatorChar) + File.separator
            target.canonicalPath.startsWith(basePath)
        } catch (e: Exception) {
            // If the canonical path cannot be resolved, the path is treated as outside the base
            // directory.
            false
        }
    }

    private fun writeFileToDisk(responseBody: ResponseBody,filePath: String,fileName:String) {
        LogUtil.d(TAG, "downloadBDFile-" + filePath + "--" + fileName)
        try {
            val file = File(filePath, fileName)
            // Missing parent folders are created so FileOutputStream can open the file; mkdirs
            // failing shows up as an exception from the open below.
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            // Copies in 4 KB chunks until read returns -1 at end of stream. Both streams are closed
            // whether the copy ends or fails.
            val buffer = ByteArray(4096)

            val inputStream = responseBody.byteStream()
            val outputStream = FileOutputStream(file)

            inputStream.use { outputStream.use {
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
            } }
            // Success is reported only after the whole stream has been copied and both streams
            // have closed.
            LogUtil.e(TAG, "downloadBDFile-下载并保存完成")
            callBack?.downStatus(true,fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e(TAG, "downloadBDFile-保存失败" + e.message)
            callBack?.downStatus(false,fileName)
        }
    }

    /**
     * Set by initView before any tab click or new intent reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activeFragment: Fragment

    // Shows targetFg in the frame layout and updates the bottom tab icons for the given tab index.
    fun switchFragment(activity: AppCompatActivity, oldFg: Fragment?, targetFg: Fragment, type: Int) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        if (oldFg != null) {
            transaction.hide(oldFg)
        }
        // A fragment is added to the container only on its first display; later switches only
        // change its visibility.
        if (!targetFg.isAdded) {
            transaction.add(R.id.framelayout, targetFg)
        }
        transaction.show(targetFg)
        transaction.commit()

        // Tab indices are 0 home, 1 hometown, 2 famous, 3 panorama and 4 mine; any other value
        // leaves every tab in its unselected look. setBounds is needed because
        // setCompoundDrawables draws only within bounds that are already set.
        val draw1 = activity.resources.getDrawable(if (type == 0) R.mipmap.ic_home_pre else R.mipmap.ic_home_un, null)
        draw1.setBounds(0, 0, draw1.minimumWidth, draw1.minimumHeight)
        mBinding.labelTwo.setCompoundDrawables(null, draw1, null, null)
        mBinding.labelTwo.setSelected(type==0)

        val draw2 = activity.resources.getDrawable(if (type == 1) R.mipmap.ic_hometown_pre else R.mipmap.ic_hometown_un, null)
        draw2.setBounds(0, 0, draw2.minimumWidth, draw2.minimumHeight)
        mBinding.labelThree.setCompoundDrawables(null, draw2, null, null)
        mBinding.labelThree.setSelected(type==1)

        // The famous tab is an image view, so its icon is loaded through Glide instead of being
        // set as a compound drawable.
        GlideUtils.LoadImage(this.mActivity!!, if(type == 2)R.mipmap.ic_famous_pre else R.mipmap.ic_famous_un, mBinding.image)

        val draw3 = activity.resources.getDrawable(if (type == 3) R.mipmap.ic_panorama_pre else R.mipmap.ic_panorama_un, null)
        draw3.setBounds(0, 0, draw3.minimumWidth, draw3.minimumHeight)
        mBinding.labelOne.setCompoundDrawables(null, draw3, null, null)
        mBinding.labelOne.setSelected(type==3)

        val draw4 = activity.resources.getDrawable(if (type == 4) R.mipmap.ic_mine_pre else R.mipmap.ic_mine_un, null)
        draw4.setBounds(0, 0, draw4.minimumWidth, draw4.minimumHeight)
        mBinding.labelFour.setCompoundDrawables(null, draw4, null, null)
        mBinding.labelFour.setSelected(type==4)
    }

    /**
     * dialog 回调
     */
    override fun onConfirmClick(dialogType: String) {
        // Dialog types other than these three are ignored.
        when (dialogType) {
            "appPraise" ->{
                //跳转应用市场
                mActivity?.let { jumpToMarket(it, mActivity!!) }
            }
            "guideDialog","vipDialog"->{
                //跳转会员页面
                mActivity?.let { jumpToActivity(it, MemberActivity::class.java, true,false,null) }
            }

        }
    }

    override fun onCancelClick() {

    }

    //双击退出
    override fun onKeyDown(keyCode: Int ,event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms with exitTime 0 shows the toast and stores 10000; a
            // press at 11500 ms differs by 1500, which is within 2000, so the app exits.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(applicationContext, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
                // The home intent is started first so the launcher is shown when System.exit ends
                // the process.
                System.exit(0)
            }
            // Returning true consumes the back press, so the default back handling does not also
            // run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only an intent carrying "searchBean" changes the screen; the extra must be a
        // SearchInfoBean, or the cast throws.
        intent?.getSerializableExtra("searchBean")?.let {
            switchFragment(this,activeFragment,homeFragment,0);
            activeFragment = homeFragment
            homeFragment.changeHomeGif()
            homeFragment.searchToFlyStreetview(it as SearchInfoBean)
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Toast.makeText(this,"权限授予失败，功能受限",Toast.LENGTH_SHORT).show()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Storage may be granted in a later callback than the other permissions, so the map
        // download starts only when this list includes it.
        if(perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            queryBaiduMap()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
