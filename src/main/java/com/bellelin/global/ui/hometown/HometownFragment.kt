/*
 * Builds a two-page screen where a strip of custom tab views drives a view pager holding a
 * hometown search page and a global search page, and tapping the title opens the search activity.
 * initView needs the binding and the host activity to be present, because it inflates the tab
 * views from mActivity with a non-null assertion. Tab positions and page indices match by
 * construction. The tab listener moves the pager, and the page listener selects the matching tab;
 * each listener restyles only the tab it is handed.
 */
package com.bellelin.global.ui.hometown

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.melrodor.base.base.BaseImmersionFragment
import com.bellelin.global.R
import com.bellelin.global.jumpToActivity
import com.bellelin.global.sendUMengEvent
import com.bellelin.global.ui.search.SearchActivity
import com.bellelin.global.ui.search.SearchGlobalFragment
import com.bellelin.global.ui.search.SearchHometownFragment

import app.databinding.TabPagerBindingBase

import androidx.fragment.app.FragmentPagerAdapter

import tracker.TouchTracker

class HometownFragment :
    BaseImmersionFragment<TabPagerBindingBase>() {

    override fun getLayoutId(): Int = R.layout.hometown_fragment

    val vm: HometownViewModel by viewModels()

    lateinit var adapter: HometownAdapter
    var list = ArrayList<HometownListBean>()
    var fragments = ArrayList<Fragment>()

    override fun initView() {
        mBinding?.run {
            titleView.setOnClickListener {
                TouchTracker.trackClick(it)
                jumpToActivity(this@HometownFragment, SearchActivity::class.java, false, false, null)
            }

            // List order fixes the page index: 0 is the hometown page and 1 is the global page.
            // getPageTitle, the tab order below and the event check in onPageSelected all rely on
            // this.
            fragments.add(SearchHometownFragment())
            fragments.add(SearchGlobalFragment())

            val firstView = View.inflate(mActivity!!, R.layout.tab_home_layout, null)
            // Any failure while filling the label or icon is swallowed, which leaves that tab view
            // with its layout defaults instead of stopping setup.
            try{
                firstView.findViewById<TextView>(R.id.module_name).text = "网友老家街景"
                firstView.findViewById<ImageView>(R.id.img).setImageDrawable(mActivity!!.getDrawable(R.drawable.hometown_selected))
            }catch (_: Throwable){}

            val secondView = View.inflate(mActivity!!, R.layout.tab_home_layout, null)
            try{
                secondView.findViewById<TextView>(R.id.module_name).text = "全球街景推荐"
                secondView.findViewById<ImageView>(R.id.img).setImageDrawable(mActivity!!.getDrawable(R.drawable.global_unselect))
                // The second tab starts with its icon hidden, because page 0 is shown first;
                // onTabUnselected applies the same hidden icon later on.
                secondView.findViewById<ImageView>(R.id.img).isVisible = false
            }catch (_: Throwable){}

            tabLayout.addTab(tabLayout.newTab().setCustomView(firstView))
            tabLayout.addTab(tabLayout.newTab().setCustomView(secondView))
            tabLayout.setTabIndicatorFullWidth(false)

            viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }


                override fun getPageTitle(position: Int): CharSequence? {
                    return when (position) {
                        0 -> "网友老家街景"
                        else -> "全球街景推荐"
                    }
                }

            }
            // With only two pages, a limit of 2 keeps both pages alive, so switching between them
            // does not rebuild either one.
            viewPager.setOffscreenPageLimit(2)

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.run {
                        findViewById<TextView>(R.id.module_name).setTextColor(Color.parseColor("#999999"))
                        findViewById<ImageView>(R.id.img).isVisible = false
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.run {
                        findViewById<TextView>(R.id.module_name).setTextColor(Color.parseColor("#ffffff"))
                        findViewById<ImageView>(R.id.img).isVisible = true
                    }
                    // Switches pages without animation and throws if tab is null. onPageSelected
                    // then calls selectTab on the tab that is already selected. TabLayout reports
                    // that as a reselection, which is ignored, so the two listeners do not loop.
                    viewPager.setCurrentItem(tab!!.position, false)
                }
            })
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Sends event 22 each time page 1 becomes current, whether the user swiped or
                    // tapped the tab, since a tab tap also ends here through setCurrentItem.
                    if (position==1){
                        mActivity?.sendUMengEvent(22)
                    }
                    tabLayout.selectTab(tabLayout.getTabAt(position))
                }

            })
            viewPager.setCurrentItem(0, false)
        }
    }

    override fun initData() {

    }

    fun hideChildView() {
        // Does nothing while mBinding is null.
        mBinding?.divider?.isVisible=false
    }

    override fun onBindingClick(v: View?) {
    }
}
