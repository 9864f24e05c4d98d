/*
 * Sets spacing around each RecyclerView item by filling the offset Rect in getItemOffsets from
 * four edge values chosen at construction, according to a style code. Every edge value is passed
 * through CrossoverTools.dip2px with the stored context before use. The style and the item's
 * layout position decide which edges get spacing. itemNum acts as a position threshold in styles
 * 1, 3 and 4 and as a column count in style 2.
 */
package com.melrodor.base.utils

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 描述: RecyclerView分割线
 */

class RecyclerItemDecoration() : RecyclerView.ItemDecoration() {

    private var itemSpace=0
    private var mOrientation = 0
    private var size = 0
    private val mDividerHeight = 1
    private var mLeft=0
    private var mTop=0
    private var mRight=0
    private var mBottom=0
    private var mContext: Context? = null
    private var mStyle=0 //类型   0  全部统一窗口   1 两行1窗口   2 一行两个窗口  3 ItemNum上有间隔  4非num行上有间隔  5 横向
    private var itemNum=0 // 隔几行/列

    /**
     * Only this constructor sets a context, so only instances built with it can lay out items.
     * With the no-arg constructor mContext stays null and the first mContext!! throws. The edge
     * values are kept raw and converted on every getItemOffsets call.
     */
    constructor(style:Int,context: Context?,itemNum:Int,left:Int,top:Int,right:Int,bottom:Int) : this() {
        mLeft=left
        mTop=top
        mRight=right
        mBottom=bottom
        mContext=context
        mStyle=style
        this.itemNum=itemNum

    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The default implementation zeroes outRect, so any edge a style below does not set stays
        // 0.
        super.getItemOffsets(outRect, view, parent, state)
        // An mStyle outside 0..5 matches no branch, and the item keeps the zeroed Rect.
        when (mStyle) {
            0->{
                outRect.top = CrossoverTools.dip2px(mContext!!, mTop.toFloat())              //item之间的间隔
                outRect.right = CrossoverTools.dip2px(mContext!!, mRight.toFloat())
                outRect.left = CrossoverTools.dip2px(mContext!!, mLeft.toFloat())
                outRect.bottom = CrossoverTools.dip2px(mContext!!, mBottom.toFloat())
            }
            // Positions 0 to itemNum-1 get the left margin, later ones get 0. With itemNum 2,
            // items 0 and 1 are indented and item 2 is not.
            1->{
                //前itemNum项才给左边距
                if (parent.getChildLayoutPosition(view) <= itemNum-1) outRect.left = CrossoverTools.dip2px(mContext!!, mLeft.toFloat())
                outRect.right = CrossoverTools.dip2px(mContext!!, mRight.toFloat())
                outRect.top = CrossoverTools.dip2px(mContext!!, mTop.toFloat())
                outRect.bottom = CrossoverTools.dip2px(mContext!!, mBottom.toFloat())
            }
            // itemNum must be non-zero here, or the modulo throws ArithmeticException. With
            // itemNum 2, positions 0, 2 and 4 take the first branch.
            2->{
                //根据列坐标将相邻一侧的边距减半，否则中间间隔太大
                if (parent.getChildLayoutPosition(view) % itemNum == 0) {
                    //第一列，右边距减半
                    outRect.left = CrossoverTools.dip2px(mContext!!, mLeft.toFloat())
                    // Integer division rounds down. If dip2px gives 31, the right offset is 15.
                    outRect.right = CrossoverTools.dip2px(mContext!!, mRight.toFloat()) / 2
                } else  {
                    //其余列，左边距减半
                    outRect.left = CrossoverTools.dip2px(mContext!!, mLeft.toFloat()) / 2
                    outRect.right = CrossoverTools.dip2px(mContext!!, mRight.toFloat())
                }
                outRect.top = CrossoverTools.dip2px(mContext!!, mTop.toFloat())//item 行间距
                outRect.bottom = CrossoverTools.dip2px(mContext!!, mBottom.toFloat())

            }

            // Only the first itemNum positions get top spacing, so the gap sits above the first
            // row of a grid with itemNum columns.
            3->{
                //顶部间距
                if (parent.getChildLayoutPosition(view) <= itemNum -1) outRect.top = CrossoverTools.dip2px(mContext!!, mTop.toFloat())
                outRect.left = CrossoverTools.dip2px(mContext!!, mLeft.toFloat())
                outRect.right = CrossoverTools.dip2px(mContext!!, mRight.toFloat())
                outRect.bottom = CrossoverTools.dip2px(mContext!!, mBottom.toFloat())
            }

            // Same threshold as style 3, written as < instead of <= -1. The else branch writes 0,
            // which super had already set.
            4->{
                //顶部间距
                if (parent.getChildLayoutPosition(view) < itemNum ) {
                    outRect.top = CrossoverTools.dip2px(mContext!!, mTop.toFloat())
                }else{
                    outRect.top=0
                }
                outRect.right = CrossoverTools.dip2px(mContext!!, mRight.toFloat())
                outRect.left = CrossoverTools.dip2px(mContext!!, mLeft.toFloat())
                outRect.bottom = CrossoverTools.dip2px(mContext!!, mBottom.toFloat())
            }

            5->{
                 // Position 0 gets right 0 and every later item gets mRight.
                 if (parent.getChildLayoutPosition(view)!=0) {
                    //非第一项才给右边距
                    outRect.right = CrossoverTools.dip2px(mContext!!, mRight.toFloat())

                }
                outRect.left = CrossoverTools.dip2px(mContext!!, mLeft.toFloat()) //外边距
                outRect.top = CrossoverTools.dip2px(mContext!!, mTop.toFloat())//item 行间距
                outRect.bottom = CrossoverTools.dip2px(mContext!!, mBottom.toFloat())

            }
        }
    }
}
