package com.bellelin.global.ui.panorama

import io.reactivex.schedulers.Schedulers
import com.melrodor.base.base.BaseViewModel
import com.bellelin.global.ui.famous.HdPixelsBean
import okhttp3.ResponseBody
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class PanoramaViewModel : BaseViewModel() {
    var mHdList = arrayListOf<HdPixelsBean>()

    /**
     * Page size is fixed at 20: refresh asks for page 1, and load-more asks for the page after the
     * rows held, a short last page counting as a whole one, e.g. 45 rows gives 1 + 3 = 4.
     */
    private fun getPage(isRefresh: Boolean): Int {
        return if (isRefresh) 1
        else 1 + (mHdList.size + 19) / 20
    }

    fun getHdPixels(isRefresh: Boolean): Observable<ResponseBody> {
        return baseRequest.getHdPixels(getPage(isRefresh)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
