/*
 * Binds the views of an account-error screen layout to typed fields so callers can reach each
 * child without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a root they already
 * inflated. bind looks up each child by id in a fixed order and builds the object only when every
 * lookup succeeds. If a child is missing, bind builds a message prefix with the private decode
 * routine and throws a NullPointerException that ends with the missing resource's name. Static
 * counters are shared by all methods and updated by most calls, and the parity of some sums picks
 * between branches; decode reads cipherTable and cipherKey and caches reflected helper methods in
 * ReflectionCache.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.LanguageToggleView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

/**
 * Holds one final reference per bound child plus the root, all fixed at construction, so a binding
 * never changes which views it points at.
 */
public final class ActivityAccountErrorBinding implements ViewBinding {
  // Counters that drive the branch predicates in the decoder.
  private static int decodeBranchCounter;
  /**
   * Each update stores a non-negative sum modulo 128, so these counters and the ones below stay in
   * the range 0 to 127.
   */
  private static int decodeBranchSeed = 1;

  // Counters that drive the branch predicates in the binding methods.
  private static int branchCounter;
  private static int branchSeed = 1;

  /**
   * decode copies this table through a reflected conversion before indexing it as a grid, so this
   * array is never modified; a null table skips that pass.
   */
  private static char[] cipherTable = {};
  /**
   * decode passes this key through the same reflected conversion and uses the result as the grid
   * width in every row times width plus column index.
   */
  private static char cipherKey = '\u67d9';

  /**
   * Returned by both getRoot and getRootLayout; bind casts the passed root to ConstraintLayout, so
   * a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionCallSupport;

  @NonNull
  public final AppCompatImageButton actionFacebook;

  @NonNull
  public final AppCompatImageButton actionInstagram;

  @NonNull
  public final AppCompatImageButton actionTwitter;

  @NonNull
  public final Barrier barrierActions;

  @NonNull
  public final LinearLayout bottomActionContainer;

  @NonNull
  public final AppCompatImageButton errorCloseButton;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final AppCompatTextView errorSubText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView errorTitle;

  @NonNull
  public final LanguageToggleView languageToggle;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout supportActionContainer;

  private ActivityAccountErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton actionCallSupport, @NonNull AppCompatImageButton actionFacebook,
      @NonNull AppCompatImageButton actionInstagram, @NonNull AppCompatImageButton actionTwitter,
      @NonNull Barrier barrierActions, @NonNull LinearLayout bottomActionContainer,
      @NonNull AppCompatImageButton errorCloseButton, @NonNull AppCompatImageView errorImage,
      @NonNull AppCompatTextView errorSubText, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatTextView errorTitle, @NonNull LanguageToggleView languageToggle,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull LinearLayout supportActionContainer) {
    this.rootView = rootView;
    this.actionCallSupport = actionCallSupport;
    this.actionFacebook = actionFacebook;
    this.actionInstagram = actionInstagram;
    this.actionTwitter = actionTwitter;
    this.barrierActions = barrierActions;
    this.bottomActionContainer = bottomActionContainer;
    this.errorCloseButton = errorCloseButton;
    this.errorImage = errorImage;
    this.errorSubText = errorSubText;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.languageToggle = languageToggle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.supportActionContainer = supportActionContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    int zero = 2 % 2;
    // Example: with branchCounter at 0 the sum is 91, branchSeed becomes 91, the sum is odd, and
    // the method returns the root layout.
    int next = branchCounter + 91;
    branchSeed = next % 128;
    if (next % 2 == 0) {
      getRootLayout();
      ((Object) null).hashCode();
      throw null;
    }
    // Delegates to getRootLayout, so both accessors return the same stored rootView object.
    return getRootLayout();
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    int zero = 2 % 2;
    // Updates both counters in turn; for example, branchCounter 0 gives seed 29, then 29 plus 33
    // is 62, so branchCounter becomes 62, which is even, and the stored layout is returned.
    int next = branchCounter + 29;
    int seed = branchSeed = next % 128;
    int parity = next % 2;
    ConstraintLayout layout = rootView;
    int after = seed + 33;
    branchCounter = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return layout;
  }

  @NonNull
  public static ActivityAccountErrorBinding inflate(@NonNull LayoutInflater inflater) {
    int zero = 2 % 2;
    int next = branchCounter + 5;
    branchSeed = next % 128;
    int parity = next % 2;
    // Passing a null parent and false means the returned binding's root has no parent, and the
    // caller must add it to a hierarchy itself.
    ActivityAccountErrorBinding binding = inflate(inflater, null, false);
    int after = branchSeed + 53;
    branchCounter = after % 128;
    if (after % 2 != 0) {
      int fault = 61 / 0;
    }
    return binding;
  }

  @NonNull
  public static ActivityAccountErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both branches below do the same work, so the parity of the counter sum changes only the
    // counters, not the inflated result.
    int zero = 2 % 2;
    int next = branchSeed + 59;
    branchCounter = next % 128;
    View root;
    if (next % 2 != 0) {
      // Inflating with attachToRoot false and then calling addView only when asked means parent
      // must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      root = inflater.inflate(R.layout.activity_account_error, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
    } else {
      root = inflater.inflate(R.layout.activity_account_error, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
    }
    // Every path through this method ends here, so a layout missing any expected child makes
    // inflate throw from bind as well.
    ActivityAccountErrorBinding binding = bind(root);
    int after = branchSeed + 11;
    branchCounter = after % 128;
    int parity = after % 2;
    return binding;
  }

  @NonNull
  public static ActivityAccountErrorBinding bind(@NonNull View rootView) {
    // Each lookup below first stores its id in id, so breaking out of the labeled block leaves id
    // naming exactly the first view that was not found.
    int zero = 2 % 2;
    // When a view is missing, id holds the id of the first one not found.
    int id;
    // A break from this block skips the constructor call and lands on the error path after it,
    // which is the only way to reach the throw.
    missingId: {
      int next;
      int parity;

      id = R.id.actionCallSupport;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches, which is the condition every check below tests.
      AppCompatImageButton actionCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (actionCallSupport == null) {
        break missingId;
      }

      // Counter updates like this one only change the static counters; their parity is unused, so
      // they do not alter which views are looked up.
      next = branchCounter + 87;
      branchSeed = next % 128;
      parity = next % 2;

      id = R.id.actionFacebook;
      AppCompatImageButton actionFacebook = ViewBindings.findChildViewById(rootView, id);
      if (actionFacebook == null) {
        break missingId;
      }

      id = R.id.actionInstagram;
      AppCompatImageButton actionInstagram = ViewBindings.findChildViewById(rootView, id);
      if (actionInstagram == null) {
        break missingId;
      }

      id = R.id.actionTwitter;
      AppCompatImageButton actionTwitter = ViewBindings.findChildViewById(rootView, id);
      if (actionTwitter == null) {
        break missingId;
      }

      next = branchCounter + 35;
      branchSeed = next % 128;
      parity = next % 2;

      id = R.id.barrierActions;
      Barrier barrierActions = ViewBindings.findChildViewById(rootView, id);
      if (barrierActions == null) {
        break missingId;
      }

      id = R.id.bottomActionContainer;
      LinearLayout bottomActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionContainer == null) {
        break missingId;
      }

      // Both arms look up errorCloseButton with the same id and the same null check.
      next = branchSeed + 27;
      branchCounter = next % 128;
      AppCompatImageButton errorCloseButton;
      if (next % 2 != 0) {
        id = R.id.errorCloseButton;
        errorCloseButton = ViewBindings.findChildViewById(rootView, id);
        int fault = 29 / 0;
        if (errorCloseButton == null) {
          break missingId;
        }
      } else {
        id = R.id.errorCloseButton;
        errorCloseButton = ViewBindings.findChildViewById(rootView, id);
        if (errorCloseButton == null) {
          break missingId;
        }
      }

      next = branchSeed + 103;
      branchCounter = next % 128;
      if (next % 2 != 0) {
        ViewBindings.findChildViewById(rootView, R.id.errorImage);
        ((Object) null).hashCode();
        throw null;
      }

      // Lookups continue in layout order; an absent errorImage stops here with id set to its
      // resource id.
      id = R.id.errorImage;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorSubText;
      AppCompatTextView errorSubText = ViewBindings.findChildViewById(rootView, id);
      if (errorSubText == null) {
        break missingId;
      }

      next = branchSeed + 115;
      branchCounter = next % 128;
      parity = next % 2;

      id = R.id.errorText;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      AppCompatTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      next = branchCounter + 9;
      branchSeed = next % 128;
      parity = next % 2;

      id = R.id.languageToggle;
      LanguageToggleView languageToggle = ViewBindings.findChildViewById(rootView, id);
      if (languageToggle == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      next = branchCounter + 87;
      branchSeed = next % 128;
      parity = next % 2;

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.supportActionContainer;
      LinearLayout supportActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportActionContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views; rootView is cast to
      // ConstraintLayout to match the private constructor's root type.
      return new ActivityAccountErrorBinding((ConstraintLayout) rootView, actionCallSupport,
          actionFacebook, actionInstagram, actionTwitter, barrierActions, bottomActionContainer,
          errorCloseButton, errorImage, errorSubText, errorText, errorTitle, languageToggle,
          primaryButton, secondaryButton, supportActionContainer);
    }
    // getResourceName returns the full package, type and entry name of the missing id, which
    // becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    char[] encoded = {};
    // The tap timeout shifted right by 16 bits is 0 for any timeout below 65536 ms, so shift works
    // out to 2 in that range.
    byte shift = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 2);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // The sign of elapsedRealtime is 1 once the clock is positive, giving a length of 31, an odd
    // length that sends decode down its single-trailing-character path.
    int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 30;
    Object[] decoded = new Object[1];
    decode(encoded, shift, length, decoded);
    // decode leaves its result in decoded[0]; the interned string is prefixed to the resource name
    // to form the exception message.
    throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
  }

  // Decodes an encoded string with a digraph table cipher and stores it in out[0].
  private static void decode(char[] input, byte shift, int length, Object[] out) {
    // Any failure in a reflective call breaks out of the labeled block; the code after it unwraps
    // and rethrows, and the outer catch passes everything through rethrow unchecked.
    try {
      int zero = 2 % 2;
      CipherState state = new CipherState();
      char[] table = cipherTable;
      Throwable failure;
      failed: {
        // Converts each table entry through a reflected static method that takes an int and
        // returns a Character, building a decoded copy before any pair is looked up.
        if (table != null) {
          int next = decodeBranchCounter + 121;
          decodeBranchSeed = next % 128;
          int parity = next % 2;
          int tableLength = table.length;
          char[] decodedTable = new char[tableLength];
          for (int index = 0; index < tableLength; index++) {
            char entry = table[index];
            char decodedEntry;
            try {
              Object[] args = {(int) entry};
              // Methods are cached under fixed integer keys, so reflection resolves each helper
              // only on the first call, and later calls reuse the stored Method.
              Object method = ReflectionCache.methodCache.get(-1045268735);
              if (method == null) {
                char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                int classOffset = TextUtils.indexOf("", "", 0, 0) + 96;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                    91473 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                    .getMethod("", int.class);
                ReflectionCache.methodCache.put(-1045268735, method);
              }
              decodedEntry = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            decodedTable[index] = decodedEntry;
          }
          int after = decodeBranchSeed + 113;
          decodeBranchCounter = after % 128;
          int afterParity = after % 2;
          // Only the local variable is replaced; cipherTable keeps its original contents for the
          // next call.
          table = decodedTable;
        }
        char key = cipherKey;
        char width;
        try {
          Object[] args = {(int) key};
          Object method = ReflectionCache.methodCache.get(-1045268735);
          if (method == null) {
            method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                96 - (ViewConfiguration.getScrollBarSize() >> 8),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 91472)).getMethod("", int.class);
            ReflectionCache.methodCache.put(-1045268735, method);
          }
          // width is the converted key and acts as the number of columns in the grid that table is
          // read as.
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break failed;
        }
        char[] result = new char[length];
        int pairLength;
        // With an odd length, the last character has no partner, so it is only shifted down by
        // shift and the pair loop stops one short.
        if (length % 2 != 0) {
          int next = decodeBranchCounter + 115;
          decodeBranchSeed = next % 128;
          int parity = next % 2;
          pairLength = length - 1;
          result[pairLength] = (char) (input[pairLength] - shift);
        } else {
          pairLength = length;
        }
        if (pairLength > 1) {
          state.index = 0;
          // Walks the input two characters at a time, keeping the position in state.index so the
          // reflected helpers can see it through the shared state object.
          while (state.index < pairLength) {
            state.firstChar = input[state.index];
            state.secondChar = input[state.index + 1];
            // A pair of identical characters skips the table entirely, and each is lowered by
            // shift.
            if (state.firstChar == state.secondChar) {
              int next = decodeBranchCounter + 41;
              decodeBranchSeed = next % 128;
              int parity = next % 2;
              result[state.index] = (char) (state.firstChar - shift);
              result[state.index + 1] = (char) (state.secondChar - shift);
            } else {
              int firstColumn;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) width;
                args[10] = state;
                args[9] = state;
                args[8] = (int) width;
                args[7] = state;
                args[6] = state;
                args[5] = (int) width;
                args[4] = state;
                args[3] = state;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(-1449363889);
                if (method == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = ((Class) ReflectionCache.resolveClass((char) (packedPositionForGroup
                      < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                      103 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                      (ViewConfiguration.getTouchSlop() >> 8) + 90301))
                      .getMethod("", Object.class, Object.class, int.class, Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.methodCache.put(-1449363889, method);
                }
                // The branches below compare this result with state.secondColumn and read the row
                // and column fields of state, none of which this method assigns before the call.
                firstColumn = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
              // Same-column case: the first index comes from a reflected helper, and the second is
              // computed directly; for example, width 5, secondRow 2 and secondColumn 3 give 13.
              if (firstColumn == state.secondColumn) {
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) width;
                  args[8] = state;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(-2055468986);
                  if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass((char) (54147
                        - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                        103 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        125898 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("", Object.class, Object.class, int.class, int.class,
                            Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class);
                    ReflectionCache.methodCache.put(-2055468986, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break failed;
                }
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.index] = table[firstIndex];
                result[state.index + 1] = table[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                int next = decodeBranchSeed + 47;
                decodeBranchCounter = next % 128;
                int parity = next % 2;
                // Same-row case: each column moves one step left with wraparound; with width 5,
                // column 0 becomes 4 and column 3 becomes 2, and adding width before subtracting
                // keeps the value non-negative.
                state.firstColumn = (state.firstColumn + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.index] = table[firstIndex];
                result[state.index + 1] = table[secondIndex];
              } else {
                // Rectangle case: the two characters swap columns and keep their rows; with width
                // 5, rows 1 and 3 and columns 0 and 4 give indices 9 and 15.
                int firstIndex = state.firstRow * width + state.secondColumn;
                int secondIndex = state.secondRow * width + state.firstColumn;
                result[state.index] = table[firstIndex];
                result[state.index + 1] = table[secondIndex];
              }
            }
            // Advances by two because each step consumes one pair of input characters.
            state.index += 2;
          }
        }
        // Runs over the whole result after pair decoding, so the odd trailing character is XORed
        // as well.
        for (int index = 0; index < length; index++) {
          result[index] ^= 0x359a;
        }
        // The caller reads out[0] and casts it to String, so this slot must hold a String when the
        // method returns normally.
        out[0] = new String(result);
        return;
      }
      // Method.invoke wraps a helper's exception in InvocationTargetException, so throwing the
      // cause surfaces the helper's own exception; a failure with no cause is rethrown as is.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Sends even checked throwables out without a throws clause, because the outer catch takes
      // every Throwable.
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so it never fails; the method never returns normally,
    // and the RuntimeException return type lets callers write throw rethrow(e) to satisfy the
    // compiler.
    throw (T) thrown;
  }
}
