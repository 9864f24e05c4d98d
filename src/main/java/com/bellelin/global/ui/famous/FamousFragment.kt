/*
 * Builds the home screen: a four-image banner carousel plus four lists (HD images, live rooms,
 * hometown street views, 720yun panoramas), each fed by one FamousViewModel request. initView
 * creates the adapters and attaches them to their RecyclerViews. initData subscribes to the
 * requests, parses each response with GsonUtil and hands a trimmed list to the matching adapter.
 * The success callbacks read the lateinit adapters, so initView has to have run before any
 * response arrives. Item taps pack a Bundle and open HtmlPageActivity or LiveRoomActivity, while
 * header views open the full list screens through onBindingClick.
 */
package com.bellelin.global.ui.famous

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.melrodor.base.base.BaseImmersionFragment
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.RecyclerItemDecoration
import com.bellelin.global.R
import com.bellelin.global.getBaiduBasicUrl
import com.bellelin.global.jumpToActivity
import com.bellelin.global.ui.hometown.HometownActivity
import com.bellelin.global.ui.hometown.HometownAdapter
import com.bellelin.global.ui.hometown.HometownBean
import com.bellelin.global.ui.hometown.HometownListBean
import com.bellelin.global.ui.html.HtmlPageActivity
import com.bellelin.global.ui.panorama.HdPixelsActivity
import com.bellelin.global.ui.panorama.ImageAdapter
import com.bellelin.global.ui.panorama.PanoramaChildAdapter
import com.bellelin.global.ui.panorama.PanoramaChildListBean
import com.bellelin.global.ui.panorama.VRPanoramaActivity
import com.bellelin.global.ui.search.SearchActivity
import com.youth.banner.indicator.CircleIndicator
import app.databinding.HomeBinding
import org.json.JSONObject

/**
 * 主页
 */
class FamousFragment : BaseImmersionFragment<HomeBinding>() {

    /**
     * Obtained through viewModels(), so the instance is scoped to this fragment and outlives
     * configuration changes.
     */
    val vm : FamousViewModel by viewModels()
    /**
     * All four adapters are assigned only in initView; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hdPixelsAdapter: HdPixelsFlatAdapter
    lateinit var hometownAdapter: HometownAdapter
    lateinit var liveRoomAdapter: LiveRoomAdapter
    lateinit var vrAdapter: PanoramaChildAdapter
    /**
     * Drawable resource ids for the banner, appended to in initView and not cleared in this class.
     */
    private var imgList = ArrayList<Int>()

    override fun getLayoutId(): Int {
        return R.layout.famous_fragment
    }

    override fun initData() {
        // The response string is parsed into HdPixels, and the list sits two levels down at
        // data.data; a null parse result returns early and leaves the adapter unchanged.
        vm.getHdPixels().subscribe(object : BaseObserver<Any>() {
            override fun onSuccess(response: String?) {
                val hdPixels =
                    GsonUtil.GsonToBean<HdPixels>(response, HdPixels::class.java) ?: return
                hdPixelsAdapter.refreshList(hdPixels.data.data)
            }

            // Server error states and request failures are dropped without feedback, so that
            // section simply stays empty; the same holds for the three requests below.
            override fun onErrorState(result: JSONObject) {
            }

            override fun onFailing(message: String, code: Int) {
            }

        })
        // 直播间展示8个
        vm.getLiveCategory().subscribe(object : BaseObserver<Any>() {
            override fun onSuccess(response: String?) {
                val liveRooms =
                    GsonUtil.GsonToBean<LiveRooms>(response, LiveRooms::class.java) ?: return
                // Shows the first 8 rooms, or all of a shorter list.
                liveRoomAdapter.refreshList(liveRooms.data.take(8))
            }

            override fun onErrorState(result: JSONObject) {
            }

            override fun onFailing(message: String, code: Int) {
            }

        })
        vm.getHometownData().subscribe(object : BaseObserver<Any>(null, false) {
            override fun onSuccess(result: String?) {
                // take(6) on a list of 4 entries passes all 4, and on 10 entries passes the first
                // 6.
                val data =
                    GsonUtil.GsonToBean<HometownBean>(result, HometownBean::class.java) ?: return
                // Shows the first 6 entries, or all of a shorter list.
                hometownAdapter.refreshList(data.data.take(6))
            }

            override fun onErrorState(result: JSONObject) {
            }

            override fun onFailing(message: String, code: Int) {
            }

        })
        vm.getSquarePanoramas().subscribe(object : BaseObserver<Any>(null, false) {
            override fun onSuccess(result: String?) {
                // The videos list is nested under data.data; with 3 videos, take(8) passes all 3.
                val data =
                    GsonUtil.GsonToBean<VRSquarePanoramaData>(result, VRSquarePanoramaData::class.java) ?: return
                // 720云全景 展示8个
                vrAdapter.refreshList(data.data.videos.take(8))
            }

            override fun onErrorState(result: JSONObject) {
            }

            override fun onFailing(message: String, code: Int) {
            }

        })
    }

    override fun initView() {
        // When mBinding is null the whole block is skipped, and the adapters stay unassigned.
        mBinding?.run {
            setClick(this@FamousFragment)

            // 轮播图
            imgList.add(R.drawable.famous_banner_2)
            // The order of the add calls is the carousel order: banner 2, then 4, 3 and 1.
            imgList.add(R.drawable.famous_banner_4)
            imgList.add(R.drawable.famous_banner_3)
            imgList.add(R.drawable.famous_banner_1)

            val adapter = ImageAdapter(imgList)
            // Each slide lasts 2000 ms, and the lifecycle observer ties the banner to this
            // fragment's lifecycle.
            banner.addBannerLifecycleObserver(this@FamousFragment)
                .setAdapter(adapter)
                .setLoopTime(2000)
                .setIndicator(CircleIndicator(context))

            // 4K超清
            hdPixelsAdapter = HdPixelsFlatAdapter(mActivity!!).apply {
                // mActivity!! throws if the fragment is not attached to an activity when the view
                // is set up.
                setOnItemClickListener(object :
                    HdPixelsFlatAdapter.OnItemClickListener {
                    // Sends url and title plus the isHdPixels flag; the 720yun list below sends
                    // the same two keys with is720Yun instead.
                    override fun onItemClick(position: Int, data: HdPixelsBean) {
                        val bundle = Bundle()
                        bundle.putString("url", data.url)
                        bundle.putString("title", data.title)
                        bundle.putBoolean("isHdPixels",true)
                        jumpToActivity(this@FamousFragment, HtmlPageActivity::class.java, true, false, bundle)
                    }
                })
            }
            // The count check keeps a repeated initView on the same RecyclerView from stacking a
            // second decoration and doubling the spacing.
            if (tabList.itemDecorationCount == 0) {
                tabList.addItemDecoration(
                    RecyclerItemDecoration(1,mActivity,1,10, 0, 10, 0)
                )
            }
            tabList.adapter = hdPixelsAdapter

            // 直播间
            liveRoomAdapter = LiveRoomAdapter(mActivity!!).apply {
                setOnItemClickListener(object : LiveRoomAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, data: LiveRoomBean) {
                        val bundle = Bundle()
                        // putSerializable requires LiveRoomBean to implement Serializable; the
                        // whole bean travels under the key liveBean.
                        bundle.putSerializable("liveBean", data)
                        jumpToActivity(this@FamousFragment, LiveRoomActivity::class.java, true, true, bundle)
                    }

                })
            }
            if (hotList.itemDecorationCount == 0) {
                hotList.addItemDecoration(
                    RecyclerItemDecoration(0,mActivity,1,4, 4, 4,16)
                )
            }
            hotList.adapter = liveRoomAdapter

            // 故乡印象
            hometownAdapter = HometownAdapter(mActivity!!).apply {
                setOnItemClickListener(object :HometownAdapter.OnItemClickListener{
                    override fun onItemClick(position: Int, data: HometownListBean) {
                        // The query is built by plain concatenation without encoding, e.g.
                        // longitude 116.4, latitude 39.9, panoId abc gives base +
                        // ?longitude=116.4&latitude=39.9&panoId=abc&crs=gcj02; crs=gcj02 names the
                        // coordinate reference system.
                        val url = getBaiduBasicUrl(this) +
                                "?longitude=" + data.longitude +
                                "&latitude=" + data.latitude +
                                "&panoId=" + data.panoId +
                                "&crs=gcj02"
                        val bundle = Bundle()
                        bundle.putString("url",url)
                        // Only the url key is sent here, with no title, unlike the HD and 720yun
                        // entries.
                        jumpToActivity(this@FamousFragment, HtmlPageActivity::class.java, true, true, bundle)
                    }

                })
            }
            if (gridList.itemDecorationCount == 0) {
                gridList.addItemDecoration(
                    RecyclerItemDecoration(3,mActivity,1,12, 0, 12,12)
                )
            }
            gridList.adapter = hometownAdapter

            // 720云全景
            vrAdapter = PanoramaChildAdapter(mActivity!!).apply {
                setOnItemClickListener(object : PanoramaChildAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, data: PanoramaChildListBean) {
                        val bundle = Bundle()
                        bundle.putString("url", data.url)
                        bundle.putString("title", data.title)
                        bundle.putBoolean("is720Yun",true)
                        jumpToActivity(this@FamousFragment, HtmlPageActivity::class.java, true, false, bundle)
                    }
                })
            }
            // Same guard as the other lists against adding the decoration twice.
            if (recentList.itemDecorationCount == 0) {
                recentList.addItemDecoration(
                    RecyclerItemDecoration(3,mActivity,2,4,8,4,16)
                )
            }
            recentList.adapter = vrAdapter


        }
    }

    /**
     * A null view is ignored, and ids not listed fall through without action. Each section's title
     * view and its shape view open the same full-list screen with no Bundle.
     */
    override fun onBindingClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.m_squary, R.id.m_shape_square -> {
                    jumpToActivity(this, HdPixelsActivity::class.java, false, false, null)
                }
                // The banner's select view opens search rather than a list screen.
                R.id.m_banner_select -> {
                    jumpToActivity(this, SearchActivity::class.java, false, false, null)
                }
                R.id.m_panorama, R.id.m_shape_panorama -> {
                    jumpToActivity(this, VRPanoramaActivity::class.java, false, false, null)
                }
                R.id.m_metropolis, R.id.m_shape_metropolis -> {
                    jumpToActivity(this, HometownActivity::class.java, false, false, null)
                }
                R.id.m_live, R.id.m_shape_live -> {
                    jumpToActivity(this, LiveListActivity::class.java, false, false, null)
                }
            }
        }
    }



}
