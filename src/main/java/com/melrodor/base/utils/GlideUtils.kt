/*
 * Loads images into ImageViews through Glide and adds two bitmap transformations: one crops a
 * picture to a circle with an optional stroke ring, the other rounds its corners. Most loaders are
 * static companion methods. Each builds RequestOptions, usually with the shared placeholder
 * drawable as both placeholder and error image, starts a Glide request from the given context or
 * view, and hands it the target view. The companion fields options and optionsCenterCrop are
 * shared, but every helper that reads one first reassigns it. The instance methods are reached
 * through the object that createGlideEngine creates lazily.
 */
package com.melrodor.base.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.request.RequestOptions

import java.security.MessageDigest

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import com.bumptech.glide.Glide

import com.melrodor.base.R

import com.bumptech.glide.load.Key.CHARSET
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class GlideUtils {
    fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * asGif decodes the source as an animated GIF, and DiskCacheStrategy.ALL keeps both the
     * fetched data and the decoded result on disk.
     */
    fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(url)
            .into(imageView)
    }

    fun loadGridImage(context: Context, url: String, imageView: ImageView) {
    }


    /**
     * Crops the source to a centred square, paints it as a filled circle through a bitmap shader,
     * and then, if a border was configured, strokes a ring over the edge.
     */
    class GlideCircleTransform : BitmapTransformation {
        /**
         * This stays null after the one-argument constructor, so circleCrop draws no ring and
         * mBorderWidth stays 0.
         */
        private var mBorderPaint: Paint? = null
        private var mBorderWidth = 0f

        constructor(context: Context?) {}
        constructor(context: Context?, borderWidth: Int, borderColor: Int) {
            // The width in dp is scaled by the system display density, so 2 at density 3 gives
            // 6px. The same value becomes the stroke width.
            mBorderWidth = borderWidth * Resources.getSystem().displayMetrics.density
            mBorderPaint = Paint()
            mBorderPaint!!.isDither = true
            mBorderPaint!!.isAntiAlias = true
            mBorderPaint!!.color = borderColor
            // STROKE paints only the ring, so the picture inside stays visible.
            mBorderPaint!!.style = Paint.Style.STROKE
            mBorderPaint!!.strokeWidth = mBorderWidth
        }

        private fun circleCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
            if (source == null) return null
            // The square side is the shorter edge minus half the border. For a 200x100 source with
            // a 4px border, size = (100 - 2).toInt() = 98, x = (200 - 98) / 2 = 51 and y = (100 -
            // 98) / 2 = 1. With no border, size is 100, x is 50 and y is 0.
            val size = (Math.min(source.width, source.height) - mBorderWidth / 2).toInt()
            val x = (source.width - size) / 2
            val y = (source.height - size) / 2
            val squared = Bitmap.createBitmap(source, x, y, size, size)
            // A bitmap of the right size is taken from Glide's pool so memory can be reused. A new
            // one is created only when the pool yields null.
            var result = pool[size, size, Bitmap.Config.ARGB_8888]
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(result!!)
            val paint = Paint()
            // squared and result are the same size, so the shader maps squared's pixels one to one
            // onto the circle. CLAMP only matters outside that area.
            paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true
            val r = size / 2f
            canvas.drawCircle(r, r, r, paint)
            if (mBorderPaint != null) {
                // A stroke is centred on its path, so pulling the radius in by half the width
                // keeps the whole ring inside the bitmap. With size 98 and a 4px border, r is 49
                // and the ring radius is 47.
                val borderRadius = r - mBorderWidth / 2
                canvas.drawCircle(r, r, borderRadius, mBorderPaint!!)
            }
            return result
        }

        /**
         * outWidth and outHeight are not read; the output size comes only from the source's
         * shorter edge.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            return circleCrop(pool, toTransform)!!
        }

        /**
         * The border width and colour go into the cache key, so circles with different borders are
         * cached apart.
         */
        private val id: String
            get() = GlideCircleTransform::class.java.name + mBorderWidth + mBorderPaint?.color

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // The id text is hashed as bytes in Glide's key charset.
            messageDigest.update(id.toByteArray(CHARSET))
        }

        /**
         * Equality and hash both come from the id, so transforms with the same border width and
         * colour count as the same key.
         */
        override fun equals(other: Any?) = other is GlideCircleTransform && other.id == id

        override fun hashCode() = id.hashCode()
    }

    /**
     * 圆角转换图片
     */
    class GlideRoundTransform : BitmapTransformation {
        /**
         * The radius in pixels, used as both corner radii in roundCrop.
         */
        private var radius = 0f

        @JvmOverloads
        constructor(context: Context?, dp: Int = 4) {
            // Each transform keeps its own radius, 4dp when none is given.
            radius = dp * Resources.getSystem().displayMetrics.density
        }

        /**
         * The id changes with the rounded radius in pixels.
         */
        val id: String
            get() = GlideRoundTransform::class.java.name + Math.round(radius)

        /**
         * The output keeps the source's full size; only the corners change.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            return roundCrop(pool, toTransform, radius)!!
        }

        /**
         * The radius goes into the cache key through the id.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(id.toByteArray(CHARSET))
        }

        /**
         * The id rounds the radius, so 11.8px and 12.2px both give 12 and compare equal.
         */
        override fun equals(other: Any?) = other is GlideRoundTransform && other.id == id

        override fun hashCode() = id.hashCode()

        companion object {
            // The result is as large as the source. The shader draws the source into a rounded
            // rectangle that covers the whole bitmap, so only the corner areas outside the arcs go
            // unpainted.
            private fun roundCrop(pool: BitmapPool, source: Bitmap?, radius: Float): Bitmap? {
                if (source == null) return null
                val bitmap = pool[source.width, source.height, Bitmap.Config.ARGB_8888]
                    ?: Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap!!)
                val paint = Paint()
                paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                paint.isAntiAlias = true
                val rectF = RectF(
                    0f, 0f, source.width.toFloat(), source.height
                        .toFloat()
                )
                canvas.drawRoundRect(rectF, radius, radius, paint)
                return bitmap
            }
        }
    }

    companion object {
        /**
         * Holds the single GlideUtils created by createGlideEngine. It stays null until the first
         * call.
         */
        private var instance: GlideUtils? = null

        @JvmStatic
        fun createGlideEngine(): GlideUtils? {
            // The first check skips the lock once the object exists. The second check, inside the
            // lock, stops two threads that both saw null from each creating one.
            if (null == instance) {
                synchronized(GlideUtils::class.java) {
                    if (null == instance) {
                        instance = GlideUtils()
                    }
                }
            }
            return instance
        }

        /**
         * Both fields are overwritten by every helper that uses them, so settings from an earlier
         * call never carry over.
         */
        private var options: RequestOptions? = null
        private var optionsCenterCrop: RequestOptions? = null

        //有边框的圆形
        @JvmStatic
        fun LoadCircleImage(mContext: Context, path: String?, imageview: ImageView?, widthSize: Int, colorId: Int) {
            // A null or empty path loads the placeholder drawable itself, so the circle transform
            // still runs on it.
            val bitmapRequestBuilder = Glide.with(mContext).load(if (path.isNullOrEmpty()) R.drawable.placeholder else path)
            val circleOptions = RequestOptions().centerCrop()
                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).transform(
                    GlideCircleTransform(
                        mContext,
                        widthSize,
                        mContext.resources.getColor(colorId)
                    )
                )
            // A null imageview throws a NullPointerException here because of the non-null
            // assertion.
            bitmapRequestBuilder.apply(circleOptions).into(imageview!!)
        }

        //没有边框的圆形
        @JvmStatic
        fun LoadCircleUnBorderImage(mContext: Context?, path: String?, imageview: ImageView?) {
            // circleCrop is Glide's built-in crop. It draws no border, unlike
            // GlideCircleTransform.
            options = RequestOptions().circleCrop()
                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
            val bitmapRequestBuilder = Glide.with(mContext!!).load(path)
            bitmapRequestBuilder.apply(options!!).into(imageview!!)
        }

        @JvmStatic
        fun LoadCircleUnBorderImage(mContext: Context?, path: Int?, imageview: ImageView?) {
            options = RequestOptions().circleCrop()
                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
            val bitmapRequestBuilder = Glide.with(mContext!!).load(path)
            bitmapRequestBuilder.apply(options!!).into(imageview!!)
        }

        //圆角
        @JvmStatic
        fun LoadCornersImage(mContext: Context?, path: String?, corners: Int, imageview: ImageView?) {
            // dontAnimate turns off the transition when the image arrives. The corner radius
            // passed to RoundedCorners is the value CrossoverTools.dip2px returns for corners.
            Glide.with(mContext!!).load(path).dontAnimate()
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            CrossoverTools.dip2px(
                                mContext,
                                corners.toFloat()
                            )
                        )
                    ).error(R.drawable.placeholder).placeholder(R.drawable.placeholder)
                )
                .into(imageview!!)
        }

        /**
         * Same as the String version, but it loads a resource id and does not call dontAnimate.
         */
        @JvmStatic
        fun LoadCornersImage(mContext: Context?, path: Int, corners: Int, imageview: ImageView?) {
            Glide.with(mContext!!).load(path)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            CrossoverTools.dip2px(
                                mContext,
                                corners.toFloat()
                            )
                        )
                    ).error(R.drawable.placeholder).placeholder(R.drawable.placeholder)
                )
                .into(imageview!!)
        }

        //加载设置大小
        @JvmStatic
        fun LoadImageWithSize(mContext: Context?, path: String?, width: Int, height: Int, imageview: ImageView?) {
            // override makes Glide decode at exactly width by height pixels before centerCrop
            // fills that box.
            optionsCenterCrop = RequestOptions().centerCrop().placeholder(
                R.drawable.placeholder
            ).error(R.drawable.placeholder).override(width, height)
            Glide.with(mContext!!).load(path).apply((optionsCenterCrop)!!).into((imageview)!!)
        }

        //加载设置大小的
        @JvmStatic
        fun LoadImageWithSizeAndCorners(
            mContext: Context?, path: String?, height: Int, width: Int, corners: Int,
            imageview: ImageView?
        ) {
            // height comes before width in this method's parameters, while override takes width
            // first, so callers must pass them in that order. Only a placeholder is set here, with
            // no error image.
            Glide.with(mContext!!).load(path)
                .apply(
                    (RequestOptions.bitmapTransform(RoundedCorners(CrossoverTools.dip2px(mContext, corners.toFloat())))
                        .placeholder(R.drawable.placeholder)
                        .override(width, height))
                )
                .into((imageview)!!)
        }

        //加载图片
        @JvmStatic
        fun LoadImageWithLocation(mContext: Context?, path: Int?, imageview: ImageView?) {
            // No options are applied, so Glide's defaults and the view's scale type decide the
            // result.
            Glide.with(mContext!!).load(path).into(imageview!!)
        }

        //重载方法，加载图片
        @JvmStatic
        fun LoadImage(mContext: Context?, path: String, imageview: ImageView?) {
            optionsCenterCrop =
                RequestOptions().centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
            Glide.with(mContext!!).load(path)
                .apply((optionsCenterCrop)!!).into(imageview!!)
        }

        @JvmStatic
        fun LoadImage(imageview: ImageView, path: String?) {
            optionsCenterCrop =
                RequestOptions().centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
            // The request is started from the view's own context, so no separate context argument
            // is needed.
            Glide.with(imageview.context).load(path)
                .apply((optionsCenterCrop)!!).into(imageview)
        }

        @JvmStatic
        fun LoadImage(mContext: Context?, path: String?, imageview: ImageView?, placeholderId: Int) {
            // A placeholderId of 0 falls back to the shared placeholder for both the loading image
            // and the error image.
            optionsCenterCrop = RequestOptions().centerCrop()
                .placeholder(if (placeholderId == 0) R.drawable.placeholder else placeholderId)
                .error(if (placeholderId == 0) R.drawable.placeholder else placeholderId)
            Glide.with(mContext!!).load(path)
                .apply((optionsCenterCrop)!!).into(imageview!!)
        }

        @JvmStatic
        fun LoadImage(mContext: Context?, path: Int, imageView: ImageView?, placeholderId: Int) {
            // Here placeholderId affects only the loading image; the error image is always the
            // shared placeholder.
            optionsCenterCrop = RequestOptions().centerCrop()
                .placeholder(if (placeholderId == 0) R.drawable.placeholder else placeholderId)
                .error(R.drawable.placeholder)
            Glide.with(mContext!!).load(path)
                .apply((optionsCenterCrop)!!).into(imageView!!)
        }

        @JvmStatic
        fun LoadImage(mContext: Context?, path: Int, imageView: ImageView?) {
            // This overload sets only centerCrop, with no placeholder or error image.
            optionsCenterCrop = RequestOptions().centerCrop()
            Glide.with(mContext!!).load(path)
                .apply((optionsCenterCrop)!!).into(imageView!!)
        }

        //加载图片
        //不考虑长宽比例
        @JvmStatic
        fun LoadNoCenterImage(mContext: Context?, path: String?, imageview: ImageView?) {
            // No crop is set, so how the image fits is left to the ImageView's scale type.
            options = RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
            Glide.with(mContext!!).load(path).apply((options)!!).into((imageview)!!)
        }

        @JvmStatic
        fun LoadNoCenterImage(mContext: Context?, path: Any?, imageview: ImageView?) {
            options = RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
            // The model is typed Any?, so Glide picks how to load it from its runtime type.
            Glide.with(mContext!!).load(path).apply((options)!!).into((imageview)!!)
        }

        @JvmStatic
        fun LoadImage(mContext: Context?, path: Uri?, imageview: ImageView?) {
            optionsCenterCrop =
                RequestOptions().centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
            // Same options as the String overloads, for a content or file Uri.
            Glide.with(mContext!!).load(path)
                .apply((optionsCenterCrop)!!).into((imageview)!!)
        }
    }
}
