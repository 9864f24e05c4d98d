package com.bellelin.global.ui.famous

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.melrodor.base.base.BaseViewModel

/**
 * Every request is subscribed on Schedulers.io() and observed on AndroidSchedulers.mainThread(), so the fragment's callbacks
 * all run on the same scheduler.
 */
class FamousViewModel : BaseViewModel() {
    // 平面图
    fun getFlatPanoramas() = baseRequest.getFlatPanoramas(1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    // 4K 获取图片源
    fun getHdPixels() = baseRequest.getHdPixels(1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    // 故乡街景
    fun getHometownData() = baseRequest.getHometownView()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    // 直播间
    fun getLiveCategory() = baseRequest.getLiveCategory()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    // 直播间 主题
    fun getLiveTheme() = baseRequest.getLiveTheme()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    // 720云全景
    fun getSquarePanoramas() = baseRequest.getSquarePanoramas(1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

}
