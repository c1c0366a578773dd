/*
 * Parcelable slider content holding a title resource, a list of integer pairs and an analytics
 * screen. Each field has a default.
 */
package com.dortatra.mpesa.orgcore.disclaimer.data

import android.os.Parcelable
import com.pelravik.mpesa.analytics.AnalyticsScreen
import kotlinx.parcelize.Parcelize

@Parcelize
data class SliderInfo(
    val sliderTitle: Int = -1,
    val sliderListData: List<Pair<Int, Int>> = emptyList(),
    val analyticsScreen: AnalyticsScreen = AnalyticsScreen.Undefined
) : Parcelable
