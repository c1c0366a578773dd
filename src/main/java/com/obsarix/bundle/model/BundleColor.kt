/*
 * Maps each colour theme to five colour resource IDs: primary tint, category background, the two
 * gradient ends and the border. Code that has a theme name as a string turns it into an entry
 * through getColor, which scans the entries in declaration order and returns the first whose name
 * matches.
 */
package com.obsarix.bundle.model

import androidx.annotation.ColorRes
import com.ixvoza.mpesa.sharedui.R

enum class BundleColor(
    @ColorRes val primaryColor: Int,
    @ColorRes val categoryBackgroundColor: Int,
    @ColorRes val gradientStartColor: Int,
    @ColorRes val gradientEndColor: Int,
    @ColorRes val borderColor: Int

) {
    ORANGE(
        R.color.dark_orange,
        R.color.pastels_light_yellow_safaricom,
        R.color.orange_postpay_nav_bar,
        R.color.dark_orange,
        R.color.dark_orange
    ),
    ROSE(
        R.color.tertiary_rose_light,
        R.color.pastel_tertiary_rose_light,
        R.color.purple_internet_nav_bar,
        R.color.tertiary_rose_light,
        R.color.tertiary_rose_light
    ),
    RED(
        R.color.reddish_pink,
        R.color.pastel_red_safaricom,
        R.color.red_black,
        R.color.reddish_pink,
        R.color.reddish_pink
    ),
    BLUE(
        R.color.deep_blue,
        R.color.pastels_blue_safaricom,
        R.color.blue_black,
        R.color.deep_blue,
        R.color.deep_blue

    ),
    PURPLE(
        R.color.deep_purple,
        R.color.pastels_purple,
        R.color.purple_voice_nav_bar,
        R.color.deep_purple,
        R.color.deep_purple
    ),
    /**
     * Unlike every other entry, GREEN's gradient end and border colours differ from its primary
     * colour.
     */
    GREEN(
        R.color.cool_green,
        R.color.pastel_green,
        R.color.green_black,
        R.color.jungle_green_dark,
        R.color.green_black
    );

    companion object {

        // Falls back to GREEN when no entry matches the given name
        fun getColor(value: String): BundleColor {
            // Matching compares the string with the constant name exactly, so case matters: "BLUE"
            // returns BLUE, while "blue" or an empty string finds no match.
            BundleColor.entries.forEach {
                if (it.name == value) {
                    return it
                }
            }
            return GREEN
        }
    }
}
