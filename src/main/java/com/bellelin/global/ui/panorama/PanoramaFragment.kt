/*
 * Shows a pull-to-refresh, load-more list of HdPixelsBean items, opening SearchActivity from the
 * title and HtmlPageActivity for a tapped item. Refresh, load-more and initData all go through
 * showData, which asks PanoramaViewModel for a page, parses the body with Gson into HdPixels, then
 * updates vm.mHdList and the refresh layout state. The row list lives in the view model and every
 * request shares it, so its size picks the next page. The adapter is created in initView and must
 * exist before any showData response arrives.
 */
package com.bellelin.global.ui.panorama

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.base.BaseImmersionFragment
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.RecyclerItemDecoration
import com.bellelin.global.R
import com.bellelin.global.jumpToActivity
import com.bellelin.global.ui.famous.HdPixels
import com.bellelin.global.ui.famous.HdPixelsBean
import com.bellelin.global.ui.html.HtmlPageActivity
import com.bellelin.global.ui.search.SearchActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.databinding.RefreshListBinding
import tracker.TouchTracker
import org.json.JSONObject

class PanoramaFragment : BaseImmersionFragment<RefreshListBinding>() {

    /**
     * As a ViewModel, it keeps mHdList across configuration changes, and that list's size decides
     * which page load-more asks for.
     */
    val vm: PanoramaViewModel by viewModels()
    lateinit var adapter: HdPixelsAdapter

    override fun getLayoutId() = R.layout.panorama_fragment

    override fun initView() {
        adapter = HdPixelsAdapter(mActivity!!)
        mBinding!!.apply {
            titleText.setOnClickListener { view ->
                TouchTracker.trackClick(view)
                jumpToActivity(SearchActivity::class.java, false, false, null)
            }

            adapter.setOnItemClickListener(object: HdPixelsAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: HdPixelsBean) {
                    val bundle = Bundle()
                    bundle.putString("url",data.url)
                    bundle.putString("title",data.title)
                    bundle.putBoolean("isHdPixels",true)
                    jumpToActivity(HtmlPageActivity::class.java, true, false, bundle)
                }

            })

            // Adds the spacing decoration only when none is present, so running initView again on
            // the same RecyclerView does not double the gaps.
            if (recyclerView.itemDecorationCount == 0)
                recyclerView.addItemDecoration(
                    RecyclerItemDecoration(
                        0,mActivity, 1,
                        16,0,16, 16))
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

    fun hideSearchLayout() {
        mBinding!!.titleText.visibility = View.GONE
    }

    /**
     * Suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    private fun showData(isRefresh: Boolean) {
        vm.getHdPixels(isRefresh).subscribe(object : BaseObserver<Any>() {
            override fun onSuccess(response: String?) {
                // A response that Gson cannot turn into HdPixels leaves the list unchanged.
                val hdPixels = GsonUtil.GsonToBean(response, HdPixels::class.java) ?: return
                // Refresh is checked first, so a refresh only resets the no-more-data flag and
                // never sets it. On load-more, reaching the last page stops the footer: pageIdx 3
                // with pageCount 3 calls finishLoadMoreWithNoMoreData, while pageIdx 2 of 3 leaves
                // more loading enabled.
                when {
                    isRefresh -> {
                        // Clearing only after a good response keeps the old rows on screen if the
                        // refresh fails.
                        vm.mHdList.clear()
                        mBinding!!.refreshLayout.finishRefresh()
                        mBinding!!.refreshLayout.resetNoMoreData()
                    }
                    hdPixels.data.pageIdx >= hdPixels.data.pageCount -> {
                        mBinding!!.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    else -> {
                        mBinding!!.refreshLayout.resetNoMoreData()
                        mBinding!!.refreshLayout.finishLoadMore()
                    }
                }
                vm.mHdList.addAll(hdPixels.data.data)
                adapter.refreshList(vm.mHdList)
            }

            // Both finish calls stop whichever spinner is running; the list is left as it was, so
            // the next load-more asks for the same page again.
            override fun onFailing(message: String, code: Int) {
                mBinding!!.refreshLayout.finishRefresh()
                mBinding!!.refreshLayout.finishLoadMore()
                mBinding!!.refreshLayout.resetNoMoreData()
            }

            override fun onErrorState(result: JSONObject) {
                mBinding!!.refreshLayout.finishRefresh()
                mBinding!!.refreshLayout.finishLoadMore()
                mBinding!!.refreshLayout.resetNoMoreData()
            }
        })
    }

    /**
     * The first load counts as a refresh, so page 1 is fetched and the list is cleared before the
     * rows are added.
     */
    override fun initData() {
        showData(true)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun onBindingClick(v: View?) {

    }
}
