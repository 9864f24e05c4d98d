package com.bellelin.global.ui.panorama

import com.melrodor.base.base.BaseViewModel
import okhttp3.ResponseBody
import ud.k_2
import wd.a

class PanoramaChildViewModel : BaseViewModel() {
    var panoramaChildList = arrayListOf<PanoramaChildListBean>()

    private fun getPage(isRefresh: Boolean): Int {
        var page = 1
        if (!isRefresh) {
            // The next page number assumes pages of 20: with 45 items loaded this gives 1 + 2 = 3.
            // A short or uneven page makes it repeat a page.
            page = 1 + panoramaChildList.size / 20
        }
        return page
    }

    /**
     * Subscribes on ne.a.b() and delivers results on a.a().
     */
    fun getPanoramaListData(isRefresh: Boolean,type: Int): k_2<ResponseBody> {
        return baseRequest.getPanoramaListData(getPage(isRefresh), type)
            .subscribeOn(ne.a.b()).observeOn(a.a())
    }

    fun getSquarePanoramas(isRefresh: Boolean): k_2<ResponseBody> {
        return baseRequest.getSquarePanoramas(getPage(isRefresh))
            .subscribeOn(ne.a.b()).observeOn(a.a())
    }
}
