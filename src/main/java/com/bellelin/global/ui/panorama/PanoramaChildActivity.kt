/*
 * Shows the child items of one panorama entry in a paged, pull-to-refresh RecyclerView and opens a
 * web page for a tapped item. initView reads the parent bean from the "panoramaBean" intent extra
 * and wires the adapter, the item decoration and the refresh listeners. initData loads the first
 * page. showData asks the view model for a page, merges the parsed items into vm.panoramaChildList
 * and hands that list to the adapter, so the view model's list is the single source of rows. The
 * binding's bean must be set before any showData call, because the request uses its id.
 */
package com.bellelin.global.ui.panorama

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.base.BaseActivity
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.RecyclerItemDecoration
import com.melrodor.base.utils.ToastUtils
import com.bellelin.global.R
import com.bellelin.global.jumpToActivity
import com.bellelin.global.ui.html.HtmlPageActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.databinding.PanoramaChildActivityBinding
import org.json.JSONObject

class PanoramaChildActivity:BaseActivity<PanoramaChildActivityBinding>() {

    /**
     * Because it is obtained through viewModels(), the accumulated list inside it survives
     * configuration changes that recreate the activity.
     */
    private val vm: PanoramaChildViewModel by viewModels()
    /**
     * Reading it before initView assigns it throws an UninitializedPropertyAccessException.
     */
    lateinit var adapter: PanoramaChildAdapter
    override fun getLayoutId(): Int {
        return R.layout.panorama_child_activity
    }

    /**
     * Loads as a refresh, which clears any existing rows before adding the new page.
     */
    override fun initData() {
        showData(true)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).run {
            statusBarDarkFont(false)
            init()
        }
    }

    override fun initView() {
        adapter = PanoramaChildAdapter(mActivity!!)
        mBinding?.run {
            toolbar.titleView.text = "世界街景"
            click = this@PanoramaChildActivity
            // The cast throws if the extra is absent or of another type. showData later relies on
            // this bean being non-null.
            bean = (intent.getSerializableExtra("panoramaBean") as PanoramaDataListBean)
            // This guard stops repeated initView calls from stacking decorations, which would add
            // extra spacing each time.
            if(recyclerView.itemDecorationCount == 0){
                recyclerView.addItemDecoration(
                    RecyclerItemDecoration(
                        0,this@PanoramaChildActivity,
                        1,
                        4,
                        0,
                        4,
                        8
                    )
                )
            }
            // Builds a page URL from the tapped item's longitude, latitude and panoId. It passes
            // that URL and the item's title to HtmlPageActivity in a Bundle.
            adapter.setOnItemClickListener(object :PanoramaChildAdapter.OnItemClickListener{
                override fun onItemClick(
                    position: Int,
                    data: PanoramaChildListBean
                ) {
                    "http://cdn.panorama.example/static/google/index.html?longitude=${data.longitude}&latitude=${data.latitude}&panoId=${data.panoId}&crs=gcj02".let{ url ->
                        val mBundle = Bundle()
                        mBundle.putString("url",url)
                        mBundle.putString("title",data.title)
                        this@PanoramaChildActivity.jumpToActivity(HtmlPageActivity::class.java, true,false,mBundle)
                    }
                }

            })
            recyclerView.adapter = adapter
            // Pulling down reloads from the first page, and pulling up appends the next page.
            refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    showData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    showData(true)
                }
            })
        }
    }

    private fun showData(isRefresh:Boolean) {
        // isRefresh tells the view model which page to request. The chained !! means that a
        // missing binding or bean throws here.
        vm.getPanoramaListData(isRefresh,mBinding!!.bean!!.id).subscribe(object : BaseObserver<Any>(){
            override fun onFailing(message: String, code: Int) {
                mBinding!!.refreshLayout.finishRefresh()
                mBinding!!.refreshLayout.resetNoMoreData()
            }

            // Error results are expected to carry a "content" string, and getString throws a
            // JSONException if it is absent.
            override fun onErrorState(result: JSONObject) {
                ToastUtils.showLongToast(mActivity, result.getString("content"))
                mBinding!!.refreshLayout.finishRefresh()
                mBinding!!.refreshLayout.resetNoMoreData()
            }

            override fun onSuccess(response: String?) {
                // A response that Gson cannot map to the DTO leaves the list unchanged.
                val entity = GsonUtil.GsonToBean(response, PanoramaChildListDto::class.java) ?: return
                // A refresh clears the shared list so the new page replaces the old rows. It also
                // re-enables load-more in case an earlier last-page state disabled it.
                if(isRefresh){
                    vm.panoramaChildList.clear()
                    mBinding!!.refreshLayout.finishRefresh()
                    mBinding!!.refreshLayout.resetNoMoreData()
                }else{
                    // last page reached
                    if(entity.data.pageIdx >= entity.data.pageCount){
                        mBinding!!.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        mBinding!!.refreshLayout.resetNoMoreData()
                        mBinding!!.refreshLayout.finishLoadMore()
                    }
                }
                // After a refresh the list holds only this page. After a load-more it grows by
                // this page.
                vm.panoramaChildList.addAll(entity.data.data)
                // Passes the whole accumulated list, not just the page that just arrived.
                adapter.refreshList(vm.panoramaChildList)
            }
        })
    }

    override fun onBindingClick(v: View?) {
        when (v?.id) {
            R.id.backBtn -> finish()
        }
    }
}
