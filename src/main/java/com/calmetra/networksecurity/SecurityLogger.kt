package com.calmetra.networksecurity

interface SecurityLogger {

    /**
     * Logs an error message and its stack trace
     *
     * @param tag Tag for the log entry
     * @param message Message to log
     * @param throwable Exception to be logged
     * @param args Optional additional information to be logged
     */
    fun e(tag: String, message: String, throwable: Throwable, vararg args: Any)

    /**
     * Logs a verbose message
     *
     * @param tag Tag for the log entry
     * @param message Message to log
     * @param args Optional additional information to be logged
     */
    fun v(tag: String, message: String, vararg args: Any)
}
