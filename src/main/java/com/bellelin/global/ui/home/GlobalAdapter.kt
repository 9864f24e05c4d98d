/*
 * Renders a list of SearchGlobalBean items through the global_recycler_item data-binding layout
 * and forwards row taps to one optional listener. The base adapter calls
 * onCreateCustomerViewHolder to inflate a BrandViewHolder, then onBindCustomerViewHolder to fill
 * it. setContent binds the bean and installs the tap handler. That handler reads the listener at
 * tap time, so a listener set after binding still receives taps.
 */
package com.bellelin.global.ui.home

import android.content.Context
import android.view.ViewGroup
import app.databinding.SearchItemBinding3
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import com.bellelin.global.ui.search.SearchGlobalBean
import androidx.databinding.DataBindingUtil

class GlobalAdapter(ctx: Context) : AFinalRecyclerViewAdapter<SearchGlobalBean>(ctx) {
    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding: SearchItemBinding3 =
            DataBindingUtil.inflate(mInflater, R.layout.global_recycler_item, parent, false)
        return BrandViewHolder(binding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // A null item at this position skips binding, so the row keeps whatever content it last
        // held.
        val bean = getItem(position) ?: return
        val viewHolder = holder as BrandViewHolder
        viewHolder.setContent(position, bean)
    }

    inner class BrandViewHolder constructor(private val mBinding: SearchItemBinding3) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: SearchGlobalBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setSearchBean(data)
            mBinding.root.setOnClickListener {
                listener?.onItemClick(position, data)
            }
        }
    }

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: SearchGlobalBean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
