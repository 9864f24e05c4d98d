/*
 * Searches places by keyword and opens a street view for the chosen result. Each keyword sends two
 * location-search requests at once. Their results merge into one list, and the adapter shows that
 * list only after both requests have answered. searchCount, requestNum and list are shared by
 * those callbacks, and each callback checks the search number it captured before it touches them.
 * Tapping a result asks for a panorama id, then opens a web page, the main screen or the
 * membership screen. Below the search box, a two-page pager and a TabLayout keep each other's
 * selection in step.
 */
package com.bellelin.global.ui.search

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.melrodor.base.base.BaseActivity
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import com.melrodor.base.utils.ToastUtils
import com.bellelin.global.MainActivity
import com.bellelin.global.OnDialogListener
import com.bellelin.global.R
import com.bellelin.global.getBaiduBasicUrl
import com.bellelin.global.jumpToActivity
import com.bellelin.global.sendUMengEvent
import com.bellelin.global.ui.html.HtmlPageActivity
import com.bellelin.global.ui.member.MemberActivity
import app.databinding.SearchListBaseBinding
import org.json.JSONObject
import java.util.ArrayList

class SearchActivity : BaseActivity<SearchListBaseBinding>(), OnDialogListener {

    /**
     * Read from the "jumpSearch" extra. When it is true, analytics event 12 is sent on open and
     * event 13 on each successful reply from the first search source.
     */
    var isPixelsToSearch = false
    lateinit var adapter: SearchAdapter
    /**
     * Counts how many of the two requests for the current keyword have answered, from 0 to 2.
     * searchData resets it, and refreshData publishes only at 2.
     */
    var requestNum = 0
    // Counts the searches started, so the replies to an earlier keyword can be told apart.
    private var searchCount = 0
    /**
     * Merged results for the current keyword. The second source's entries are inserted at the
     * front and the first source's are appended, so the order does not depend on which reply
     * arrives first.
     */
    var list = ArrayList<LocationBean>()
    val vm: SearchViewModel by viewModels()
    /**
     * The index order is the tab order: 0 is the hometown page and 1 is the global page. The pager
     * adapter and both selection listeners index into this list.
     */
    var fragments = ArrayList<Fragment>()

    /** 内置首页选中的 Tab 索引 */
    var selectedTag = 0

    override fun getLayoutId(): Int = R.layout.search_activity

    override fun initView() {
        isPixelsToSearch = intent.getBooleanExtra("jumpSearch", false)
        if (isPixelsToSearch) {
            sendUMengEvent(this, 12)
        }
        // Index of the page to open first, read from "searchTag" and applied at the end of
        // initView.
        selectedTag = intent.getIntExtra("searchTag", 0)

        adapter = SearchAdapter(mActivity!!)
        adapter.setOnItemClickListener(object :
            SearchAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: LocationBean) {
                queryStreetviewId(data)
            }
        })

        mBinding?.apply {
            setClick(this@SearchActivity)
            searchInput.addTextChangedListener(textWatcher())
            // Acts only on ACTION_UP, so one Enter press starts one search. Returning false lets
            // the EditText still receive the key. This path passes the text untrimmed, unlike the
            // search button.
            searchInput.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    hideSoftKeyBoard()
                    val s = searchInput.text.toString()
                    searchData(s)
                }
                return@setOnKeyListener false
            }
            recyclerView.adapter = adapter

            // ── 内置首页 tab ──────────────────────────────────
            fragments.add(SearchHometownFragment())
            fragments.add(SearchGlobalFragment())

            // Any error while filling the custom tab view is swallowed, and the tab keeps its
            // inflated defaults. The first tab's dot starts visible and the second's hidden, to
            // match the first tab, which TabLayout selects when it is added.
            val tab1 = View.inflate(this@SearchActivity, R.layout.tab_layout_title, null)
            try {
                tab1.findViewById<TextView>(R.id.tab_name).text = "网友老家街景"
                tab1.findViewById<ImageView>(R.id.dotView)
                    .setImageDrawable(getDrawable(R.drawable.icon_tab_dot_2))
            } catch (e: Throwable) {}

            val tab2 = View.inflate(this@SearchActivity, R.layout.tab_layout_title, null)
            try {
                tab2.findViewById<TextView>(R.id.tab_name).text = "全球街景推荐"
                tab2.findViewById<ImageView>(R.id.dotView)
                    .setImageDrawable(getDrawable(R.drawable.icon_tab_dot_1))
                tab2.findViewById<ImageView>(R.id.dotView).visibility = View.GONE
            } catch (e: Throwable) {}

            tabLayout.addTab(tabLayout.newTab().setCustomView(tab1))
            tabLayout.addTab(tabLayout.newTab().setCustomView(tab2))
            tabLayout.setTabIndicatorFullWidth(false)

            pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getCount(): Int = fragments.size
                override fun getItem(position: Int): Fragment = fragments[position]
                override fun getPageTitle(position: Int): CharSequence? {
                    return if (position == 0) "网友老家街景" else "全球街景推荐"
                }
            }
            // With only two pages, a limit of 2 keeps both fragments alive while the user switches
            // between them.
            pager.offscreenPageLimit = 2

            // Together with the page listener below, this forms a two-way link that stops itself.
            // Selecting the current tab goes to onTabReselected, which does nothing. Setting the
            // pager to its current page fires no onPageSelected.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.let {
                        it.findViewById<TextView>(R.id.tab_name)
                            .setTextColor(Color.parseColor("#ffffff"))
                        it.findViewById<ImageView>(R.id.dotView).visibility = View.VISIBLE
                    }
                    pager.setCurrentItem(tab!!.position, false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.let {
                        it.findViewById<TextView>(R.id.tab_name)
                            .setTextColor(Color.parseColor("#999999"))
                        it.findViewById<ImageView>(R.id.dotView).visibility = View.GONE
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    tabLayout.selectTab(tabLayout.getTabAt(position))
                }
                override fun onPageScrollStateChanged(state: Int) {}
            })

            // With selectedTag 1, this fires onPageSelected(1) and selects tab 1, and the tab
            // listener then restyles both tabs. With 0 nothing fires, because page 0 is already
            // current.
            pager.setCurrentItem(selectedTag, false)
        }
    }

    override fun initData() {}

    override fun onBindingClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.bt_search -> {
                    hideSoftKeyBoard()
                    val s = mBinding!!.searchInput.text.toString()
                    // The button trims the keyword before searching, so "  park " searches "park".
                    searchData(s.trim())
                }
                R.id.bt_search_back -> finish()
                else -> {}
            }
        }
    }

    override fun onConfirmClick(dialogType: String) {
        // Only the "vipDialog" confirmation is acted on; any other dialog type is ignored.
        if ("vipDialog" == dialogType) {
            this.jumpToActivity(MemberActivity::class.java, true, false, null)
        }
    }

    override fun onCancelClick() {}

    private fun queryStreetviewId(data: LocationBean) {
        // A country of "CN", in any letter case, picks the first endpoint; all others pick the
        // second. The coordinates go out as strings, tagged with the gcj02 coordinate system.
        val url = if (data.country.uppercase() == "CN") {
            "http://baidu-api.example/panorama/baidu"
        } else {
            "http://google-api.example/panorama/google"
        }
        vm.getSearchDataId(
            url,
            data.longitude.toString(),
            data.latitude.toString(),
            "gcj02"
        ).subscribe(object : BaseObserver<Any>() {
            override fun onSuccess(response: String?) {
                // A response that cannot be parsed is dropped.
                val bean = GsonUtil.GsonToBean(response, SearchInfoBean::class.java) ?: return
                if (bean.hasPano) {
                    // Example: longitude 116.4, latitude 39.9 and panoId "p1" give base +
                    // "?longitude=116.4&latitude=39.9&panoId=p1&crs=gcj02". The base page comes
                    // from getBaiduBasicUrl() for CN results and is the fixed static page
                    // otherwise.
                    val pageUrl = buildString {
                        if (data.country.uppercase() == "CN") {
                            append(getBaiduBasicUrl())
                        } else {
                            append("http://static-cdn.example/static/google/index.html")
                        }
                        append("?longitude=")
                        append(bean.longitude)
                        append("&latitude=")
                        append(bean.latitude)
                        append("&panoId=")
                        append(bean.panoId)
                        append("&crs=gcj02")
                    }
                    val bundle = Bundle()
                    bundle.putString("url", pageUrl)
                    this@SearchActivity.jumpToActivity(
                        HtmlPageActivity::class.java,
                        true, data.country.uppercase() == "CN", bundle
                    )
                } else {
                    // With no panorama, a VIP user is sent to MainActivity with the bean as the
                    // "searchBean" extra, and this screen closes. A user with no stored record or
                    // no VIP status goes to the membership screen instead.
                    val user = SpUtils.getUser()
                    if (user != null && user.isVIP) {
                        startActivity(
                            Intent(
                                this@SearchActivity,
                                MainActivity::class.java
                            ).putExtra("searchBean", bean)
                        )
                        finish()
                    } else {
                        this@SearchActivity.jumpToActivity(
                            MemberActivity::class.java, true, false, null
                        )
                    }
                }
            }

            // Server error replies pass their "content" text to onFailing with code 0, so they
            // only show a toast.
            override fun onErrorState(result: JSONObject) = onFailing(result.optString("content"), 0)

            override fun onFailing(message: String, code: Int) {
                ToastUtils.showShortToast(this@SearchActivity, message)
            }

        })

    }

    private fun searchData(keyword: String) {
        mBinding?.recyclerView?.apply {
            visibility = if (keyword.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        adapter.setKeyword(keyword)
        // The counter and list are reset before the new requests go out. Replies from an earlier
        // keyword that arrive afterwards are dropped.
        requestNum = 0
        list.clear()
        // Each reply captures this number. Example: typing "ab" then "abc" makes searchCount 1 and
        // then 2. A reply tagged 1 that arrives late then returns at once, so it neither adds to
        // list nor raises requestNum for "abc".
        val search = ++searchCount

        vm.getSearchData("http://google-api.example/gg/location/search", keyword)
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(response: String?) {
                    if (search != searchCount) return
                    if (isPixelsToSearch) {
                        sendUMengEvent(this@SearchActivity, 13)
                    }

                    // Each of the two requests increments this when it answers, failed or not; the
                    // list is shown once both have answered.
                    requestNum++
                    val bean = GsonUtil.GsonToBean(response, SearchBean::class.java)
                    // A reply that fails to parse adds nothing but is still counted, so the other
                    // source's results can still be shown.
                    list.addAll(bean?.locations.orEmpty())
                    refreshData()
                }

                override fun onErrorState(result: JSONObject) = onFailing(result.optString("content"), 0)

                override fun onFailing(message: String, code: Int) {
                    if (search != searchCount) return
                    requestNum++
                    ToastUtils.showShortToast(this@SearchActivity, message)
                    refreshData()
                }

            })

        vm.getSearchData("http://baidu-api.example/bd/location/search", keyword)
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(response: String?) {
                    if (search != searchCount) return
                    requestNum++
                    val bean = GsonUtil.GsonToBean(response, SearchBean::class.java)
                    // Example: if the first source answers [G1, G2] and this one later answers
                    // [B1], list becomes [B1, G1, G2]. If the arrival order is reversed, the
                    // result is the same.
                    list.addAll(0, bean?.locations.orEmpty())
                    refreshData()
                }

                override fun onErrorState(result: JSONObject) = onFailing(result.optString("content"), 0)

                override fun onFailing(message: String, code: Int) {
                    if (search != searchCount) return
                    requestNum++
                    ToastUtils.showShortToast(this@SearchActivity, message)
                    refreshData()
                }

            })
    }

    /**
     * Publishes the merged list only when the counter is exactly 2.
     */
    private fun refreshData() {
        // Both search sources have answered
        if (requestNum == 2) {
            // If either request for the current keyword never answers, the counter stays below 2
            // and the adapter keeps its previous list.
            adapter.refreshList(list)
        }
    }

    /**
     * Runs a full search on every edit, so each keystroke sends a new pair of requests. The search
     * counter drops the replies from earlier keystrokes.
     */
    fun textWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The text is read from the input field, not from the editable argument.
                val s = mBinding!!.searchInput.text.toString()
                // Empty text only hides the list and sends no request, so the list, adapter
                // keyword and counters from the last search stay as they were.
                if (s.isEmpty()) {
                    mBinding!!.recyclerView.visibility = View.GONE
                } else {
                    mBinding!!.recyclerView.visibility = View.VISIBLE
                    searchData(s)
                    // Moves the cursor to the end of the text after each search.
                    mBinding!!.searchInput.setSelection(s.length)
                }
            }
        }
    }

}
