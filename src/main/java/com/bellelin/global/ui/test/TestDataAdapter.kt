/*
 * Shows a list of TimeMachineBean rows through data binding on top of AFinalRecyclerViewAdapter.
 * The constructor's list goes to the base class through refreshList. onCreateCustomerViewHolder
 * inflates a row binding and wraps it in BrandViewHolder. onBindCustomerViewHolder fetches the
 * item and hands it to that holder, which sets it as the binding's variable.
 */
package com.bellelin.global.ui.test

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.TimeMachineBinding
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import com.bellelin.global.ui.html.TimeMachineBean
import androidx.databinding.DataBindingUtil

/**
 * mBeans reaches the base adapter only once, in init. Reassigning it later does not call
 * refreshList by itself.
 */
class TestDataAdapter(ctx: Context, var mBeans: ArrayList<TimeMachineBean>) :
    AFinalRecyclerViewAdapter<TimeMachineBean?>(ctx) {
    private var listener: OnItemClickListener? = null
    init {
        refreshList(mBeans)
    }

    public override fun onBindCustomerViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int
    ) {
        val itemData = getItem(position)
        // Null entries are skipped, and no binding is set for them.
        itemData?.let {
            // The cast relies on onCreateCustomerViewHolder returning a BrandViewHolder.
            val listsViewHolder = holder as BrandViewHolder
            listsViewHolder.setContent(position, itemData)
        }
    }

    public override fun onCreateCustomerViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseRecyclerViewHolder {
        val itemBinding = DataBindingUtil.inflate<TimeMachineBinding>(
            mInflater, R.layout.time_machine_data_recycler_item, parent, false
        )
        // Overwritten each time a holder is created, so it holds the root of the most recently
        // inflated row.
        mContentView = itemBinding.root
        return BrandViewHolder(itemBinding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    inner class BrandViewHolder(mItemBinding: TimeMachineBinding) :
        BaseRecyclerViewHolder(mItemBinding.root) {
        private var mBinding: TimeMachineBinding
        var tvItemTime: TextView

        fun setContent(position: Int, data: TimeMachineBean) {
            // Pending bindings from the row's earlier bean are carried out before the new bean
            // replaces it.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setTimeMachine(data)
        }

        init {
            mBinding = mItemBinding
            // The time TextView is looked up by id once, when the holder is created, rather than
            // on every bind.
            tvItemTime = mItemBinding.root.findViewById(R.id.tv_item_time)
        }
    }

    var mContentView: View? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: TimeMachineBean)
    }
}
