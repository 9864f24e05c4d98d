/*
 * Shows a refreshable list of street-view entries loaded through GlobalViewModel and opens a web
 * page for the tapped entry. initView builds the adapter, the item decoration and the
 * pull-to-refresh hook. initData and each pull call showData, which parses the response into
 * SearchGlobalData and hands its list to the adapter. The success path uses the lateinit adapter,
 * so initView must have run before any response arrives.
 */
package com.bellelin.global.ui.home

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.databinding.RefreshListBindingBase
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.base.BaseActivity
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.RecyclerItemDecoration
import com.melrodor.base.utils.ToastUtils
import com.bellelin.global.R
import com.bellelin.global.jumpToActivity
import com.bellelin.global.ui.html.HtmlPageActivity
import com.bellelin.global.ui.search.SearchGlobalBean
import com.bellelin.global.ui.search.SearchGlobalData
import org.json.JSONObject

class GlobalStreetviewActivity : BaseActivity<RefreshListBindingBase>() {
    private val vm: GlobalViewModel by viewModels()
    lateinit var adapter: GlobalAdapter

    override fun getLayoutId(): Int {
        return R.layout.global_streetview_activity
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    override fun initView() {
        mBinding?.run {
            placeholder.iconView.setOnClickListener {
                finish()
            }
            placeholder.titleView.text= "全球高清街景"
            adapter = GlobalAdapter(mActivity!!)
            adapter.setOnItemClickListener(object : GlobalAdapter.OnItemClickListener{
                override fun onItemClick(position: Int, data: SearchGlobalBean) {
                    // The page address carries the entry's longitude, latitude and panoId as query
                    // parameters, and is passed to HtmlPageActivity under the key url.
                    val url =
                        "http://cdn.panorama.example/static/google/index.html?longitude=" + data.longitude + "&latitude=" + data.latitude + "&panoId=" + data.panoId + "&crs=gcj02"
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    jumpToActivity(this@GlobalStreetviewActivity, HtmlPageActivity::class.java, true, false, bundle)
                }
            })
            // The count check keeps a second decoration from being stacked if initView runs again
            // on the same RecyclerView.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(RecyclerItemDecoration(0, mActivity, 1, 4, 0, 4, 8))
            }
            recyclerView.adapter = adapter

            refreshLayout.setOnRefreshListener {
                showData()
            }
        }
    }

    override fun initData() {
        showData()
    }

    private fun showData() {
        // Results arrive on the main thread per GlobalViewModel, so the binding and adapter can be
        // touched directly in these callbacks.
        vm.getSearchGlobalData().subscribe(object : BaseObserver<Any>(null, false) {
            override fun onSuccess(result: String?) {
                val bean = GsonUtil.GsonToBean(
                    result,
                    SearchGlobalData::class.java
                )
                bean?.run {
                    mBinding!!.refreshLayout.finishRefresh()
                    // An empty list leaves the previously shown items in place, while the refresh
                    // indicator has already been finished above.
                    if(data.isNotEmpty()){
                        adapter.refreshList(data)
                    }
                }
            }
            // A failure ends the refresh indicator as failed.
            override fun onFailing(message: String, code: Int) {
                mBinding!!.refreshLayout.finishRefresh(false)
            }

            // Reads the content field of the error JSON for the toast; JSONObject.getString throws
            // if that field is missing.
            override fun onErrorState(result: JSONObject) {
                mBinding!!.refreshLayout.finishRefresh(false)
                ToastUtils.showLongToast(mActivity, result.getString("content"))
            }
        })
    }

    override fun onBindingClick(v: View?) {}
}
