/*
 * Holds the home screen's state: the user LiveData from SpUtils, a locating flag, the last
 * location and a text value. It also builds three baseRequest streams that run on the io scheduler
 * and deliver on the main thread, so subscribers can update views directly.
 */
package com.bellelin.global.ui.home

import androidx.lifecycle.LiveData
import com.baidu.location.BDLocation
import com.melrodor.base.base.BaseViewModel
import com.melrodor.base.utils.SpUtils
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeViewModel : BaseViewModel() {
    var user = SpUtils.userLive
    /**
     * isLocating starts as false, and myLocation starts with no value until one is posted.
     */
    var isLocating = MutableLiveData(false)
    var myLocation: MutableLiveData<BDLocation?> = MutableLiveData()
    private val _text = MutableLiveData<String>()
    val text: LiveData<String>
        get() = _text

    fun getHdPixels() = baseRequest.getHdPixels(1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun getHomeTags() = baseRequest.getHomeTags()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun getSearchGlobalData() = baseRequest.getSearchGlobalData()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Setting the value in init means the first observer of text receives it at once.
     */
    init {
        _text.value = "This is home Fragment"
    }
}
