/*
 * Four toast kinds; an exhaustive when over them must cover each one.
 */
package com.pelravik.mpesa.chat.models

/**
 * The kinds of toast the chat asks the app to show.
 */
enum class ChatToastEventTypes {
    SUCCESS,
    ERROR,
    INFORMATION,
    PERMISSION
}
