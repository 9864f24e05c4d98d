/*
 * Shows GoodsBean packages in a RecyclerView. Each row is inflated from
 * member_package_recycler_view with data binding, bound to its GoodsBean, and marked selected from
 * the bean's select flag. Row clicks are tracked first and then forwarded to the single registered
 * OnItemClickListener, together with the position and the bean. The adapter never changes select
 * itself, so the listener owns selection and any row refresh.
 */
package com.bellelin.global.ui.member

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import app.databinding.GoodsItemBinding
import tracker.TouchTracker

class MemberPackageAdapter (ctx: Context) : AFinalRecyclerViewAdapter<GoodsBean?>(ctx) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: GoodsBean)
    }
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding =
            DataBindingUtil.inflate<GoodsItemBinding>(mInflater, R.layout.member_package_recycler_view, parent, false)
        return BrandViewHolder(binding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val data = getItem(position)
        // Null items are skipped, so a recycled row keeps whatever it last showed.
        data?.let { (holder as BrandViewHolder).setContent(position, it) }
    }

    inner class BrandViewHolder(private val mBinding: GoodsItemBinding) : BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: GoodsBean) {
            if (mBinding.hasPendingBindings()) mBinding.executePendingBindings()

            mBinding.setGoods(data)
            // Mirrors data.select onto the root view's selected state.
            mBinding.root.isSelected = data.select

            mBinding.root.setOnClickListener {
                TouchTracker.trackClick(it)
                listener?.onItemClick(position, data)
            }
        }

    }


}
