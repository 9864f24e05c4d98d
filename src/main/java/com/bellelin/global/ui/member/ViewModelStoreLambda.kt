/*
 * Returns the activity's ViewModelStore on each invocation, so it can serve as a store producer
 * lambda.
 */
package com.bellelin.global.ui.member

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity)
    : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
