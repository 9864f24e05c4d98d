package com.melrodor.base.base

import androidx.lifecycle.ViewModel

import com.melrodor.base.http.BaseRequest

/**
 * ViewModel 基类
 */
open class BaseViewModel : ViewModel() {

    /**
     * 请求网络封装类
     */
    val baseRequest : BaseRequest = BaseRequest.getInstance()
}
