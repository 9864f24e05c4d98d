package com.bellelin.global.ui.login

import androidx.databinding.ObservableField
import com.melrodor.base.base.BaseViewModel
import okhttp3.ResponseBody
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginViewModel : BaseViewModel() {
    var tips: ObservableField<String> = ObservableField()

    /**
     * Returns the request without starting it; the caller must subscribe. The call is set to run
     * on Schedulers.io(), and its results are delivered on AndroidSchedulers.mainThread().
     */
    fun loginWx(code: String, sign: String): Observable<ResponseBody> {
        return baseRequest
            .loginWX(code, sign)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
