/*
 * Has the same structure as MineMenuAdapter, but it inflates setting_recycler_view and binds
 * through MineMenuBinding.setMenuItem. The create step inflates a row, and the bind step passes a
 * non-null item to the holder. Each row click is tracked and then handed to the single listener,
 * which SettingActivity uses to act on the item's id.
 */
package com.bellelin.global.ui.mine

import android.content.Context
import android.view.ViewGroup
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import tracker.TouchTracker
import app.databinding.MineMenuBinding
import androidx.databinding.DataBindingUtil

class SettingAdapter(ctx: Context) : AFinalRecyclerViewAdapter<MineMenuDto>(ctx) {

    private var listener: OnItemClickListener? = null

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // A null item leaves the recycled row showing its previous content.
        val model = getItem(position)
        if (model != null) {
            (holder as BrandViewHolder).setContent(position, model)
        }
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val mItemBinding: MineMenuBinding = DataBindingUtil.inflate(
            mInflater, R.layout.setting_recycler_view, parent,
            false
        )
        return BrandViewHolder(mItemBinding)
    }

    /**
     * A new listener replaces the old one; null keeps the click tracking but drops dispatch.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }


    inner class BrandViewHolder(private val mBinding: MineMenuBinding) : BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: MineMenuDto) {
            // Runs any queued binding from the row's earlier item before the new one is set.
            if (mBinding.hasPendingBindings())
                mBinding.executePendingBindings()
            mBinding.setMenuItem(data)
            mBinding.root.setOnClickListener {
                // report the click before dispatching it
                TouchTracker.trackClick(it)
                // Sends the position captured at bind time with the item; SettingActivity chooses
                // its action from data.id, not from the position.
                listener?.onItemClick(position, data)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: MineMenuDto)
    }
}
