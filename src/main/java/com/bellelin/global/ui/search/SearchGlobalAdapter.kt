/*
 * Shows PanoramaDataListBean search results as rows inflated from search_global_recycler_item,
 * with the item handed to the row's data binding. onBindCustomerViewHolder passes each non-null
 * item to BrandViewHolder.setContent. That method sets the binding's panorama variable and wires a
 * click that is tracked and then passed to the single registered OnItemClickListener.
 */
package com.bellelin.global.ui.search

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PanoramaItemBinding2
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import com.bellelin.global.ui.panorama.PanoramaDataListBean
import tracker.TouchTracker

class SearchGlobalAdapter(ctx: Context) : AFinalRecyclerViewAdapter<PanoramaDataListBean?>(ctx) {

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding: PanoramaItemBinding2 = DataBindingUtil.inflate(
            mInflater,
            R.layout.search_global_recycler_item,
            parent,
            false
        )
        return BrandViewHolder(binding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        // A null entry is skipped. A recycled holder keeps its previous data and click handler.
        if (item != null)
            (holder as BrandViewHolder).setContent(position, item)
    }

    inner class BrandViewHolder(mItemBinding: PanoramaItemBinding2) :
        BaseRecyclerViewHolder(mItemBinding.root) {
        private var mBinding: PanoramaItemBinding2

        init {
            mBinding = mItemBinding
        }

        fun setContent(position: Int, data: PanoramaDataListBean) {
            // Flushes updates still pending from an earlier bind. The panorama set below is then
            // applied on the binding's next pass, not by this call.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setPanorama(data)
            // The listener field is read at click time, so setting or clearing it after binding
            // changes what this row's tap reaches.
            mBinding.root.setOnClickListener {
                // report the click before handing it to the listener
                TouchTracker.trackClick(it)
                // A tap with no listener set does nothing. The position is captured at bind and may not
                // match the list after a change that does not rebind this row.
                listener?.onItemClick(
                    position,
                    data
                )
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: PanoramaDataListBean)
    }

    /**
     * Holds one listener. Each set replaces the previous one, and null clears it.
     */
    private var listener: OnItemClickListener? = null
    public fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
