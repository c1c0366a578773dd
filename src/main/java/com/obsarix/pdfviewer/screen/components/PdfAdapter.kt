/*
 * A RecyclerView adapter over an open PdfRenderer, with one row per page; each page is drawn into
 * a new bitmap when its row is bound. The adapter never closes the renderer, so its owner must
 * keep it open while the list is shown and close it afterwards.
 */
package com.obsarix.pdfviewer.screen.components

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.sharedui.databinding.PdfPageItemBinding

/**
 * Shows the pages of a PDF, one row per page, each drawn to the width of the list.
 */
class PdfAdapter(
    private val renderer: PdfRenderer,
    private val pageWidth: Int
) : RecyclerView.Adapter<PdfAdapter.PageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(PdfPageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Rendering happens on every bind, so a row scrolled back into view is drawn again.
        holder.bind(renderPage(position))
    }

    override fun getItemCount(): Int = renderer.pageCount

    /** Only one page of a renderer may be open at a time, so each is closed once drawn. */
    private fun renderPage(index: Int): Bitmap = synchronized(renderer) {
        // The lock plus use ensure each page is closed, even if rendering throws, before any other
        // page of the shared renderer is opened.
        renderer.openPage(index).use { page ->
            val width = if (pageWidth > 0) pageWidth else page.width
            // A non-positive pageWidth falls back to the page's own width, and the height keeps
            // the aspect ratio. For example, width 1080 on a 612 by 792 page gives 1080 / 612 ×
            // 792 = 1397.6, truncated to 1397 and never below 1.
            val height = (width.toFloat() / page.width * page.height).toInt().coerceAtLeast(1)
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
                bitmap.eraseColor(Color.WHITE)
                // The bitmap starts fully transparent, so it is painted white first and the page
                // is drawn over it.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
        }
    }

    class PageViewHolder(private val binding: PdfPageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bitmap: Bitmap) {
            binding.imageView.setImageBitmap(bitmap)
        }
    }
}
