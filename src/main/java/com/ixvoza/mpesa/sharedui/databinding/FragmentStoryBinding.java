/*
 * Builds the story screen's view binding: it inflates the story layout, looks up each required
 * child view by id, and holds them in public final fields. The static inflate methods lead into
 * bind, which either builds a complete binding or throws a NullPointerException naming the first
 * view it could not find. The text of that exception comes from decodeString, which rebuilds a
 * string from a character grid and a key, using helper methods it finds by reflection and caches
 * in ReflectionCache. Two pairs of static counters, one for the binding methods and one for
 * decodeString, are advanced modulo 128 on the way.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.StoriesProgressView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.CipherState;
import decoding.ReflectionCache;

public final class FragmentStoryBinding implements ViewBinding {
    /**
     * Used only by decodeString. This class never assigns decodeState, so it stays 1, and
     * decodeCounter is always written as a value modulo 128.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * Shared by getRoot, getRootLayout, inflate and bind. Each of them writes one of the pair as a
     * sum modulo 128, so the stored values stay in 0–127.
     */
    private static int opaqueCounter;
    private static int opaqueState = 1;
    /**
     * The grid that decodeString reads. Every entry is first mapped through a reflectively found
     * helper, and the mapped copy is the one that gets indexed.
     */
    private static char[] cipherTable = {};
    /**
     * decodeString passes this through the same helper as the grid entries, and the result is used
     * as the grid's row width.
     */
    private static char cipherKey = '\u67d9';
    /**
     * The layout's root view. It is the same object that was passed to bind, so getRoot and
     * getRootLayout return the inflated view itself.
     */
    private final ConstraintLayout rootLayout;

    public final Button action;

    /**
     * A nested binding that bind builds from the included container view. It is not a plain view.
     */
    public final CustomAnnouncementContainerBinding errorContainer;

    public final CustomAnnouncementLoadingBinding loadingSpinner;

    public final View next;

    public final View previous;

    public final StoriesProgressView storiesProgressView;

    public final AppCompatImageView storyDisplayImage;

    public final ConstraintLayout storyOverlay;

    public final CustomAnnouncementTopBarBinding storyTopContainer;

    public final TextView subtitle;

    public final LinearLayout textLabelsContainer;

    public final TextView title;

    /**
     * This is the ViewBinding contract method. It goes through getRootLayout, so both accessors
     * return the same ConstraintLayout.
     */
    @Override
    public final View getRoot() {
        // The counter arithmetic only picks between equivalent branches; the even branch ends in a division by zero.
        int zero = 2 % 2;
        int step = opaqueCounter + 109;
        opaqueState = step % 128;
        ConstraintLayout rootLayout;
        if (step % 2 == 0) {
            rootLayout = getRootLayout();
            int trap = 62 / 0;
        } else {
            rootLayout = getRootLayout();
        }
        int nextStep = opaqueCounter + 15;
        opaqueState = nextStep % 128;
        int parity = nextStep % 2;
        return rootLayout;
    }

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded. That means no
     * field of a built binding is null.
     */
    private FragmentStoryBinding(ConstraintLayout rootLayout, Button action,
            CustomAnnouncementContainerBinding errorContainer, CustomAnnouncementLoadingBinding loadingSpinner,
            View next, View previous, StoriesProgressView storiesProgressView, AppCompatImageView storyDisplayImage,
            ConstraintLayout storyOverlay, CustomAnnouncementTopBarBinding storyTopContainer, TextView subtitle,
            LinearLayout textLabelsContainer, TextView title) {
        this.rootLayout = rootLayout;
        this.action = action;
        this.errorContainer = errorContainer;
        this.loadingSpinner = loadingSpinner;
        this.next = next;
        this.previous = previous;
        this.storiesProgressView = storiesProgressView;
        this.storyDisplayImage = storyDisplayImage;
        this.storyOverlay = storyOverlay;
        this.storyTopContainer = storyTopContainer;
        this.subtitle = subtitle;
        this.textLabelsContainer = textLabelsContainer;
        this.title = title;
    }

    /**
     * Returns the stored root directly. Apart from that, it only advances the shared counters.
     */
    public final ConstraintLayout getRootLayout() {
        int zero = 2 % 2;
        int step = opaqueCounter + 85;
        int nextState = step % 128;
        opaqueState = nextState;
        ConstraintLayout rootLayout;
        if (step % 2 == 0) {
            rootLayout = this.rootLayout;
            int trap = 97 / 0;
        } else {
            rootLayout = this.rootLayout;
        }
        // nextState already holds step modulo 128. Adding 37 and reducing modulo 128 again keeps
        // opaqueCounter in 0–127; for example, 120 + 37 = 157 gives 29.
        nextState += 37;
        opaqueCounter = nextState % 128;
        int parity = nextState % 2;
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching. LayoutInflater then gives the root no layout
     * params from a parent, and the caller must add the view itself.
     */
    public static FragmentStoryBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int step = opaqueCounter + 41;
        opaqueState = step % 128;
        int parity = step % 2;
        FragmentStoryBinding inflate = inflate(layoutInflater, null, false);
        int nextStep = opaqueCounter + 15;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
        return inflate;
    }

    public static FragmentStoryBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        // Always inflates with attachToRoot false, because with true LayoutInflater returns the
        // parent rather than the layout's root, and bind needs the root ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.fragment_story, parent, false);
        if (!attachToParent) {
            return bind(inflate);
        }
        int step = opaqueState + 27;
        opaqueCounter = step % 128;
        int parity = step % 2;
        // Attaching is done by hand after inflating. The parent must be non-null on this path, or
        // addView fails with a NullPointerException.
        parent.addView(inflate);
        int nextStep = opaqueState + 41;
        opaqueCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return bind(inflate);
    }

    /**
     * Looks up the children in a fixed order: action, errorContainer, loadingSpinner, next,
     * previous, storiesProgressView, storyDisplayImage, storyOverlay, storyTopContainer, subtitle,
     * textLabelsContainer, title. The first null result stops the chain and falls through to the
     * exception after the labeled block. The view must be the layout's root ConstraintLayout,
     * because the constructor call casts it.
     */
    public static FragmentStoryBinding bind(View view) {
        int zero = 2 % 2;
        // id always holds the id of the most recent lookup. When a lookup fails, the exception
        // reports that view; for example, if storyOverlay is absent, id is R.id.storyOverlay.
        int id = R.id.action;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        missing: {
            if (button != null) {
                int step = opaqueState + 1;
                opaqueCounter = step % 128;
                if (step % 2 != 0) {
                    ViewBindings.findChildViewById(view, R.id.errorContainer);
                    throw null;
                }
                id = R.id.errorContainer;
                View errorContainerView = ViewBindings.findChildViewById(view, id);
                if (errorContainerView != null) {
                    // Included layouts are wrapped in their own binding classes, so the field gets
                    // a binding object and not the bare view.
                    CustomAnnouncementContainerBinding errorContainer = CustomAnnouncementContainerBinding.bind(errorContainerView);
                    id = R.id.loadingSpinner;
                    View loadingSpinnerView = ViewBindings.findChildViewById(view, id);
                    if (loadingSpinnerView != null) {
                        int loadingStep = opaqueState + 101;
                        opaqueCounter = loadingStep % 128;
                        if (loadingStep % 2 != 0) {
                            CustomAnnouncementLoadingBinding.bind(loadingSpinnerView);
                            ViewBindings.findChildViewById(view, R.id.next);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        CustomAnnouncementLoadingBinding loadingSpinner = CustomAnnouncementLoadingBinding.bind(loadingSpinnerView);
                        id = R.id.next;
                        View next = ViewBindings.findChildViewById(view, id);
                        if (next != null) {
                            int nextStep = opaqueCounter + 51;
                            opaqueState = nextStep % 128;
                            if (nextStep % 2 == 0) {
                                ViewBindings.findChildViewById(view, R.id.previous);
                                ((Object) null).hashCode();
                                throw null;
                            }
                            id = R.id.previous;
                            View previous = ViewBindings.findChildViewById(view, id);
                            if (previous != null) {
                                id = R.id.storiesProgressView;
                                StoriesProgressView storiesProgressView = (StoriesProgressView) ViewBindings.findChildViewById(view, id);
                                if (storiesProgressView != null) {
                                    id = R.id.storyDisplayImage;
                                    AppCompatImageView storyDisplayImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (storyDisplayImage != null) {
                                        id = R.id.storyOverlay;
                                        ConstraintLayout storyOverlay = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (storyOverlay != null) {
                                            id = R.id.storyTopContainer;
                                            View storyTopContainerView = ViewBindings.findChildViewById(view, id);
                                            if (storyTopContainerView != null) {
                                                int topStep = opaqueState + 111;
                                                opaqueCounter = topStep % 128;
                                                int topParity = topStep % 2;
                                                CustomAnnouncementTopBarBinding storyTopContainer = CustomAnnouncementTopBarBinding.bind(storyTopContainerView);
                                                id = R.id.subtitle;
                                                TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (subtitle != null) {
                                                    int labelsStep = opaqueState + 113;
                                                    opaqueCounter = labelsStep % 128;
                                                    LinearLayout textLabelsContainer;
                                                    if (labelsStep % 2 != 0) {
                                                        id = R.id.textLabelsContainer;
                                                        textLabelsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        int trap = 21 / 0;
                                                        if (textLabelsContainer == null) {
                                                            // Leaving the labeled block jumps straight to the
                                                            // error path, with id still holding
                                                            // R.id.textLabelsContainer.
                                                            break missing;
                                                        }
                                                    } else {
                                                        id = R.id.textLabelsContainer;
                                                        textLabelsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (textLabelsContainer == null) {
                                                            break missing;
                                                        }
                                                    }
                                                    id = R.id.title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (title != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null views.
                                                        return new FragmentStoryBinding((ConstraintLayout) view, button, errorContainer, loadingSpinner, next, previous, storiesProgressView, storyDisplayImage, storyOverlay, storyTopContainer, subtitle, textLabelsContainer, title);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message prefix is decoded at run time and followed by the missing view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        char[] encoded = {};
        float minVolume = AudioTrack.getMinVolume();
        // The offset is 87 minus the sign of the minimum volume. AudioTrack.getMinVolume returns
        // 0.0, so the sign is 0 and the offset is 87.
        byte offset = (byte) (87 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The length is 31 plus the sign of the packed position for group 0, so it can only be 30,
        // 31 or 32.
        int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 31;
        Object[] result = new Object[1];
        // decodeString returns its text through the one-element array rather than as a return
        // value.
        decodeString(encoded, offset, length, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        // This is thrown whenever a required child view is absent, so a layout that does not match
        // this class fails at bind time.
        throw new NullPointerException(message);
    }

    // Decodes a string with a digraph table cipher; the table and key lookups go through reflectively resolved helpers.
    private static void decodeString(char[] encoded, byte offset, int length, Object[] result) {
        // The whole body sits in one try block. Any Throwable, checked or not, leaves through
        // sneakyThrow without this method declaring it.
        try {
            int zero = 2 % 2;
            // Carries the pair index, the two characters, and their rows and columns between this
            // method and the reflective helpers, which receive the same object.
            CipherState cipherState = new CipherState();
            char[] table = cipherTable;
            Throwable failure;
            decode: {
                // Builds a mapped copy of the grid, one helper call per entry. If any call fails,
                // the loop stops and the failure is rethrown below.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char mappedEntry;
                        try {
                            Object[] args = {(int) entry};
                            // The helper is resolved at most once per cache key. After the first
                            // success, later entries and later calls reuse the cached Method.
                            Object method = ReflectionCache.methods.get(-1045268735);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char classKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                int nameLength = TextUtils.indexOf("", "", 0) + 96;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.resolveClass(classKey, nameLength,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 91472))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-1045268735, method);
                            }
                            // The helper is invoked as a static method: the receiver is null, the
                            // argument is the entry as an int, and it returns a Character.
                            mappedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedEntry;
                    }
                    table = mapped;
                }
                char key = cipherKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methods.get(-1045268735);
                    if (method == null) {
                        // Resolved with the same cache key as the grid mapping above, so whichever
                        // path runs first stores the Method and the other reuses it.
                        method = ((Class) ReflectionCache.resolveClass((char) Color.argb(0, 0, 0, 0),
                                Color.alpha(0) + 96, 91471 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class);
                        ReflectionCache.methods.put(-1045268735, method);
                    }
                    // width is the number of columns in the grid. Every row-and-column to index
                    // conversion below multiplies the row by it.
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairLength;
                // For an odd length, the last character has no partner, so it is decoded alone by
                // subtracting the offset. For example, length 31 gives pairLength 30, and
                // decoded[30] = encoded[30] - offset.
                if (length % 2 != 0) {
                    int state = decodeState;
                    int step = state + 9;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (encoded[pairLength] - offset);
                    int nextStep = state + 65;
                    decodeCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                } else {
                    pairLength = length;
                }
                // Walks the encoded text two characters at a time from index 0 up to pairLength.
                // Each pair is decoded by grid position, except pairs of two equal characters.
                if (pairLength > 1) {
                    cipherState.index = 0;
                    while (cipherState.index < pairLength) {
                        cipherState.first = encoded[cipherState.index];
                        cipherState.second = encoded[cipherState.index + 1];
                        // A pair of identical characters is not looked up in the grid. Both
                        // characters are just shifted down by the offset.
                        if (cipherState.first == cipherState.second) {
                            decoded[cipherState.index] = (char) (cipherState.first - offset);
                            decoded[cipherState.index + 1] = (char) (cipherState.second - offset);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = cipherState;
                                args[11] = (int) width;
                                args[10] = cipherState;
                                args[9] = cipherState;
                                args[8] = (int) width;
                                args[7] = cipherState;
                                args[6] = cipherState;
                                args[5] = (int) width;
                                args[4] = cipherState;
                                args[3] = cipherState;
                                args[2] = (int) width;
                                args[1] = cipherState;
                                args[0] = cipherState;
                                Object method = ReflectionCache.methods.get(-1449363889);
                                if (method == null) {
                                    char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                                    int nameLength = TextUtils.lastIndexOf("", '0', 0) + 104;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.resolveClass(classKey, nameLength,
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 90301))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1449363889, method);
                                }
                                // Before this call the method never assigns the row and column
                                // fields of cipherState, yet the branches below read them, so they
                                // come from this helper's work on the shared object.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Both characters sit in the same column. The first character's grid
                            // index comes from a second helper, and the second character's index
                            // is computed directly.
                            if (column == cipherState.secondColumn) {
                                int step = decodeState + 111;
                                decodeCounter = step % 128;
                                int parity = step % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cipherState;
                                    args[9] = (int) width;
                                    args[8] = cipherState;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = cipherState;
                                    args[4] = cipherState;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = cipherState;
                                    args[0] = cipherState;
                                    Object method = ReflectionCache.methods.get(-2055468986);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                + 54148), TextUtils.indexOf("", "", 0) + 103,
                                                125898 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // The grid is stored row by row, so index = row × width + column.
                                // For example, row 2, column 3, width 5 gives 13.
                                int secondIndex = cipherState.secondRow * width + cipherState.secondColumn;
                                decoded[cipherState.index] = table[firstIndex];
                                decoded[cipherState.index + 1] = table[secondIndex];
                            } else if (cipherState.firstRow == cipherState.secondRow) {
                                cipherState.firstColumn = (cipherState.firstColumn + width - 1) % width;
                                cipherState.secondColumn = (cipherState.secondColumn + width - 1) % width;
                                int firstIndex = cipherState.firstRow * width + cipherState.firstColumn;
                                int secondIndex = cipherState.secondRow * width + cipherState.secondColumn;
                                decoded[cipherState.index] = table[firstIndex];
                                decoded[cipherState.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = cipherState.firstRow * width + cipherState.secondColumn;
                                int secondIndex = cipherState.secondRow * width + cipherState.firstColumn;
                                decoded[cipherState.index] = table[firstIndex];
                                decoded[cipherState.index + 1] = table[secondIndex];
                            }
                        }
                        // Pairs never overlap. The index moves two places after every pair,
                        // whichever branch ran.
                        cipherState.index += 2;
                    }
                }
                // decodeState is never written here, so step is always 1 + 111 = 112, which is
                // even. Each character is therefore XORed with 0x359a, and position advances by
                // one until all length characters are done.
                int position = 0;
                while (position < length) {
                    int state = decodeState;
                    int step = state + 111;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        decoded[position] ^= 0x200c;
                        position += 47;
                    } else {
                        decoded[position] ^= 0x359a;
                        position++;
                    }
                    state++;
                    decodeCounter = state % 128;
                    int parity = state % 2;
                }
                // The finished characters become the result, which is stored in the caller's
                // array.
                result[0] = new String(decoded);
                return;
            }
            // Reflective calls wrap the helper's own exception in InvocationTargetException. Its
            // cause is rethrown in preference, so the helper's exception surfaces rather than the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The catch also takes the cause rethrown just above, so every failure ends up here
            // and passes through unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
