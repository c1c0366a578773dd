/*
 * Binds the views of the payment-group-name fragment layout to typed fields. `inflate` turns the
 * layout resource into a view tree, optionally adds it to a parent, and hands the root to `bind`.
 * `bind` looks up each child by id and builds the binding only when every lookup succeeds. When a
 * lookup returns null, `bind` builds a message through `decryptString` and throws a
 * `NullPointerException` naming the view that was not found. Several methods update static
 * counters as they run, and every instance shares these counters. `decryptString` decodes one
 * character per loop pass, and each pass calls helper methods found by reflection and cached in
 * `ReflectionCache.methodCache`.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.obsarix.view.TextInput;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionCache;

/**
 * Holds final references to the root and ten child views. All of them are set once in the private
 * constructor, so a binding can only be obtained through `inflate` or `bind`.
 */
public final class FragmentEnterPaymentGroupNameBinding implements ViewBinding {
  /**
   * `decodeCounter` and `decodeCounterState` are touched only inside `decryptString`, where each
   * is written as the other plus a constant, modulo 128.
   */
  private static int decodeCounter = 0;
  private static int decodeCounterState = 1;
  /**
   * `keyInt`, `keyLong` and `keyChar` are each XORed with the same 64-bit constant and folded into
   * every output character of `decryptString`.
   */
  private static int keyInt = 1392933310;
  /**
   * `flowCounter` and `flowState` are written modulo 128 by the binding methods. Each write uses
   * the other counter as its base, and the starting sums are small enough to stay non-negative, so
   * written values lie in 0..127.
   */
  private static int flowCounter = 0;
  private static int flowState = 1;
  private static long keyLong = -4560547976039728706L;
  private static char keyChar = '\ue4cc';
  /**
   * Holds the view passed to `bind`, cast to `RelativeLayout`; `getRootLayout` returns it with
   * that type.
   */
  private final RelativeLayout rootView;

  public final AppCompatImageView backButton;

  public final TextView charCounterTextView;

  public final RecyclerView contactPickerList;

  public final Button continueButton;

  public final CustomCircleImageView displayImage;

  public final TextInput groupNameEditText;

  public final RelativeLayout headerBarContainer;

  public final TextView numberOfParticipants;

  public final ProgressBar progressBar;

  public final TextView title;

  /**
   * Only `bind` calls this, and only after every lookup returned non-null, so no public view field
   * is ever null.
   */
  private FragmentEnterPaymentGroupNameBinding(RelativeLayout rootView,
      AppCompatImageView backButton, TextView charCounterTextView,
      RecyclerView contactPickerList, Button continueButton,
      CustomCircleImageView displayImage, TextInput groupNameEditText,
      RelativeLayout headerBarContainer, TextView numberOfParticipants,
      ProgressBar progressBar, TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.charCounterTextView = charCounterTextView;
    this.contactPickerList = contactPickerList;
    this.continueButton = continueButton;
    this.displayImage = displayImage;
    this.groupNameEditText = groupNameEditText;
    this.headerBarContainer = headerBarContainer;
    this.numberOfParticipants = numberOfParticipants;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    // `flowCounter` plus 7 goes into `flowState` modulo 128. For example, a `flowCounter` of 0
    // gives 7, which is odd, so control reaches the plain return below.
    int step = flowCounter + 7;
    flowState = step % 128;
    if (step % 2 == 0) {
      getRootLayout();
      ((Object) null).hashCode();
      throw null;
    }
    // Returns the same object as `getRootLayout`, widened to `View` to satisfy `ViewBinding`.
    return getRootLayout();
  }

  public final RelativeLayout getRootLayout() {
    // `flowCounter` is read once into a local, so both writes below start from the same base and
    // the second overwrites the first. With a counter of 0, `flowState` ends at 71.
    int counter = flowCounter;
    int step = counter + 41;
    flowState = step % 128;
    RelativeLayout rootView = this.rootView;
    int nextStep = counter + 71;
    flowState = nextStep % 128;
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is inflated without a parent's layout params and
   * is never attached.
   */
  public static FragmentEnterPaymentGroupNameBinding inflate(LayoutInflater inflater) {
    int step = flowState + 25;
    flowCounter = step % 128;
    FragmentEnterPaymentGroupNameBinding binding = inflate(inflater, null, false);
    int nextStep = flowState + 37;
    flowCounter = nextStep % 128;
    return binding;
  }

  public static FragmentEnterPaymentGroupNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int step = flowState + 125;
    flowCounter = step % 128;
    // Inflation never attaches here. With attach set, `LayoutInflater` would return the parent
    // instead of the layout's own root, and `bind` needs the layout root.
    View root = inflater.inflate(R.layout.fragment_enter_payment_group_name, parent, false);
    // Attaching is done by hand with `addView`, so `parent` must be non-null whenever
    // `attachToParent` is true.
    if (attachToParent) {
      int attachStep = flowState + 125;
      flowCounter = attachStep % 128;
      if (attachStep % 2 != 0) {
        parent.addView(root);
        throw null;
      }
      parent.addView(root);
    }
    // The result is built from the layout root whether or not it was attached.
    return bind(root);
  }

  public static FragmentEnterPaymentGroupNameBinding bind(View rootView) {
    // Always holds the id of the latest lookup, so when the chain stops it names the missing view.
    // For example, if `backButton` is found but `charCounterTextView` is not, the failure message
    // uses `R.id.charCounterTextView`.
    int viewIdIterator;
    viewIdIterator = R.id.backButton;
    AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, viewIdIterator);
    // Every failed check leaves this block, either by `break missingView` or by falling out of the
    // nested ifs, and lands on the failure code after it. Only full success returns from inside.
    missingView: {
      if (backButton != null) {
        viewIdIterator = R.id.charCounterTextView;
        TextView charCounterTextView = ViewBindings.findChildViewById(rootView, viewIdIterator);
        if (charCounterTextView != null) {
          viewIdIterator = R.id.contactPickerList;
          RecyclerView contactPickerList =
              ViewBindings.findChildViewById(rootView, viewIdIterator);
          if (contactPickerList != null) {
            viewIdIterator = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, viewIdIterator);
            if (continueButton != null) {
              viewIdIterator = R.id.displayImage;
              CustomCircleImageView displayImage =
                  ViewBindings.findChildViewById(rootView, viewIdIterator);
              if (displayImage != null) {
                int step = flowCounter + 9;
                flowState = step % 128;
                TextInput groupNameEditText;
                if (step % 2 == 0) {
                  viewIdIterator = R.id.groupNameEditText;
                  groupNameEditText = ViewBindings.findChildViewById(rootView, viewIdIterator);
                  int divideByZero = 78 / 0;
                  if (groupNameEditText == null) {
                    break missingView;
                  }
                } else {
                  viewIdIterator = R.id.groupNameEditText;
                  groupNameEditText = ViewBindings.findChildViewById(rootView, viewIdIterator);
                  // A missing group name input jumps straight to the failure path with
                  // `viewIdIterator` already set to its id.
                  if (groupNameEditText == null) {
                    break missingView;
                  }
                }
                viewIdIterator = R.id.headerBarContainer;
                RelativeLayout headerBarContainer =
                    ViewBindings.findChildViewById(rootView, viewIdIterator);
                // Lookups go in a fixed order: back button, counter, list, continue button, image,
                // input, header, participants, progress bar, title. Only the first missing one is
                // reported.
                if (headerBarContainer != null) {
                  int nextStep = flowCounter + 55;
                  flowState = nextStep % 128;
                  TextView numberOfParticipants;
                  if (nextStep % 2 == 0) {
                    viewIdIterator = R.id.numberOfParticipants;
                    numberOfParticipants = ViewBindings.findChildViewById(rootView, viewIdIterator);
                    int divideByZero = 5 / 0;
                    if (numberOfParticipants == null) {
                      break missingView;
                    }
                  } else {
                    viewIdIterator = R.id.numberOfParticipants;
                    numberOfParticipants = ViewBindings.findChildViewById(rootView, viewIdIterator);
                    if (numberOfParticipants == null) {
                      break missingView;
                    }
                  }
                  viewIdIterator = R.id.progressBar;
                  ProgressBar progressBar =
                      ViewBindings.findChildViewById(rootView, viewIdIterator);
                  if (progressBar != null) {
                    viewIdIterator = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, viewIdIterator);
                    if (title != null) {
                      // The root is cast to `RelativeLayout`; a layout whose root is another type
                      // would throw `ClassCastException` here.
                      FragmentEnterPaymentGroupNameBinding binding =
                          new FragmentEnterPaymentGroupNameBinding((RelativeLayout) rootView,
                              backButton, charCounterTextView, contactPickerList, continueButton,
                              displayImage, groupNameEditText, headerBarContainer,
                              numberOfParticipants, progressBar, title);
                      int finalStep = flowCounter + 53;
                      flowState = finalStep % 128;
                      return binding;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Turns the id of the failed lookup into its resource name, which is appended to the decoded
    // prefix below.
    String resourceName = rootView.getResources().getResourceName(viewIdIterator);
    char seed = (char) (22284 - TextUtils.indexOf("", '0', 0, 0));
    char[] keyChars = {};
    char[] tableChars = {};
    int offset = TextUtils.indexOf("", '0', 0) - 1592018659;
    char[] encoded = {};
    Object[] result = new Object[1];
    // `decryptString` writes its decoded text into `result[0]`, which the next line reads back.
    decryptString(seed, keyChars, tableChars, offset, encoded, result);
    // The prefix is interned and joined with the resource name, so a missing view surfaces to
    // callers as a `NullPointerException` naming that view.
    throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
  }

  // Decodes inputArray into a string stored in outputStringObject[0]
  private static void decryptString(char id, char[] array, char[] array2, int viewId,
      char[] inputArray, Object[] outputStringObject) {
    // The whole body is wrapped, so any `Throwable`, checked or not, leaves through `sneakyThrow`
    // unchanged.
    try {
      DecodeState state = new DecodeState();
      int keyLength = array.length;
      char[] key = new char[keyLength];
      int tableLength = array2.length;
      char[] table = new char[tableLength];
      // Working copies are mixed in place below, which leaves the caller's arrays as they were.
      System.arraycopy(array, 0, key, 0, keyLength);
      System.arraycopy(array2, 0, table, 0, tableLength);
      // The first key character and the third table character are shifted by the seed and offset
      // arguments, so the same arrays yield different streams under different seeds.
      key[0] ^= id;
      table[2] += (char) viewId;
      int outputLength = inputArray.length;
      char[] output = new char[outputLength];
      // `state.index` is the loop cursor. The same `state` object is passed to each reflective
      // helper, which is how they see the current position.
      state.index = 0;
      int step = decodeCounterState + 49;
      decodeCounter = step % 128;
      while (state.index < outputLength) {
        int loopStep = decodeCounter + 69;
        decodeCounterState = loopStep % 128;
        int firstIndex;
        try {
          Object[] args = {state};
          // Each helper is resolved once and stored under a fixed integer key, so later passes and
          // later calls skip the lookup.
          Object method = ReflectionCache.methodCache.get(1479094806);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass(
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                64 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                94648 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", Object.class);
            ReflectionCache.methodCache.put(1479094806, method);
          }
          firstIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int secondIndex;
        try {
          Object[] args = {state};
          Object method = ReflectionCache.methodCache.get(54284564);
          if (method == null) {
            char classSeed = (char) (TextUtils.indexOf("", "", 0, 0) + 10742);
            int classLength = 105 - (ViewConfiguration.getTouchSlop() >> 8);
            float maxVolume = AudioTrack.getMaxVolume();
            method = ((Class) ReflectionCache.loadClass(classSeed, classLength,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7038))
                .getMethod("", Object.class);
            ReflectionCache.methodCache.put(54284564, method);
          }
          secondIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // `state.index % 4` cycles over the first four key characters; for example, index 5 uses
        // `key[1]`. The product is passed as an int argument.
        int scaledKey = key[state.index % 4] * 32718;
        char tableChar = table[firstIndex];
        try {
          Object[] args = new Object[3];
          args[2] = (int) tableChar;
          args[1] = scaledKey;
          args[0] = state;
          Object method = ReflectionCache.methodCache.get(-690698515);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass(
                (char) (ExpandableListView.getPackedPositionType(0L) + 43236),
                74 - (ViewConfiguration.getTouchSlop() >> 8),
                ExpandableListView.getPackedPositionType(0L) + 100225))
                .getMethod("", Object.class, int.class, int.class);
            ReflectionCache.methodCache.put(-690698515, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Unlike the step above, this uses `secondIndex` directly as the key position, and it
        // again reads the table at `firstIndex`.
        int scaledSecondKey = key[secondIndex] * 32718;
        char firstTableChar = table[firstIndex];
        char mixed;
        try {
          Object[] args = new Object[2];
          args[1] = (int) firstTableChar;
          args[0] = scaledSecondKey;
          Object method = ReflectionCache.methodCache.get(1275198598);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass(
                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                83 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (android.os.Process.myPid() >> 22) + 123743)).getMethod("", int.class, int.class);
            ReflectionCache.methodCache.put(1275198598, method);
          }
          mixed = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Writing back into `table` and `key` makes each later character depend on the earlier
        // ones, so characters cannot be decoded out of order.
        table[secondIndex] = mixed;
        // `key[secondIndex]` is replaced with `state.stateChar` before the next statement reads
        // it, so the output uses the replaced value.
        key[secondIndex] = state.stateChar;
        int position = state.index;
        char encodedChar = inputArray[state.index];
        // Each output character is the updated key character XOR the encoded character XOR the
        // three static keys, each masked with the same constant. The long result is narrowed to
        // char, keeping the low 16 bits.
        output[position] = (char) (int) (key[secondIndex] ^ encodedChar
            ^ (keyLong ^ 0xc0b5adc7530679beL)
            ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
            ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
        state.index++;
      }
      // The string is built only after the loop has filled every position of `output`.
      outputStringObject[0] = new String(output);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The unchecked cast to `T` lets a checked `Throwable` pass through without a throws clause. The
   * `RuntimeException` return type lets callers write `throw sneakyThrow(...)`, so the compiler
   * sees that path end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
