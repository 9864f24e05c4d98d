/*
 * Supplies the activity's default ViewModel factory each time it is invoked, as a factory producer
 * lambda.
 */
package com.bellelin.global.ui.member

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(private val activity: ComponentActivity)
    : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
