/*
 * Lists HdPixelsBean items in the same dialog_streetview_recycler_item layout as
 * HomeDialogAdapter, but fills the views directly instead of through a binding variable.
 * onCreateCustomerViewHolder inflates a BrandViewHolder, and onBindCustomerViewHolder passes the
 * item to setContent. A row tap goes to whichever listener is set at that moment.
 */
package com.bellelin.global.ui.home

import android.content.Context
import android.view.ViewGroup
import app.databinding.SearchItemBinding
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.melrodor.base.utils.GlideUtils
import com.bellelin.global.R
import com.bellelin.global.ui.famous.HdPixelsBean
import androidx.databinding.DataBindingUtil

class HomePixelsDialogAdapter(
    ctx: Context
) : AFinalRecyclerViewAdapter<HdPixelsBean>(ctx) {
    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding: SearchItemBinding =
            DataBindingUtil.inflate(mInflater, R.layout.dialog_streetview_recycler_item, parent, false)
        return BrandViewHolder(binding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // A null item skips binding, so the row keeps what it showed before.
        val bean = getItem(position) ?: return
        val viewHolder = holder as BrandViewHolder
        viewHolder.setContent(position, bean)
    }

    inner class BrandViewHolder constructor(private val mBinding: SearchItemBinding) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: HdPixelsBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            // Title and poster are written to the label and avatar views by hand, with the image
            // fetched through GlideUtils.
            mBinding.label.text = data.formattedTitle
            GlideUtils.LoadImage(mBinding.avatar, data.poster)
            mBinding.root.setOnClickListener {
                listener?.onItemClick(position, data)
            }
        }
    }

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: HdPixelsBean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
