/*
 * Declares callbacks that open account screens and set the profile image from a URL.
 */
package com.obsarix.home.model

interface HomeActionListener {
    fun openAccountRestrictionError()
    fun openHomeAccount()
    fun openSecurityQuestions()
    fun setAccountProfileImage(imageURL: String)
}
