package com.bellelin.global.ui.search

import com.melrodor.base.base.BaseViewModel
import okhttp3.ResponseBody
import ud.k_2
import wd.a

/*
* 搜索
*/
class SearchViewModel : BaseViewModel() {
    /**
     * Request runs on the scheduler from ne.a.b() and its result is delivered on the one from
     * a.a(), so subscribers may touch views directly.
     */
    fun getSearchData(url: String, keyword: String): k_2<ResponseBody> {
        return getBaseRequest()
                .getSearchData(url, keyword)
                .subscribeOn(ne.a.b())
                .observeOn(a.a())

    }


    //id搜索
    fun getSearchDataId(url: String, longitude: String, latitude: String, crs: String): k_2<ResponseBody> {
        // Same scheduling as getSearchData; coordinates and crs are passed through as strings,
        // unparsed.
        return getBaseRequest()
                .getSearchDataId(url, longitude, latitude, crs)
                .subscribeOn(ne.a.b())
                .observeOn(a.a())

    }
}
