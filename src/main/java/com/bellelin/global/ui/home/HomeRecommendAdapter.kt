/*
 * Adapter for the home recommendation list, with three row kinds: position 0 is the HD pixel row,
 * the last position (if not 0) is the "more" row, and every other row is a brand row.
 * getItemViewType and onBindCustomerViewHolder use the same position rule, so each cast in the
 * bind step matches the holder that onCreateCustomerViewHolder built. Every holder's click is
 * reported to TouchTracker, then the position and bean go to the listener registered through
 * setOnItemClickListener.
 */
package com.bellelin.global.ui.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import com.bellelin.global.ui.search.SearchGlobalBean
import app.databinding.LinearBaseBinding
import app.databinding.SearchBeanBaseBinding
import tracker.TouchTracker

class HomeRecommendAdapter(ctx: Context) :
    AFinalRecyclerViewAdapter<SearchGlobalBean>(ctx) {
    private var listener: OnItemClickListener? = null
    /**
     * Example with four items: 0 binds as HdPixel, 3 as More, and 1 and 2 as Brand. With a single
     * item, position 0 is both first and last, and the HD pixel row takes it. A null item leaves
     * the holder unbound.
     */
    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // The first item is the HD pixel entry, the last one the "more" entry
        if (position == 0) {
            val bean: SearchGlobalBean? = getItem(position)
            bean?.let {
                (holder as HdPixelViewHolder).setContent(position, it)
            }

        } else if (position == getList()?.lastIndex && position != 0) {
            val bean: SearchGlobalBean? = getItem(position)
            bean?.let {
                (holder as MoreViewHolder).setContent(position, it)
            }
        } else {
            val bean: SearchGlobalBean? = getItem(position)
            bean?.let {
                (holder as BrandViewHolder).setContent(position, it)
            }
        }
    }

    override fun onCreateCustomerViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder {
        // Type 0 comes only from position 0 and -1 only from the last position, so every other
        // value is a middle position and gets the brand layout.
        return if(viewType == 0){
            val hdBinding = DataBindingUtil
                .inflate<LinearBaseBinding>(mInflater, R.layout.home_recommend_hd_pixel_recycle_item, parent, false)
            HdPixelViewHolder(hdBinding)
        } else if (viewType == -1){
            // This layout is inflated without data binding, so its holder only wires a click.
            val view = mInflater.inflate(R.layout.home_recommend_more_recycle_item, parent, false)
            MoreViewHolder(view)
        } else{
            val mBinding = DataBindingUtil
                .inflate<SearchBeanBaseBinding>(mInflater, R.layout.home_recommend_recycle_item, parent, false)
            BrandViewHolder(mBinding)
        }
    }

    inner class BrandViewHolder(private val mBinding: SearchBeanBaseBinding) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: SearchGlobalBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setBean(data)
            // The lambda captures position and data from this bind, and rebinding replaces it, so
            // a click always reports the latest bound values.
            mBinding.root.setOnClickListener {
                TouchTracker.trackClick(it)
                listener?.onItemClick(position, data)
            }
        }
    }

    inner class MoreViewHolder(root: View) :
        BaseRecyclerViewHolder(root) {
        fun setContent(position: Int, data: SearchGlobalBean) {
            itemView.setOnClickListener {
                TouchTracker.trackClick(it)
                listener?.onItemClick(position, data)
            }
        }
    }

    inner class HdPixelViewHolder(private val mBinding: LinearBaseBinding) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: SearchGlobalBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            // No bean is set on this binding; only pending bindings are flushed and the click is
            // wired.
            mBinding.root.setOnClickListener {
                TouchTracker.trackClick(it)
                listener?.onItemClick(position, data)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: SearchGlobalBean)
    }

    /**
     * Passing null clears the listener, and clicks are then only tracked.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Each position is its own view type and the "more" entry has -1, so a view holder is never
     * recycled across positions or kinds, even when a refresh makes the old last position a middle one.
     */
    override fun getItemViewType(position: Int): Int {
        // If getList() is null, lastIndex is null and the comparison fails, so the position itself
        // is returned.
        return if (position == getList()?.lastIndex && position != 0) -1 else position
    }
}
