/*
 * Shows one PausableProgressBar per story in a horizontal row, with a spacer view between
 * neighbours, and tracks the active story in currentIndex. Because storyCount starts at -1, no
 * bars exist until setStoriesCount rebuilds the row, and setAllStoryDuration must come after that
 * to reach the new bars. skip and reverse move currentIndex, while the start, pause, resume and
 * reset methods act on the bar at that index. When any bar finishes, its callback posts true to
 * storyAnimationEvent, which observers use to go to the next story.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.shared.extensions.toPx

class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val progressBars = ArrayList<PausableProgressBar>()
    /**
     * -1 makes the range 0 until storyCount empty, so the rebuild in init adds nothing.
     */
    private var storyCount = -1
    /**
     * A negative value means no story has started yet; startCurrentStory and resume then fall back
     * to the first bar.
     */
    private var currentIndex = -1

    private val mutableStoryAnimationEvent = MutableLiveData<Boolean>()
    /**
     * The value is always true, so observers react to each post rather than to the value;
     * postValue delivers it on the main thread.
     */
    val storyAnimationEvent: LiveData<Boolean> = mutableStoryAnimationEvent

    init {
        orientation = HORIZONTAL
        rebuildBars()
    }

    private fun rebuildBars() {
        progressBars.clear()
        removeAllViews()
        for (i in 0 until storyCount) {
            val progressBar = createBar()
            progressBars.add(progressBar)
            addView(progressBar)
            // Three stories give bar, spacer, bar, spacer, bar, so child indices differ from bar
            // indices; only progressBars is indexed by story.
            if (i + 1 < storyCount) addView(createSpacer())
        }
    }

    private fun createBar() = PausableProgressBar(context).apply {
        // Every bar gets the same companion LayoutParams: width 0 with weight 1, so the bars share
        // the leftover width equally.
        layoutParams = barLayoutParams
    }

    // 6dp gap between two progress bars
    private fun createSpacer() = View(context).apply {
        layoutParams = LinearLayout.LayoutParams(6.toPx(context).toInt(), LayoutParams.WRAP_CONTENT)
    }

    /**
     * The rebuild drops the old bars with their durations and callbacks; savedPosition is not
     * range-checked here.
     */
    fun setStoriesCount(storyCount: Int, savedPosition: Int = 0) {
        this.storyCount = storyCount
        rebuildBars()
        currentIndex = savedPosition
    }

    fun skip() {
        if (progressBars.size > currentIndex && currentIndex >= 0) {
            progressBars[currentIndex].setMax()
            // After the last bar the index equals progressBars.size, so the bound-checked methods
            // then do nothing.
            currentIndex++
        }
    }

    // Clears the current and the previous bar, then steps back one story
    fun reverse() {
        if (progressBars.size > currentIndex && currentIndex >= 0) {
            progressBars[currentIndex].setMin()
            if (currentIndex > 0) progressBars[currentIndex - 1].setMin()
            // Going back from 0 leaves -1, so the next startCurrentStory restarts the first bar.
            currentIndex--
        }
    }

    fun setAllStoryDuration(duration: Long) {
        for (progressBar in progressBars) {
            progressBar.setDuration(duration)
            progressBar.setCallback(object : PausableProgressBar.PausableProgressCallback {
                override fun onFinishProgress() {
                    mutableStoryAnimationEvent.postValue(true)
                }
            })
        }
    }

    /**
     * For example, with currentIndex 2 of 4, all bars are cleared, then bars 0 and 1 are set to
     * max, and bar 2 waits for startStory.
     */
    fun setupPreviousProgress() {
        progressBars.forEach { it.clear() }
        for (i in 0 until currentIndex) {
            if (progressBars.size > i) {
                progressBars[i].setMax()
            }
        }
    }

    fun startStory() {
        if (progressBars.size > currentIndex && currentIndex >= 0) progressBars[currentIndex].startProgress()
    }

    fun startCurrentStory() {
        // Unlike startStory, this also moves a negative index to 0.
        if (currentIndex < 0 && progressBars.size > 0) {
            progressBars[0].startProgress()
            currentIndex = 0
        } else progressBars[currentIndex].startProgress()
    }

    fun resetProgress() {
        if (progressBars.size > currentIndex && currentIndex >= 0) progressBars[currentIndex].setMin()
    }

    fun pause() {
        if (currentIndex < 0 || currentIndex >= progressBars.size) return
        progressBars[currentIndex].pauseProgress()
    }

    fun resume() {
        // This starts bar 0 but leaves currentIndex at -1.
        if (currentIndex < 0 && progressBars.size > 0) {
            progressBars[0].startProgress()
        } else if (currentIndex >= 0 && currentIndex < progressBars.size) progressBars[currentIndex].resumeProgress()
    }

    companion object {
        private val barLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    }
}
