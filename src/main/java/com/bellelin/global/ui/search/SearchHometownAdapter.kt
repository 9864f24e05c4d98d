/*
 * Inflates one data-bound row for each HometownListBean and reports taps to a single optional
 * listener. onBindCustomerViewHolder casts every holder to BrandViewHolder, so
 * onCreateCustomerViewHolder must keep returning that type.
 */
package com.bellelin.global.ui.search

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import com.bellelin.global.ui.hometown.HometownListBean

import app.databinding.HometownItemBindingBase

class SearchHometownAdapter(ctx: Context) : AFinalRecyclerViewAdapter<HometownListBean>(ctx) {
    private var listener: OnItemClickListener? = null
    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val mBinding: HometownItemBindingBase =
            DataBindingUtil.inflate(mInflater, R.layout.search_hometown_recycler_item, parent, false)
        return BrandViewHolder(mBinding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val data = getItem(position)
        // A null item from getItem leaves the row as it was last bound.
        if (data != null) {
            (holder as BrandViewHolder).setContent(position, data)
        }
    }

    inner class BrandViewHolder(mItemBinding: HometownItemBindingBase) :
        BaseRecyclerViewHolder(mItemBinding.root) {

        private var mBinding: HometownItemBindingBase = mItemBinding

        fun setContent(position: Int, data: HometownListBean) {
            // Bindings still pending from the previous item are applied before the new one is set.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setItem(data)
            // The listener field is read when the row is tapped, so a listener set after binding
            // still receives clicks. The position passed is the one captured at bind time.
            mBinding.root.setOnClickListener {
                listener?.onItemClick(position, data)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: HometownListBean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
