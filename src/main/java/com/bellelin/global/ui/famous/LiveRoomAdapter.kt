/*
 * Shows live rooms in a RecyclerView through data-bound rows and reports taps to one optional
 * listener. onCreateCustomerViewHolder inflates a LiveRecyclerViewBinding row.
 * onBindCustomerViewHolder hands the item at each position to BrandViewHolder.setContent, which
 * binds the bean and attaches the click handler. LiveRoomActivity registers the listener to switch
 * streams.
 */
package com.bellelin.global.ui.famous

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LiveRecyclerViewBinding
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import tracker.TouchTracker

class LiveRoomAdapter(ctx: Context) : AFinalRecyclerViewAdapter<LiveRoomBean>(ctx) {
    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val result: LiveRecyclerViewBinding = DataBindingUtil.inflate(mInflater, R.layout.live_recycler_view, parent, false)
        return BrandViewHolder(result)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // A position whose getItem returns null is left unbound.
        getItem(position)?.let { (holder as BrandViewHolder).setContent(position, it) }
    }
    inner class BrandViewHolder (private var mBinding: LiveRecyclerViewBinding) : BaseRecyclerViewHolder(
        mBinding.root) {
        fun setContent(position: Int, data: LiveRoomBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setData(data)
            // The listener receives the position captured at bind time; with no listener set, taps
            // are only tracked.
            itemView.setOnClickListener {
                TouchTracker.trackClick(it)
                listener?.onItemClick(position, data)
            }
        }
    }
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
    interface OnItemClickListener {
        fun onItemClick(position: Int, data: LiveRoomBean)
    }

}
