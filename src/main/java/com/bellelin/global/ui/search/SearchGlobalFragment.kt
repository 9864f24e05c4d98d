/*
 * Shows a paged list of panorama entries with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped entry. initView wires the adapter, the item click and the refresh listeners,
 * and initData starts the first load as a refresh. Each load goes through showData, which keeps
 * the rows in the view model's panoramaList. A refresh clears that list before adding the new
 * page, while a load-more appends to it.
 */
package com.bellelin.global.ui.search

import android.content.Intent
import android.view.View

import androidx.fragment.app.viewModels

import com.melrodor.base.DB
import com.melrodor.base.base.BaseImmersionFragment
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.RecyclerItemDecoration
import com.bellelin.global.R
import com.bellelin.global.ui.hometown.HometownViewModel
import com.bellelin.global.ui.panorama.PanoramaChildActivity
import com.bellelin.global.ui.panorama.PanoramaDataBean
import com.bellelin.global.ui.panorama.PanoramaDataListBean

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.json.JSONObject

import app.databinding.RefreshBaseBinding

class SearchGlobalFragment: BaseImmersionFragment<RefreshBaseBinding>() {
    override fun getLayoutId() = R.layout.search_global_fragment
    override fun initData() {
        showData(true)
    }
    val vm: HometownViewModel by viewModels()
    override fun initView() {
        mBinding.setVariable(DB.click, this)
        adapter = SearchGlobalAdapter(mActivity!!)
        adapter.setOnItemClickListener(object : SearchGlobalAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: PanoramaDataListBean) {
                mActivity!!.startActivity(Intent(mActivity!!, PanoramaChildActivity::class.java).putExtra("panoramaBean", data))
            }
        })
        mBinding?.run {
            // Checking the count stops a second decoration from being added if initView runs again
            // on the same RecyclerView, which would stack the spacing.
            if (recyclerView.itemDecorationCount == 0)
                recyclerView.addItemDecoration(
                    RecyclerItemDecoration(3, mActivity, 1, 16, 12, 16, 16))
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

    override fun onBindingClick(v: View?) {

    }

    var list = arrayListOf<SearchGlobalBean>()
    lateinit var adapter: SearchGlobalAdapter
    /**
     * When isRefresh is true the rows are replaced, and when it is false the next page is
     * appended. The same flag is passed to getAllPanoramaData.
     */
    private fun showData(isRefresh: Boolean) {
        vm.getAllPanoramaData(isRefresh).subscribe(object : BaseObserver<Any>() {
            override fun onSuccess(result: String?) {
                // A body that does not parse leaves the list unchanged.
                val bean = GsonUtil.GsonToBean(result, PanoramaDataBean::class.java) ?: return
                if (isRefresh) {
                    vm.panoramaList.clear()
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.resetNoMoreData()
                } else {
                    // For example, pageIdx 3 of pageCount 3 ends loading with no more data, while
                    // pageIdx 2 of 3 finishes the load and keeps load-more enabled.
                    mBinding.refreshLayout.run {
                        // last page reached
                        if (bean.data.pageIdx >= bean.data.pageCount) {
                            finishLoadMoreWithNoMoreData()
                        } else {
                            resetNoMoreData()
                            finishLoadMore()
                        }
                    }
                }
                // This runs in both modes, so after a load-more the list holds every page fetched
                // so far. The adapter receives the view model's own list.
                vm.panoramaList.addAll(bean.data.data)
                adapter.refreshList(vm.panoramaList)
            }

            override fun onFailing(message: String, code: Int) {
                // Failure and error states are handled alike: the refresh is ended and the
                // no-more-data flag is cleared, so load-more can be tried again.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.resetNoMoreData()
            }

            override fun onErrorState(result: JSONObject) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.resetNoMoreData()
            }

        })
    }


}
