package com.bellelin.global.ui.login

import androidx.databinding.ObservableField
import com.melrodor.base.base.BaseViewModel
import okhttp3.ResponseBody
import ud.k_2
import wd.a

class LoginViewModel : BaseViewModel() {
    var tips: ObservableField<String> = ObservableField()

    /**
     * Returns the request without starting it; the caller must subscribe. The call is set to run
     * on ne.a.b(), and its results are delivered on a.a().
     */
    fun loginWx(code: String, sign: String): k_2<ResponseBody> {
        return baseRequest
            .loginWX(code, sign)
            .subscribeOn(ne.a.b())
            .observeOn(a.a())
    }
}
