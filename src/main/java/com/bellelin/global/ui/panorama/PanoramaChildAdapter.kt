/*
 * Binds each PanoramaChildListBean to a data-bound row and reports taps to one optional listener.
 * onCreateCustomerViewHolder inflates the row layout into a BrandViewHolder.
 * onBindCustomerViewHolder looks up the item and calls setContent, which assigns the binding's
 * data. setContent also installs a click handler that records the tap with TouchTracker and
 * forwards the position and item.
 */
package com.bellelin.global.ui.panorama

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import app.databinding.PanoramaChildRecyclerItemBinding
import tracker.TouchTracker

class PanoramaChildAdapter(ctx:Context): AFinalRecyclerViewAdapter<PanoramaChildListBean>(ctx) {
    private var listener: OnItemClickListener? = null

    /*适配器item*/
    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val mItemBinding = DataBindingUtil.inflate<PanoramaChildRecyclerItemBinding>(mInflater,R.layout.panorama_child_recycler_item,parent,false)
        return BrandViewHolder(mItemBinding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // If getItem returns null, the row is skipped and keeps its previous content.
        getItem(position)?.let { data -> (holder as BrandViewHolder).setContent(position,data) }
    }

    inner class BrandViewHolder(private val mItemBinding: PanoramaChildRecyclerItemBinding) : BaseRecyclerViewHolder(mItemBinding.root) {
        fun setContent(position:Int,data: PanoramaChildListBean) {
            mItemBinding.apply {
                // Flushes bindings still queued from an earlier bind before the new item is
                // assigned.
                if(hasPendingBindings()){
                    this.executePendingBindings()
                }
                mItemBinding.data = data
                root.setOnClickListener { view ->
                    TouchTracker.trackClick(view)
                    // Uses the position captured at bind time. With no listener set, the tap is
                    // only tracked.
                    listener?.onItemClick(position,data)
                }
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position:Int,data: PanoramaChildListBean)
    }
}
