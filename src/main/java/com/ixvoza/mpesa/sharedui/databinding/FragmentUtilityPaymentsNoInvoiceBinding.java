/*
 * Binds the views of the utility-payments no-invoice layout to typed fields. inflate turns the
 * layout resource into a view tree, optionally attaches it to a parent, and hands it to bind. bind
 * looks up each required child by id and builds the binding from them, and getRoot returns the
 * root through getRootLayout. Every public method also advances the shared static counters
 * lastSequence and currentSequence, whose parity selects between branches. When a required id is
 * absent, bind builds an error message with decodeString, which restores text from a character
 * grid, and throws NullPointerException naming the missing resource.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import helpers.DecoderState;
import helpers.ReflectionCache;

/**
 * Holds one final field per required view, each set once by the private constructor.
 */
public final class FragmentUtilityPaymentsNoInvoiceBinding implements ViewBinding {
  // Counters that drive the opaque branch conditions.
  private static int sequenceCounterA;
  /**
   * sequenceCounterA and sequenceCounterB are advanced only inside decodeString; each update takes
   * the other counter plus a constant modulo 128, so both stay in 0..127.
   */
  private static int sequenceCounterB = 1;
  /**
   * lastSequence and currentSequence are static, so every instance and thread shares them; each
   * binding method reads one, adds a constant and writes a counter modulo 128, so every parity
   * check depends on all earlier calls.
   */
  private static int lastSequence = 1;
  private static int currentSequence;
  /**
   * Grid read by decodeString in row-major order; each entry is mapped through a reflectively
   * loaded method before use.
   */
  private static char[] encodedChars = {};
  /**
   * Mapped through the same reflective method to give the grid width used for row-major indexing
   * in decodeString.
   */
  private static char keyChar = '\u67d9';

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final HeaderBarWithPicture headerBarWithPicture;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final ImageView screenImage;

  @Override
  @NonNull
  public final View getRoot() {
    int i = 2 % 2;
    // Adding 115 and reducing modulo 128 keeps currentSequence in 0..127; for example lastSequence
    // 1 gives 116, so currentSequence becomes 116 and parity is 0.
    int counter = lastSequence + 115;
    currentSequence = counter % 128;
    int parity = counter % 2;
    // Delegates to getRootLayout, which advances the counters again, so one getRoot call moves the
    // sequence twice.
    ConstraintLayout root = getRootLayout();
    if (parity != 0) {
      int unused = 52 / 0;
    }
    return root;
  }

  /**
   * Private, so instances come only from bind, which supplies views it has already checked for
   * null.
   */
  private FragmentUtilityPaymentsNoInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull ConstraintLayout formContainer,
      @NonNull HeaderBarWithPicture headerBarWithPicture, @NonNull TextView screenDescription,
      @NonNull ImageView screenImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.formContainer = formContainer;
    this.headerBarWithPicture = headerBarWithPicture;
    this.screenDescription = screenDescription;
    this.screenImage = screenImage;
  }

  /**
   * Returns rootView but also rewrites both currentSequence and lastSequence, so calling it
   * changes later parity checks in every binding method.
   */
  public final ConstraintLayout getRootLayout() {
    int i = 2 % 2;
    int counter = lastSequence + 61;
    int sequence = currentSequence = counter % 128;
    int parity = counter % 2;
    ConstraintLayout constraintLayout = this.rootView;
    // Trace from lastSequence 1: counter 62, currentSequence 62, next 65, lastSequence 65; 65 is
    // odd, so the root is returned.
    int next = sequence + 3;
    lastSequence = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return constraintLayout;
  }

  @NonNull
  public static FragmentUtilityPaymentsNoInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    int i = 2 % 2;
    int counter = currentSequence + 47;
    lastSequence = counter % 128;
    // Delegates with a null parent and a flag taken from the counter parity; the three-argument
    // overload does the inflation and binding.
    FragmentUtilityPaymentsNoInvoiceBinding binding = inflate(inflater, null, counter % 2 == 0);
    int next = currentSequence + 89;
    lastSequence = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return binding;
  }

  @NonNull
  public static FragmentUtilityPaymentsNoInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int i = 2 % 2;
    int counter = currentSequence + 107;
    lastSequence = counter % 128;
    int parity = counter % 2;
    // Passing the parent with attachment off lets the inflater build layout params from the parent
    // without adding the view; attachment is then done explicitly through addView.
    View root = inflater.inflate(R.layout.fragment_utility_payments_no_invoice, parent, false);
    if (attachToParent) {
      int next = lastSequence + 37;
      currentSequence = next % 128;
      if (next % 2 != 0) {
        parent.addView(root);
        ((Object) null).hashCode();
        throw null;
      }
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a layout missing a
    // required id fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentUtilityPaymentsNoInvoiceBinding bind(@NonNull View rootView) {
    int i = 2 % 2;
    // Example: currentSequence 0 gives counter 13, lastSequence 13, odd, so the normal lookup path
    // runs.
    int counter = currentSequence + 13;
    lastSequence = counter % 128;
    if (counter % 2 == 0) {
      Button closeButton = (Button) ViewBindings.findChildViewById(rootView, R.id.closeButton);
      ((Object) null).hashCode();
      throw null;
    }
    int id;
    // Labelled block: each failed lookup leaves its id in id and breaks out, so the code after the
    // block knows which resource was missing; reaching the block's end returns the binding.
    missingId: {
      // Each id is assigned before its lookup, so the message names the first missing view in the
      // order closeButton, headerBarWithPicture, screenDescription, screenImage.
      id = R.id.closeButton;
      Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      int next = currentSequence + 3;
      lastSequence = next % 128;
      if (next % 2 == 0) {
        ConstraintLayout formContainer = (ConstraintLayout) rootView;
        HeaderBarWithPicture headerBarWithPicture = (HeaderBarWithPicture) ViewBindings.findChildViewById(rootView,
            R.id.headerBarWithPicture);
        ((Object) null).hashCode();
        throw null;
      }

      // The root itself serves as formContainer, so no lookup is needed; the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout formContainer = (ConstraintLayout) rootView;

      id = R.id.headerBarWithPicture;
      HeaderBarWithPicture headerBarWithPicture = (HeaderBarWithPicture) ViewBindings.findChildViewById(rootView, id);
      if (headerBarWithPicture == null) {
        break missingId;
      }

      id = R.id.screenDescription;
      TextView screenDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenDescription == null) {
        break missingId;
      }

      id = R.id.screenImage;
      ImageView screenImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (screenImage == null) {
        break missingId;
      }

      // The root is passed as both rootView and formContainer.
      FragmentUtilityPaymentsNoInvoiceBinding binding = new FragmentUtilityPaymentsNoInvoiceBinding(formContainer,
          closeButton, formContainer, headerBarWithPicture, screenDescription, screenImage);
      int last = lastSequence + 121;
      currentSequence = last % 128;
      if (last % 2 != 0) {
        int unused = 34 / 0;
      }
      return binding;
    }
    // getResourceName gives the full package:type/entry name of the missing id, appended to the
    // decoded prefix below.
    String missingId = rootView.getResources().getResourceName(id);
    char[] encoded = {};
    byte offset = (byte) (Gravity.getAbsoluteGravity(0, 0) + 17);
    int length = 31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    Object[] decoded = new Object[1];
    decodeString(encoded, offset, length, decoded);
    // intern returns the pooled copy of the decoded text before the resource name is concatenated
    // to it.
    String message = ((String) decoded[0]).intern().concat(missingId);
    throw new NullPointerException(message);
  }

  // Decodes the characters pairwise against a character grid; the text is stored in result[0].
  private static void decodeString(char[] encoded, byte offset, int length, Object[] result) {
    try {
      int i = 2 % 2;
      // state is handed to the reflective helpers, and its row and column fields are read
      // afterwards to index the grid.
      DecoderState state = new DecoderState();
      char[] alphabet = encodedChars;
      Throwable failure;
      decode: {
        // When the grid exists, each character is mapped into a fresh array, leaving encodedChars
        // itself unchanged.
        if (alphabet != null) {
          int alphabetLength = alphabet.length;
          char[] decodedAlphabet = new char[alphabetLength];
          for (int index = 0; index < alphabetLength; index++) {
            int counter = sequenceCounterB + 99;
            sequenceCounterA = counter % 128;
            int parity = counter % 2;
            char c = alphabet[index];
            char charValue;
            try {
              Object[] args = {(int) c};
              // The Method is looked up once and kept in ReflectionCache.methods under an integer
              // key; later calls reuse it, and the grid-width lookup below shares the same key.
              Object method = ReflectionCache.methods.get(-1045268735);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 96,
                    91472 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                ReflectionCache.methods.put(-1045268735, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Any failure, including an exception thrown inside the invoked method, leaves the
              // labelled block and is rethrown after it.
              failure = e;
              break decode;
            }
            decodedAlphabet[index] = charValue;
          }
          alphabet = decodedAlphabet;
        }
        char key = keyChar;
        char gridWidth;
        try {
          Object[] args = {(int) key};
          Object method = ReflectionCache.methods.get(-1045268735);
          if (method == null) {
            char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            method = ((Class) ReflectionCache.loadClass(c,
                95 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                Color.alpha(0) + 91472)).getMethod("", int.class);
            ReflectionCache.methods.put(-1045268735, method);
          }
          gridWidth = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        char[] output = new char[length];
        int pairLength;
        // An odd length leaves the last character without a partner, so it is decoded alone by
        // subtracting offset; for example length 5 gives pairLength 4, and output[4] is encoded[4]
        // minus offset.
        if (length % 2 != 0) {
          pairLength = length - 1;
          output[pairLength] = (char) (encoded[pairLength] - offset);
        } else {
          pairLength = length;
        }
        // Pairs advance two characters at a time through state.index, which needs an even
        // pairLength; the step above guarantees it.
        if (pairLength > 1) {
          state.index = 0;
          while (state.index < pairLength) {
            int counter = sequenceCounterB + 95;
            sequenceCounterA = counter % 128;
            int parity = counter % 2;
            state.firstChar = encoded[state.index];
            state.secondChar = encoded[state.index + 1];
            // Two equal characters are shifted by offset directly instead of going through the
            // grid.
            if (state.firstChar == state.secondChar) {
              int branch = sequenceCounterB + 55;
              sequenceCounterA = branch % 128;
              if (branch % 2 != 0) {
                output[state.index] = (char) (state.firstChar + offset);
                output[state.index >>> 1] = (char) (state.secondChar + offset);
              } else {
                output[state.index] = (char) (state.firstChar - offset);
                output[state.index + 1] = (char) (state.secondChar - offset);
              }
            } else {
              int position;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) gridWidth;
                args[10] = state;
                args[9] = state;
                args[8] = (int) gridWidth;
                args[7] = state;
                args[6] = state;
                args[5] = (int) gridWidth;
                args[4] = state;
                args[3] = state;
                args[2] = (int) gridWidth;
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methods.get(-1449363889);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((char) (-1
                      - ExpandableListView.getPackedPositionChild(0L)),
                      102 - (byte) KeyEvent.getModifierMetaStateMask(),
                      90301 - ExpandableListView.getPackedPositionType(0L)))
                      .getMethod("", Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.methods.put(-1449363889, method);
                }
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              // When the helper's result equals secondColumn, the second output is read at
              // row-major index secondRow * gridWidth + secondColumn; for example, row 2, column 3
              // in a width-5 grid gives index 13.
              if (position == state.secondColumn) {
                int branch = sequenceCounterA + 63;
                sequenceCounterB = branch % 128;
                int branchParity = branch % 2;
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) gridWidth;
                  args[8] = state;
                  args[7] = (int) gridWidth;
                  args[6] = (int) gridWidth;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) gridWidth;
                  args[2] = (int) gridWidth;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-2055468986);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTapTimeout()
                        >> 16) + 54147), 103 - View.resolveSize(0, 0), Color.green(0) + 125898))
                        .getMethod("", Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class);
                    ReflectionCache.methods.put(-2055468986, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                output[state.index] = alphabet[firstIndex];
                output[state.index + 1] = alphabet[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                int branch = sequenceCounterB + 123;
                sequenceCounterA = branch % 128;
                int branchParity = branch % 2;
                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                output[state.index] = alphabet[firstIndex];
                output[state.index + 1] = alphabet[secondIndex];
              } else {
                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                output[state.index] = alphabet[firstIndex];
                output[state.index + 1] = alphabet[secondIndex];
              }
            }
            state.index += 2;
          }
        }
        // Every output character, paired or leftover, is XORed with the same fixed mask as the
        // last step before the string is built.
        for (int index = 0; index < length; index++) {
          output[index] ^= 0x359a;
        }
        result[0] = new String(output);
        return;
      }
      // Reached only by a break from a failing reflective call; using getCause surfaces the
      // exception raised inside the invoked method rather than its reflection wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // sneakyThrow lets checked throwables leave this method without being declared or wrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
   * RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy flow
   * analysis.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
