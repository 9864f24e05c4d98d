/*
 * Renders HdPixelsBean items through a data-bound item layout and reports taps to one optional
 * listener. The base adapter calls onCreateCustomerViewHolder to inflate each row and
 * onBindCustomerViewHolder to fill it. The bind step hands the item to BrandViewHolder.setContent,
 * which sets the binding variable and installs a click handler that forwards the position and
 * item.
 */
package com.bellelin.global.ui.famous

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import app.databinding.HdPixelsItemBinding
import tracker.TouchTracker

class HdPixelsFlatAdapter(ctx: Context) :
    AFinalRecyclerViewAdapter<HdPixelsBean>(ctx) {

    private var listener: OnItemClickListener? = null

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val itemData = getItem(position)
        // A null item is skipped, so the recycled holder keeps showing whatever it last held.
        if (itemData != null) {
            (holder as BrandViewHolder).setContent(position, itemData)
        }
    }

    override fun onCreateCustomerViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder {
        val binding: HdPixelsItemBinding =
            DataBindingUtil.inflate(mInflater, R.layout.hd_pixels_flat_recycler_item, parent, false)
        return BrandViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: HdPixelsBean)
    }

    inner class BrandViewHolder(private val mBinding: HdPixelsItemBinding) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: HdPixelsBean) {
            // Applies bindings still pending from the previous item before the new item is set.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setHdPixels(data)
            mBinding.root.setOnClickListener {
                TouchTracker.trackClick(it)
                // The position is captured at bind time, but the listener is read at click time,
                // so setting it later still takes effect.
                listener?.onItemClick(position, data)
            }
        }
    }

}
