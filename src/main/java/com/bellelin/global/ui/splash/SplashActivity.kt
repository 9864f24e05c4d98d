/*
 * Drives the launch screen, whose exits all run through jumpHome, which after a delay starts
 * MainActivity and finishes this activity. When the stored flag is set, initView goes there via
 * loadAd; otherwise it shows WelcomeFragment. checkPermission initializes the analytics SDKs and
 * then either proceeds or asks for three permissions, whose answer lands in the callbacks. Every
 * delayed step is posted to mHandler on the main looper.
 */
package com.bellelin.global.ui.splash

import android.Manifest
import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.Toast
import com.bytedance.sdk.openadsdk.TTAdNative
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.base.BaseActivity
import com.melrodor.base.utils.LogUtil
import com.melrodor.base.utils.SpUtils
import com.melrodor.base.utils.getChannel
import com.bellelin.global.MainActivity
import com.bellelin.global.Map3DApp
import com.bellelin.global.R
import com.bellelin.global.sendUMengEvent
import com.tendcloud.tenddata.TCAgent
import androidx.fragment.app.FragmentTransaction
import app.databinding.SplashActivityBinding
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.picker.Picker
import pub.devrel.easypermissions.EasyPermissions

/*
* 启动类
*/
class SplashActivity : BaseActivity<SplashActivityBinding>(), EasyPermissions.PermissionCallbacks {
    /**
     * Set only in initView's welcome branch; being lateinit, it must be assigned before
     * onPermissionsGranted removes it.
     */
    lateinit var welcomeFragment: WelcomeFragment
    /**
     * Created in initView on the main looper, so posted runnables, fragment transactions included,
     * run on the UI thread.
     */
    lateinit var mHandler: Handler
    var mTTAdNative: TTAdNative? = null
    override fun getLayoutId() = R.layout.splash_activity

    //供开屏广告回调访问布局绑定
    internal val splashBinding: SplashActivityBinding
        get() = mBinding

    /**
     * Once consent is stored (a later launch) this sends the event and goes to loadAd after 2 s;
     * the first launch shows WelcomeFragment after the same 2 s delay instead.
     */
    override fun initView() {
        mHandler = Handler(mainLooper)
        if (SpUtils.isFirst()) {
            sendUMengEvent(this, 0)
            mHandler.postDelayed({
                loadAd()
            }, 2000)
        } else {
            welcomeFragment = WelcomeFragment()
            mHandler.postDelayed({
                val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.spalsh_container, welcomeFragment)
                transaction.commit()
            }, 2000)
        }
    }

    override fun initData() {

    }

    /**
     * Makes no ad request: it goes straight to jumpHome, so home opens 500 ms after this call.
     */
    private fun loadAd() {
        jumpHome(500)
    }


    @TargetApi(Build.VERSION_CODES.M)
    fun checkPermission() {
        //第三方统计工具
        TCAgent.init(this, "YOUR_TALKINGDATA_APP_ID", getChannel(this))
        TCAgent.setReportUncaughtExceptions(true)
        // Unlike the TCAgent call above, a null channel becomes an empty string here.
        val config = InitConfig("YOUR_APPLOG_APP_ID", getChannel(this) ?: "")
        config.setUriConfig(0)
        config.setAbEnable(true)
        config.setLogger { message, throwable -> LogUtil.d("AppLog------->: ", "" + message) }

        val picker = Picker(Map3DApp.app, config)
        config.setPicker(picker)
        config.setAutoTrackEnabled(true)
        AppLog.init(this, config)
        // Skips the request only when all three permissions are already held; the flag is then
        // stored and loadAd runs after 1 s, so home opens about 1.5 s later.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)) {
            mHandler.postDelayed({
                //保存第一次
                SpUtils.isFirst(true)
                loadAd()
            }, 1000)
        } else {
            // The answer returns through onRequestPermissionsResult to the two callbacks below,
            // which do not check request code 100.
            EasyPermissions.requestPermissions(
                    this, "请授权相应权限，以保证功能正常使用", 100,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
            )
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarDarkFont(false).init()
    }

    override fun onDestroy() {
        // Passing null removes every pending runnable, so a delayed jumpHome or fragment add
        // cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun jumpHome(delay: Long) {
        // Each call posts its own runnable; finish() keeps the splash screen off the back stack.
        mHandler.postDelayed({
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }, delay)
    }

    //权限相关
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Denial still continues to home, but the flag is not stored on this path.
        Toast.makeText(this, "权限授予失败，功能受限", Toast.LENGTH_SHORT).show()
        loadAd()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        //保存第一次
        SpUtils.isFirst(true)
        if (mBinding != null) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.remove(welcomeFragment)
            transaction.commit()
        }
        loadAd()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to EasyPermissions so it can call onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onBindingClick(v: View?) {

    }
}
