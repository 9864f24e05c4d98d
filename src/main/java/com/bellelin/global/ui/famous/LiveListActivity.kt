/*
 * Shows live rooms in a list: initView builds the adapter, the item decoration and the click
 * handling, and initData fetches rooms and fills the adapter. initData reads liveRoomAdapter, so
 * it needs initView to have run first, because reading a lateinit property before assignment
 * throws. Tapping a room puts it in a Bundle and opens LiveRoomActivity.
 */
package com.bellelin.global.ui.famous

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
import app.databinding.ImageListBinding2
import org.json.JSONObject
import tracker.TouchTracker

class LiveListActivity : BaseActivity<ImageListBinding2>() {

    val vm: FamousViewModel by viewModels()
    lateinit var liveRoomAdapter: LiveRoomAdapter

    override fun initData() {
        vm.getLiveCategory().subscribe(object : BaseObserver<Any>() {
            override fun onSuccess(response: String?) {
                // Parses the raw response string into LiveRooms; a null parse result throws at the
                // !! below.
                val result = GsonUtil.GsonToBean(response, LiveRooms::class.java)
                liveRoomAdapter.refreshList(result!!.data)
            }

            // Failures and error states do nothing, so the list keeps its previous contents.
            override fun onFailing(message: String, code: Int) {

            }

            override fun onErrorState(result: JSONObject) {

            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.live_list_activity
    }

    override fun onBindingClick(v: View?) {
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Turns off the dark status bar font after the base setup has run.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun initView() {
        mBinding.iconView.setOnClickListener {
            TouchTracker.trackClick(it)
            finish()
        }

        liveRoomAdapter = LiveRoomAdapter(mActivity!!)
        liveRoomAdapter.setOnItemClickListener(object : LiveRoomAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: LiveRoomBean) {
                val bundle = Bundle()
                // The tapped room travels to LiveRoomActivity under the key liveBean.
                bundle.putSerializable("liveBean", data);
                jumpToActivity(this@LiveListActivity, LiveRoomActivity::class.java, true, true, bundle)
            }

        })
        // Prevents stacking a second decoration if initView runs again on the same list.
        if(mBinding.listView.itemDecorationCount == 0) {
            mBinding.listView.addItemDecoration(RecyclerItemDecoration(0, mActivity, 1, 4, 0, 4, 16))
        }
        mBinding.listView.adapter = liveRoomAdapter
    }

}
