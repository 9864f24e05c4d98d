/*
 * Renders SearchGlobalBean items in the dialog_streetview_recycler_item layout, binding each bean
 * to the layout's bean variable, and reports row taps to an optional listener. Creation inflates a
 * BrandViewHolder and binding calls setContent. The click handler looks the listener up when
 * tapped rather than when bound.
 */
package com.bellelin.global.ui.home

import android.content.Context
import android.view.ViewGroup
import app.databinding.SearchItemBinding
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import com.bellelin.global.ui.search.SearchGlobalBean
import androidx.databinding.DataBindingUtil

class HomeDialogAdapter(
    ctx: Context
) : AFinalRecyclerViewAdapter<SearchGlobalBean>(ctx) {
    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding: SearchItemBinding =
            DataBindingUtil.inflate(mInflater, R.layout.dialog_streetview_recycler_item, parent, false)
        return BrandViewHolder(binding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // A null item skips binding, so the recycled row keeps its earlier content.
        val bean = getItem(position) ?: return
        val viewHolder = holder as BrandViewHolder
        viewHolder.setContent(position, bean)
    }

    inner class BrandViewHolder constructor(private val mBinding: SearchItemBinding) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: SearchGlobalBean) {
            // Flushes bindings still queued from the row's previous use before the new bean is
            // set.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setBean(data)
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
