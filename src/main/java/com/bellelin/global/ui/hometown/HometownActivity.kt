/*
 * Hosts a screen whose layout embeds a HometownFragment and handles dialog button callbacks. On
 * creation it sets the layout, applies the immersive status bar, and wires the back button to log
 * the click and close. It then tells the embedded fragment to hide its child view. Confirming a
 * "vipDialog" dialog opens MemberActivity, and cancelling does nothing.
 */
package com.bellelin.global.ui.hometown

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.bellelin.global.OnDialogListener
import com.bellelin.global.R
import com.bellelin.global.jumpToActivity
import com.bellelin.global.ui.member.MemberActivity
import tracker.TouchTracker

class HometownActivity : AppCompatActivity(), OnDialogListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hometown_activity)

        // Nothing is applied to the status bar until init() runs at the end of the chain.
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.statusBarView))
            .statusBarDarkFont(false)
            .init()
        findViewById<TextView>(R.id.tvTitle).text = "网友老家"
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { view ->
            TouchTracker.trackClick(view)
            finish()
        }
        // The cast throws unless R.id.fragment in this layout holds a HometownFragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment) as HometownFragment
        fragment.hideChildView()
    }

    override fun onCancelClick() {
    }

    override fun onConfirmClick(dialogType: String) {
        if ("vipDialog" == dialogType) {
            jumpToActivity(this, MemberActivity::class.java, true, false, null)
        }
    }
}
