/*
 * Shows a paged list of VR panoramas under a collapsing toolbar, with pull-to-refresh and
 * load-more. initView builds the adapter and wires the toolbar, the app bar title, item clicks and
 * the refresh listener, and initData loads the first page. Every load goes through showData, which
 * parses the response into VRSquarePanoramaData, updates the view model's shared panoramaChildList
 * and hands that list to the adapter. Because adapter is lateinit and only assigned in initView, a
 * successful load must not arrive before initView has run.
 */
package com.bellelin.global.ui.panorama

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.databinding.ToolbarRefreshBaseBinding
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.base.BaseActivity
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.LogUtil
import com.melrodor.base.utils.RecyclerItemDecoration
import com.bellelin.global.R
import com.bellelin.global.jumpToActivity
import com.bellelin.global.ui.famous.VRSquarePanoramaData
import com.bellelin.global.ui.html.HtmlPageActivity
import org.json.JSONObject
import tracker.TouchTracker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VRPanoramaActivity : BaseActivity<ToolbarRefreshBaseBinding>() {
    /**
     * Owns panoramaChildList, which gathers items across pages; as a ViewModel it survives
     * configuration changes, so only a refresh empties it.
     */
    private val vm by viewModels<PanoramaChildViewModel>()
    /**
     * Read by showData's success path and the item listener; touching it before initView assigns
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PanoramaChildAdapter

    @SuppressLint("CheckResult")
    private fun showData(isRefresh: Boolean) {
        // isRefresh picks the first page or the next page. Success, failure and error state all
        // finish the refresh and load-more indicators.
        vm.getSquarePanoramas(isRefresh).subscribe(object : BaseObserver<Any>(null, false) {
            override fun onFailing(message: String, code: Int) {
                mBinding.refreshLayout.finishRefresh()
                // false marks the load-more as failed, and resetting no-more-data lets the user
                // pull up again to retry.
                mBinding.refreshLayout.finishLoadMore(false)
                mBinding.refreshLayout.resetNoMoreData()

            }

            override fun onSuccess(result: String?) {
                // The list and adapter are updated only when parsing gives a non-null object.
                val data = GsonUtil.GsonToBean(
                    result,
                    VRSquarePanoramaData::class.java
                )
                data?.let {
                    if (isRefresh) {
                        // Clearing first makes a refresh replace the old items instead of
                        // appending, since the addAll below runs on both paths.
                        vm.panoramaChildList.clear()
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.resetNoMoreData()
                    } else {
                        // For example, pageIdx 3 with pageCount 3 stops further load-more, while
                        // pageIdx 2 of 3 keeps it enabled; the refresh path does not check these
                        // counts.
                        if (data.data.pageIdx >= data.data.pageCount)
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        else {
                            mBinding.refreshLayout.resetNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                    vm.panoramaChildList.addAll(data.data.videos)
                    // The adapter receives the whole accumulated list on every load, not just the
                    // page that arrived.
                    adapter.refreshList(vm.panoramaChildList)
                }
            }

            override fun onErrorState(result: JSONObject) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore(false)
                mBinding.refreshLayout.resetNoMoreData()
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.panorama_vr_activity

    override fun initData() {
        showData(true)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            init()
        }
    }

    override fun initView() {
        // mActivity!! throws if the base activity reference is still null at this point.
        adapter = PanoramaChildAdapter(mActivity!!)
        mBinding.apply {
            setClick(this@VRPanoramaActivity)
            setSupportActionBar(toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            toolbar.setNavigationOnClickListener { view ->
                TouchTracker.trackClick(view)
                finish()
            }
            appBar.addOnOffsetChangedListener { appBar, verticalOffset ->
                // 滑过内容高度一半后显示标题
                if (verticalOffset <= -contentLayout.height / 2) {
                    LogUtil.e(TAG, "赋值txt")
                    collapsingToolbar.title = "VR世界"
                    // Alpha 00 makes the expanded title invisible, so the title only appears once
                    // the bar collapses, in opaque white.
                    collapsingToolbar.setExpandedTitleColor(Color.parseColor("#00ffffff"))
                    collapsingToolbar.setCollapsedTitleTextColor(Color.parseColor("#ffffff"))
                } else {
                    LogUtil.e(TAG, "赋值null")
                    collapsingToolbar.title = ""
                }
            }
            // Keeps the spacing decoration from being added a second time if this setup runs again
            // on the same RecyclerView.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    RecyclerItemDecoration(
                        0,
                        this@VRPanoramaActivity,
                        1, 4, 0, 4, 8
                    )
                )
            }
            adapter.setOnItemClickListener(object : PanoramaChildAdapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    data: PanoramaChildListBean
                ) {
                    // The item's url and title, plus is720Yun set to true, are passed as extras to
                    // HtmlPageActivity.
                    val bundle = Bundle().apply {
                        putString("url", data.url)
                        putString("title", data.title)
                        putBoolean("is720Yun", true)
                    }
                    jumpToActivity(
                        this@VRPanoramaActivity,
                        HtmlPageActivity::class.java,
                        true,
                        false,
                        bundle
                    )
                }
            })
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    showData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    showData(false)
                }
            })
        }
    }

    override fun onBindingClick(view: View?) {
        when (view?.id) {
            R.id.iconImg -> finish()
        }
    }

    private fun setTitleToCollapsingToolbarLayout() {
    }
}
