/*
 * Plays one live-room stream picked from an intent extra and lists other rooms below it. Tapping a
 * listed room swaps the stream in the same player and scrolls back to the top. The room list comes
 * from vm.getLiveCategory() and is pushed into liveRoomAdapter. For a stored user who is not VIP,
 * mHandler runs a two-step timer: message 0 leaves fullscreen, then message 1 opens the VIP
 * dialog, whose confirm and cancel callbacks arrive through OnDialogListener. Lifecycle overrides
 * pause, resume and release the player.
 */
package com.bellelin.global.ui.famous

import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import app.databinding.VideoDetailBinding
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.base.base.BaseActivity
import com.melrodor.base.http.BaseObserver
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.LogUtil
import com.melrodor.base.utils.RecyclerItemDecoration
import com.melrodor.base.utils.SpUtils
import com.bellelin.global.OnDialogListener
import com.bellelin.global.R
import com.bellelin.global.jumpToActivity
import com.bellelin.global.streetviewVipDialog
import com.bellelin.global.ui.member.MemberActivity
import org.json.JSONObject
import tracker.TouchTracker
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView

class LiveRoomActivity : BaseActivity<VideoDetailBinding>(),OnDialogListener {
    val vm: FamousViewModel by viewModels()
    lateinit var liveRoomAdapter:LiveRoomAdapter
    /**
     * Main-looper handler that drives the VIP timer and also runs the scroll to the top after a
     * room switch.
     */
    lateinit var mHandler:Handler
    override fun getLayoutId(): Int = R.layout.live_room_activity

    override fun onBindingClick(v: View?) {
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun initData() {
        vm.getLiveCategory().subscribe(object : BaseObserver<Any> (){
            override fun onErrorState(result: JSONObject) {

            }

            override fun onFailing(message: String, code: Int) {

            }

            // liveRoomAdapter is lateinit and assigned in initView, so this callback must not
            // arrive before initView has run; a null parse result throws at data!!.
            override fun onSuccess(result: String?) {
                val data=GsonUtil.GsonToBean(result, LiveRooms::class.java)
                liveRoomAdapter.refreshList(data!!.data)
            }
        })
    }

    override fun initView() {
        // Message 0 fires 13500 ms after start and queues message 1 for 1500 ms later, so the
        // dialog appears about 15 s in; each step does nothing once the activity is finishing.
        mHandler=object :Handler(mainLooper){
            override fun handleMessage(msg: Message) {
                when(msg.what){
                    0->{
                        LogUtil.e(TAG,"${mBinding.videoPlayer.isFullScreen}-${mBinding.videoPlayer.isTinyScreen}")
                        if(!isFinishing){
                            if(mBinding.videoPlayer.isFullScreen){
                                // Portrait is requested and fullscreen is stopped before the
                                // dialog is queued.
                                mActivity!!.requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                mBinding.videoPlayer.stopFullScreen()
                            }
                            sendEmptyMessageDelayed(1,1500)
                        }
                    }
                    1->{
                        if(!isFinishing)
                            streetviewVipDialog(this@LiveRoomActivity)
                    }
                }
            }
        }
        mBinding.coverImage.setOnClickListener {
            TouchTracker.trackClick(it)
            finish()
        }
        // The activity requires a "liveBean" extra, and the non-null cast throws without it.
        // play_urls must hold at least one entry, because only the first URL is played.
        val bean=intent.extras?.getSerializable("liveBean") as LiveRoomBean
        mBinding.videoTitle.text=bean.room_name
        mBinding.accountText.text=bean.position.show_address
        LogUtil.d(TAG,bean.toString())
        mBinding.videoPlayer.setUrl(bean.play_urls[0].url)
        // Each stream gets a fresh controller with the room name as its title and a completion
        // view; the item click handler repeats the same setup.
        val controller = StandardVideoController(this)
        controller.addDefaultControlComponent(bean.room_name,true)
        val completeView = CompleteView(this)
        controller.addControlComponent(completeView)
        mBinding.videoPlayer.setVideoController(controller)
        mBinding.videoPlayer.setPlayerFactory(AndroidMediaPlayerFactory.create())
        mBinding.videoPlayer.setScreenScaleType(VideoView.SCREEN_SCALE_16_9)
        mBinding.videoPlayer.start()
        liveRoomAdapter= LiveRoomAdapter(mActivity!!)
        liveRoomAdapter.setOnItemClickListener(object :LiveRoomAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, data: LiveRoomBean) {
                LogUtil.e(TAG,"切换播放源")
                mBinding.videoTitle.text=data.room_name
                mBinding.accountText.text=data.position.show_address
                // The current playback is released before the new URL is set, so start() begins
                // the chosen room from scratch.
                mBinding.videoPlayer.release()
                mBinding.videoPlayer.setUrl(data.play_urls[0].url)
                val controller = StandardVideoController(this@LiveRoomActivity)
                controller.addDefaultControlComponent(data.room_name,true)
                val completeView = CompleteView(this@LiveRoomActivity)
                controller.addControlComponent(completeView)
                mBinding.videoPlayer.setVideoController(controller)
                mBinding.videoPlayer.setPlayerFactory(AndroidMediaPlayerFactory.create())
                mBinding.videoPlayer.setScreenScaleType(VideoView.SCREEN_SCALE_16_9)
                mBinding.videoPlayer.start()
                // Posted to the main looper so the scroll to the top runs after the click handling
                // returns.
                mHandler.post {
                    /**切换成功 滑到顶部*/
                    mBinding.scrollView.fling(0)
                    mBinding.scrollView.smoothScrollTo(0,0)
                }
            }
        })
        // The decoration is added only when none exists, so repeated initView calls do not stack
        // spacing.
        if(mBinding.listView.itemDecorationCount==0){
            mBinding.listView.addItemDecoration(
                RecyclerItemDecoration(
                    0,
                    mActivity, 1, 4, 0, 4, 16)
            )
        }
        mBinding.listView.adapter=liveRoomAdapter
        // No timer is set when there is no stored user or the user is VIP.
        if(SpUtils.getUser()!=null&&SpUtils.getUser()?.isVIP==false){
            mHandler.sendEmptyMessageDelayed(0,13500)
        }
    }

    /**
     * Only a "vipDialog" confirmation opens MemberActivity; other dialog types are ignored.
     */
    override fun onConfirmClick(dialogType: String) {
        if("vipDialog" == dialogType){
            jumpToActivity(this,MemberActivity::class.java,true,false,null)
        }
    }

    /**
     * Cancelling the dialog closes the player screen.
     */
    override fun onCancelClick() {
        finish()
    }

    override fun onDestroy() {
        // The pending message 0 is dropped and the player is released before the base teardown.
        mHandler.removeMessages(0)
        mBinding.videoPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.pause()
        // A player still preparing is released on pause instead of being kept paused.
        if(mBinding.videoPlayer.currentPlayState== VideoView.STATE_PREPARING)
            mBinding.videoPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
        if(!mBinding.videoPlayer.isPlaying)
            mBinding.videoPlayer.resume()
    }

    override fun onBackPressed() {
        // The player gets the back press first, and the activity closes only when the player
        // reports it did not handle it.
        if (!mBinding.videoPlayer.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
