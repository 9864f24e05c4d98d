/*
 * Shows a paged, pull-to-refresh list of HdPixelsBean items and opens a tapped item's url in
 * HtmlPageActivity. initView builds the adapter, the item decoration and the refresh/load-more
 * listener, and initData starts the first load with showData(true). showData asks the view model
 * for a page. It then replaces or extends the view model's mHdList and passes the whole list to
 * the adapter, setting the refresh layout's refreshing, loading and no-more-data states from the
 * page counters.
 */
package com.bellelin.global.ui.panorama

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.base.BaseActivity
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.RecyclerItemDecoration
import com.bellelin.global.R
import com.bellelin.global.jumpToActivity
import com.bellelin.global.ui.famous.HdPixels
import com.bellelin.global.ui.famous.HdPixelsBean
import com.bellelin.global.ui.html.HtmlPageActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.databinding.RefreshListBase
import org.json.JSONObject
import tracker.TouchTracker

class HdPixelsActivity : BaseActivity<RefreshListBase>() {

    /**
     * Holds the accumulated mHdList that showData clears and extends; viewModels() scopes it to
     * this activity.
     */
    val vm: PanoramaViewModel by viewModels()

    /**
     * Assigned only inside initView's mBinding?.let block; a success callback that reaches
     * refreshList before that throws on the uninitialized lateinit.
     */
    private lateinit var adapter: HdPixelsAdapter

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBinding?.let {
            it.titleBinding.titleView.text = "千亿像素看世界"
            it.titleBinding.iconView.setOnClickListener { view ->
                TouchTracker.trackClick(view)
                finish()
            }

            adapter = HdPixelsAdapter(mActivity!!)

            adapter.setOnItemClickListener(object : HdPixelsAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: HdPixelsBean) {
                    // Passes the item's url and title, plus an isHdPixels flag set to true, to
                    // HtmlPageActivity under these string keys.
                    val bundle = Bundle()
                    bundle.putString("url", data.url)
                    bundle.putString("title", data.title)
                    bundle.putBoolean("isHdPixels", true)
                    this@HdPixelsActivity.jumpToActivity(HtmlPageActivity::class.java, true, false, bundle)
                }
            })
            // Adds the decoration only when none is present, so running initView again does not
            // stack extra spacing on the same RecyclerView.
            if (it.recyclerView.itemDecorationCount == 0) {
                it.recyclerView.addItemDecoration(
                    RecyclerItemDecoration(
                        0,
                        this.mActivity,
                        1,
                        16,
                        0,
                        16,
                        16
                    )
                )
            }
            it.recyclerView.adapter = adapter
            it.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // On success, showData(false) appends the new page and showData(true) clears the
                // list first.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    showData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    showData(true)
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hd_pixels_activity
    }

    override fun initData() {
        showData(true)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun onBindingClick(v: View?) {}

    @SuppressLint("NotifyDataSetChanged")
    private fun showData(isRefresh: Boolean) {
        vm.getHdPixels(isRefresh).subscribe(object : BaseObserver<Any?>() {
            override fun onSuccess(response: String?) {
                // A response that is null or cannot be parsed into HdPixels returns here, so none
                // of the refresh-layout calls below run in that case.
                val bean = GsonUtil.GsonToBean(response, HdPixels::class.java) ?: return
                // The old items are cleared only after a new page has arrived, so a failed refresh
                // leaves the previous list on screen; a successful refresh also re-enables
                // load-more.
                if (isRefresh) {
                    vm.mHdList.clear()
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.resetNoMoreData()
                } else {
                    // Example: pageIdx 3 with pageCount 3 marks the list finished and stops
                    // further load-more, while pageIdx 2 of 3 ends the spinner and allows another
                    // page.
                    if (bean.data.pageIdx >= bean.data.pageCount) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.resetNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
                vm.mHdList.addAll(bean.data.data)
                // The adapter gets the full accumulated list, not just the new page.
                adapter.refreshList(vm.mHdList)
            }

            // The callback does not know whether a refresh or a load-more failed, so it stops both
            // spinners and clears no-more-data so the user can try again.
            override fun onFailing(message: String, code: Int) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.resetNoMoreData()
            }

            // Handled the same way as onFailing.
            override fun onErrorState(result: JSONObject) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.resetNoMoreData()
            }

        })
    }
}
