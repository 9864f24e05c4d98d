/*
 * Adapter showing HomeTagsBean items as rows of a single kind. Each row binds its bean, sets the
 * border colour from the bean's check flag, and on a click reports the view to TouchTracker before
 * passing the position and bean to the registered listener.
 */
package com.bellelin.global.ui.home

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import app.databinding.HomeEarthTagsRecyclerViewBinding
import tracker.TouchTracker

class HomeTagsAdapter(ctx: Context) :
    AFinalRecyclerViewAdapter<HomeTagsBean>(ctx) {
    private var listener: OnItemClickListener? = null
    /**
     * Every position uses the same view type, so the cast cannot fail. A null item is skipped.
     */
    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val bean: HomeTagsBean? = getItem(position)
        bean?.let {
            (holder as BrandViewHolder).setContent(position, it)
        }
    }

    override fun onCreateCustomerViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder {
        val mBinding = DataBindingUtil
            .inflate<HomeEarthTagsRecyclerViewBinding>(mInflater, R.layout.home_earth_tags_recycler_view, parent, false)
        return BrandViewHolder(mBinding)
    }

    inner class BrandViewHolder(private val mBinding: HomeEarthTagsRecyclerViewBinding) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: HomeTagsBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setBean(data)
            // A checked tag gets an opaque white border. An unchecked one gets white with alpha
            // 0x33 (ARGB), about 20% opacity. Changing check has no visible effect until the row
            // is rebound.
            mBinding.borderView.setBorderColor(Color.parseColor(if(data.check) "#FFFFFF" else "#33FFFFFF"))
            mBinding.root.setOnClickListener {
                TouchTracker.trackClick(it)
                listener?.onItemClick(position, data)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: HomeTagsBean)
    }

    /**
     * Null clears the listener, and clicks are then only tracked.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
