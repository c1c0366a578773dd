/*
 * Bridges NetworkLogger calls to an optional OrgNetworkLogger, forwarding each call with the same
 * arguments; when the delegate is null, every call does nothing.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.network.NetworkLogger

class OrgNetworkLoggerAdapter(private val delegate: OrgNetworkLogger?) : NetworkLogger {

    override fun v(tag: String, message: String, vararg args: Any?) {
        // The spread operator re-expands args, so the delegate receives the original arguments
        // rather than one array argument.
        delegate?.v(tag, message, *args)
    }

    override fun d(message: String) {
        delegate?.d(message)
    }

    override fun e(message: String) {
        delegate?.e(message)
    }

    override fun e(message: String, throwable: Throwable) {
        delegate?.e(message, throwable)
    }

    override fun e(tag: String, message: String, throwable: Throwable, vararg args: Any?) {
        delegate?.e(tag, message, throwable, *args)
    }

}
