/*
 * Exposes the search request from baseRequest as an Observable that does its network work on the
 * IO scheduler and delivers results on the Android main thread.
 */
package com.bellelin.global.ui.home

import com.melrodor.base.base.BaseViewModel
import okhttp3.ResponseBody
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GlobalViewModel: BaseViewModel() {
    fun getSearchGlobalData(): Observable<ResponseBody> {
        return baseRequest.getSearchGlobalData()
            .subscribeOn(Schedulers.io()) //订阅事件在IO线程
            .observeOn(AndroidSchedulers.mainThread()) //回调事件在主线程
    }
}
