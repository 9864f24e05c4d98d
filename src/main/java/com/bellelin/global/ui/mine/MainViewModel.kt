/*
 * Exposes the stored user LiveData to the layout and wraps the purchase-info request so it runs on
 * the IO scheduler and delivers its result on the main thread.
 */
package com.bellelin.global.ui.mine

import com.melrodor.base.base.BaseViewModel
import com.melrodor.base.utils.SpUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainViewModel : BaseViewModel() {
    var user = SpUtils.userLive

    fun getUserVipPurchaseInfo(userId: String) =
        baseRequest.getUserVipPurchaseInfo(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
