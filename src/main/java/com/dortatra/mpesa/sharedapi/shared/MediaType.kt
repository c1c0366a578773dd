/*
 * Two media type strings and a source-only annotation that limits annotated Strings to them.
 */
package com.dortatra.mpesa.sharedapi.shared

import androidx.annotation.StringDef

const val APPLICATION_JSON = "application/json"
const val MULTIPART_FORM_DATA = "multipart/form-data"

@StringDef(APPLICATION_JSON, MULTIPART_FORM_DATA)
@Retention(AnnotationRetention.SOURCE)
annotation class MediaType()
