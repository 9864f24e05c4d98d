/*
 * Wraps the kongzue v3 WaitDialog and TipDialog behind one lazily created instance from
 * getInstance. Each show method posts its work to the activity's UI thread with runOnUiThread, so
 * it can be called from any thread. Each one also casts the activity to AppCompatActivity, which
 * throws for other activity types. Most methods fix the tip type and swap a time of 0 for a
 * default. dismissLoading closes what was shown.
 */
package com.melrodor.base.utils

import android.app.Activity

import com.kongzue.dialog.v3.TipDialog

import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.WaitDialog

class StyledDialogUtils private constructor() {
    companion object {
        private var mInstance: StyledDialogUtils? = null
        /**
         * Creates the instance on first call and returns the same one afterwards.
         */
        fun getInstance(): StyledDialogUtils? {
        if (mInstance == null) mInstance = StyledDialogUtils()
        return mInstance
        }
        }
    fun dismissLoading() {
        // Unlike the show methods, this call is not posted through runOnUiThread.
        TipDialog.dismiss()
        }
    fun loading(activity: Activity, loadingStr: String) {
         activity.runOnUiThread(Runnable {
             // activity must be an AppCompatActivity or the cast throws. An empty message is replaced
             // by "加载中…".
             val waitDialog = WaitDialog.show(activity as AppCompatActivity, if (loadingStr == "") "加载中…" else loadingStr)
                   // Back-press cannot close the wait dialog, so it closes through dismissLoading
                   // or the tip time of 8000 set next.
                   waitDialog.setCancelable(false)
                   waitDialog.setTipTime(8000)
         })
        }
    fun loadingSuccess(activity: Activity, successMsg: String?) {
         // This overload always uses 1500; the overload that takes a time replaces 0 with 2000.
         activity.runOnUiThread(Runnable { TipDialog.show(activity as AppCompatActivity, successMsg, TipDialog.TYPE.SUCCESS).setTipTime(1500)})
        }
    fun loadingError(activity: Activity, errorMsg: String?, time: Int) {
         // A time of 0 is replaced by 2500 before being passed to setTipTime.
         activity.runOnUiThread(Runnable { TipDialog.show(activity as AppCompatActivity, errorMsg, TipDialog.TYPE.ERROR).setTipTime(if (time==0) 2500 else time)})
        }
    fun loadingWarning(activity: Activity, warnMsg: String?, time: Int) {
         // As in loadingError, a time of 0 becomes 2500.
         activity.runOnUiThread(Runnable { TipDialog.show(activity as AppCompatActivity, warnMsg, TipDialog.TYPE.WARNING).setTipTime(if (time==0) 2500 else time)})
        }
    fun loadingSuccess(activity: Activity,successMsg: String?,time: Int) {
         activity.runOnUiThread(Runnable { TipDialog.show(activity as AppCompatActivity, successMsg, TipDialog.TYPE.SUCCESS).setTipTime(if (time==0) 2000 else time)})
        }
    fun customLoading(activity: Activity,errorMsg: String?, type: TipDialog.TYPE?, time: Int) {
         // Both type and time go to the dialog unchanged, with no default for 0.
         activity.runOnUiThread(Runnable { TipDialog.show(activity as AppCompatActivity, errorMsg, type).setTipTime(time)})
        }
}
