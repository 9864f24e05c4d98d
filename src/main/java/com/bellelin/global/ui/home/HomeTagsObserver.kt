/*
 * Handles the tags response for HomeFragment. On code 200 it rebuilds the fragment's mTagsList
 * from the response, marking the entry whose id equals mTagCategory as checked, then opens the
 * tags dialog. Any other code does nothing, failures are ignored, and error states toast the
 * content field.
 */
package com.bellelin.global.ui.home

import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.ToastUtils
import org.json.JSONObject

class HomeTagsObserver(val homeFragment: HomeFragment) : BaseObserver<Any?>(null, false) {
    override fun onSuccess(result: String?) {
        val bean = GsonUtil.GsonToBean(
            result,
            HomeTagsData::class.java
        )
        bean?.run {
            if (code == 200) {
                homeFragment.mTagsList.clear()
                // Marks the tag matching the current category as checked
                data.forEach {
                    it.check =  homeFragment.mTagCategory == it.id
                    homeFragment.mTagsList.add(it)
                }
                homeFragment.showHomeTagsDialog()
            }
        }
    }

    override fun onFailing(message: String, code: Int) {
    }

    override fun onErrorState(result: JSONObject) {
        ToastUtils.showLongToast(homeFragment.mActivity, result.getString("content"))
    }
}
