/*
 * Shows TimeMachineBean items in a RecyclerView: each row is inflated through data binding, bound
 * to its bean, and made clickable so that a registered listener receives the row's position and
 * bean. Only one listener is held, and a click before any is set does nothing beyond click
 * tracking.
 */
package com.bellelin.global.ui.html

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import app.databinding.TimeMachineBinding
import tracker.TouchTracker

class TimeMachineDataAdapter(ctx: Context) :
    AFinalRecyclerViewAdapter<TimeMachineBean>(ctx) {
    /**
     * Null until set; each click reads it at click time, so setting it later still reaches rows
     * that are already bound.
     */
    private var listener: OnItemClickListener? = null

    override fun onCreateCustomerViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder {
        val binding = DataBindingUtil.inflate<TimeMachineBinding>(mInflater, R.layout.time_machine_data_recycler_item,
            parent, false)
        return BrandViewHolder(binding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val data = getItem(position)
        // A row whose item is null is left showing whatever it was last bound to.
        if (data != null) {
            (holder as BrandViewHolder).setContent(position, data)
        }
    }

    inner class BrandViewHolder(mItemBinding: TimeMachineBinding) :
        BaseRecyclerViewHolder(mItemBinding.root) {
        private var mBinding: TimeMachineBinding = mItemBinding

        fun setContent(position: Int, data: TimeMachineBean) {
            if (mBinding?.hasPendingBindings() == true) {
                mBinding?.executePendingBindings()
            }
            mBinding?.setTimeMachine(data)
            mBinding?.root?.setOnClickListener { view ->
                TouchTracker.trackClick(view)
                // The position was captured at bind time and can be stale after the list changes
                // without a rebind.
                listener?.onItemClick(position, data)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: TimeMachineBean)
    }

    /**
     * Passing null removes the listener, so later clicks only call TouchTracker.trackClick.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
