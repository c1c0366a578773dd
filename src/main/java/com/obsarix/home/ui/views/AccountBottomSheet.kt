/*
 * Shows a bottom sheet dialog with a title, a list of account action rows and a button that closes
 * it. Builder gathers the title, rows and button text into Params, which travel in the fragment
 * arguments under ARG_ACTION and are read back lazily by paramsLazy. Once the view is laid out,
 * onViewCreated sets the sheet behavior's half-expanded ratio and its starting state. It then
 * binds the header and button, attaches the row adapter with a spacing decoration, and puts the
 * state back from Params whenever the keyboard callback reports false.
 */
package com.obsarix.home.ui.views

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.keyboard.KeyboardEventListener
import com.obsarix.shared.bottomsheet.BaseBottomSheetDialogFragment
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.AccountBottomSheetBinding
import com.ixvoza.mpesa.sharedui.databinding.AccountBottomSheetItemBinding

internal class AccountBottomSheet : BaseBottomSheetDialogFragment() {

    private val binding: AccountBottomSheetBinding by viewBinding(AccountBottomSheetBinding::bind)

    /**
     * Parsed on first access only; a fragment whose arguments have no Params under ARG_ACTION
     * throws here rather than showing an empty sheet.
     */
    private val paramsLazy: Lazy<Params> = lazy {
        requireArguments().getParcelable<Params>(ARG_ACTION) ?: throw RuntimeException("parameters cannot be null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return inflater.inflate(
            R.layout.account_bottom_sheet,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The behavior is set up only once the view has a layout; if there is none yet, a one-shot
        // listener repeats the same setup after the first layout pass.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                // With this ratio, STATE_HALF_EXPANDED shows 60% of the parent's height.
                halfExpandedRatio = 0.6f
                state = paramsLazy.value.state
            }
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first, so later layout changes do not keep
                    // forcing the sheet back to the state in Params.
                    v.removeOnLayoutChangeListener(this)
                    (dialog as? BottomSheetDialog)?.behavior?.apply {
                        halfExpandedRatio = 0.6f
                        state = paramsLazy.value.state
                    }
                }

            })
        }
        with(binding) {

            accountBottomSheetTitle.setTextOrGone(paramsLazy.value.title)
            accountBottomSheetButton.setTextOrGone(paramsLazy.value.buttonText)
            // Only the button dismisses the sheet, and the adapter sets no click handling on the
            // rows.
            accountBottomSheetButton.setSingleClickListener { dismiss() }

            val mRecyclerView = accountBottomSheetList
            val values = paramsLazy.value.values
            val mAdapter = AccountActionsAdapter(values)

            mRecyclerView.adapter = mAdapter
            // Vertical spacing for every item except the first and the last
            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    val padding = requireContext().resources.getDimensionPixelSize(R.dimen.dimen_16)
                    // With 4 items, positions 1 and 2 get dimen_16 above and below, while
                    // positions 0 and 3 get nothing; a single item gets no spacing, and a view
                    // with no adapter position (-1) gets the padding.
                    if (position != 0 && position != values.size - 1) {
                        outRect.top = padding
                        outRect.bottom = padding
                    }
                }
            })

            mRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER

            // The cast throws if the host activity is not an AppCompatActivity. The listener is
            // bound to this fragment's lifecycle.
            KeyboardEventListener(
                requireActivity() as AppCompatActivity, lifecycle,
            ) {
                if (!it) {
                    (dialog as? BottomSheetDialog)?.behavior?.state = paramsLazy.value.state
                }
            }
        }
    }

    private class AccountActionsAdapter(private val items: List<AccountActionsItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.account_bottom_sheet_item, parent, false)
            return ItemViewHolder(
                view
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder as ItemViewHolder).bind(item)
        }

        override fun getItemCount() = items.size

        class ItemViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            private val binding: AccountBottomSheetItemBinding = AccountBottomSheetItemBinding.bind(itemView)
            fun bind(item: AccountActionsItem) {
                with(binding) {
                    accountImage.setImageResource(
                        item.icon,
                        item.iconColor?.let {
                            ContextCompat.getColor(itemView.context, it)
                        }
                    )

                    accountImage.setBackgroundTint(item.iconBackgroundColor)

                    accountTitle.setText(
                        item.title
                    )
                }
            }
        }
    }

    /**
     * Everything the sheet shows, kept in the arguments so that it survives fragment recreation.
     * Builder never sets state, so sheets it builds always open with STATE_EXPANDED.
     */
    private data class Params(
        val title: TextResource,
        val values: List<AccountActionsItem>,
        val buttonText: TextResource?,
        @BottomSheetBehavior.State val state: Int = BottomSheetBehavior.STATE_EXPANDED,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // Write order is title, item count, each item's fields inline, button text, state.
                // For 2 items that is the title, the int 2, then two item records with no class
                // names between them, because items are written directly rather than through
                // writeParcelable.
                writeParcelable(title, flags)
                writeInt(values.size)
                values.forEach { it.writeToParcel(this, flags) }
                writeParcelable(buttonText, flags)
                writeInt(state)
            }
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                with(parcel) {
                    return Params(
                        title = requireNotNull(parcel.readParcelable<TextResource>(Params::class.java.classLoader)),
                        values = List(readInt()) {
                            AccountActionsItem.createFromParcel(this)
                        },
                        buttonText = parcel.readParcelable<TextResource?>(Params::class.java.classLoader),
                        state = readInt(),
                    )
                }
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Builder {

        private var title: TextResource = TextResource("")
        /**
         * Calling build() before setAccountItems throws UninitializedPropertyAccessException when
         * this field is read.
         */
        private lateinit var accountItems: List<AccountActionsItem>
        private var buttonText: TextResource? = null

        fun setTitle(title: TextResource): Builder {
            this.title = title
            return this
        }

        fun setAccountItems(
            accountActionItems: List<AccountActionsItem>,
        ): Builder {
            this.accountItems = accountActionItems
            return this
        }

        fun setButtonText(buttonText: TextResource): Builder {
            this.buttonText = buttonText
            return this
        }

        /**
         * Each call returns a new fragment carrying its own copy of the current builder values.
         */
        fun build(): AccountBottomSheet {
            return newInstance(
                Params(
                    title = title,
                    values = accountItems,
                    buttonText = buttonText,
                ),
            )

        }

    }

    companion object {
        private const val ARG_ACTION = "actions_bottom_sheet_params"

        /**
         * Stores Params under the same key that paramsLazy reads.
         */
        private fun newInstance(action: Params) = AccountBottomSheet().setArguments {
            putParcelable(ARG_ACTION, action)
        }
    }
}
