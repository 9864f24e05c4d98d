package com.bellelin.global.ui.member

import com.melrodor.base.base.BaseViewModel
import okhttp3.ResponseBody
import ud.k_2
import wd.a

class MemberViewModel : BaseViewModel(){

    fun getMemberPackage(): k_2<ResponseBody> {
        return baseRequest.getMemberPackage().subscribeOn(ne.a.b()).observeOn(a.a())
    }

    fun reportInfo(eventStr: String): k_2<ResponseBody> {
        return baseRequest.reportInfo(eventStr).subscribeOn(ne.a.b()).observeOn(a.a())
    }

    fun chooseAlipayPay(goodsId: String): k_2<ResponseBody> {
        return baseRequest.chooseAlipayPay(goodsId).subscribeOn(ne.a.b()).observeOn(a.a())
    }

    fun chooseWechatPay(goodsId: String): k_2<ResponseBody> {
        return baseRequest.chooseWechatPay(goodsId).subscribeOn(ne.a.b()).observeOn(a.a())
    }

    fun getUserInfo(): k_2<ResponseBody> {
        return baseRequest.getUserInfo().subscribeOn(ne.a.b()).observeOn(a.a())
    }

    fun queryWechatPayStatus(prepayId: String, tradeNo: String): k_2<ResponseBody> {
        return baseRequest.queryWechatPayStatus(prepayId, tradeNo).subscribeOn(ne.a.b()).observeOn(a.a())
    }


}
