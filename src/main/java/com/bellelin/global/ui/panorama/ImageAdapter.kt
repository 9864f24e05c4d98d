/*
 * Feeds a banner with drawable resource IDs, creating one full-size ImageView per page and loading
 * each ID into it through Glide.
 */
package com.bellelin.global.ui.panorama

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bellelin.global.R
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(data: java.util.ArrayList<Int>) :
    BannerAdapter<Int, ImageAdapter.BannerViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder? {
        val imageView = ImageView(parent.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        // Center-crops the image and shows the same placeholder both while it loads and if loading
        // fails.
        val options: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.icon_flat_placeholder)
            .error(R.drawable.icon_flat_placeholder)
        Glide.with(holder.imageView.context)
            .load(data)
            .apply(options)
            .into(holder.imageView)
    }

    /**
     * Keeps the ImageView as a property so onBindView can load into it directly.
     */
    class BannerViewHolder(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)

}
