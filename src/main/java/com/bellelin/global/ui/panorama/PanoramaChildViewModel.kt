package com.bellelin.global.ui.panorama

import io.reactivex.schedulers.Schedulers
import com.melrodor.base.base.BaseViewModel
import okhttp3.ResponseBody
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class PanoramaChildViewModel : BaseViewModel() {
    var panoramaChildList = arrayListOf<PanoramaChildListBean>()

    private fun getPage(isRefresh: Boolean): Int {
        var page = 1
        if (!isRefresh) {
            // The next page number assumes pages of 20, a short last page counting as a whole one:
            // with 45 items loaded this gives 1 + 3 = 4.
            page = 1 + (panoramaChildList.size + 19) / 20
        }
        return page
    }

    /**
     * Subscribes on Schedulers.io() and delivers results on AndroidSchedulers.mainThread().
     */
    fun getPanoramaListData(isRefresh: Boolean,type: Int): Observable<ResponseBody> {
        return baseRequest.getPanoramaListData(getPage(isRefresh), type)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getSquarePanoramas(isRefresh: Boolean): Observable<ResponseBody> {
        return baseRequest.getSquarePanoramas(getPage(isRefresh))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
