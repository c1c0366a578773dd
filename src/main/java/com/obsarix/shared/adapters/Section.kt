/*
 * A titled group of list content with a weight and optional id.
 */
package com.obsarix.shared.adapters

import com.obsarix.commons.TextResource

data class Section<Content>(var title: TextResource? = null, var content: List<Content> = emptyList(), val weight: Int = 0, val id: Int? = null)
