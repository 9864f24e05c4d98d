/*
 * Same lazy-load flow as the immersion base, but lazy by default through the overridable
 * isLazyLoad, with no status bar handling, and with the activity stored in onAttach. Data loads
 * only after both onViewCreated and a visible hint have happened, in either order.
 */
package com.melrodor.base.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.melrodor.base.utils.LogUtil

/**
 * 做vp懒加载使用的
 */
abstract class BaseVpLazyFragment<VB : ViewDataBinding> : Fragment() ,DataBindClick{
    /**
     * Inflated once on first access with no parent; the same root is returned if the view is
     * created again.
     */
    val mBinding: VB by lazy {
        DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
    }
    /**
     * 是否懒加载
     */
    open fun isLazyLoad(): Boolean {
        return true
    }

    //是否可见
    var mIsVisible: Boolean = false
    //是否加载完毕
    var mIsPrepare: Boolean = false
    var mActivity : Activity?=null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the context is not an Activity.
        mActivity=context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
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
        initView()
        // In lazy mode, marks the view as ready and loads only if a visible hint already came.
        if (isLazyLoad()) {
            mIsPrepare = true
            onLazyLoad()
        } else {
            initData()
        }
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
    override fun onClick(v: View?){
    }

    /**
     * 判断是否需要懒加载
     */
    private fun onLazyLoad() {
        LogUtil.d("是否加载->", "$mIsVisible$mIsPrepare")
        // Clearing mIsVisible after loading means each new visible hint loads again, since
        // mIsPrepare stays true.
        if (mIsVisible && mIsPrepare) {
            LogUtil.e("是否加载->", "执行")
            initData()
            mIsVisible = false
        }
    }

    fun onInvisible() {}
    @SuppressLint("RestrictedApi")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // 在这里实现Fragment数据的缓加载
        LogUtil.d("AAA", isVisibleToUser.toString() + "-" + isMenuVisible)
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

    /**
     * T is taken on trust from the caller's type, and the call throws if the fragment was never
     * attached.
     */
    fun <T : View> findActivityViewById(id: Int): T {
        return mActivity!!.findViewById(id)
    }
}
