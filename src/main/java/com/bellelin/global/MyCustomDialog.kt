/*
 * Builds the app's modal pop-ups as top-level functions that all follow one sequence: inflate a
 * data-binding layout with no parent, wire its click listeners, attach it to an AlertDialog using
 * DialogTheme, show it as non-cancelable, then resize the window and make the decor background
 * transparent. Dialogs that report a result cast the calling context to OnDialogListener and pass
 * a string key naming the tapped control. The Activity extension functions also start activities
 * themselves, sending logged-out users (SpUtils.getUser() is null) to LoginActivity. Several
 * dialogs share a pulsing title animation or a looping raw video. The time machine guide pager
 * reads guideArray and getGuideImg, and both must agree with its three pages.
 */
package com.bellelin.global

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.melrodor.base.utils.RecyclerItemDecoration
import com.melrodor.base.utils.ScreenUtils
import com.melrodor.base.utils.SpUtils
import com.bellelin.global.ui.famous.HdPixelsBean
import com.bellelin.global.ui.home.HomeDialogAdapter
import com.bellelin.global.ui.home.HomePixelsDialogAdapter
import com.bellelin.global.ui.html.HtmlPageActivity
import com.bellelin.global.ui.html.TimeMachineBean
import com.bellelin.global.ui.login.LoginActivity
import com.bellelin.global.ui.search.SearchActivity
import com.bellelin.global.ui.search.SearchGlobalBean
import com.bellelin.global.ui.html.TimeMachineAdapter
import app.databinding.ImageListBinding
import app.databinding.ImageRecyclerBinding
import app.databinding.ImageTextBaseBinding
import app.databinding.ImageTextBaseBinding2
import app.databinding.ImageTextBinding
import app.databinding.HomeTabBaseBinding
import app.databinding.LocateBinding
import app.databinding.StatsBinding
import app.databinding.StreetviewPaymentDialogBinding
import app.databinding.TitleBaseBinding
import app.databinding.VideoBinding

/**
 * Captions for the three time machine guide pages, indexed by pager position in
 * timeMachineGuideDialog. The size must stay at three to match the adapter's getCount, or
 * guideArray[position] would index past the end.
 */
val guideArray = arrayListOf("点击街景图标 选择蓝色区域查看街景","点击时光机按钮","选择时间 穿越过去")

/**
 * Centered prompt. The label dismisses and then reports "appPraise", while the icon only
 * dismisses. The context must implement OnDialogListener, because the cast throws for any other
 * non-null context.
 */
fun appPraiseDialog(mContext: Context) {
    val listener = mContext as OnDialogListener?
    val mDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    val inflate = LayoutInflater.from(mContext)
    // The binding is inflated without a parent, and setView below supplies the dialog's container.
    val dialogBinding = DataBindingUtil.inflate<ImageTextBinding>(inflate, R.layout.app_praise_popup, null, false)

    dialogBinding?.apply {

        // Dismissal comes before the callback, so the listener runs with the dialog already
        // closing.
        label.setOnClickListener {
            mDialog.dismiss()

            listener?.onConfirmClick("appPraise")
        }

        icon.setOnClickListener {

            mDialog.dismiss()

        }

    }

    // setCancelable(false) ignores back presses and outside taps, so only the dialog's own
    // controls can close it.
    mDialog.setView(dialogBinding.root)
    mDialog.setCancelable(false)
    mDialog.show()

    // Sizing runs after show(), once the window holds the dialog content. Width is 78% of screen
    // width, so a 1080 px screen gives 842 px (842.4 truncated by toInt).
    val window = mDialog.window!!
    val params: WindowManager.LayoutParams = window.attributes.apply {
        gravity = Gravity.CENTER
        width = (ScreenUtils.getScreenWidth(mContext) * 0.78).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    mDialog.window!!.attributes = params
    // A transparent decor background leaves only the inflated layout's own background visible.
    mDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}

/**
 * Shows the expiry text passed in. Both the title and the image report an empty key, and neither
 * click dismisses the dialog inside this function.
 */
fun joinSuccessDialog(mContext: Context, vipExpireDate: String) {
    val listener = mContext as OnDialogListener?
    val mDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    val inflate = LayoutInflater.from(mContext)
    val dialogBinding = DataBindingUtil.inflate<ImageTextBaseBinding2>(inflate, R.layout.vip_join_success_popup, null, false)

    dialogBinding?.apply {
        subtitleText.text = vipExpireDate
        titleText.setOnClickListener {
            listener?.onConfirmClick("")
        }

        imageView.setOnClickListener {
            listener?.onConfirmClick("")
        }
    }

    mDialog.setView(dialogBinding.root)
    mDialog.setCancelable(false)
    mDialog.show()

    val window = mDialog.window!!
    val params: WindowManager.LayoutParams = window.attributes.apply {
        gravity = Gravity.CENTER
        // 82% of screen width: 1080 px gives 885 px, since toInt truncates 885.6.
        width = (ScreenUtils.getScreenWidth(mContext) * 0.82).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    mDialog.window!!.attributes = params
    mDialog.window!!.decorView.setPadding(0, 0, 0, 0)
    mDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}

/**
 * Logout confirmation. The image only dismisses, while the label reports an empty key without
 * dismissing.
 */
fun popupLogoutDialog(mContext: Context) {
    val listener = mContext as OnDialogListener?
    val mDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    val inflate = LayoutInflater.from(mContext)
    val dialogBinding = DataBindingUtil.inflate<ImageTextBaseBinding>(
        inflate,
        R.layout.logout_popup,
        null,
        false
    )

    dialogBinding?.apply {

        image.setOnClickListener {
            mDialog.dismiss()
        }

        label.setOnClickListener {
            listener?.onConfirmClick("")
        }

    }

    mDialog.setView(dialogBinding.root)
    mDialog.setCancelable(false)
    mDialog.show()

    val window = mDialog.window!!
    val params: WindowManager.LayoutParams = window.attributes.apply {
        gravity = Gravity.CENTER
        // 80% of screen width, for example 864 px on a 1080 px screen.
        width = (ScreenUtils.getScreenWidth(mContext) * 0.8).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    mDialog.window!!.attributes = params
    mDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}

/**
 * Lists panorama locations from list and opens a tapped one in HtmlPageActivity. The pulsing title
 * opens a random entry and dismisses, while cover only dismisses. Logged-out taps go to
 * LoginActivity and leave the dialog open.
 */
fun Activity.showHomeDialog(mContext: Context, list: List<SearchGlobalBean>) {
    val mDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    val inflate = LayoutInflater.from(mContext)
    val dialogBinding =
        DataBindingUtil.inflate<ImageRecyclerBinding>(inflate, R.layout.home_streetview_dialog, null, false)

    dialogBinding?.apply {
        // Pulses the title from full size down to 75% and back once per second. The infinite
        // repeat count sits on each child animator, so the set runs until cancelled, which is why
        // both closing paths call cancel().
        val animator = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(title, "scaleX", 1f, 0.75f, 1f)
        val scaleY = ObjectAnimator.ofFloat(title, "scaleY", 1f, 0.75f, 1f)
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        animator.duration = 1000
        animator.play(scaleX).with(scaleY)
        animator.start()
        val mHomeDialogAdapter = HomeDialogAdapter(mContext)
        mHomeDialogAdapter.setOnItemClickListener(object : HomeDialogAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: SearchGlobalBean) {
                // An item tap never dismisses the dialog, whether it goes to login or to the page.
                if (SpUtils.getUser() == null) {
                    // this@showHomeDialog is the receiver Activity that starts activities, while
                    // mContext only serves inflation, the adapter and sizing.
                    startActivity(Intent(this@showHomeDialog, LoginActivity::class.java))
                } else {
                    // The query carries the item's longitude, latitude and panoId, joined by
                    // string concatenation, with crs fixed to gcj02.
                    val url = "http://panorama.example/static/google/index.html?" +
                            "longitude=" + data.longitude + "&latitude=" + data.latitude +
                            "&panoId=" + data.panoId +
                            "&crs=gcj02"
                    val params = Bundle()
                    params.putString("url", url)
                    jumpToActivity(
                        this@showHomeDialog,
                        HtmlPageActivity::class.java,
                        true,
                        false,
                        params
                    )
                }
            }
        })
        // Adds the spacing decoration only when none is present, so a second pass over the same
        // RecyclerView cannot stack another one.
        if (recyclerView.itemDecorationCount == 0)
            recyclerView.addItemDecoration(
                RecyclerItemDecoration(
                    3,
                    this@showHomeDialog,
                    4, 8, 12, 8, 12
                )
            )
        recyclerView.adapter = mHomeDialogAdapter
        mHomeDialogAdapter.refreshList(list)

        title.setOnClickListener {
            if (SpUtils.getUser() == null) {
                startActivity(Intent(this@showHomeDialog, LoginActivity::class.java))
            } else {
                animator.cancel()
                mDialog.dismiss()
                // The animation is cancelled and the dialog dismissed before navigating. The entry
                // index comes from getRandomIndex over the whole list size.
                val data = list[getRandomIndex(list.size)]
                val url = "http://panorama.example/static/google/index.html?" +
                        "longitude=" + data?.longitude + "&latitude=" + data?.latitude +
                        "&panoId=" + data?.panoId +
                        "&crs=gcj02"
                val params = Bundle()
                params.putString("url", url)
                jumpToActivity(
                    this@showHomeDialog,
                    HtmlPageActivity::class.java,
                    true,
                    false,
                    params
                )
            }
        }

        cover.setOnClickListener {
            animator.cancel()
            mDialog.dismiss()
        }

    }

    mDialog.setView(dialogBinding.root)
    mDialog.setCancelable(false)
    mDialog.show()

    val window = mDialog.window!!
    val params: WindowManager.LayoutParams = window.attributes.apply {
        gravity = Gravity.CENTER
        // 83% of screen width: 1080 px gives 896 px.
        width = (ScreenUtils.getScreenWidth(mContext) * 0.83).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    mDialog.window!!.attributes = params
    mDialog.window!!.decorView.setPadding(0, 0, 0, 0)
    mDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}

/**
 * Same flow as showHomeDialog, but for HD pixel items whose url and title go straight to
 * HtmlPageActivity with isHdPixels set. The SpUtils.isShowHdPixels() flag decides whether
 * sendUMengEvent is called. The title jump and the image close both clear it.
 */
fun Activity.showHomePixelsDialog(mContext: Context, list: List<HdPixelsBean>) {
    val mDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    val inflate = LayoutInflater.from(mContext)
    val dialogBinding =
        DataBindingUtil.inflate<ImageListBinding>(
            inflate,
            R.layout.home_hd_pixels_dialog,
            null,
            false
        )

    dialogBinding?.apply {

        // Runs once per call and only while the flag is set.
        if (SpUtils.isShowHdPixels()) sendUMengEvent(this@showHomePixelsDialog, 4)
        val animator = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(title, "scaleX", 1f, 0.75f, 1f)
        val scaleY = ObjectAnimator.ofFloat(title, "scaleY", 1f, 0.75f, 1f)
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        animator.duration = 1000
        animator.play(scaleX).with(scaleY)
        animator.start()
        val mHomePixelsDialogAdapter = HomePixelsDialogAdapter(mContext)
        mHomePixelsDialogAdapter.setOnItemClickListener(object : HomePixelsDialogAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: HdPixelsBean) {
                if (SpUtils.getUser() == null) {
                    startActivity(Intent(this@showHomePixelsDialog, LoginActivity::class.java))
                } else {
                    val params = Bundle()
                    params.putBoolean("isHdPixels", true)
                    params.putString("url", data.url)
                    params.putString("title", data.title)
                    jumpToActivity(
                        this@showHomePixelsDialog,
                        HtmlPageActivity::class.java,
                        true,
                        false,
                        params
                    )
                }
            }
        })
        if (recyclerView.itemDecorationCount == 0)
            recyclerView.addItemDecoration(
                RecyclerItemDecoration(
                    3,
                    this@showHomePixelsDialog,
                    4, 8, 12, 8, 12
                )
            )
        recyclerView.adapter = mHomePixelsDialogAdapter
        mHomePixelsDialogAdapter.refreshList(list)

        title.setOnClickListener {
            // This event is sent before the login check, so a logged-out tap still sends it but
            // leaves the flag set.
            if (SpUtils.isShowHdPixels()) sendUMengEvent(this@showHomePixelsDialog, 5)
            if (SpUtils.getUser() == null) {
                startActivity(Intent(this@showHomePixelsDialog, LoginActivity::class.java))
            } else {
                animator.cancel()
                mDialog.dismiss()
                // Picks one of the first three items, or of all of a shorter list.
                val data = list[getRandomIndex(minOf(3, list.size))]
                val params = Bundle()
                params.putBoolean("isHdPixels", true)
                // jumpSearch records the flag before the block below clears it. The first jump
                // therefore passes true, and later jumps pass false unless the flag is set again.
                params.putBoolean("jumpSearch", SpUtils.isShowHdPixels())
                params.putString("url", data.url)
                params.putString("title", data.title)
                if (SpUtils.isShowHdPixels()) {
                    sendUMengEvent(this@showHomePixelsDialog, 11)
                    SpUtils.isShowHdPixels(false)
                }
                jumpToActivity(
                    this@showHomePixelsDialog,
                    HtmlPageActivity::class.java,
                    true,
                    false,
                    params
                )
            }
        }

        // Closing through the image also clears the flag, so the flag-gated events stop after the
        // first close.
        image.setOnClickListener {
            animator.cancel()
            if (SpUtils.isShowHdPixels()){
                sendUMengEvent(this@showHomePixelsDialog, 6)
                SpUtils.isShowHdPixels(false)
            }
            mDialog.dismiss()
        }

    }

    mDialog.setView(dialogBinding.root)
    mDialog.setCancelable(false)
    mDialog.show()

    val window = mDialog.window!!
    val params: WindowManager.LayoutParams = window.attributes.apply {
        gravity = Gravity.CENTER
        width = (ScreenUtils.getScreenWidth(mContext) * 0.83).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    mDialog.window!!.attributes = params
    mDialog.window!!.decorView.setPadding(0, 0, 0, 0)
    mDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}


/**
 * Guide whose title view is its only control, and that control only dismisses. Height is not set,
 * so the window keeps the height already in its attributes.
 */
fun Activity.showHomeStreetviewGuideDialog(mContext: Context) {
    val mDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    val inflate = LayoutInflater.from(mContext)
    val dialogBinding = DataBindingUtil.inflate<TitleBaseBinding>(inflate, R.layout.home_street_view_guide_popup, null, false)

    dialogBinding?.apply {
        titleView.setOnClickListener {
            mDialog.dismiss()
        }
    }


    mDialog.setView(dialogBinding.root)
    mDialog.setCancelable(false)
    mDialog.show()

    val window = mDialog.window!!
    val params: WindowManager.LayoutParams = window.attributes.apply {
        gravity = Gravity.CENTER
        // 90% of screen width, for example 972 px on a 1080 px screen.
        width = (ScreenUtils.getScreenWidth(mContext) * 0.9).toInt()
    }
    mDialog.window!!.attributes = params
    mDialog.window!!.decorView.setPadding(0, 0, 0, 0)
    mDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}


/**
 * Loops a bundled raw video behind a pulsing title. The title sends logged-in users to
 * SearchActivity and logged-out users to LoginActivity, and cover closes the dialog.
 */
fun Activity.showHomeVideoDialog(mContext: Context) {
    val mDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    val inflate = LayoutInflater.from(mContext)
    val dialogBinding =
        DataBindingUtil.inflate<VideoBinding>(inflate, R.layout.home_video_dialog, null, false)

    dialogBinding?.apply {
        val animator = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(titleText, "scaleX", 1f, 0.75f, 1f)
        val scaleY = ObjectAnimator.ofFloat(titleText, "scaleY", 1f, 0.75f, 1f)
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        animator.duration = 1000
        animator.play(scaleX).with(scaleY)
        animator.start()

        // Playback starts when preparation finishes and restarts on completion, so the clip loops
        // until stopPlayback is called.
        videoView.setOnPreparedListener {
            videoView.start()
        }
        videoView.setOnCompletionListener {
            videoView.start()
        }
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own, and this dialog stays open with playback stopped.
        videoView.setOnErrorListener { mp, what, extra ->
            try {
                videoView.stopPlayback()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            true
        }
        try {
            // The URI names the raw resource id under the running app's own package.
            val uri = Uri.parse("android.resource://" + mContext.packageName + "/raw/" + R.raw.video_hometown)
            // Any exception while building or setting the URI is printed and swallowed, leaving
            // the dialog working without video.
            videoView.setVideoURI(uri)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        titleText.setOnClickListener {
            try {
                // Playback stops before the login check, so a logged-out tap leaves the dialog
                // open with a stopped video and a still-pulsing title.
                videoView.stopPlayback()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (SpUtils.getUser() == null) {
                startActivity(Intent(this@showHomeVideoDialog, LoginActivity::class.java))
            } else {
                animator.cancel()
                mDialog.dismiss()
                startActivity(Intent(this@showHomeVideoDialog, SearchActivity::class.java))
            }

        }

        cover.setOnClickListener {
            try {
                videoView.stopPlayback()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            animator.cancel()
            mDialog.dismiss()
        }

    }

    mDialog.setView(dialogBinding.root)
    mDialog.setCancelable(false)
    mDialog.show()

    val window = mDialog.window!!
    val params: WindowManager.LayoutParams = window.attributes.apply {
        gravity = Gravity.CENTER
        width = (ScreenUtils.getScreenWidth(mContext) * 0.82).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    mDialog.window!!.attributes = params
    mDialog.window!!.decorView.setPadding(0, 0, 0, 0)
    mDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}

/**
 * Bottom sheet for choosing an entry of timeList in a horizontal list that starts at timeIndex.
 * Confirming reports the chosen index as a string, but only when it differs from timeIndex.
 */
fun Activity.showStreetviewTimeMachineDialog(mContext: Context, timeList: ArrayList<TimeMachineBean>, timeIndex: Int) {
    val listener = mContext as OnDialogListener?
    val mDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    val inflate = LayoutInflater.from(mContext)
    val dialogBinding = DataBindingUtil.inflate<LocateBinding>(inflate, R.layout.streetview_time_machine_dialog, null, false)

    dialogBinding?.apply {

        val adapter = TimeMachineAdapter(mContext, timeList, 1)
        val mLinearLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        locateView.layoutManager = mLinearLayoutManager
        locateView.setInitPos(timeIndex)
        locateView.adapter = adapter
        // -1 means no selection event has arrived yet, and each selection change overwrites it
        // with the new position.
        var targetIndex = -1
        locateView.setOnSelectedPositionChangedListener {
            targetIndex = it
        }

        image.setOnClickListener {
            mDialog.dismiss()
        }

        titleText.setOnClickListener {

            // Example: with timeIndex 2, selecting 0 reports "0". Reselecting 2, never scrolling,
            // or a one-item list reports nothing. The dialog closes in every case.
            if (targetIndex != -1 && targetIndex != timeIndex && timeList.size > 1) {
                listener?.onConfirmClick(targetIndex.toString())
            }
            mDialog.dismiss()

        }



    }


    mDialog.setView(dialogBinding.root)
    mDialog.setCancelable(false)
    mDialog.show()

    val window = mDialog.window!!
    val params: WindowManager.LayoutParams = window.attributes.apply {
        // Anchored to the bottom edge and spanning the full screen width.
        gravity = Gravity.BOTTOM
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    mDialog.window!!.attributes = params
    mDialog.window!!.decorView.setPadding(0, 0, 0, 0)
    mDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}

// setRandom: 0 picks one of the two videos at random, 1 the hometown video, anything else the beauty video
fun streetviewVipDialog(mContext: Context, setRandom: Int = 0) {
    // Plays one of two raw videos in a loop. The close button stops it, dismisses and reports
    // "vipDialogDismiss". The VIP button stops it and reports "vipDialog" without dismissing.
    val listener = mContext as OnDialogListener?
    val mDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    val inflate = LayoutInflater.from(mContext)
    val dialogBinding = DataBindingUtil.inflate<StreetviewPaymentDialogBinding>(inflate, R.layout.streetview_payment_dialog, null, false)

    dialogBinding?.apply {


        videoView.setOnPreparedListener {
            videoView.start()
        }
        videoView.setOnCompletionListener {
            videoView.start()
        }
        videoView.setOnErrorListener { mp, what, extra ->
            try {
                videoView.stopPlayback()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            true
        }

        try {
            // In the random branch, a result of 1 from getRandomIndex(2) selects the hometown
            // video and any other result selects the beauty video.
            val uri = if (setRandom == 0) {
                val randomIndex = getRandomIndex(2)
                val raw = if (randomIndex == 1) R.raw.video_hometown else R.raw.video_beauty
                Uri.parse("android.resource://${mContext.packageName}/raw/$raw")
            } else {
                val raw = if (setRandom == 1) R.raw.video_hometown else R.raw.video_beauty
                Uri.parse("android.resource://${mContext.packageName}/raw/$raw")
            }
            videoView.setVideoURI(uri)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        closeButton.setOnClickListener {
            try {
                videoView.stopPlayback()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mDialog.dismiss()
            listener?.onConfirmClick("vipDialogDismiss")
        }

        // Playback is stopped and never restarted here, so if the dialog stays open after the
        // callback, the video stays still.
        vipButton.setOnClickListener {
            try {
                videoView.stopPlayback()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            listener?.onConfirmClick("vipDialog")
        }


    }


    mDialog.setView(dialogBinding.root)
    mDialog.setCancelable(false)
    mDialog.show()

    val window = mDialog.window!!
    val params: WindowManager.LayoutParams = window.attributes.apply {
        gravity = Gravity.CENTER
        // 88% of screen width: 1080 px gives 950 px.
        width = (ScreenUtils.getScreenWidth(mContext) * 0.88).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    mDialog.window!!.attributes = params
    mDialog.window!!.decorView.setPadding(0, 0, 0, 0)
    mDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}

/**
 * Three-page swipe guide in a window that fills the screen. VIP users start on page 0, and the
 * last-page actions reveal group in place of the navigation. Other users start on page 2, and the
 * same actions report "guideDialog".
 */
fun Activity.timeMachineGuideDialog(mContext: Context, isVip: Boolean) {
    val listener = mContext as OnDialogListener?
    val mDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    val inflate = LayoutInflater.from(mContext)
    val dialogBinding = DataBindingUtil.inflate<HomeTabBaseBinding>(inflate, R.layout.time_machine_guide_dialog, null, false)

    dialogBinding?.apply {

        // Same one-second pulse as the other dialogs, stopped with end() on both closing paths.
        val animator = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(titleText, "scaleX", 1f, 0.75f, 1f)
        val scaleY = ObjectAnimator.ofFloat(titleText, "scaleY", 1f, 0.75f, 1f)
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        animator.duration = 1000
        animator.play(scaleX).with(scaleY)
        animator.start()

        // imageOne is the only control that reports onCancelClick. subtitleText closes without any
        // callback.
        imageOne.setOnClickListener {
            animator.end()
            mDialog.dismiss()
            listener?.onCancelClick()
        }

        imageTwo.setOnClickListener {
            // The arrows step the pager one page within 0..2, and the guards stop moves before the
            // first page or past the last.
            if (pager.currentItem != 0) {
                pager.currentItem = pager.currentItem - 1
            }
        }

        imageThree.setOnClickListener {
            if (pager.currentItem != 2) {
                pager.currentItem = pager.currentItem + 1
            }
        }

        subtitleText.setOnClickListener {
            animator.end()
            mDialog.dismiss()
        }

        // For VIP users the dialog stays open, group is shown, and the arrows, button bar, caption
        // and indicator are hidden. Other users report "guideDialog", and the dialog stays open.
        titleText.setOnClickListener {
            if (isVip) {
                group.visibility = View.VISIBLE
                buttonBar.visibility = View.INVISIBLE
                imageTwo.visibility = View.INVISIBLE
                imageThree.visibility = View.INVISIBLE
                titleText.visibility = View.GONE
                countText.visibility = View.INVISIBLE
                indicator.visibility = View.INVISIBLE
            } else {
                listener?.onConfirmClick("guideDialog")

            }
        }


        // Each instantiateItem inflates a fresh page, and the view itself serves as the page key.
        // That is why isViewFromObject compares the view with the key and destroyItem removes it
        // from the container.
        pager.adapter = object : PagerAdapter() {
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = View.inflate(mContext, R.layout.item_guide, null)
                val imageView = view.findViewById<ImageView>(R.id.image)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                Glide.with(mContext).load(getGuideImg(position)).into(imageView)
                // Only the last page's image is tappable, and it repeats the titleText action.
                // Other pages set no listener.
                if (position == 2) {
                    imageView.setOnClickListener {
                        if (isVip) {
                            titleText.visibility = View.GONE
                            group.visibility = View.VISIBLE
                            buttonBar.visibility = View.INVISIBLE
                            imageTwo.visibility = View.INVISIBLE
                            imageThree.visibility = View.INVISIBLE
                            countText.visibility = View.INVISIBLE
                            indicator.visibility = View.INVISIBLE
                        } else {
                            listener?.onConfirmClick("guideDialog")
                        }
                    }
                } else {
                    imageView.setOnClickListener(null)
                }
                // The page is added to the container before it is returned as its own key.
                container.addView(view)
                return view
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun getCount(): Int {
                return 3
            }
        }

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Keeps the controls in step with the page. The back arrow is hidden on page 0, the
            // forward arrow is hidden and the action title shown only on page 2, and the caption
            // comes from guideArray.
            override fun onPageSelected(position: Int) {
                imageTwo.visibility = if (position == 0) View.GONE else View.VISIBLE
                imageThree.visibility = if (position == 2) View.GONE else View.VISIBLE
                countText.text = guideArray[position]
                titleText.visibility = if (position == 2) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        indicator.setupWithViewPager(pager)
        // The initial state is set directly and mirrors onPageSelected for the start page. VIP
        // users get page 0's state (no back arrow, forward arrow shown, no title), and others get
        // page 2's (back arrow shown, no forward arrow, title shown), each with the matching
        // caption.
        val startPage = if (isVip) 0 else 2
        pager.setCurrentItem(startPage, false)

        titleText.visibility = if (isVip) View.GONE else View.VISIBLE
        imageTwo.visibility = if (isVip) View.GONE else View.VISIBLE
        imageThree.visibility = if (isVip) View.VISIBLE else View.GONE
        countText.text = guideArray[startPage]
    }


    mDialog.setView(dialogBinding.root)
    mDialog.setCancelable(false)
    mDialog.show()

    val window = mDialog.window!!
    val params: WindowManager.LayoutParams = window.attributes.apply {
        gravity = Gravity.BOTTOM
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // MATCH_PARENT height together with full width makes the guide cover the whole screen.
        height = ViewGroup.LayoutParams.MATCH_PARENT
    }
    mDialog.window!!.attributes = params
    mDialog.window!!.decorView.setPadding(0, 0, 0, 0)
    mDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}

/**
 * Retention prompt. leftText dismisses, while rightText reports an empty key and does not dismiss.
 */
fun vipRetentionDialog(mContext: Context) {
    val listener = mContext as OnDialogListener?
    val mDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    val inflate = LayoutInflater.from(mContext)
    val dialogBinding = DataBindingUtil.inflate<StatsBinding>(inflate, R.layout.vip_retention_popup, null, false)

    dialogBinding?.apply {
        leftText.setOnClickListener {
            mDialog.dismiss()
        }

        rightText.setOnClickListener {
            listener?.onConfirmClick("")
        }
    }

    mDialog.setView(dialogBinding.root)
    mDialog.setCancelable(false)
    mDialog.show()

    val window = mDialog.window!!
    val params: WindowManager.LayoutParams = window.attributes.apply {
        gravity = Gravity.CENTER
        width = (ScreenUtils.getScreenWidth(mContext) * 0.9).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    mDialog.window!!.attributes = params
    mDialog.window!!.decorView.setPadding(0, 0, 0, 0)
    mDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}



/**
 * Maps a pager position to its guide background. Positions 0 and 1 have their own images, and
 * every other value, page 2 included, gets the third.
 */
private fun getGuideImg(position: Int): Int {
    return when (position) {
        0 -> R.mipmap.bg_guide_one
        1 -> R.mipmap.bg_guide_two
        else -> R.mipmap.bg_guide_three
    }
}
