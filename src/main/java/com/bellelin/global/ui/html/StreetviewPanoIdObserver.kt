package com.bellelin.global.ui.html

import android.view.View
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.ToastUtils
import org.json.JSONObject

/**
 * Fills the activity's time list from the response and shows the time machine bar only when at
 * least one entry came back.
 */
class StreetviewPanoIdObserver(private val activity: HtmlPageActivity) : BaseObserver<Any>(null, false) {

    override fun onSuccess(result: String?) {
        val timeMachineDto = GsonUtil.GsonToBean(result, TimeMachineDto::class.java)
        // The list is cleared before parsing, so a null result or a non-200 code leaves it empty
        // and the bar hidden.
        activity.timeList.clear()
        activity.mBinding.imageView.visibility = View.GONE
        if (timeMachineDto != null) {
            if (timeMachineDto.code == 200) {
                activity.timeList.addAll(timeMachineDto.data)
                // If several entries are flagged current, the last one wins; if none are,
                // timeIndex keeps its previous value.
                for ((index, bean) in activity.timeList.withIndex()) {
                    if (bean.isCurrent) {
                        activity.timeIndex = index
                    }
                }
                // timeIndex is not reset here, so the title is set only while it indexes the new list.
                if (activity.timeIndex in activity.timeList.indices) {
                    activity.mBinding.titleView.text = activity.timeList[activity.timeIndex].date
                }
                activity.mBinding.imageView.visibility =
                    if (activity.timeList.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onErrorState(result: JSONObject) {
        ToastUtils.showLongToast(activity.mActivity, result.getString("content"))
    }

    /**
     * Failures are ignored, so the bar keeps its previous visibility.
     */
    override fun onFailing(message: String, code: Int) {
    }
}
