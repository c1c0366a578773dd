/*
 * Holds the views of the manage-favorite bottom sheet layout and builds them from an inflated
 * view. The inflate methods inflate R.layout.bottom_sheet_manage_favorite without attaching it,
 * add it to the given parent if asked, and pass the view to bind. bind looks up each child by id
 * in a fixed order and hands them to the private constructor. If any lookup finds nothing, bind
 * throws a NullPointerException whose message is a decoded string followed by the missing view's
 * resource name. getRoot, getRootLayout, inflate and bind each read and rewrite the static
 * counters, so all instances and threads share them.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.obsarix.shared.customviews.CustomTextInputLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

public final class BottomSheetManageFavoriteBinding implements ViewBinding {
  // Counters driving the opaque branch predicates in the string decoder.
  private static int decodeIndex;

  private static int decodeCounter = 1;

  // Counters driving the opaque branch predicates in the binding methods.
  private static int stateCounter = 1;

  /**
   * XORed with a constant in decodeString, together with saltInt and saltChar, to form part of the
   * value mixed into each output char.
   */
  private static long cipherKey = -4560547976039728706L;

  private static int stateIndex;

  private static char saltChar = '\udb00';

  private static int saltInt = 1392933310;

  /**
   * The outermost view of the layout, cast from the view given to bind; getRoot and getRootLayout
   * return it.
   */
  private final FrameLayout rootView;

  /**
   * Each public field holds the child that bind found under the id of the same name. None is null,
   * because bind only reaches the constructor after every lookup has returned a view.
   */
  public final TextView addFavoriteDescription;

  public final TextView addFavoriteTitle;

  public final CustomTextInputLayout customNameInput;

  public final LinearLayout deleteAction;

  public final CustomCircleImageView deleteActionImage;

  public final TextView deleteActionLabel;

  public final LinearLayout editAction;

  public final CustomCircleImageView editActionImage;

  public final TextView editActionLabel;

  public final LinearLayout inputContainer;

  public final LinearLayout optionsContainer;

  public final TextView optionsTitle;

  public final Button submitButton;

  @Override
  public final View getRoot() {
    int i = 2 % 2;
    int counter = stateIndex + 57;
    stateCounter = counter % 128;
    int parity = counter % 2;
    FrameLayout root = getRootLayout();
    if (parity == 0) {
      int trap = 56 / 0;
    }
    return root;
  }

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private BottomSheetManageFavoriteBinding(FrameLayout rootView,
      TextView addFavoriteDescription, TextView addFavoriteTitle,
      CustomTextInputLayout customNameInput, LinearLayout deleteAction,
      CustomCircleImageView deleteActionImage, TextView deleteActionLabel,
      LinearLayout editAction, CustomCircleImageView editActionImage,
      TextView editActionLabel, LinearLayout inputContainer,
      LinearLayout optionsContainer, TextView optionsTitle,
      Button submitButton) {
    this.rootView = rootView;
    this.addFavoriteDescription = addFavoriteDescription;
    this.addFavoriteTitle = addFavoriteTitle;
    this.customNameInput = customNameInput;
    this.deleteAction = deleteAction;
    this.deleteActionImage = deleteActionImage;
    this.deleteActionLabel = deleteActionLabel;
    this.editAction = editAction;
    this.editActionImage = editActionImage;
    this.editActionLabel = editActionLabel;
    this.inputContainer = inputContainer;
    this.optionsContainer = optionsContainer;
    this.optionsTitle = optionsTitle;
    this.submitButton = submitButton;
  }

  /**
   * Both counter updates start from the same stateIndex, so stateCounter ends as (stateIndex + 25)
   * % 128 either way; for stateIndex 110 that is 135 % 128 = 7. rootView is returned unchanged.
   */
  public final FrameLayout getRootLayout() {
    int i = 2 % 2;
    int current = stateIndex;
    int counter = current + 25;
    stateCounter = counter % 128;
    int parity = counter % 2;
    FrameLayout root = rootView;
    int next = current + 25;
    stateCounter = next % 128;
    int nextParity = next % 2;
    return root;
  }

  // Builds a string from the encoded chars, using reflectively loaded helpers for each step.
  private static void decodeString(char seed, char[] keyChars, char[] tableChars, int shift, char[] input,
      Object[] out) {
    try {
      int i = 2 % 2;
      CipherState state = new CipherState();
      int keyLength = keyChars.length;
      char[] key = new char[keyLength];
      int tableLength = tableChars.length;
      char[] table = new char[tableLength];
      // Copying into fresh arrays keeps the edits below from touching the caller's keyChars and
      // tableChars.
      System.arraycopy(keyChars, 0, key, 0, keyLength);
      System.arraycopy(tableChars, 0, table, 0, tableLength);
      // Only the first key char takes the seed and only the third table char takes the shift.
      // Every later step reads these altered copies.
      key[0] ^= seed;
      table[2] += (char) shift;
      int inputLength = input.length;
      // One output char is produced per input char, so the decoded string is exactly as long as
      // input.
      char[] output = new char[inputLength];
      state.index = 0;
      int counter = decodeCounter + 73;
      decodeIndex = counter % 128;
      int parity = counter % 2;
      // state.index drives the loop. Each pass makes four cached reflective calls: two read
      // indices from state, one updates state, and one yields a mixed char.
      while (state.index < inputLength) {
        int loopCounter = decodeIndex + 19;
        decodeCounter = loopCounter % 128;
        int loopParity = loopCounter % 2;
        int tableIndex;
        try {
          Object[] args = {state};
          // Each helper is looked up once under a fixed integer key and stored in
          // ReflectionCache.methods, so later passes and later calls skip the class load and
          // getMethod.
          Object method = ReflectionCache.methods.get(1479094806);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                '0', 0, 0) + 1), TextUtils.getTrimmedLength("") + 64, 94648 - View.resolveSize(0, 0)))
                .getMethod("", Object.class);
            ReflectionCache.methods.put(1479094806, method);
          }
          // The helper is static, hence the null receiver. Its boxed Integer result is unboxed to
          // pick a table slot.
          tableIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps a helper's exception in InvocationTargetException; rethrowing the
          // cause lets the helper's own exception propagate. The same pattern follows every
          // reflective call here.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int keyIndex;
        try {
          Object[] args = {state};
          Object method = ReflectionCache.methods.get(54284564);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getJumpTapTimeout()
                >> 16) + 10742), 105 - (android.os.Process.myPid() >> 22),
                7039 - (android.os.Process.myPid() >> 22))).getMethod("", Object.class);
            ReflectionCache.methods.put(54284564, method);
          }
          keyIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Cycles over the first four key chars by position. For example, at index 5 it reads
        // key[1], and a key char of 3 gives 3 * 32718 = 98154.
        int scaledKey = key[state.index % 4] * 32718;
        char tableChar = table[tableIndex];
        try {
          Object[] args = new Object[3];
          // The three-argument helper receives state, the scaled key and the table char. It is
          // called only for its effect on state, since its return value is ignored.
          args[2] = (int) tableChar;
          args[1] = scaledKey;
          args[0] = state;
          Object method = ReflectionCache.methods.get(-690698515);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (43236
                - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                ExpandableListView.getPackedPositionGroup(0L) + 74,
                TextUtils.lastIndexOf("", '0', 0, 0) + 100226))
                .getMethod("", Object.class, int.class, int.class);
            ReflectionCache.methods.put(-690698515, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // This step uses the key char at keyIndex, not the positional one used in the earlier
        // step.
        int scaledKeyAtIndex = key[keyIndex] * 32718;
        char tableCharAgain = table[tableIndex];
        char mixed;
        try {
          Object[] args = new Object[2];
          args[1] = (int) tableCharAgain;
          args[0] = scaledKeyAtIndex;
          Object method = ReflectionCache.methods.get(1275198598);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                ""), TextUtils.indexOf("", '0') + 84, TextUtils.getOffsetBefore("", 0) + 123743))
                .getMethod("", int.class, int.class);
            ReflectionCache.methods.put(1275198598, method);
          }
          mixed = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Writing the mixed char back into the table and state.value into the key changes what
        // later passes read, so the output of each char depends on every earlier one.
        table[keyIndex] = mixed;
        key[keyIndex] = state.value;
        int position = state.index;
        char inputChar = input[state.index];
        // The output char is key[keyIndex] XOR the input char XOR three constants derived from
        // cipherKey, saltInt and saltChar. Narrowing to char keeps only the low 16 bits.
        output[position] = (char) (int) (key[keyIndex] ^ inputChar ^ (cipherKey ^ 0xc0b5adc7530679beL)
            ^ (int) (saltInt ^ 0xc0b5adc7530679beL)
            ^ (char) (int) (saltChar ^ 0xc0b5adc7530679beL));
        state.index++;
      }
      out[0] = new String(output);
    } catch (Throwable thrown) {
      // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers see
      // the original exception type.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Updates stateIndex and delegates with no parent view.
   */
  public static BottomSheetManageFavoriteBinding inflate(LayoutInflater layoutInflater) {
    int i = 2 % 2;
    int counter = stateCounter + 33;
    stateIndex = counter % 128;
    return inflate(layoutInflater, null, counter % 2 != 0);
  }

  /**
   * When attachToParent is true, viewGroup must be non-null because addView is called on it.
   */
  public static BottomSheetManageFavoriteBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    int i = 2 % 2;
    int counter = stateCounter + 97;
    stateIndex = counter % 128;
    View view;
    if (counter % 2 != 0) {
      // Both branches inflate with attachToParent false, so the inflater never attaches the view.
      // It can still use viewGroup to build layout params, and attaching is left to the explicit
      // addView below.
      view = layoutInflater.inflate(R.layout.bottom_sheet_manage_favorite, viewGroup, false);
      if (!attachToParent) {
        return bind(view);
      }
    } else {
      view = layoutInflater.inflate(R.layout.bottom_sheet_manage_favorite, viewGroup, false);
      if (!attachToParent) {
        return bind(view);
      }
    }
    // The view is added before bind runs, so bind sees the same tree whether or not it was
    // attached.
    viewGroup.addView(view);
    int next = stateIndex + 53;
    stateCounter = next % 128;
    int parity = next % 2;
    return bind(view);
  }

  /**
   * The view must be a FrameLayout, or the cast before construction throws ClassCastException.
   * findChildViewById searches only its descendants.
   */
  public static BottomSheetManageFavoriteBinding bind(View view) {
    int i = 2 % 2;
    int counter = stateCounter + 73;
    stateIndex = counter % 128;
    if (counter % 2 != 0) {
      TextView addFavoriteDescription = (TextView) ViewBindings.findChildViewById(view, R.id.addFavoriteDescription);
      throw null;
    }
    // id always holds the last id tried. When a lookup returns null, the nested ifs fall through
    // with id still naming the missing view, and the error message below uses it.
    int id = R.id.addFavoriteDescription;
    TextView addFavoriteDescription = (TextView) ViewBindings.findChildViewById(view, id);
    if (addFavoriteDescription != null) {
      id = R.id.addFavoriteTitle;
      TextView addFavoriteTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (addFavoriteTitle != null) {
        id = R.id.customNameInput;
        CustomTextInputLayout customNameInput = (CustomTextInputLayout) ViewBindings.findChildViewById(view, id);
        if (customNameInput != null) {
          id = R.id.deleteAction;
          LinearLayout deleteAction = (LinearLayout) ViewBindings.findChildViewById(view, id);
          if (deleteAction != null) {
            id = R.id.deleteActionImage;
            CustomCircleImageView deleteActionImage = (CustomCircleImageView) ViewBindings.findChildViewById(view, id);
            if (deleteActionImage != null) {
              id = R.id.deleteActionLabel;
              TextView deleteActionLabel = (TextView) ViewBindings.findChildViewById(view, id);
              if (deleteActionLabel != null) {
                id = R.id.editAction;
                LinearLayout editAction = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (editAction != null) {
                  id = R.id.editActionImage;
                  CustomCircleImageView editActionImage = (CustomCircleImageView) ViewBindings.findChildViewById(view, id);
                  if (editActionImage != null) {
                    int labelCounter = stateCounter + 73;
                    stateIndex = labelCounter % 128;
                    if (labelCounter % 2 != 0) {
                      TextView editActionLabel = (TextView) ViewBindings.findChildViewById(view, R.id.editActionLabel);
                      ((Object) null).hashCode();
                      throw null;
                    }
                    id = R.id.editActionLabel;
                    TextView editActionLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (editActionLabel != null) {
                      id = R.id.inputContainer;
                      LinearLayout inputContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                      if (inputContainer != null) {
                        int optionsCounter = stateCounter + 81;
                        stateIndex = optionsCounter % 128;
                        if (optionsCounter % 2 != 0) {
                          LinearLayout optionsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.optionsContainer);
                          ((Object) null).hashCode();
                          throw null;
                        }
                        id = R.id.optionsContainer;
                        LinearLayout optionsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (optionsContainer != null) {
                          id = R.id.optionsTitle;
                          TextView optionsTitle = (TextView) ViewBindings.findChildViewById(view, id);
                          if (optionsTitle != null) {
                            id = R.id.submitButton;
                            Button submitButton = (Button) ViewBindings.findChildViewById(view, id);
                            if (submitButton != null) {
                              // Reached only when all thirteen child lookups returned non-null
                              // views.
                              FrameLayout rootView = (FrameLayout) view;
                              BottomSheetManageFavoriteBinding binding = new BottomSheetManageFavoriteBinding(rootView,
                                  addFavoriteDescription, addFavoriteTitle, customNameInput, deleteAction,
                                  deleteActionImage, deleteActionLabel, editAction, editActionImage,
                                  editActionLabel, inputContainer, optionsContainer, optionsTitle,
                                  submitButton);
                              int resultCounter = stateCounter + 9;
                              stateIndex = resultCounter % 128;
                              if (resultCounter % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                              }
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
          }
        }
      }
    }
    // getResourceName returns the full package:type/entry name of the missing id. For example, if
    // submitButton is absent, id is R.id.submitButton and its name ends the message.
    String resourceName = view.getResources().getResourceName(id);
    char seed = (char) (41458 - TextUtils.getTrimmedLength(""));
    char[] keyChars = {};
    char[] tableChars = {};
    int shift = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1474638735;
    char[] input = {};
    Object[] result = new Object[1];
    decodeString(seed, keyChars, tableChars, shift, input, result);
    // The decoded text is interned and the resource name appended, so the message ends with the
    // missing view's name.
    String message = ((String) result[0]).intern().concat(resourceName);
    // A missing view is reported as a NullPointerException rather than letting a null field reach
    // callers.
    throw new NullPointerException(message);
  }

  /**
   * The unchecked cast to T is erased at runtime, so the method throws thrown itself. Since T is
   * unchecked at the call site, checked exceptions pass undeclared. The RuntimeException return
   * type only lets callers write throw sneakyThrow(...); the method never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
