/*
 * Runs a WeChat sign-in screen. initView links two phrases in the consent text to
 * AgreementActivity, and the login button asks WechatHelper for an authorization code, signs it
 * and posts it through LoginViewModel. The view model's tips field holds a waiting message while
 * the request runs and is cleared on either failure path. On success the returned user is saved
 * with SpUtils and the activity closes. Tapping the logo also closes it without logging in.
 */
package com.bellelin.global.ui.login

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.base.BaseActivity
import com.melrodor.base.bean.UserDto
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import com.melrodor.base.utils.ToastUtils
import com.melrodor.base.utils.WeChatAuthListener
import com.melrodor.base.utils.WechatHelper
import com.bellelin.global.R
import com.bellelin.global.isAppInstalled
import com.bellelin.global.sendUMengEvent
import com.bellelin.global.ui.mine.AgreementActivity
import app.databinding.LoginBinding
import org.json.JSONObject
import com.melrodor.base.utils.EncryptToolUtils
import com.melrodor.base.utils.ParamSorter
import java.util.HashMap

class LoginActivity : BaseActivity<LoginBinding>() {
    /**
     * Created lazily on first access and scoped to this activity, so the same instance and its
     * tips field survive a configuration change.
     */
    val loginVM: LoginViewModel by viewModels()

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this)
        // False selects light status-bar icons and text; nothing changes until init() applies the
        // settings.
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }

    override fun initData() {

    }

    override fun initView() {
        sendUMengEvent(this, 7)
        mBinding?.apply {
            setViewModel(loginVM)
            val tips = getString(R.string.login_desc)
            val ss = SpannableString(tips)
            // Each span covers the six characters starting at a 《 mark, so login_desc must contain
            // one with at least six characters from it, or setSpan throws. The first mark gets the
            // agreement link and the last mark the privacy link, so with only one mark both spans
            // cover the same text.
            ss.setSpan(
                spanAgreement,
                tips.indexOf("《"),
                tips.indexOf("《") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                spanPrivacy,
                tips.lastIndexOf("《"),
                tips.lastIndexOf("《") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The transparent highlight hides the background flash on tap, and LinkMovementMethod
            // is what lets the ClickableSpans receive clicks.
            protocolRadio.highlightColor = Color.TRANSPARENT
            protocolRadio.text = ss
            protocolRadio.movementMethod = LinkMovementMethod.getInstance()
            logoImage.setOnClickListener {
                sendUMengEvent(this@LoginActivity, 9)
                finish()
            }
            loginForm.setOnClickListener {
                sendUMengEvent(this@LoginActivity, 8)
                // WeChat login is attempted only when the WeChat package is present; otherwise the
                // only result is the toast in the else branch.
                if (isAppInstalled(this, this@LoginActivity, "com.tencent.mm")) {
                    // If getInstance returns null, the safe call skips login silently, with no
                    // tips and no toast.
                    WechatHelper.getInstance(
                        this@LoginActivity,
                        "YOUR_WECHAT_APP_ID",
                        "YOUR_WECHAT_APP_SECRET"
                    )?.loginByWeChat(object : WeChatAuthListener {
                        override fun authorized(code: String) {
                            // Shown through data binding while the request runs; both failure
                            // callbacks reset it to null.
                            loginVM.tips.set("登录中，请稍等...")
                            val map: HashMap<String, Any> = HashMap<String, Any>()
                            map["code"] = code
                            // sign is the salted MD5 applied twice over the sorted params
                            val sortedParams = ParamSorter.sortParams(map)
                            val md51 = EncryptToolUtils.signByMd5(sortedParams + "ipm")
                            val md52 = EncryptToolUtils.signByMd5(md51 + "ipm")
                            // Subscribing here is what starts the request.
                            loginVM.loginWx(code, md52).subscribe(object : BaseObserver<Any>() {
                                override fun onSuccess(response: String?) {
                                    sendUMengEvent(this@LoginActivity, 10)
                                    val user = GsonUtil.GsonToBean(
                                        response,
                                        UserDto::class.java
                                    )
                                    // A null parse result skips storing the user, but the success
                                    // toast and finish still run.
                                    user?.let { SpUtils.setUser(it.data) }
                                    ToastUtils.showShortToast(this@LoginActivity, "登录成功")
                                    finish()
                                }

                                override fun onFailing(message: String, code: Int) {
                                    // The activity stays open after either failure, so the user
                                    // can tap login again.
                                    loginVM.tips.set(null)
                                    ToastUtils.showShortToast(this@LoginActivity, message)
                                }

                                override fun onErrorState(result: JSONObject) {
                                    loginVM.tips.set(null)
                                    ToastUtils.showShortToast(this@LoginActivity, result.optString("content"))
                                }
                            })
                        }

                        override fun failure() {
                        }
                    })
                } else {
                    ToastUtils.showShortToast(this@LoginActivity, "请确认微信已安装")
                }
            }
        }


    }

    override fun onBindingClick(view: View?) {
    }

    /**
     * Opens AgreementActivity with agreementType 2 (privacy). spanAgreement below uses 1 for the
     * user agreement.
     */
    private val spanPrivacy: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            startActivity(
                Intent(this@LoginActivity, AgreementActivity::class.java).putExtra(
                    "agreementType", 2
                )
            )
        }

        // super sets the link colour and an underline; the next line replaces only the colour with
        // the app's main colour, so the underline stays.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.app_main_color, null)
        }
    }
    private val spanAgreement: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            startActivity(
                Intent(this@LoginActivity, AgreementActivity::class.java).putExtra(
                    "agreementType", 1
                )
            )
        }

        // Same styling as spanPrivacy, so both links look identical.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.app_main_color, null)
        }
    }
}
