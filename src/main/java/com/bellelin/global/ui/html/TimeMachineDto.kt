/*
 * Response envelope carrying a status code, a TimeMachineBean list and an error message.
 */
package com.bellelin.global.ui.html

import androidx.annotation.Keep

@Keep
data class TimeMachineDto(val code: Int, val data: MutableList<TimeMachineBean>, val errMsg: String)
