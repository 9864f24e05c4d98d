/*
 * Converts an RxJava stream of raw ResponseBody values into the subclass callbacks. The flow runs
 * like this: onSubscribe shows an optional loading dialog, then onNext parses the body as JSON. A
 * code of 200 goes to onSuccess, any other code goes to onErrorState, and a body without a code is
 * checked for IsOk. Parse and IO failures go back into onError, which maps the exception type to a
 * message and code in the shared str and code fields. It then picks among onSuccess(null),
 * onFailing and a session reset for 401.
 */
package com.melrodor.base.http

import android.app.Activity
import com.melrodor.base.BaseApp
import com.melrodor.base.utils.IsUsable
import com.melrodor.base.utils.LogUtil
import com.melrodor.base.utils.StyledDialogUtils
import com.melrodor.base.utils.ToastUtils
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * When showLoading is true, mActivity must be non-null, because the loading and error dialogs
 * dereference it with !!.
 */
abstract class BaseObserver<T>(private var mActivity: Activity? = null, private var showLoading: Boolean = false) : Observer<ResponseBody> {

    private val TAG = "BaseObserver->"

    /**
     * str and code carry the result of the exception mapping into the finally block, and onError
     * resets both first so that a reused observer never reports stale values.
     */
    private var str = ""
    private var code = 0


    /**
     * 隐藏加载Dialog
     */
    private fun dismissLoading() {
        if (showLoading) StyledDialogUtils.getInstance()!!.dismissLoading()
    }

    /**
     * 展示错误的Dialog
     */
    private fun showErrorLoading(errorMsg: String) {
        if (showLoading) StyledDialogUtils.getInstance()!!.loadingError(mActivity!!, errorMsg, 2000)
    }

    /**
     * 展示加载Dialog
     */
    private fun showLoading() {
        if (showLoading) StyledDialogUtils.getInstance()!!.loading(mActivity!!, "")
    }

    override fun onError(e: Throwable) {
        str = ""
        code = 0
        try {
            // Example: an HttpException with code 404 sets code 404 and the not-found message,
            // then the finally block shows the error dialog and calls onFailing(message, 404).
            when (e) {
                is SocketTimeoutException -> {
                    str = "请求超时"
                }
                is ConnectException -> {
                    str = "网络连接超时"
                }
                is SSLHandshakeException -> {
                    str = "安全证书异常"
                }
                is HttpException -> {
                    code = e.code()
                    str = when (code) {
                        // A 401 gets an empty message because the finally block handles it with a
                        // toast and a session clear instead of an error dialog.
                        401 -> ""
                        // This message is what the finally block checks, so an HTTP 204 ends in
                        // onSuccess(null) rather than in a failure.
                        204 -> "请求成功"
                        403 -> e.message()
                        404 -> "请求的地址不存在"
                        else -> "请求失败"
                    }
                }
                is UnknownHostException -> {
                    str = "域名解析失败"
                }
                is NullPointerException -> {
                    // Code 204 makes the finally block only dismiss the loading dialog, with no
                    // error dialog, before onFailing still runs with this message.
                    code = 204
                    str = "error:Null is not a valid element"
                }
                else -> {
                    str = "error:" + e.message
                }
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        } finally {
            // If the mapping itself threw, str may still be empty and code 0, which leads to the
            // else branch showing an error dialog with an empty message.
            if (str == "请求成功") {
                dismissLoading()
                onSuccess(null)
            } else {
                when (code) {
                    401 -> {
                        dismissLoading()
                        IsUsable(mActivity).clearSp()
                        ToastUtils.showLongToast(mActivity ?: BaseApp.mContext, "登录失效，请重新登录")
                        // Returning here skips onFailing, so subclasses get no callback at all for
                        // a 401.
                        return
                    }
                    204 -> {
                        dismissLoading()
                    }
                    else -> {
                        showErrorLoading(str)
                    }
                }
                onFailing(str, code)
            }
        }
    }

    override fun onComplete() {
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    override fun onSubscribe(d: Disposable) {
        showLoading()
    }

    override fun onNext(result: ResponseBody) {
        try {
            // bytes() reads the whole body once. A body that is not a JSON object ends in
            // JSONException, which goes to onError and so to onFailing.
            val obj = JSONObject(String(result.bytes()))
            if (obj.has("code")) {
                // Only 200 counts as success. Any other code must carry "content", or getString
                // throws and the failure goes to onFailing instead of onErrorState.
                if (obj.getInt("code") == 200) {
                    dismissLoading()
                    onSuccess(obj.toString())
                } else {
                    dismissLoading()
                    showErrorLoading(obj.getString("content"))
                    LogUtil.e(obj.getString("content"))
                    onErrorState(obj)
                }
            } else {
                dismissLoading()
                // A body that has IsOk but no code reaches neither onSuccess nor onFailing, and
                // only a false IsOk clears the stored preferences.
                if (obj.has("IsOk")) {
                    if (!obj.getBoolean("IsOk")) {
                        IsUsable(mActivity).clearSp()
                    }
                } else {
                    onSuccess(obj.toString())
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            onError(e)
        } catch (e: IOException) {
            e.printStackTrace()
            onError(e)
        }
    }

    /**
     * 请求成功 json格式的字符串传到业务逻辑处理
     */
    abstract fun onSuccess(response: String?)

    /**
     * Code is the HTTP status for HttpException, 204 for NullPointerException and 0 for every
     * other exception, including JSON and IO failures rerouted from onNext.
     */
    abstract fun onFailing(message: String, code: Int)

    /**
     * 自定义错误状态的Code
     */
    @Throws(JSONException::class)
    abstract fun onErrorState(result: JSONObject)


}
