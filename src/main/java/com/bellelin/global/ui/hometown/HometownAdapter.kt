/*
 * Feeds HometownListBean rows into a RecyclerView through data-bound item views. The base adapter
 * calls onCreateCustomerViewHolder to inflate each row and onBindCustomerViewHolder to fill it.
 * Each holder stores its bean in the binding. It also sets a click handler that logs the tap and
 * reports the row's position and bean to the one listener registered through
 * setOnItemClickListener.
 */
package com.bellelin.global.ui.hometown

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R

import app.databinding.HometownItemBindingBase

import tracker.TouchTracker

class HometownAdapter(ctx: Context) : AFinalRecyclerViewAdapter<HometownListBean>(ctx) {
    private var listener: OnItemClickListener? = null
    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // A null item leaves the row unbound. The cast holds because onCreateCustomerViewHolder
        // creates only BrandViewHolder instances.
        getItem(position)?.let { (holder as BrandViewHolder).setContent(position, it) }
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding =
            DataBindingUtil.inflate<HometownItemBindingBase>(mInflater, R.layout.search_hometown_recycler_item, parent, false)
        return BrandViewHolder(binding)
    }

    inner class BrandViewHolder(private var mBinding: HometownItemBindingBase) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: HometownListBean) {
            // Flushes bindings still pending from the previously shown item before the new bean is
            // set.
            if (mBinding.hasPendingBindings()) mBinding.executePendingBindings()
            mBinding.setItem(data)
            mBinding.root.setOnClickListener { view ->
                TouchTracker.trackClick(view)
                // The listener is read when the tap happens, so one registered after binding still
                // receives it. The position is the one captured at bind time.
                listener?.onItemClick(position, data)
            }
        }
    }

    /**
     * Passing null removes the listener, and later taps are then only logged.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: HometownListBean)
    }
}
