package com.bellelin.global.ui.hometown

import io.reactivex.schedulers.Schedulers
import com.melrodor.base.base.BaseViewModel
import com.bellelin.global.ui.panorama.PanoramaDataListBean
import okhttp3.ResponseBody
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class HometownViewModel : BaseViewModel() {
    // 页码
    private fun getPage(isRefresh: Boolean): Int {
        // A refresh always starts at page 1; otherwise the next page assumes 20 items per page, so
        // 40 loaded items gives page 3, and a partial last page counts as a whole one: 45 gives 4.
        return if (isRefresh) 1 else 1 + (panoramaList.size + 19) / 20
    }

    // 获取全体社区全景的街景列表
    var panoramaList: ArrayList<PanoramaDataListBean> = arrayListOf()
    /**
     * The page is derived from panoramaList, so the caller must append or replace results in that
     * list before asking for the next page.
     */
    fun getAllPanoramaData(isRefresh: Boolean): Observable<ResponseBody> {
        return baseRequest.getAllPanoramaData(getPage(isRefresh))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取Hometown内容列表
     */
    fun getHometownData(): Observable<ResponseBody> =
        baseRequest.getHometownView()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun getSearchGlobalData(): Observable<ResponseBody> =
        baseRequest.getSearchGlobalData()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())


    fun getTest(): Observable<ResponseBody> =
        baseRequest.getTestData()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
