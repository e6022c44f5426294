/*
 * Shows a blocking message dialog whose one button closes the calling activity, used to tell the
 * user a limit has been reached.
 */
package com.norrovex.zhihui.app.utils

import android.app.Activity

import com.norrovex.zhihui.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

object HintDialogUtil{
    fun showTooMuchPeople(context: Activity, msg: String?) {
        val builder = QMUIDialog.MessageDialogBuilder(context)
        builder.setTitle(context.getString(R.string.hint))
            .setMessage(msg)
        // With both cancel paths turned off, back presses and outside taps do nothing, so the
        // action button is the only way to leave the dialog.
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.addAction(context.getString(R.string.text64), object : QMUIDialogAction.ActionListener {
            override fun onClick(dialog: QMUIDialog, index: Int) {
                context.finish()
                dialog.dismiss()
            }
        })
        val dialog = builder.create()
        dialog.show()
    }

}
