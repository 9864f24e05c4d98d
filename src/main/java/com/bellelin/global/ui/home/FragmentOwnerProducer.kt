package com.bellelin.global.ui.home

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model owner
class FragmentOwnerProducer(val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call.
     */
    override fun invoke(): Fragment = fragment
}
