package com.bellelin.global.ui.home

import androidx.lifecycle.LiveData
import com.baidu.location.BDLocation
import com.melrodor.base.base.BaseViewModel
import com.melrodor.base.utils.SpUtils
import iothread.IoScheduler
import livedata.ObservableValue
import mainthread.MainScheduler

class HomeViewModel : BaseViewModel() {
    var user = SpUtils.getUserLive()
    var isLocating = ObservableValue(false)
    var myLocation: ObservableValue<BDLocation?> = ObservableValue()
    private val _text = ObservableValue<String>()
    val text: LiveData<String>
        get() = _text

    /**
     * Requests run on the IO scheduler and deliver results on the main thread, so subscribers may
     * touch views directly.
     */
    fun getHdPixels() = baseRequest.getHdPixels(1)
        .subscribeOn(IoScheduler.io())
        .observeOn(MainScheduler.mainThread())

    /**
     * Same threading as getHdPixels.
     */
    fun getHomeTags() = baseRequest.getHomeTags()
        .subscribeOn(IoScheduler.io())
        .observeOn(MainScheduler.mainThread())

    fun getSearchGlobalData() = baseRequest.getSearchGlobalData()
        .subscribeOn(IoScheduler.io())
        .observeOn(MainScheduler.mainThread())

    /**
     * Gives text an initial value so observers receive it right away.
     */
    init {
        _text.value = "This is home Fragment"
    }
}
