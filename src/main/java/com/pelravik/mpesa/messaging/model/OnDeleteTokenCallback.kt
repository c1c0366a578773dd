/*
 * Callback fired once a messaging token has been deleted.
 */
package com.pelravik.mpesa.messaging.model

interface OnDeleteTokenCallback {
    fun onDeleteToken()
}
