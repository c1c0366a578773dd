package com.dortatra.mpesa.network.utils

import android.util.Base64

/** The text's UTF-8 bytes in Base64, on one line. */
fun String.toBase64(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

/** Reads Base64 text back into the UTF-8 text it encodes. */
fun String.decodeFromBase64(): String = String(Base64.decode(this, Base64.NO_WRAP), Charsets.UTF_8)
