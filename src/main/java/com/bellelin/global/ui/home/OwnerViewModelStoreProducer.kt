package com.bellelin.global.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model store of the owner produced by ownerProducer
class OwnerViewModelStoreProducer(val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The produced owner must implement ViewModelStoreOwner; any other object makes the cast
        // throw ClassCastException.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
