/*
 * Requests data for a street-view panorama id; the call runs on the IO scheduler and its response
 * body is delivered on the Android main thread.
 */
package com.bellelin.global.ui.html

import io.reactivex.schedulers.Schedulers
import com.melrodor.base.base.BaseViewModel
import okhttp3.ResponseBody
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class HtmlPageViewModel : BaseViewModel() {
    /**
     * 时间机
     */
    fun getStreetviewPanoId(panoId: String): Observable<ResponseBody> =
        baseRequest.getStreetviewPanoId(panoId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
