package com.bellelin.global

/**
 * Told of the buttons of the app's dialogs; dialogType names the dialog ("appPraise",
 * "guideDialog", "vipDialog", ...) or, for a list, the picked index.
 */
interface OnDialogListener {
    fun onConfirmClick(dialogType: String)
    fun onCancelClick()
}
