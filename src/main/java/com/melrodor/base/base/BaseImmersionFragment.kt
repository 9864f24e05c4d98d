/*
 * A data-binding fragment base that inflates the layout from getLayoutId, styles the status bar
 * through ImmersionBar and, when lazy loading is on, holds back initData until the view is ready
 * and the page is visible. The system calls onCreateView, which returns the binding root.
 * onViewCreated then stores the activity, looks up top_view, applies the bar style and calls
 * initView, and after that either loads at once or asks onLazyLoad. setUserVisibleHint and
 * onViewCreated both call onLazyLoad, so data loads on whichever of the two comes second.
 * setLazyLoad must be called before onViewCreated to take effect.
 */
package com.melrodor.base.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.utils.LogUtil
import com.melrodor.base.utils.StyledDialogUtils

import com.gyf.immersionbar.components.SimpleImmersionFragment

import com.melrodor.base.R

/**
 * MVVM框架 基类的fragment
 */
abstract class BaseImmersionFragment<DB : ViewDataBinding> : SimpleImmersionFragment() , DataBindClick {
    /**
     * Inflated once, on first access (normally in onCreateView), with no parent and not attached;
     * the same binding and root are reused if the view is created again.
     */
    val mBinding: DB by lazy {
        DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
    }
    //是否懒加载
    private var isLazyLoad: Boolean = false
    //是否可见
    var mIsVisible: Boolean = false
    //是否加载完毕
    var mIsPrepare: Boolean = false
    //当前的activity
    var mActivity : FragmentActivity ?= null
    /**
     * Null when the layout has no view with id top_view, which selects the transparent status bar
     * branch in fitsLayoutOverlap.
     */
    private var topView: View ?= null

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        // Forces pending binding expressions to run now, and the lifecycle owner lets LiveData
        // bound in the layout update the views.
        mBinding.executePendingBindings()
        mBinding.lifecycleOwner = this
        return mBinding.root
    }
    /**
     *  获取加载视图
     */
     abstract fun getLayoutId() : Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity
        // findViewById gives null when top_view is absent, and that null is kept on purpose.
        topView = mBinding.root!!.findViewById(R.id.top_view)
        fitsLayoutOverlap()
        initView()
        if (isLazyLoad) {
            mIsPrepare = true
            onLazyLoad()
        } else {
            initData()
        }
    }
    /**
     * The status bar style is applied again after a configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        fitsLayoutOverlap()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     *  获取控件布局
     */
    abstract fun initView()

    /**
     *  加载数据
     */
    abstract fun initData()

    fun onVisible() {
        onLazyLoad()
    }

    fun setLazyLoad(isLazy: Boolean) {
        isLazyLoad = isLazy
    }

    override fun onClick(v: View?){
    }

    override fun initImmersionBar() {
    }

    /**
     * 判断是否需要懒加载
     */
    private fun onLazyLoad() {
        LogUtil.d("是否加载", "$mIsVisible$mIsPrepare")
        // Example: a visible hint arrives before the view exists, with mIsVisible true and
        // mIsPrepare false, so nothing loads; onViewCreated then sets mIsPrepare and calls again,
        // and initData runs. Clearing mIsVisible stops a repeat until the next visible hint.
        if (mIsVisible && mIsPrepare) {
            initData()
            mIsVisible = false
        }
    }

    fun onInvisible() {}
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // 在这里实现Fragment数据的缓加载
        if (isVisibleToUser) {
            mIsVisible = true
            onVisible()
        } else {
            mIsVisible = false
            onInvisible()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun showLoading(str: String) {
        // mActivity is set only in onViewCreated, so calling this earlier throws at the !!.
        StyledDialogUtils.getInstance()!!.loading(mActivity!!, str)
    }

    fun dismissLoading() {
        StyledDialogUtils.getInstance()!!.dismissLoading()
    }

    fun showErrorLoading(errorMsg: String) {
        StyledDialogUtils.getInstance()!!.loadingError(mActivity!!,errorMsg, 2000)
    }

    private fun isHideInput(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    /**
     * A layout without top_view gets a transparent bar with light font; one with top_view uses
     * that view as the bar's space and uses dark font.
     */
    fun fitsLayoutOverlap(){
        if (topView == null) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .init()
        } else {
            ImmersionBar.with(this)
                    .statusBarView(topView)
                    .statusBarDarkFont(true, 0.2f)
                    .init()
        }
    }

}
