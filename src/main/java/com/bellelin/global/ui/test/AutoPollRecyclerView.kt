package com.bellelin.global.ui.test

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls itself a few pixels every frame between start() and stop().
 */
class AutoPollRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private var running = false

    private val pollTask = object : Runnable {
        override fun run() {
            if (!running) return
            scrollBy(STEP, STEP)
            postDelayed(this, DELAY_MS)
        }
    }

    fun start() {
        if (running) stop()
        running = true
        postDelayed(pollTask, DELAY_MS)
    }

    fun stop() {
        running = false
        removeCallbacks(pollTask)
    }

    private companion object {
        const val STEP = 2
        const val DELAY_MS = 16L
    }
}
