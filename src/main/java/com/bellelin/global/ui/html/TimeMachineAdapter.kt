package com.bellelin.global.ui.html

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TimeMachineBinding
import com.bellelin.global.R
import com.melrodor.base.base.AFinalRecyclerViewAdapter
import com.melrodor.base.base.BaseRecyclerViewHolder

/**
 * 时光机日期条：居中的是选中的日期，两边各露出 sideCount 个日期；
 * 列表两端留出空白，第一个和最后一个日期也能滚到中间
 */
class TimeMachineAdapter(ctx: Context, timeList: ArrayList<TimeMachineBean>, private val sideCount: Int) :
    AFinalRecyclerViewAdapter<TimeMachineBean>(ctx) {

    init {
        refreshList(timeList)
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding = DataBindingUtil.inflate<TimeMachineBinding>(mInflater, R.layout.time_machine_data_recycler_item, parent, false)
        val itemWidth = parent.width / (2 * sideCount + 1)
        if (itemWidth > 0) {
            binding.root.layoutParams = RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (parent.paddingLeft != itemWidth * sideCount) {
                parent.setPadding(itemWidth * sideCount, parent.paddingTop, itemWidth * sideCount, parent.paddingBottom)
                (parent as RecyclerView).clipToPadding = false
            }
        }
        return TimeHolder(binding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        getItem(position)?.let { (holder as TimeHolder).binding.setTimeMachine(it) }
    }

    class TimeHolder(val binding: TimeMachineBinding) : BaseRecyclerViewHolder(binding.root)
}
