package com.bellelin.global.ui.famous

import com.melrodor.base.base.BaseViewModel

/**
 * Every request is subscribed on ne.a.b() and observed on wd.a.a(), so the fragment's callbacks
 * all run on the same scheduler.
 */
class FamousViewModel : BaseViewModel() {
    // 平面图
    fun getFlatPanoramas() = baseRequest.getFlatPanoramas(1)
        .subscribeOn(ne.a.b())
        .observeOn(wd.a.a())

    // 4K 获取图片源
    fun getHdPixels() = baseRequest.getHdPixels(1)
        .subscribeOn(ne.a.b())
        .observeOn(wd.a.a())

    // 故乡街景
    fun getHometownData() = baseRequest.getHometownView()
        .subscribeOn(ne.a.b())
        .observeOn(wd.a.a())

    // 直播间
    fun getLiveCategory() = baseRequest.getLiveCategory()
        .subscribeOn(ne.a.b())
        .observeOn(wd.a.a())

    // 直播间 主题
    fun getLiveTheme() = baseRequest.getLiveTheme()
        .subscribeOn(ne.a.b())
        .observeOn(wd.a.a())

    // 720云全景
    fun getSquarePanoramas() = baseRequest.getSquarePanoramas(1)
        .subscribeOn(ne.a.b())
        .observeOn(wd.a.a())

}
