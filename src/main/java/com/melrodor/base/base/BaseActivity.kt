/*
 * Generic base for data-bound activities. onCreate builds the binding, attaches the lifecycle and
 * sets up the status bar, then calls initView and finally initData, so subclasses can use mBinding
 * in both. Touch dispatch hides the soft keyboard when a down event lands outside the focused
 * EditText, and finish hides it too. The loading dialogs use mActivity, which is set only between
 * onCreate and onDestroy. Every resume and pause sends a matching page start and page end to the
 * analytics agent under the class's simple name.
 */
package com.melrodor.base.base

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.R
import com.melrodor.base.utils.StyledDialogUtils
import com.tendcloud.tenddata.TCAgent

abstract class BaseActivity<DB : ViewDataBinding> : AppCompatActivity(), DataBindClick {
    /**
     * The first access calls setContentView with getLayoutId, and onCreate makes that access
     * before anything else reads the binding.
     */
    val mBinding: DB by lazy { DataBindingUtil.setContentView(this, getLayoutId()) }

    val TAG: String by lazy { this::class.java.simpleName }

    var mActivity: Activity? = null
    var imm: InputMethodManager? = null
    private var topView: View? = null

    open fun isImmersionBarEnabled(): Boolean = true

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        //导入方法 -> 将数据与Activity绑定
        mBinding.executePendingBindings()
        //设置生命周期
        mBinding.lifecycleOwner = this

        // This is null when the layout has no top_view, and initImmersionBar chooses its style on
        // that basis.
        topView = mBinding.root.findViewById(R.id.top_view)
        //初始化沉浸式状态栏
        if (isImmersionBarEnabled()) initImmersionBar()
        //初始化ui
        initView()
        //初始化数据
        initData()
    }

    open fun initImmersionBar() {
        // Without a top view, the status bar is transparent with light icons. With one, that view
        // is registered as the status bar view and the icons are dark.
        if (topView == null) {
            ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false)
                .init()
            return
        }
        ImmersionBar.with(this).statusBarView(topView).statusBarDarkFont(true)
            .init()
    }

    private fun isHideInput(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right: Int = left + v.width
            // Both sides use window coordinates, and the comparisons are strict. For example, with
            // left 100 and width 200, right is 300, so a touch at x 300 counts as outside.
            return !(ev.x > left && ev.x < right
                    && ev.y > top && ev.y < bottom)
        }
        return false
    }


    //点击事件
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isHideInput(v, ev)) {
                hideSoftKeyBoard()
                // This cannot be null here, because isHideInput returns true only for a non-null
                // EditText.
                v!!.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun hideSoftKeyBoard() {
        val localView = currentFocus
        // The InputMethodManager is fetched once and cached until onDestroy clears it.
        if (imm == null) {
            imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        }
        if (localView != null && imm != null) {
            imm!!.hideSoftInputFromWindow(
                localView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    fun showLoading(str: String) {
        StyledDialogUtils.getInstance()!!.loading(mActivity!!, str)
    }

    fun dismissLoading() {
        StyledDialogUtils.getInstance()!!.dismissLoading()
    }

    fun showErrorLoading(errorMsg: String) {
        StyledDialogUtils.getInstance()!!.loadingError(mActivity!!, errorMsg, 2000)
    }

    override fun onClick(v: View?) {}
    override fun finish() {
        super.finish()
        hideSoftKeyBoard()
    }

    /**
     * onPause is paired with onResume for page tracking, so every page end has its page start.
     */
    override fun onPause() {
        super.onPause()
        TCAgent.onPageEnd(this, javaClass.simpleName)

    }

    override fun onResume() {
        super.onResume()
        TCAgent.onPageStart(this, javaClass.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivity = null
        imm = null
    }
}
