/*
 * Displays one announcement as a sequence of timed full-screen stories, driving a segmented
 * progress bar and loading each story's background image with Glide. StoriesViewModel owns the
 * story counter and emits transition, action, toast, analytics and bottom-sheet events, which the
 * fragment observes from onViewCreated. The shared AnnouncementDetailsViewModel holds per-page
 * saved progress and moves between announcements. On a transition the fragment first reports how
 * long the previous story was viewed, then onStoryInfoUpdate stamps requestStart and starts the
 * image load, and the Glide callback either shows the text and restarts the bar or switches to the
 * error state. Transition states become small integers through TransitionMapping, whose table is
 * built once from strings decoded at class initialisation.
 */
package com.obsarix.announcements.stories.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ExpandableListView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obsarix.announcements.stories.listeners.OnSwipeTouchListener
import com.obsarix.announcements.stories.viewmodels.AnnouncementDetailsViewModel
import com.obsarix.announcements.stories.viewmodels.StoriesViewModel
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.home.ui.QuickActionsBottomSheet
import com.obsarix.qrCode.components.InsetFragment
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setNonEmptyTextOrGone
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentStoryBinding
import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.commons.model.announcement.Story
import java.lang.reflect.Method
import java.util.Locale
import o.CipherState
import o.DecodeState
import o.ReflectionCache
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("ClickableViewAccessibility")
open class StoryFragment : InsetFragment() {

    internal val storiesViewModel: StoriesViewModel by viewModel()
    /**
     * Scoped to the host activity through Koin, so every page in that activity shares saved
     * progress, insets and announcement navigation.
     */
    private val detailsViewModel: AnnouncementDetailsViewModel by sharedViewModel()
    internal val binding by viewBinding(FragmentStoryBinding::bind)
    /**
     * Page position from the arguments; it keys the saved progress in the shared view model and
     * defaults to 0 when absent.
     */
    private val storyIndex by lazy { arguments?.getInt(EXTRA_POSITION) ?: 0 }
    /**
     * Throws on first access if the arguments hold no announcement; newInstance always supplies
     * one.
     */
    protected open val announcement: Announcement by lazy { (arguments?.getParcelable<Announcement>(EXTRA_ANNOUNCEMENT))!! }
    private val stories by lazy { announcement.stories }
    /**
     * Wall-clock millis when the current background image load began; it is null once loadStoryId
     * has reported it, so one start is never reported twice.
     */
    private var requestStart: Long? = null

    /**
     * The event payload is ignored: each animation event advances to the next story, but only
     * while the fragment is resumed, so a bar finishing in the background does not move the
     * counter.
     */
    private fun onStoryAnimationEvent(state: Boolean) {
        if (!isResumed) return
        storiesViewModel.next()
    }

    private fun onToastMessage(text: TextResource) {
        activity?.run {
            findViewById<ToastView>(R.id.actionToast)?.let {
                // Shown as an error toast for 2 × 1000 = 2000 ms; nothing happens if the activity
                // or its actionToast view is missing.
                it.show(ToastView.Type.Error(message = text), 2.toLong() * 1000L)
            }
        }
    }

    override fun getViewToInset(): View? = view?.findViewById(R.id.storyOverlay)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_story, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init receives the saved counter for this page before setupListeners reads storyCounter
        // to size and position the progress bar.
        with(storiesViewModel) {
            init(this@StoryFragment.announcement, savedProgress())
            setupListeners()
            observe(binding.storiesProgressView.storyAnimationEvent, ::onStoryAnimationEvent)
            observe(storyTransition, ::onStoryTransition)
            observe(storyAction, ::onStoryAction)
            observe(toastMessage, ::onToastMessage)
        }

        // The shared view model publishes inset values, which are applied to the storyOverlay view
        // returned by getViewToInset.
        nonNullObserve(detailsViewModel.insetCoordinates) {
            applyInsets(it.first, it.second)
        }

        nonNullObserve(storiesViewModel.viewStoryAnalytics) { feature ->
            onViewStoryAnalytics(feature)
        }

        nonNullObserve(storiesViewModel.showBottomSheet) {
            onShowBottomSheet(it)
        }
    }

    private fun setupListeners() {
        // One swipe listener instance is shared by the tap areas, the close button, the retry
        // button and the action button.
        setTouchListener().let { listener ->
            binding.run {
                storyTopContainer.topContainer.visibility = View.VISIBLE
                previous.setOnTouchListener(listener)
                next.setOnTouchListener(listener)
                storyTopContainer.close.setOnTouchListener(listener)
                errorContainer.retryButton.setOnTouchListener(listener)
                action.setOnTouchListener(listener)
                storiesProgressView.apply {
                    setStoriesCount(stories.size, storiesViewModel.storyCounter)
                    // Every story segment runs for 6000 ms, i.e. six seconds.
                    setAllStoryDuration(6000L)
                    setUpIconArea()
                }
            }
        }
    }

    protected open fun setUpIconArea() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // announcement colour must be a valid colour string.
        val tintColor = Color.parseColor(announcement.backgroundColor)
        // mutate() gives this view its own drawable state, so the colour filter does not spread to
        // other views sharing the same background resource.
        val overlayBackground = binding.storyTopContainer.iconArea.background.mutate()
        // Alpha 51 out of 255 tints the icon area with the announcement colour at about 20%
        // opacity, drawn over the existing background with SRC_ATOP.
        overlayBackground.colorFilter = PorterDuffColorFilter(
            ColorUtils.setAlphaComponent(
                tintColor,
                ICON_BACKGROUND_ALPHA
            ), PorterDuff.Mode.SRC_ATOP
        )
        setAsyncIcon(announcement.icon, announcement.backgroundColor)
    }

    /**
     * The anonymous subclass adds no overrides and keeps the base swipe behaviour.
     */
    private fun setTouchListener(): OnSwipeTouchListener = object : OnSwipeTouchListener(requireActivity()) {}

    /**
     * Maps a transition state to its switch index:
     * 1 previous story, 2 next story, 3 previous announcement, 4 next announcement, 5 resume story.
     */
    private fun transitionIndex(state: StoriesViewModel.StoryTransitionState): Int {
        // A one-element array receives the decoded method name. The no-argument Enum method it
        // names is invoked reflectively on the state, and its Int result indexes switchMapping.
        val index = try {
            val decoded = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(0, 7, 169, 0), byteArrayOf(1, 1, 1, 1, 1, 0, 1), true, decoded)
            Enum::class.java.getMethod(decoded[0] as String).invoke(state) as Int
        } catch (e: Throwable) {
            // Reflection wraps failures thrown by the invoked method, so the underlying cause is
            // rethrown when present.
            throw e.cause ?: e
        }
        // A state whose slot was never set in TransitionMapping yields 0, which falls into the
        // no-op branches of both callers.
        return TransitionMapping.switchMapping[index]
    }

    private fun onStoryTransition(state: Pair<StoriesViewModel.StoryTransitionState, Story?>) {
        // Indices 1 and 2 report viewing time for the neighbouring entry in storiesList before
        // moving the bar: 1 uses the entry one above storyCounter and 2 the one below. Indices 3
        // and 4 hand off to the shared view model, and every index then reaches onStoryInfoUpdate.
        when (transitionIndex(state.first)) {
            1 -> {
                loadStoryId(storiesViewModel.storiesList[storiesViewModel.storyCounter + 1].id)
                binding.storiesProgressView.reverse()
            }
            2 -> {
                loadStoryId(storiesViewModel.storiesList[storiesViewModel.storyCounter - 1].id)
                binding.storiesProgressView.skip()
            }
            3 -> detailsViewModel.previous()
            4 -> detailsViewModel.next()
            else -> {
            }
        }
        onStoryInfoUpdate(state)
    }

    private fun onStoryInfoUpdate(state: Pair<StoriesViewModel.StoryTransitionState, Story?>) {
        // A null story carries no new content, so the current image and text stay as they are.
        if (state.second == null) return
        binding.run {
            // This timestamp is read later by loadStoryId. The text and action stay hidden until
            // the image is ready, so they never appear over the previous background.
            requestStart = System.currentTimeMillis()
            loadingAssets = true
            loadingSpinner.loadingSpinner.visibility = View.VISIBLE
            errorContainer.errorContainer.visibility = View.GONE
            title.visibility = View.GONE
            subtitle.visibility = View.GONE
            action.visibility = View.GONE
            // Both listener callbacks return false, so Glide still performs its default target
            // handling, including the cross-fade into storyDisplayImage on success.
            Glide.with(requireContext())
                .load(state.second?.backgroundImageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        handleError()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Reads the current LiveData value rather than the pair that started this
                        // load, so if another transition arrived in the meantime, its story is the
                        // one shown.
                        handleTransitionState(storiesViewModel.storyTransition.value)
                        return false
                    }
                })
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(storyDisplayImage)
        }
    }

    /**
     * Reveals the loaded story by hiding the spinner and error views, then setting the title
     * (upper-cased with the default locale), the description and the action label through
     * setNonEmptyTextOrGone.
     */
    internal fun handleTransitionState(state: Pair<StoriesViewModel.StoryTransitionState, Story?>?) {
        binding.run {
            storyDisplayImage.visibility = View.VISIBLE
            errorContainer.errorContainer.visibility = View.GONE
            loadingSpinner.loadingSpinner.visibility = View.GONE
            val story = state?.second
            title.setNonEmptyTextOrGone(
                coloredText(story?.title?.uppercase(Locale.getDefault()), story?.titleColor)
            )
            subtitle.setNonEmptyTextOrGone(coloredText(story?.description, story?.descriptionColor))
            // The button label comes from callToActionParameters under ACTION_BUTTON_LABEL; a
            // missing map or key gives an empty label.
            action.setNonEmptyTextOrGone(story?.callToActionParameters?.get("ACTION_BUTTON_LABEL") ?: "")
            // A null state maps to -1, so nothing restarts. Indices 1 and 2 start the current
            // segment after a story change and 5 resumes via startStory, while announcement
            // changes (3 and 4) leave the bar alone.
            when (state?.first?.let { transitionIndex(it) } ?: -1) {
                1, 2 -> storiesProgressView.startCurrentStory()
                5 -> storiesProgressView.startStory()
                else -> {
                }
            }
        }
        loadingAssets = false
    }

    /**
     * True from the start of an image load until that load succeeds or fails.
     */
    internal var loadingAssets = false

    /**
     * Called when the background image fails to load. It shows errorContainer, whose retry button
     * uses the shared swipe listener, and hides the text and image; the action button was already
     * hidden by onStoryInfoUpdate.
     */
    fun handleError() {
        binding.run {
            loadingAssets = false
            title.visibility = View.GONE
            subtitle.visibility = View.GONE
            storyDisplayImage.visibility = View.GONE
            loadingSpinner.loadingSpinner.visibility = View.GONE
            errorContainer.errorContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the story's call to action. A usable intent finishes the host activity and is then
     * started; a missing or unusable one opens GeneralErrorActivity instead, and the host stays
     * open.
     */
    open fun onStoryAction(action: StoriesViewModel.StoryActionData) {
        val activity = getActivity() ?: return
        var announcementsIntent = action.storyAction.intent
        if (announcementsIntent != null) {
            // Seen-marking and the view-time report happen whenever the story carries an intent,
            // even if that intent is rejected below.
            markAsSeenIfNeeded()
            // External links are checked only for a well-formed URL in the intent data; any other
            // intent must resolve to an activity through the package manager.
            if (action.storyAction is StoriesViewModel.StoryAction.ExternalLink) {
                if (!URLUtil.isValidUrl(announcementsIntent.data.toString())) {
                    L.d("onStoryAction cannot handle announcementsIntent = $announcementsIntent")
                    announcementsIntent = null
                }
            } else if (announcementsIntent.resolveActivity(activity.packageManager) == null) {
                L.d("onStoryAction cannot handle announcementsIntent = $announcementsIntent")
                announcementsIntent = null
            }
        }
        if (announcementsIntent != null) {
            // The current activity slides down as it finishes, and the started one slides up in
            // through the options bundle.
            activity.finish()
            activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
        }
        startActivity(
            announcementsIntent ?: GeneralErrorActivity.newInstance(
                activity,
                TextResource(R.string.common_error_generic),
                showCloseButton = true
            ), ActivityOptionsCompat.makeCustomAnimation(
                activity,
                R.anim.slide_up,
                R.anim.no_anim
            ).toBundle()
        )
    }

    fun pauseCurrentStory() {
        binding.storiesProgressView.pause()
    }

    fun resumeCurrentStory() {
        binding.storiesProgressView.resume()
    }

    /**
     * Besides marking the story as seen, this reports the viewing time of the current story, which
     * consumes requestStart.
     */
    fun markAsSeenIfNeeded() {
        storiesViewModel.markAsSeenIfNeeded()
        loadStoryId(storiesViewModel.currentStory.id)
    }

    override fun onResume() {
        super.onResume()
        // Restores the bar's earlier segments before the view model resumes playback.
        binding.storiesProgressView.setupPreviousProgress()
        storiesViewModel.resume()
    }

    override fun onPause() {
        super.onPause()
        // Progress is saved under this page's position on every pause, so returning to the page
        // restores the counter.
        saveProgress(storiesViewModel.storyCounter)
        // When the activity is finishing, the bar is only paused; otherwise it is reset so that
        // playback starts fresh on resume.
        if (activity?.isFinishing == true) {
            binding.storiesProgressView.pause()
            return
        }
        binding.storiesProgressView.resetProgress()
    }

    private fun saveProgress(position: Int) {
        // progressState lives in the activity-scoped view model, so it outlives this fragment
        // while other pages of the same activity are shown.
        detailsViewModel.progressState.put(storyIndex, position)
    }

    private fun savedProgress(): Int {
        // A page that was never visited starts at story 0.
        return detailsViewModel.progressState[storyIndex] ?: 0
    }

    companion object {
        const val EXTRA_ANNOUNCEMENT = "EXTRA_ANNOUNCEMENT"

        const val EXTRA_POSITION = "EXTRA_POSITION"

        const val ICON_BACKGROUND_ALPHA = 51

        /**
         * Source table for decryptString; the companion initialiser fills it before any decoding
         * can run.
         */
        private var encodedChars: CharArray? = null

        private fun decodeInit() {
            encodedChars = charArrayOf('\ub69e', '\ub71b', '\ub704', '\ub700', '\ub71b', '\ub700', '\ub70d')
        }

        init {
            decodeInit()
        }

        /**
         * The theme attribute is resolved once, when the companion is initialised, and reused as
         * the Glide placeholder for every icon.
         */
        private val placeholderId: Int = getAttributeId(R.attr.homeIcon)

        /**
         * Builds a new instance of [StoryFragment].
         */
        fun newInstance(position: Int, announcement: Announcement): StoryFragment {
            val arguments = Bundle()
            arguments.putInt(EXTRA_POSITION, position)
            arguments.putParcelable(EXTRA_ANNOUNCEMENT, announcement)
            val fragment = StoryFragment()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Wraps the text in a span with a background colour covering its full length; flag 33 is
         * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. A null text gives an empty span, and a colour that
         * fails to parse is logged and the text returned unstyled.
         */
        private fun coloredText(text: String?, color: String?): SpannableString {
            val spannable = SpannableString(text ?: "")
            if (color != null) {
                try {
                    spannable.setSpan(BackgroundColorSpan(Color.parseColor(color)), 0, spannable.length, 33)
                } catch (e: Exception) {
                    L.e("Exception parsing color for text span")
                }
            }
            return spannable
        }

        /**
         * Utility to decrypt string
         */
        private fun decryptString(params: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // params holds start, length, shift and rotation in that order. The resulting string
            // is written to out[0] rather than returned.
            val state = CipherState()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            // The first pass maps every table char through a reflected method m into a fresh
            // array, so encodedChars itself is never changed.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = try {
                        // The looked-up Method is cached under a fixed integer key, so class
                        // loading and getMethod run only on the first call.
                        var method = ReflectionCache.cache.get(-1354644115)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                AndroidCharacter.getMirror('0').code + 115030,
                                (37070 - MotionEvent.axisFromString("")).toChar(),
                                42 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>).getMethod("m", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1354644115, method)
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Takes length chars beginning at start; the call in transitionIndex takes all 7 from
            // index 0.
            System.arraycopy(table, start, chars, 0, length)
            // In this chained pass, each char goes through k when its flag byte is 1 and through l
            // otherwise. Both methods also receive the previous output char, which starts at
            // U+0000.
            if (flags != null) {
                val mixed = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                // The body never increments state.index; the reflected n call, which receives
                // state, is the only step that can advance the loop.
                while (state.index < length) {
                    val i = state.index
                    val c = chars[state.index]
                    if (flags[state.index] == 1.toByte()) {
                        mixed[i] = try {
                            var method = ReflectionCache.cache.get(1843699987)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.loadClass(
                                    (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 15645,
                                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    51 - View.resolveSize(0, 0)
                                ) as Class<*>).getMethod("k", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1843699987, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixed[i] = try {
                            var method = ReflectionCache.cache.get(601172907)
                            if (method == null) {
                                val first = 10728 - MotionEvent.axisFromString("")
                                val second = Color.alpha(0).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(
                                    first,
                                    second,
                                    (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 59
                                ) as Class<*>).getMethod("l", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(601172907, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = mixed[state.index]
                    try {
                        var method = ReflectionCache.cache.get(-1578861207)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 9988,
                                (30564 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)).toChar(),
                                44 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>).getMethod("n", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1578861207, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation. For length 7 and rotation 2 the offset is 5, so copy[0..1]
            // lands at chars[5..6] and copy[2..6] at chars[0..4], turning abcdefg into cdefgab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val offset = length - rotation
                System.arraycopy(copy, 0, chars, offset, rotation)
                System.arraycopy(copy, rotation, chars, 0, offset)
            }
            // Reverses the order, so abcdefg becomes gfedcba.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Subtracts shift from each char code; for example, code 300 with shift 169 becomes
            // 131. The call in transitionIndex passes rotation 0, so only reversal and this shift
            // follow the chained pass.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - params[2]).toChar()
                    state.index++
                }
            }
            out[0] = String(chars)
        }
    }

    /**
     * Built once per process on first access; it maps each StoryTransitionState slot to the small
     * index used by this fragment's when branches.
     */
    object TransitionMapping {
        private var key: Long = 0L
        val switchMapping: IntArray

        init {
            // Must run before decode, which mixes key into every value; without it, key would
            // still be 0.
            initKey()
            val seed = 61381 - TextUtils.getCapsMode("", 0, 0)
            val encoded = charArrayOf('\u8137', '\u6eef', '\u5eb6', '\u4e7e', '\u3e22', '\u2fe0', '\u1faa')
            val decoded = arrayOfNulls<Any>(1)
            decode(seed, encoded, decoded)
            val name = decoded[0] as String
            // Sized to the number of enum constants; any slot not assigned below stays 0.
            val mapping = IntArray(StoriesViewModel.StoryTransitionState.values().size)
            // Each assignment is guarded separately, so a NoSuchFieldError for one constant leaves
            // only that slot at 0 while the rest are still filled.
            try {
                mapping[indexOf(StoriesViewModel.StoryTransitionState.PREVIOUS_STORY, name)] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[indexOf(StoriesViewModel.StoryTransitionState.NEXT_STORY, name)] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[indexOf(StoriesViewModel.StoryTransitionState.PREVIOUS_ANNOUNCEMENT, name)] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[indexOf(StoriesViewModel.StoryTransitionState.NEXT_ANNOUNCEMENT, name)] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[indexOf(StoriesViewModel.StoryTransitionState.RESUME_STORY, name)] = 5
            } catch (e: NoSuchFieldError) {
            }
            switchMapping = mapping
        }

        /**
         * Invokes the no-argument Enum method named by the decoded string on the state and returns
         * its Int result for use as an array index.
         */
        private fun indexOf(state: StoriesViewModel.StoryTransitionState, name: String): Int {
            return try {
                Enum::class.java.getMethod(name).invoke(state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Decodes chars into a String written to out[0]; DecodeState carries the seed and the loop
         * position between the reflected calls.
         */
        private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val i = state.index
                val c = chars[state.index]
                // Method A, cached like the others, turns each char code plus the shared state
                // into a Long.
                val value = try {
                    var method = ReflectionCache.cache.get(25259728)
                    if (method == null) {
                        val first = ImageFormat.getBitsPerPixel(0) + 163885
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            first,
                            ((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 6025).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 49
                        ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(25259728, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each Long is xored with key combined with a fixed constant before it is stored.
                values[i] = value xor (key xor 0xd2247f816e6624a2uL.toLong())
                // As in decryptString, this loop never increments state.index itself; the
                // reflected C call is what moves it on.
                try {
                    var method = ReflectionCache.cache.get(112826473)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 184278,
                            (-16751181 - Color.rgb(0, 0, 0)).toChar(),
                            View.MeasureSpec.getSize(0) + 103
                        ) as Class<*>).getMethod("C", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(112826473, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each value when narrowing to Char.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    // Shares cache key 112826473 with the first loop, so the method found there is
                    // reused; this lookup runs only if the cache is still empty.
                    var method = ReflectionCache.cache.get(112826473)
                    if (method == null) {
                        val first = View.MeasureSpec.getMode(0) + 184277
                        val second = ((ViewConfiguration.getTouchSlop() shr 8) + 26035).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            first,
                            second,
                            (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 102
                        ) as Class<*>).getMethod("C", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(112826473, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        private fun initKey() {
            key = 1098365812390929914L
        }
    }

    /**
     * Clears the old drawable first, so a previous icon is not shown while the new one loads. It
     * then stores the tint string as a view tag under announcement_icon_color_tag and loads the
     * icon scaled with fitCenter.
     */
    private fun setAsyncIcon(url: String?, iconTint: String?) {
        binding.storyTopContainer.announcementIcon.setImageDrawable(null)
        binding.storyTopContainer.announcementIcon.setTag(R.id.announcement_icon_color_tag, iconTint)
        Glide.with(binding.storyTopContainer.announcementIcon.context)
            .load(url)
            .fitCenter()
            .placeholder(placeholderId)
            .into(binding.storyTopContainer.announcementIcon)
    }

    /**
     * Reports the time since requestStart for the given story and then clears the start. Without a
     * start time nothing is reported and a warning is logged.
     */
    private fun loadStoryId(id: String) {
        val elapsedTime = elapsedSeconds()
        if (elapsedTime != null) {
            storiesViewModel.onReportViewedStory(id, elapsedTime)
            requestStart = null
        } else {
            L.w("No start timestamp to calculate elapsed time. Not sending bi reporting and analytics")
        }
    }

    /**
     * Returns seconds as a decimal string; for example, a start 4500 ms ago gives "4.5". Returns
     * null when no load start is recorded.
     */
    private fun elapsedSeconds() = requestStart?.let {
        ((System.currentTimeMillis() - it) / 1000.0).toString()
    }

    /**
     * listOfNotNull drops the entries built from null values, so button_name and elapsed_time
     * appear only when given. The storyId default is read from the view model at call time.
     */
    fun sendAnalyticsEvent(eventName: String, buttonName: String? = null, elapsedTime: String? = null, storyId: String = storiesViewModel.currentStory.id) {
        // Nothing is sent once the fragment is detached and context is null.
        context?.sendAnalyticEvent(
            AnalyticsEvent.CustomEventFeature(
                AnalyticsScreen.Announcements.Details.featureName,
                eventName,
                listOfNotNull(
                    "screen_name" to AnalyticsScreen.Announcements.Details.screenName,
                    buttonName?.let { "button_name" to it },
                    "announcement_id" to announcement.id,
                    "story_id" to storyId,
                    elapsedTime?.let { "elapsed_time" to it }
                ).toMap()
            )
        )
    }

    internal fun onViewStoryAnalytics(feature: AnalyticsEvent.CustomEventFeature) {
        context?.sendAnalyticEvent(feature)
    }

    /**
     * The sheet opens expanded and is not recreated. A tapped quick action goes back to the view
     * model together with the context.
     */
    internal fun onShowBottomSheet(bottomSheetInfo: StoriesViewModel.BottomSheetInfo) {
        QuickActionsBottomSheet.Builder().apply {
            setTitle(bottomSheetInfo.title)
            setQuickActions(bottomSheetInfo.quickActions)
            setQuickOptionsAction {
                storiesViewModel.onBottomSheetQuickActionClicked(it, requireContext())
            }
            setBottomSheetInitialBehaviour(BottomSheetBehavior.STATE_EXPANDED)
            disableDialogRecreation()
        }
            .build()
            .show(childFragmentManager, "BOTTOM_SHEET_TAG")
    }
}
