/*
 * Loads the full hometown list in one request and shows it with pull-to-refresh but no paging.
 * Tapping a row opens a web page for that location. initView builds the adapter and the click
 * handler, and initData starts the first load. Each pull runs showData again, which replaces the
 * whole list.
 */
package com.bellelin.global.ui.search

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.melrodor.base.DB
import com.melrodor.base.base.BaseImmersionFragment
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.RecyclerItemDecoration
import com.melrodor.base.utils.ToastUtils
import com.bellelin.global.R
import com.bellelin.global.getBaiduBasicUrl
import com.bellelin.global.jumpToActivity
import com.bellelin.global.ui.hometown.HometownBean
import com.bellelin.global.ui.hometown.HometownListBean
import com.bellelin.global.ui.hometown.HometownViewModel
import com.bellelin.global.ui.html.HtmlPageActivity

import org.json.JSONException
import org.json.JSONObject

import app.databinding.RefreshListBinding3

class SearchHometownFragment : BaseImmersionFragment<RefreshListBinding3>() {
    override fun getLayoutId() = R.layout.search_hometown_fragment
    val vm: HometownViewModel by viewModels()

    override fun initData() {
        showData()
    }

    override fun initView() {
        mBinding.setVariable(DB.click, this)
        adapter = SearchHometownAdapter(mActivity!!)
        adapter.setOnItemClickListener(object : SearchHometownAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: HometownListBean) {
                // For longitude 116.4, latitude 39.9 and panoId p1, this appends
                // ?longitude=116.4&latitude=39.9&panoId=p1&crs=gcj02 to the base URL.
                val url =
                    "${getBaiduBasicUrl()}?longitude=${data.longitude}&latitude=${data.latitude}&panoId=${data.panoId}&crs=gcj02"
                val bundle = Bundle()
                bundle.putString("url", url)
                jumpToActivity(HtmlPageActivity::class.java, true, true, bundle)
            }
        })
        mBinding?.run {
            // Inside this run block, list resolves to the binding's RecyclerView, not to the
            // fragment's list field of rows.
            if (list.itemDecorationCount == 0)
                list.addItemDecoration(
                    RecyclerItemDecoration(3, mActivity, 1, 16, 12, 16, 16))
            list.adapter = adapter
            // A pull reloads everything, because no load-more listener is set here.
            refreshLayout.setOnRefreshListener {
                showData()
            }
        }
    }

    override fun onBindingClick(v: View?) {

    }


    var list = arrayListOf<HometownListBean>()
    lateinit var adapter: SearchHometownAdapter
    private fun showData() {
        vm.getHometownData().subscribe(object :BaseObserver<Any>(null, false){
            // A failure ends the pull-to-refresh as failed.
            override fun onFailing(message: String, code: Int) {
                mBinding.refreshLayout.finishRefresh(false)
            }

            @Throws(JSONException::class)
            override fun onErrorState(result: JSONObject) {
                // The refresh is ended before the toast, so it stops even when getString throws
                // because the content key is missing.
                mBinding.refreshLayout.finishRefresh(false)
                ToastUtils.showLongToast(mActivity, result.getString("content"))
            }

            override fun onSuccess(result: String?) {
                // A body that does not parse makes bean null, so the run block is skipped and the
                // rows stay as they were.
                val bean = GsonUtil.GsonToBean(result, HometownBean::class.java)
                bean?.run {
                    // Clearing first makes each successful load replace the rows rather than add
                    // to them.
                    list.clear()
                    list.addAll(data)
                    adapter.refreshList(list)
                    // The refresh-layout call runs only when the isRefreshing() check passes, and only after
                    // the adapter has the new list.
                    if (mBinding.refreshLayout.isRefreshing()) {
                        mBinding.refreshLayout.finishRefresh()
                    }
                }
            }

        })
    }


}
