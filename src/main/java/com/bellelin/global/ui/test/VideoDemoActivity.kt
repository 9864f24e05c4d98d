/*
 * Plays a video in a VideoView as soon as it is prepared, and stops playback when it completes,
 * fails or the activity is destroyed. onPause saves the current position and pauses. onResume
 * reopens the player and seeks back to that position.
 */
package com.bellelin.global.ui.test

import android.view.View
import app.databinding.VideoBaseBinding
import com.melrodor.base.base.BaseActivity
import com.bellelin.global.R

class VideoDemoActivity: BaseActivity<VideoBaseBinding>() {

    private fun stopPlaybackVideo() {
        // Exceptions from stopPlayback are printed and swallowed, so completion, error and
        // onDestroy can all call this without checking the player's state.
        try {
            mBinding.videoView.stopPlayback()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.video_demo_activity
    }

    override fun initData() {
    }

    override fun initView() {
        mBinding.apply {

            videoView.setOnPreparedListener{
                videoView.start()
            }

            videoView.setOnCompletionListener {
                stopPlaybackVideo()
            }

            // Returning true marks the error as handled, so VideoView does not show its default
            // error dialog.
            videoView.setOnErrorListener { _, _, _ ->
                stopPlaybackVideo()
                true
            }
        }
    }

    override fun onBindingClick(v: View?) {
       
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlaybackVideo()
    }

    // Where playback was when the screen was left; resume reopens the player, which then seeks here.
    private var position = 0

    override fun onPause() {
        super.onPause()
        // The position is read before pausing, so onResume can seek back to it.
        position = mBinding.videoView.currentPosition
        if (mBinding.videoView.canPause()) {
            mBinding.videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // The player is reopened and moved back only when it is not already playing. Before any
        // pause the saved position is 0.
        if (!mBinding.videoView.isPlaying) {
            mBinding.videoView.resume()
            mBinding.videoView.seekTo(position)
        }
    }
}
