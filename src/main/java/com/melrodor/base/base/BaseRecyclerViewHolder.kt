/*
 * Open RecyclerView holder base; a null view throws at once through !!.
 */
package com.melrodor.base.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
}
