package com.bellelin.global.ui.html

import com.melrodor.base.base.BaseViewModel
import okhttp3.ResponseBody
import ud.k_2
import wd.a

class HtmlPageViewModel : BaseViewModel() {
    /**
     * 时间机
     */
    fun getStreetviewPanoId(panoId: String): k_2<ResponseBody> =
        baseRequest.getStreetviewPanoId(panoId)
            .subscribeOn(ne.a.b()).observeOn(a.a())

}
