package com.bellelin.global.ui.search

import io.reactivex.schedulers.Schedulers
import com.melrodor.base.base.BaseViewModel
import okhttp3.ResponseBody
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/*
* 搜索
*/
class SearchViewModel : BaseViewModel() {
    /**
     * Request runs on the scheduler from Schedulers.io() and its result is delivered on the one from
     * AndroidSchedulers.mainThread(), so subscribers may touch views directly.
     */
    fun getSearchData(url: String, keyword: String): Observable<ResponseBody> {
        return baseRequest
                .getSearchData(url, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }


    //id搜索
    fun getSearchDataId(url: String, longitude: String, latitude: String, crs: String): Observable<ResponseBody> {
        // Same scheduling as getSearchData; coordinates and crs are passed through as strings,
        // unparsed.
        return baseRequest
                .getSearchDataId(url, longitude, latitude, crs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }
}
