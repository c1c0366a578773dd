/*
 * A View.OnClickListener that forwards each click, with the stored listener and content item, to
 * ContentViewHolder.onContentClicked.
 */
package com.obsarix.transactions.ui.confirm.adapter

import android.view.View

class ContentClickListener(
    private val clicked: ConfirmInfoAdapter.OnItemClicked,
    private val content: ConfirmInfoItem.Content
) : View.OnClickListener {

    override fun onClick(v: View) {
        val clicked = clicked
        val content = content
        val it = v
        ConfirmInfoAdapter.ContentViewHolder.onContentClicked(clicked, content, it)
    }

}
