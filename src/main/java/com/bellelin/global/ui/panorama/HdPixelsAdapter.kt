/*
 * Binds HdPixelsBean items into data-bound cards for a RecyclerView and forwards each card tap,
 * with its position and item, to one optional listener.
 */
package com.bellelin.global.ui.panorama

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import com.bellelin.global.ui.famous.HdPixelsBean
import app.databinding.HdPixelsCardBinding
import tracker.TouchTracker

class HdPixelsAdapter(ctx: Context) :
    AFinalRecyclerViewAdapter<HdPixelsBean>(ctx) {

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: HdPixelsBean)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // Items that getItem returns as null are left unbound; the cast below holds because
        // onCreateCustomerViewHolder only creates BrandViewHolder.
        val data = getItem(position)
        if (data != null) {
            (holder as BrandViewHolder).setContent(position, data)
        }
    }

    override fun onCreateCustomerViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder {
        val mItemBinding: HdPixelsCardBinding =
            DataBindingUtil.inflate(mInflater, R.layout.hd_pixels_recycler_item, parent, false)
        return BrandViewHolder(mItemBinding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    inner class BrandViewHolder(private var mBinding: HdPixelsCardBinding) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: HdPixelsBean) {
            // Flushes any binding still pending from the view's previous item before the new item
            // is set on this recycled view.
            if (mBinding.hasPendingBindings()) mBinding.executePendingBindings()
            mBinding.setHdPixels(data)
            // The listener is replaced on every bind, so a tap reports the position and item
            // captured at the last bind; with no listener set, the tap is only tracked.
            mBinding.root.setOnClickListener(View.OnClickListener { view ->
                TouchTracker.trackClick(view)
                listener?.onItemClick(position, data)
            })
        }
    }
}
