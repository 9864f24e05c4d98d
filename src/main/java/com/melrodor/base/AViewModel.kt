/*
 * Declares an empty ViewModel subclass with no state or methods of its own.
 */
package com.melrodor.base

import androidx.lifecycle.ViewModel

class AViewModel : ViewModel()
