/*
 * Binds PanoramaDataListBean items into data-bound rows for a RecyclerView and shows the cover
 * image only on the first three positions. Taps on a row or on its shadow container go to one
 * optional listener, with the position and item.
 */
package com.bellelin.global.ui.panorama

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder
import com.bellelin.global.R
import app.databinding.PanoramaBinding
import tracker.TouchTracker

class PanoramaAdapter(ctx: Context) :
    AFinalRecyclerViewAdapter<PanoramaDataListBean>(ctx) {
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int,data: PanoramaDataListBean)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // Null items are skipped; the cast holds because onCreateCustomerViewHolder only returns
        // BrandViewHolder.
        val data = getItem(position)
        if (data != null) {
            (holder as BrandViewHolder).setContent(position,data)
        }
    }

    override fun onCreateCustomerViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder {
        val mItemBinding: PanoramaBinding =
            DataBindingUtil.inflate(mInflater, R.layout.panorama_recycler_item, parent, false)
        return BrandViewHolder(mItemBinding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    inner class BrandViewHolder(private var mBinding: PanoramaBinding) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: PanoramaDataListBean) {
            // Settles any bindings left pending from the view's previous item before the new one
            // is set.
            if (mBinding.hasPendingBindings()) mBinding.executePendingBindings()
            mBinding.setPanorama(data)

            mBinding?.let {
                // Visibility is set on every branch because views are recycled: a row built for
                // position 1 and reused at position 5 would otherwise keep its cover, but position
                // 5 falls to else and goes GONE.
                when (position) {
                    0 -> {
                        it.coverImage.visibility = View.VISIBLE
                    }

                    1 -> {
                        it.coverImage.visibility = View.VISIBLE
                    }

                    2 -> {
                        it.coverImage.visibility = View.VISIBLE
                    }

                    else -> {
                        it.coverImage.visibility = View.GONE
                    }
                }
                it.root.setOnClickListener(View.OnClickListener { view ->
                    TouchTracker.trackClick(view)
                    listener?.onItemClick(position,data)
                })
                // Gets the same listener as the root, so a tap on the shadow container reports the
                // same position and item.
                it.shadowContainer.setOnClickListener(View.OnClickListener { view ->
                    TouchTracker.trackClick(view)
                    listener?.onItemClick(position,data)
                })
            }
        }
    }
}
