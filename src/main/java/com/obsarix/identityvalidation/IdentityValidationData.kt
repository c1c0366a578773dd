/*
 * Screen settings for identity validation: control visibility flags, three texts and an image Int.
 */
package com.obsarix.identityvalidation

import com.obsarix.commons.TextResource

data class IdentityValidationData(
    val showCloseButton: Boolean,
    val showLanguageSelector: Boolean,
    val title: TextResource,
    val image: Int,
    val subtitle : TextResource,
    val buttonText: TextResource
)
