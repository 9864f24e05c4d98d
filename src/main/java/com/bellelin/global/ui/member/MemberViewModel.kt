/*
 * Exposes the member screen's server requests from baseRequest as Observables of raw ResponseBody.
 * They cover the package list, event reports, Alipay and WeChat order creation, user info, and
 * WeChat payment status. Every request subscribes on the io scheduler and delivers on the Android
 * main thread, so observers can update views directly.
 */
package com.bellelin.global.ui.member

import io.reactivex.schedulers.Schedulers
import com.melrodor.base.base.BaseViewModel
import okhttp3.ResponseBody
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class MemberViewModel : BaseViewModel(){

    fun getMemberPackage(): Observable<ResponseBody> {
        return baseRequest.getMemberPackage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun reportInfo(eventStr: String): Observable<ResponseBody> {
        return baseRequest.reportInfo(eventStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun chooseAlipayPay(goodsId: String): Observable<ResponseBody> {
        return baseRequest.chooseAlipayPay(goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun chooseWechatPay(goodsId: String): Observable<ResponseBody> {
        return baseRequest.chooseWechatPay(goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getUserInfo(): Observable<ResponseBody> {
        return baseRequest.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun queryWechatPayStatus(prepayId: String, tradeNo: String): Observable<ResponseBody> {
        return baseRequest.queryWechatPayStatus(prepayId, tradeNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


}
