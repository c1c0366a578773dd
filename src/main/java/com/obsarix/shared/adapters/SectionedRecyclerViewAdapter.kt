/*
 * Keeps one flat row list, data, which every setData call rebuilds from the headers and sections.
 * That list is the single source for item count, view types, holder creation and binding. View
 * type ranges encode the row kind: negative values are fixed headers and carry the header's own
 * position, zero is a section title, and ten or more are content types. Holder creation decodes
 * these ranges back, so header holders find their view in data and content holders get the
 * subclass's type. Diffs go through ListItemDiff, where DiffCallback decides how loosely content
 * rows are matched.
 */
package com.obsarix.shared.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.ixvoza.mpesa.sharedui.databinding.ItemTransactionSectionHeaderBinding

/**
 * A list adapter that shows, in this order, the fixed [headers] views and then every [Section]
 * given to [setData]: the section's title row (when it has a title) followed by its content rows.
 *
 * Subclasses create and bind the content rows ([createContentViewHolder], [bindContent]) and may
 * split them into several view types ([getContentItemViewType]); [getItemViewType] reports a
 * content type shifted by [VIEW_TYPE_CONTENT_OFFSET], while [createContentViewHolder] receives it
 * unshifted. Rows may hold a swipe layout ([getSwipeLayoutResourceId], [mItemManger]).
 *
 * @param headers views shown above the sections
 * @param diffCallback how the rows of two data sets are compared when [setData] runs a diff
 */
abstract class SectionedRecyclerViewAdapter<Content>(
    private val headers: List<View>? = null,
    private val diffCallback: DiffCallback = DiffCallback.DEFAULT
) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {

    /**
     * One row of the list.
     */
    sealed class ListItem<out T> {
        /** A fixed header view given to the adapter. */
        data class Header(val view: View) : ListItem<Nothing>()

        /** The title row of a section. */
        data class SectionHeader(val title: TextResource) : ListItem<Nothing>()

        /** A content row. */
        data class Content<T>(val content: T) : ListItem<T>()
    }

    /**
     * The rows currently shown; the index of a row is its adapter position.
     */
    var data: List<ListItem<Content>> = headerItems()
        /**
         * Only setData replaces the list, so notifications always match it. It starts with the
         * header rows alone.
         */
        private set

    /**
     * New Header wrappers are built on each call. They still equal the earlier ones because the
     * data class compares them by view.
     */
    private fun headerItems(): List<ListItem<Content>> = headers.orEmpty().map { ListItem.Header(it) }

    /**
     * Shows [sectionList]. When [runDiff] is true only the rows that changed are updated (compared
     * as [diffCallback] says), else the whole list is redrawn. [onDataComplete] runs once the new
     * rows are in place.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        sectionList: List<Section<Content>>,
        runDiff: Boolean = true,
        onDataComplete: (() -> Unit)? = null
    ) {
        // Two headers, a titled section of three items and an untitled section of two give headers
        // at 0-1, a title at 2 and content at 3-7. An untitled section adds no row of its own.
        val newData = headerItems() + sectionList.flatMap { section ->
            val title = section.title
            val titleRow: List<ListItem<Content>> = if (title != null) listOf(ListItem.SectionHeader(title)) else emptyList()
            titleRow + section.content.map { ListItem.Content(it) }
        }
        val oldData = data
        // data is replaced before updates are dispatched, so callbacks RecyclerView fires during
        // dispatch already read the new rows.
        data = newData
        if (runDiff) {
            // calculateDiff runs on the calling thread before any update is sent.
            DiffUtil.calculateDiff(ListItemDiff(oldData, newData, diffCallback)).dispatchUpdatesTo(this)
        } else {
            notifyDataSetChanged()
        }
        // This runs right after the notifications, before RecyclerView has laid out the new rows.
        onDataComplete?.invoke()
    }

    override fun getItemCount(): Int = data.size

    /**
     * Whether the list shows at least one content row (fixed headers and section titles do not
     * count).
     */
    fun hasData(): Boolean = data.any { it is ListItem.Content }

    /**
     * The content of the first content row from adapter [position] on (that row itself when it is
     * a content row; header and title rows are skipped), or null when no content row is there or
     * after it.
     */
    fun getFirstContentItemAfter(position: Int): Content? {
        // A negative position starts from zero, and a position past the end returns null. With
        // headers at 0-1 and a title at 2, position 0 returns the content at 3.
        for (index in position.coerceAtLeast(0) until data.size) {
            val item = data[index]
            if (item is ListItem.Content) return item.content
        }
        return null
    }

    /**
     * Each fixed header gets its own type, so positions 0 and 1 give -1 and -2, and one header's
     * holder is never reused for another. A content type of 2 is reported as 12.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = data[position]) {
            is ListItem.Header -> TYPE_HEADER_START - position
            is ListItem.SectionHeader -> TYPE_SECTION_HEADER
            is ListItem.Content -> getContentItemViewType(item.content) + VIEW_TYPE_CONTENT_OFFSET
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when {
            // Type -2 maps back to position 1. This holds because headers always occupy the first
            // positions.
            viewType <= TYPE_HEADER_START -> {
                // A view can have only one parent, so the header is taken out of any earlier
                // holder's frame before it is wrapped in a new one.
                val header = (data[TYPE_HEADER_START - viewType] as ListItem.Header).view
                (header.parent as? ViewGroup)?.removeView(header)
                // The frame fills the list's width and takes the header's height.
                HeaderViewHolder(FrameLayout(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    addView(header)
                })
            }
            // Zero is tested before the content branch, and a reported content type of 10 reaches
            // createContentViewHolder as 0.
            viewType == TYPE_SECTION_HEADER -> createSectionViewHolder(parent)
            else -> createContentViewHolder(parent, viewType - VIEW_TYPE_CONTENT_OFFSET)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows need no binding, because their holder already contains the view.
        when (val item = data[position]) {
            is ListItem.Header -> Unit
            is ListItem.SectionHeader -> bindSectionContent(holder, item)
            is ListItem.Content -> bindContent(holder, item.content)
        }
    }

    /**
     * The view type of a content row, from 0 up to [VIEW_TYPE_CONTENT_OFFSET] - 1; one type by
     * default.
     */
    open fun getContentItemViewType(item: Content): Int = 0

    /**
     * Creates the holder of a content row of [viewType] (as [getContentItemViewType] gave it).
     */
    abstract fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * Shows [item] in [holder].
     */
    abstract fun bindContent(holder: RecyclerView.ViewHolder, item: Content)

    /**
     * Creates the holder of a section's title row.
     */
    open fun createSectionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SectionViewHolder(ItemTransactionSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Shows the title of a section in [holder].
     */
    open fun bindSectionContent(holder: RecyclerView.ViewHolder, item: ListItem.SectionHeader) {
        (holder as? SectionViewHolder)?.binding?.sectionTitle?.setText(item.title)
    }

    /**
     * Rows have no swipe layout unless a subclass says so.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int = 0

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * bindSectionContent sets text only on holders of this class, so a subclass returning its own
     * title holder must also override bindSectionContent.
     */
    class SectionViewHolder(val binding: ItemTransactionSectionHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Compares two row lists: header and title rows by their view and title, content rows by
     * their content ([DiffCallback.DEFAULT]: the same content is the same row; the other kinds
     * keep a row in place while its class is unchanged, so it is rebound instead of moved).
     */
    private class ListItemDiff<T>(
        private val oldList: List<ListItem<T>>,
        private val newList: List<ListItem<T>>,
        private val diffCallback: DiffCallback
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            return when {
                // Content rows are matched with equals. With identity equality, a freshly built
                // item counts as a new row even when it looks the same.
                old is ListItem.Content && new is ListItem.Content ->
                    if (diffCallback == DiffCallback.DEFAULT) {
                        old.content == new.content
                    } else {
                        // With a callback other than DEFAULT, old [A, B] and new [A, C] of the
                        // same class match C with B at index 1. The row is then rebound in place
                        // instead of being removed and inserted.
                        old.content == new.content ||
                            (oldItemPosition == newItemPosition && old.content?.javaClass == new.content?.javaClass)
                    }
                else -> old == new
            }
        }

        /**
         * A row judged the same is rebound only when its ListItem differs by equals; an equal row
         * keeps its holder untouched.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * With the offset at ten, header types stay below zero and the title type at zero, so the
     * ranges never overlap.
     */
    companion object {
        /** The view type of a section's title row. */
        const val TYPE_SECTION_HEADER = 0

        /** The view types of the fixed headers are this value minus the header's position. */
        private const val TYPE_HEADER_START = -1

        /** Content view types are reported by [getItemViewType] shifted by this value. */
        const val VIEW_TYPE_CONTENT_OFFSET = 10
    }
}
