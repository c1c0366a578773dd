/*
 * Holds the views of the multiple contact picker layout so a fragment can reach them without
 * repeated lookups. Both inflate methods load the layout resource and hand its root to bind, which
 * looks up each child by id in a fixed order and builds the holder only when every child exists.
 * When a child is missing, bind turns that view's resource name into a NullPointerException whose
 * message prefix comes from decodeString. decodeString maps a static character table through
 * methods found by reflection, which it caches in ClassResolver.methodCache so later calls skip
 * the lookup.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obsarix.shared.customviews.SearchView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.ClassResolver;
import support.DecodeCursor;

/**
 * Immutable holder: every public view field is assigned once in the private constructor, and only
 * bind calls that constructor, so a caller never sees a partly filled binding.
 */
public final class FragmentMultipleContactPickerBinding implements ViewBinding {
  // Source bytes for the reflectively looked up method names.
  private static final byte[] NAME_BYTES = {};

  private static final int NAME_SEED;

  // Counters that only steer the control flow of the decoder.
  private static int decodeTick;
  private static int decodeTock;

  // Counters that only steer the control flow of the binding methods.
  private static int flowTick;
  private static int flowTock;

  /**
   * Source table that decodeString first passes, char by char, through a reflected method; the
   * mapped copy is what encoded values index into, and the static field itself is never replaced.
   */
  private static char[] charTable;
  /**
   * Seed handed to a reflected method whose int result is subtracted from every table character
   * that decodeString picks.
   */
  private static int charShift;
  /**
   * Chosen only when decodeFromBytes is false; if both flags are false, decodeString falls through
   * to the int input.
   */
  private static boolean decodeFromChars;
  /**
   * Checked first in decodeString; with the static initializer setting it true, the byte input is
   * the one decoded.
   */
  private static boolean decodeFromBytes;

  static {
    NAME_SEED = 190;
    decodeTick = 0;
    decodeTock = 1;
    flowTick = 0;
    flowTock = 1;
    charTable = new char[]{};
    charShift = -1831845776;
    decodeFromChars = true;
    decodeFromBytes = true;
  }

  /**
   * Kept private and exposed through getLayoutRoot, and through getRoot typed as a plain View for
   * the ViewBinding contract.
   */
  private final LinearLayout rootView;

  public final ImageView backButton;

  public final LottieAnimationView contactListAnimation;

  public final RecyclerView contactPickerList;

  public final SearchView contactPickerSearch;

  public final Button continueButton;

  public final RecyclerView filteredContactPickerList;

  public final FrameLayout headerBarContainer;

  public final TextView headerBarTitle;

  public final ProgressBar progressBar;

  public final ConstraintLayout selectedContactsContainer;

  public final TextView selectedContactsCounter;

  public final RecyclerView selectedContactsList;

  public final ConstraintLayout selectedContactsTopContainer;

  public final TextView selectedSectionTitle;

  /**
   * Delegates to getLayoutRoot, so ViewBinding users and direct callers receive the same
   * LinearLayout instance.
   */
  @Override
  public final View getRoot() {
    int intReserve = 2 % 2;
    flowTick = (flowTock + 67) % 128;
    LinearLayout obj = getLayoutRoot();
    flowTick = (flowTock + 49) % 128;
    if (flowTick % 2 != 0) {
      int i = 0 / 0;
    }
    return obj;
  }

  /**
   * Takes views that bind has already checked for null, so each public field of a built binding
   * refers to an existing child of rootView.
   */
  private FragmentMultipleContactPickerBinding(final LinearLayout rootView,
      final ImageView backButton,
      final LottieAnimationView contactListAnimation,
      final RecyclerView contactPickerList, final SearchView contactPickerSearch,
      final Button continueButton,
      final RecyclerView filteredContactPickerList,
      final FrameLayout headerBarContainer, final TextView headerBarTitle,
      final ProgressBar progressBar,
      final ConstraintLayout selectedContactsContainer,
      final TextView selectedContactsCounter,
      final RecyclerView selectedContactsList,
      final ConstraintLayout selectedContactsTopContainer,
      final TextView selectedSectionTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contactListAnimation = contactListAnimation;
    this.contactPickerList = contactPickerList;
    this.contactPickerSearch = contactPickerSearch;
    this.continueButton = continueButton;
    this.filteredContactPickerList = filteredContactPickerList;
    this.headerBarContainer = headerBarContainer;
    this.headerBarTitle = headerBarTitle;
    this.progressBar = progressBar;
    this.selectedContactsContainer = selectedContactsContainer;
    this.selectedContactsCounter = selectedContactsCounter;
    this.selectedContactsList = selectedContactsList;
    this.selectedContactsTopContainer = selectedContactsTopContainer;
    this.selectedSectionTitle = selectedSectionTitle;
  }

  public final LinearLayout getLayoutRoot() {
    int intReserve = 2 % 2;
    flowTick = (flowTock + 7) % 128;
    LinearLayout obj = rootView;
    if (flowTick % 2 != 0) {
      int i = 90 / 0;
    }
    return obj;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no parent from which to build layout
   * params for the root; callers that need them should use the three-argument form.
   */
  public static FragmentMultipleContactPickerBinding inflate(final LayoutInflater inflater) {
    int intReserve = 2 % 2;
    flowTick = (flowTock + 73) % 128;
    FragmentMultipleContactPickerBinding obj =
        FragmentMultipleContactPickerBinding.inflate(inflater, null, false);
    flowTock = (flowTick + 75) % 128;
    return obj;
  }

  public static FragmentMultipleContactPickerBinding inflate(
      final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    int intReserve = 2 % 2;
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root, and bind needs the layout root.
    final View view =
        inflater.inflate(R.layout.fragment_multiple_contact_picker, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      flowTock = (flowTick + 59) % 128;
      if (flowTock % 2 == 0) {
        parent.addView(view);
        int i = 66 / 0;
      } else {
        parent.addView(view);
      }
      flowTock = (flowTick + 23) % 128;
    }
    // bind may throw for a missing child after the view was already added to parent, leaving the
    // inflated layout attached.
    return FragmentMultipleContactPickerBinding.bind(view);
  }

  /**
   * Works on any already inflated view tree, not only one built by inflate, as long as the root is
   * a LinearLayout and has all fourteen child ids.
   */
  public static FragmentMultipleContactPickerBinding bind(final View rootView) {
    int intReserve = 2 % 2;
    int id;
    // Each step writes id before its lookup, so when a null result breaks out of this block, id
    // still names the view that was missing and the code after the block can report it.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contactListAnimation;
      LottieAnimationView contactListAnimation = ViewBindings.findChildViewById(rootView, id);
      if (contactListAnimation == null) {
        break missingId;
      }
      flowTick = (flowTock + 47) % 128;
      if (flowTick % 2 != 0) {
        RecyclerView obj = ViewBindings.findChildViewById(rootView, R.id.contactPickerList);
        throw null;
      }
      id = R.id.contactPickerList;
      RecyclerView contactPickerList = ViewBindings.findChildViewById(rootView, id);
      if (contactPickerList == null) {
        break missingId;
      }

      id = R.id.contactPickerSearch;
      SearchView contactPickerSearch = ViewBindings.findChildViewById(rootView, id);
      if (contactPickerSearch == null) {
        break missingId;
      }
      flowTick = (flowTock + 103) % 128;
      Button continueButton;
      if (flowTick % 2 != 0) {
        id = R.id.continueButton;
        continueButton = ViewBindings.findChildViewById(rootView, id);
        int i = 49 / 0;
        if (continueButton == null) {
          break missingId;
        }
      } else {
        id = R.id.continueButton;
        continueButton = ViewBindings.findChildViewById(rootView, id);
        if (continueButton == null) {
          break missingId;
        }
      }

      id = R.id.filteredContactPickerList;
      RecyclerView filteredContactPickerList = ViewBindings.findChildViewById(rootView, id);
      if (filteredContactPickerList == null) {
        break missingId;
      }

      id = R.id.headerBarContainer;
      FrameLayout headerBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerBarContainer == null) {
        break missingId;
      }
      flowTick = (flowTock + 63) % 128;
      if (flowTick % 2 != 0) {
        TextView obj = ViewBindings.findChildViewById(rootView, R.id.headerBarTitle);
        throw null;
      }

      id = R.id.headerBarTitle;
      TextView headerBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerBarTitle == null) {
        break missingId;
      }
      flowTick = (flowTock + 87) % 128;
      ProgressBar progressBar;
      if (flowTick % 2 != 0) {
        id = R.id.progressBar;
        progressBar = ViewBindings.findChildViewById(rootView, id);
        int i = 77 / 0;
        if (progressBar == null) {
          break missingId;
        }
      } else {
        id = R.id.progressBar;
        progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }
      }

      id = R.id.selectedContactsContainer;
      ConstraintLayout selectedContactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactsContainer == null) {
        break missingId;
      }
      flowTock = (flowTick + 107) % 128;
      TextView selectedContactsCounter;
      if (flowTock % 2 == 0) {
        TextView obj = ViewBindings.findChildViewById(rootView, R.id.selectedContactsCounter);
        ((Object) null).hashCode();
        throw null;
      }
      id = R.id.selectedContactsCounter;
      selectedContactsCounter = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactsCounter == null) {
        break missingId;
      }

      id = R.id.selectedContactsList;
      RecyclerView selectedContactsList = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactsList == null) {
        break missingId;
      }

      id = R.id.selectedContactsTopContainer;
      ConstraintLayout selectedContactsTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactsTopContainer == null) {
        break missingId;
      }

      flowTick = (flowTock + 115) % 128;
      id = R.id.selectedSectionTitle;
      TextView selectedSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedSectionTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException even when every child was found.
      LinearLayout rootLayout = (LinearLayout) rootView;
      FragmentMultipleContactPickerBinding obj = new FragmentMultipleContactPickerBinding(
          rootLayout, backButton, contactListAnimation, contactPickerList, contactPickerSearch,
          continueButton, filteredContactPickerList, headerBarContainer, headerBarTitle,
          progressBar, selectedContactsContainer, selectedContactsCounter, selectedContactsList,
          selectedContactsTopContainer, selectedSectionTitle);
      flowTock = (flowTick + 105) % 128;
      return obj;
    }
    // Reached only through a break, so id is the first child id in lookup order that
    // findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] encoded = {};
    // Color.red(0) extracts bits 16 to 23 of zero, which are 0, so offset is 127.
    int offset = 127 - Color.red(0);
    Object[] result = new Object[1];
    decodeString(encoded, null, offset, null, result);

    // The message is the decoded prefix followed by the resource name; interning returns the
    // canonical copy of the prefix before the concatenation.
    throw new NullPointerException(
        ((String) result[0]).intern().concat(missingId));
  }

  // Decodes an obfuscated string through the character table; the result is stored in result[0].
  private static void decodeString(byte[] encodedBytes, int[] encodedInts, int offset,
      char[] encodedChars, Object[] result) {
    // All work sits in this try so any throwable, including an unwrapped reflection cause, leaves
    // through rethrow without being declared.
    try {
      int intReserve = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      char[] table = FragmentMultipleContactPickerBinding.charTable;
      Throwable error;
      failed: {
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          // Each table character is sent through the same reflected char-mapping method; one
          // failure abandons the whole decode and goes to the error handling after the labelled
          // block.
          for (int i = 0; i < length; i++) {
            char c = table[i];
            char charValue;
            try {
              Object[] args = {(int) c};
              // The method object is stored under a fixed integer key, so only the first call
              // anywhere pays for class resolution and getMethod.
              Object method = ClassResolver.methodCache.get(1383774819);
              if (method == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The class lookup arguments are built from platform calls that return fixed
                // values for these inputs, so the cached method is the same on every call.
                Class decoderClass = (Class) ClassResolver.resolveClass((char) (54639
                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    Color.alpha(0) + 15, 1248 - View.resolveSize(0, 0));
                byte nameSeed = (byte) 0;
                byte nameSeedCopy = nameSeed;
                Object[] name = new Object[1];
                // Both seeds are zero here, which makes decodeMethodName produce a one-character
                // name without reading NAME_BYTES.
                decodeMethodName(nameSeed, nameSeedCopy, nameSeedCopy, name);
                method = decoderClass.getMethod((String) name[0], int.class);
                ClassResolver.methodCache.put(1383774819, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break failed;
            }
            mapped[i] = charValue;
          }
          // The mapped copy is local to this call, so charTable keeps its source characters for
          // later decodes.
          table = mapped;
        }
        int shiftSeed = FragmentMultipleContactPickerBinding.charShift;
        int shift;
        try {
          Object[] args = {shiftSeed};
          Object method = ClassResolver.methodCache.get(-1364280498);
          if (method == null) {
            method = ((Class) ClassResolver.resolveClass((char) (62494
                - TextUtils.lastIndexOf("", '0')), TextUtils.getCapsMode("", 0, 0) + 99,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 109591)).getMethod("", int.class);
            ClassResolver.methodCache.put(-1364280498, method);
          }
          // The shift is computed once per call and then subtracted from every decoded character
          // on all three input paths.
          shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable caught) {
          error = caught;
          break failed;
        }
        if (decodeFromBytes) {
          cursor.length = encodedBytes.length;
          char[] decoded = new char[cursor.length];
          cursor.index = 0;
          // Stopping the loop relies on the reflected call below advancing cursor.index; the loop
          // body itself never changes it.
          while (cursor.index < cursor.length) {
            decodeTock = (decodeTick + 117) % 128;
            // Input is read from its last element backward while output is filled from the front,
            // so the decoded text is reversed: with length 3, output index 0 reads
            // encodedBytes[2]. The byte value plus offset selects the table slot; for example,
            // byte 5 with offset 127 picks table[132].
            decoded[cursor.index] = (char) (table[encodedBytes[cursor.length - 1 - cursor.index] + offset]
                - shift);
            // Advances the cursor.
            try {
              Object[] args = {cursor, cursor};
              Object method = ClassResolver.methodCache.get(-1557063294);
              if (method == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                method = ((Class) ClassResolver.resolveClass((char) ((elapsedCpuTime
                    < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                    91 - View.combineMeasuredStates(0, 0), Color.red(0) + 26209))
                    .getMethod("", Object.class, Object.class);
                ClassResolver.methodCache.put(-1557063294, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break failed;
            }
          }
          result[0] = new String(decoded);
          return;
        }
        if (decodeFromChars) {
          decodeTock = (decodeTick + 67) % 128;
          char[] decoded;
          if (decodeTock % 2 == 0) {
            cursor.length = encodedChars.length;
            decoded = new char[cursor.length];
            cursor.index = 1;
          } else {
            cursor.length = encodedChars.length;
            decoded = new char[cursor.length];
            cursor.index = 0;
          }
          while (cursor.index < cursor.length) {
            decodeTick = (decodeTock + 101) % 128;
            // Unlike the byte path, this path subtracts offset from each encoded char before
            // indexing the table, so the same offset shifts the slot the other way.
            decoded[cursor.index] = (char) (table[encodedChars[cursor.length - 1 - cursor.index] - offset]
                - shift);
            // Advances the cursor.
            try {
              Object[] args = {cursor, cursor};
              Object method = ClassResolver.methodCache.get(-1557063294);
              if (method == null) {
                method = ((Class) ClassResolver.resolveClass((char) View.MeasureSpec.getSize(0),
                    91 - KeyEvent.getDeadChar(0, 0), 26257 - AndroidCharacter.getMirror('0')))
                    .getMethod("", Object.class, Object.class);
                ClassResolver.methodCache.put(-1557063294, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break failed;
            }
            decodeTick = (decodeTock + 1) % 128;
          }
          result[0] = new String(decoded);
          return;
        }
        // This path moves the cursor itself by setting index from next, so no reflected call is
        // made per character.
        int next = 0;
        cursor.length = encodedInts.length;
        char[] decoded = new char[cursor.length];
        while (true) {
          cursor.index = next;
          if (cursor.index >= cursor.length) {
            break;
          }
          decodeTick = (decodeTock + 57) % 128;
          // Same backward read as the other paths: output index i takes encodedInts[length - 1 -
          // i], minus offset, as its table slot.
          decoded[cursor.index] = (char) (table[encodedInts[cursor.length - 1 - cursor.index] - offset] - shift);
          next = cursor.index + 1;
        }
        result[0] = new String(decoded);
        return;
      }
      // Reflection wraps a failure inside the invoked method in an exception whose cause is the
      // real error, so the cause is thrown when present and the caller sees that error rather than
      // the wrapper.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Builds a method name from NAME_BYTES; the result is stored in result[0].
  private static void decodeMethodName(byte indexSeed, short halfLength, short valueSeed,
      Object[] result) {
    int last = halfLength * 2;
    byte[] source = NAME_BYTES;
    int value = valueSeed * 4 + 107;
    int sourceIndex = 4 - indexSeed * 3;
    byte[] out = new byte[last + 1];
    int pos;
    if (source == null) {
      pos = 0;
      value += -last;
      sourceIndex++;
    } else {
      pos = 0;
    }
    while (true) {
      // The cast keeps only the low 8 bits of value, so the running subtraction wraps around
      // instead of overflowing into other bytes.
      out[pos] = (byte) value;
      if (pos == last) {
        // The two-argument String constructor uses 0 as the high byte of every char, so each char
        // equals its byte read as unsigned, from 0 to 255.
        result[0] = new String(out, 0);
        return;
      }
      pos++;
      value += -source[sourceIndex];
      sourceIndex++;
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets the compiler infer T as an unchecked type at the call site, and the
    // RuntimeException return type lets callers write throw rethrow(e) so the compiler knows the
    // path ends.
    throw (T) thrown;
  }
}
