/*
 * Shows MineMenuDto items in a RecyclerView. onCreateCustomerViewHolder inflates a data-bound row
 * from mine_recycler_view, and onBindCustomerViewHolder passes the item at a position to the
 * holder. The holder binds that item and sets a row click that is tracked and then forwarded to
 * the one listener given through setOnItemClickListener.
 */
package com.bellelin.global.ui.mine

import android.content.Context
import android.view.ViewGroup
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import tracker.TouchTracker
import app.databinding.MineMenuBindingBase
import androidx.databinding.DataBindingUtil

class MineMenuAdapter(ctx: Context) : AFinalRecyclerViewAdapter<MineMenuDto>(ctx) {

    private var listener: OnItemClickListener? = null

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // getItem can return null; such a position is skipped, so a recycled row keeps whatever it
        // showed before.
        val model = getItem(position)
        if (model != null) {
            (holder as BrandViewHolder).setContent(position, model)
        }
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val mItemBinding: MineMenuBindingBase = DataBindingUtil.inflate(
            mInflater, R.layout.mine_recycler_view, parent,
            false
        )
        return BrandViewHolder(mItemBinding)
    }

    /**
     * This replaces any earlier listener; with null, clicks are still tracked but go nowhere.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }


    inner class BrandViewHolder(private val mBinding: MineMenuBindingBase) : BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: MineMenuDto) {
            // Flushes any binding still queued from the row's previous use before the new item is
            // set.
            if (mBinding.hasPendingBindings())
                mBinding.executePendingBindings()
            mBinding.setMenu(data)
            mBinding.root.setOnClickListener {
                // report the click before dispatching it
                TouchTracker.trackClick(it)
                listener?.onItemClick(position, data)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: MineMenuDto)
    }
}
