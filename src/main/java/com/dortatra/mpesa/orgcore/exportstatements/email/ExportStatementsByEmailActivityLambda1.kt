/*
 * A Runnable that passes the activity and spannable text fixed at construction to
 * ExportStatementsByEmailActivity.showFormattedMessage.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import android.text.SpannableString

class ExportStatementsByEmailActivityLambda1(private val `$activity`: ExportStatementsByEmailActivity, private val `$text`: SpannableString) : Runnable {
    public override fun run() {
        ExportStatementsByEmailActivity.showFormattedMessage(this.`$activity`, this.`$text`)
    }
}
