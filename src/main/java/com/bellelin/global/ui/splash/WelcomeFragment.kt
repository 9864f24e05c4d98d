/*
 * Runs a welcome screen with a four-page image pager and two consent texts whose bracketed titles
 * open AgreementActivity. initView builds the pager, keeps the next button's label in step with
 * the current page and attaches the two shared ClickableSpan objects to both texts. setClick
 * routes taps to onBindingClick. There, the next button pages forward until the last page and then
 * hides group. The enter button goes ahead only while the checkbox is checked, and then hands over
 * to the hosting SplashActivity. Analytics events 1, 2 and 3 are sent along the way.
 */
package com.bellelin.global.ui.splash

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.databinding.HomeFragmentBindingBase
import com.melrodor.base.base.BaseImmersionFragment
import com.melrodor.base.utils.ToastUtils
import com.bellelin.global.R
import com.bellelin.global.sendUMengEvent
import com.bellelin.global.ui.mine.AgreementActivity
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide

/**
 * The enter click casts mActivity to SplashActivity, so this fragment is only usable inside that
 * activity.
 */
class WelcomeFragment : BaseImmersionFragment<HomeFragmentBindingBase>() {

    override fun getLayoutId(): Int = R.layout.welcome_fragment

    override fun initData() {
    }

    /**
     * Opens AgreementActivity with agreementType 1 and draws its text blue. The same instance is
     * attached to both consent strings in initView.
     */
    private val spanAgreement: ClickableSpan = object : ClickableSpan() {
        override fun onClick(v: View) {
            mActivity?.startActivity(
                Intent(mActivity, AgreementActivity::class.java).putExtra("agreementType", 1)
            )

        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // super applies the default link styling first, so only the color is replaced and the
            // rest of that styling stays.
            ds.color = resources.getColor(R.color.widget_text_blue, null)

        }
    }

    /**
     * Identical to spanAgreement except that it sends agreementType 2.
     */
    private val spanPrivacy: ClickableSpan = object : ClickableSpan() {
        override fun onClick(v: View) {
            mActivity?.startActivity(
                Intent(mActivity, AgreementActivity::class.java).putExtra("agreementType", 2)
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.widget_text_blue, null)
        }
    }

    override fun initView() {
        mBinding?.apply {
            setClick(this@WelcomeFragment)
            vpStart.adapter = object : PagerAdapter() {
                // Each page object is the ImageView itself, so destroyItem removes it directly and
                // isViewFromObject only has to compare the two.
                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    container.removeView(obj as View)
                }

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val imageView = ImageView(mActivity!!)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Positions 1 to 3 pick their own image, for example position 2 loads
                    // bg_introduce_3. Position 0 and anything else fall back to bg_introduce_1.
                    Glide.with(mActivity!!).load(
                        when (position) {

                            1 -> R.mipmap.bg_introduce_2
                            2 -> R.mipmap.bg_introduce_3
                            3 -> R.mipmap.bg_introduce_4

                            else -> R.mipmap.bg_introduce_1

                        }
                    ).into(imageView)
                    container.addView(imageView)
                    return imageView
                }

                override fun isViewFromObject(view: View, obj: Any): Boolean {
                    return view == obj
                }

                // Four pages; position 3 is the last, which the next button's label and its click
                // both depend on.
                override fun getCount(): Int = 4
            }
            vpStart.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Position 3 is also the index that onBindingClick checks to decide whether the
                // next tap leaves the pager instead of paging.
                override fun onPageSelected(position: Int) {
                    btnNext.text = if (position == 3) {
                        "开始探索"
                    } else {
                        "下一步"
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            indicator.setupWithViewPager(vpStart)

            val protocolStr = getString(R.string.welcome_desc)
            // Each span covers the six characters starting at the bracket, end exclusive, so a 《
            // at index 10 gives the range 10 until 16. If the string holds only one 《, both spans
            // land on the same range.
            SpannableString(protocolStr).run {
                //第一个《》链接用户协议，最后一个《》链接隐私政策
                setSpan(
                    spanAgreement,
                    protocolStr.indexOf("《"), protocolStr.indexOf("《") + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    spanPrivacy,
                    protocolStr.lastIndexOf("《"), protocolStr.lastIndexOf("《") + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // LinkMovementMethod is what makes the ClickableSpans react to taps. The
                // transparent highlight stops a tapped link from showing a colored background.
                mBinding!!.tvWelcomeTwo.highlightColor = Color.TRANSPARENT
                mBinding!!.tvWelcomeTwo.text = this
                mBinding!!.tvWelcomeTwo.movementMethod = LinkMovementMethod.getInstance()
            }
            // Repeats the same setup for login_desc in tvWelcomeOne, reusing the two span objects,
            // so both texts open the same two documents.
            val protocolSubhead = getString(R.string.login_desc)
            SpannableString(protocolSubhead).run {
                //第一个《》链接用户协议，最后一个《》链接隐私政策
                setSpan(
                    spanAgreement,
                    protocolSubhead.indexOf("《"), protocolSubhead.indexOf("《") + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    spanPrivacy,
                    protocolSubhead.lastIndexOf("《"), protocolSubhead.lastIndexOf("《") + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding!!.tvWelcomeOne.highlightColor = Color.TRANSPARENT
                mBinding!!.tvWelcomeOne.text = this
                mBinding!!.tvWelcomeOne.movementMethod = LinkMovementMethod.getInstance()
            }
        }

    }

    override fun onBindingClick(v: View?) {
        v?.let {
            when (it.id) {
                // Entering needs the checkbox. When it is checked, event 3 is sent and permission
                // handling passes to SplashActivity; otherwise a toast asks the user to agree
                // first.
                R.id.go_in -> {

                    mBinding!!.apply {
                        if (checkBox.isChecked) {
                            mActivity?.let { activity ->
                                sendUMengEvent(
                                    activity,
                                    3
                                )
                            }
                            (mActivity as SplashActivity).checkPermission()
                        } else {
                            ToastUtils.showShortToast(mActivity, "您还未同意《用户协议》和《隐私政策》")
                        }
                    }

                }
                R.id.btn_next -> {
                    mBinding?.let {
                        // On the last page the tap sends event 1 and hides group instead of
                        // paging. On any earlier page it moves forward by one, for example from
                        // page 1 to page 2.
                        if (it.vpStart.currentItem == 3) {

                            mActivity?.let {
                                sendUMengEvent(
                                    it,
                                    1
                                )
                            }

                            mBinding!!.group.visibility = View.GONE

                        } else {
                            mBinding!!.vpStart.currentItem = mBinding!!.vpStart.currentItem + 1
                        }
                    }
                }
                R.id.btn_exit -> {
                    mActivity?.finish()
                }
                // Tapping the agree view flips the checkbox, and event 2 is sent only when the
                // flip turns it on.
                R.id.agree -> {
                    mBinding?.let {
                        it.checkBox.isChecked = !it.checkBox.isChecked
                        if (it.checkBox.isChecked) {
                            mActivity?.let { activity ->
                                sendUMengEvent(
                                    activity,
                                    2
                                )
                            }
                        }
                    }

                }

            }
        }
    }

}
