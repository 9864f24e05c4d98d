/*
 * Shows LocationBean search results as rows inflated from search_recycler_item. The base adapter
 * calls onCreateCustomerViewHolder, then onBindCustomerViewHolder, which passes each non-null item
 * to BrandViewHolder.setContent. That method builds the title from the item and the adapter's
 * keyword, and it wires a click that is tracked and then passed to the registered
 * OnItemClickListener. The keyword and the listener are shared adapter state, read when a row
 * binds and when it is clicked.
 */
package com.bellelin.global.ui.search

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LocationItemBase
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.melrodor.base.utils.TextTool
import com.bellelin.global.R
import tracker.TouchTracker

class SearchAdapter(ctx: Context) : AFinalRecyclerViewAdapter<LocationBean?>(ctx) {
    /**
     * Read by every setContent and empty until setKeyword runs. setKeyword does not notify the
     * adapter, so rows already bound keep the text built from the old keyword until they are bound
     * again.
     */
    private var mKeyword = ""

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding: LocationItemBase = DataBindingUtil.inflate(
            mInflater,
            R.layout.search_recycler_item,
            parent,
            false
        )
        return BrandViewHolder(binding)
    }

    fun setKeyword(keyword: String) {
        mKeyword = keyword
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        // A null entry is skipped. A recycled holder then keeps its previous title and click
        // handler.
        if (item != null)
            (holder as BrandViewHolder).setContent(position, item)
    }

    /**
     * The cast in onBindCustomerViewHolder assumes every holder comes from
     * onCreateCustomerViewHolder, which only builds this class.
     */
    inner class BrandViewHolder(mItemBinding: LocationItemBase) :
        BaseRecyclerViewHolder(mItemBinding.root) {
        private var mBinding: LocationItemBase

        init {
            mBinding = mItemBinding
        }

        fun setContent(position: Int, data: LocationBean) {
            // Flushes pending binding updates now, so they run before the direct text assignment
            // below rather than after it.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            // Passes a fixed colour, the item title and the current keyword to
            // TextTool.matcherSearchTitle, and shows whatever it returns.
            mBinding.titleView.text =
                TextTool.matcherSearchTitle(Color.parseColor("#07D7B1"), data.title, mKeyword)
            // The lambda reads the listener field when it is clicked, so a listener set after
            // binding still gets the click.
            mBinding.root.setOnClickListener {
                // report the click before handing it to the listener
                TouchTracker.trackClick(it)
                // A tap with no listener set does nothing. The position is the one
                // captured at bind time, so it can be out of date after items shift without a
                // rebind.
                listener?.onItemClick(
                    position,
                    data
                )
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: LocationBean)
    }

    /**
     * Holds one listener. Setting a new one replaces the old one, and null clears it.
     */
    private var listener: OnItemClickListener? = null
    public fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
