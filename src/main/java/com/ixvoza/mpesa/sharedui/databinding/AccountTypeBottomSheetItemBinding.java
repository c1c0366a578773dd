/*
 * Binds the views of the account type bottom-sheet row layout: the inflate overloads inflate that
 * layout and pass its root to bind, which looks up the balance text, the name text and the
 * selected icon by id and wraps them with the root in a new instance. When a child id can't be
 * found, bind builds a message from decryptString's output plus the resource name of the missing
 * id and throws NullPointerException. decryptString turns an encoded char array into a String
 * through a pair substitution over a key table, calling helper methods found by reflection and
 * cached in ReflectionCache.methodCache. The static counters are read and rewritten by most
 * methods, so their values depend on the order of earlier calls.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.PairCipherState;
import decoder.ReflectionCache;

/**
 * Instances are only created by bind, since the constructor is private, and the three public view
 * fields are final and set once.
 */
public final class AccountTypeBottomSheetItemBinding implements ViewBinding {
  // Counters feeding the always-false branch checks in the binding methods.
  private static int bindingCounterA = 1;
  private static int bindingCounterB;

  /**
   * The inflated root view, kept private and handed out by getRoot and getRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView accountTypeBalance;

  @NonNull
  public final TextView accountTypeName;

  @NonNull
  public final ImageView accountTypeSelectedIcon;

  /**
   * Stores the views as given, because bind has already checked each one for null before calling
   * this.
   */
  private AccountTypeBottomSheetItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView accountTypeBalance,
                                            @NonNull TextView accountTypeName,
                                            @NonNull ImageView accountTypeSelectedIcon) {
    this.rootLayout = rootLayout;
    this.accountTypeBalance = accountTypeBalance;
    this.accountTypeName = accountTypeName;
    this.accountTypeSelectedIcon = accountTypeSelectedIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // With bindingCounterA at its start value 1, counter is 118, which is even, so the call falls
    // through to return getRootLayout().
    int counter = bindingCounterA + 117;
    bindingCounterB = counter % 128;
    if (counter % 2 != 0) {
      getRootLayout();
      ((Object) null).hashCode();
      throw null;
    }
    return getRootLayout();
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    int counter = bindingCounterA;
    // From bindingCounterA = 1, branch is 68 (even), so root is taken in the else arm; counter
    // then becomes 18, also even, so root is returned.
    int branch = counter + 67;
    bindingCounterB = branch % 128;
    ConstraintLayout root;
    if (branch % 2 != 0) {
      root = rootLayout;
      int trap = 44 / 0;
    } else {
      root = rootLayout;
    }
    counter += 17;
    bindingCounterB = counter % 128;
    if (counter % 2 != 0) {
      throw null;
    }
    return root;
  }

  @NonNull
  public static AccountTypeBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    int counter = bindingCounterB + 115;
    bindingCounterA = counter % 128;
    // Passes a null parent with attachToParent false, so the returned root has no parent.
    AccountTypeBottomSheetItemBinding binding = inflate(inflater, null, false);
    int exitCounter = bindingCounterB + 73;
    bindingCounterA = exitCounter % 128;
    if (exitCounter % 2 == 0) {
      int trap = 61 / 0;
    }
    return binding;
  }

  @NonNull
  public static AccountTypeBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    int counter = bindingCounterB + 23;
    bindingCounterA = counter % 128;
    // Inflates with attach false so layout params can come from parent while the view is not yet
    // added; attaching is done in the next step. When attachToParent is true, parent must be
    // non-null or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.account_type_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
      int attachCounter = bindingCounterA + 31;
      bindingCounterB = attachCounter % 128;
    }
    // bind runs whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static AccountTypeBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labeled block with id still holding the id being
    // searched for, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.accountTypeBalance;
      TextView accountTypeBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeBalance == null) {
        break missingId;
      }
      int balanceCounter = bindingCounterB + 19;
      bindingCounterA = balanceCounter % 128;

      id = R.id.accountTypeName;
      TextView accountTypeName = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeName == null) {
        break missingId;
      }
      int nameCounter = bindingCounterA + 85;
      bindingCounterB = nameCounter % 128;

      id = R.id.accountTypeSelectedIcon;
      ImageView accountTypeSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeSelectedIcon == null) {
        break missingId;
      }

      // The cast is only reached after all three children were found; a root that is not a
      // ConstraintLayout raises ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new AccountTypeBottomSheetItemBinding(rootLayout, accountTypeBalance,
              accountTypeName, accountTypeSelectedIcon);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);

    char[] res = {};
    byte res1x = (byte) (Color.alpha(0) + 1);
    int total = 31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    Object[] result = new Object[1];
    // decryptString writes its String into result[0] instead of returning it.
    decryptString(res, res1x, total, result);
    String s = ((String) result[0]).intern().concat(missingId);
    // Thrown instead of returning a binding with null views.
    throw new NullPointerException(s);
  }

  /**
   * State for decryptString: the two counters choose its branches, keyChar yields the table row
   * width and encryptedChars is the table source.
   */
  private static int decryptCounterA = 1;
  private static int decryptCounterB;
  private static char keyChar = 0x67d9;
  private static char[] encryptedChars = {};

  // Decodes a pair-substitution encoded string into object[0].
  private static void decryptString(char[] invalidChars, byte c, int p, Object[] object) {
    // Every error, whether from reflection or from the lookups, ends up rethrown unchecked through
    // sneakyThrow.
    try {
      PairCipherState s = new PairCipherState();
      char[] encryptedData = encryptedChars;
      Throwable failure;
      decode: {
        // Each char of encryptedChars is mapped through the reflected int-to-char method into key,
        // which then replaces encryptedData as the lookup table.
        if (encryptedData != null) {
          int tableCounter = decryptCounterA + 103;
          decryptCounterB = tableCounter % 128;
          int length;
          char[] key;
          int q;
          if (tableCounter % 2 != 0) {
            length = encryptedData.length;
            key = new char[length];
            q = 1;
          } else {
            length = encryptedData.length;
            key = new char[length];
            q = 0;
          }
          for (; q < length; q++) {
            char decoded;
            try {
              Object[] args = {(int) encryptedData[q]};
              // The method is resolved once and cached under this int key, so later chars skip the
              // reflective lookup.
              Object method = ReflectionCache.methodCache.get(-1045268735);
              if (method == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ((Class<?>) ReflectionCache.resolveClass((char) (1
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        96 - TextUtils.getTrimmedLength(""), 91472 - TextUtils.indexOf("", "", 0)))
                        .getMethod("", int.class);
                ReflectionCache.methodCache.put(-1045268735, method);
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              failure = error;
              break decode;
            }
            key[q] = decoded;
          }
          encryptedData = key;
        }

        char keypart;
        try {
          // keypart is derived from keyChar by the same cached method and serves as the row width
          // of the table in every offset below.
          Object[] args = {(int) keyChar};
          Object method = ReflectionCache.methodCache.get(-1045268735);
          if (method == null) {
            method = ((Class<?>) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                    >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 96,
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 91472)).getMethod("", int.class);
            ReflectionCache.methodCache.put(-1045268735, method);
          }
          keypart = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable error) {
          failure = error;
          break decode;
        }

        // decryptChars has length p; with odd p the last char is handled alone so that the pair
        // loop only sees an even count, pairLength.
        char[] decryptChars = new char[p];
        int pairLength;
        if (p % 2 != 0) {
          int counter = decryptCounterA;
          int branch = counter + 85;
          decryptCounterB = branch % 128;
          if (branch % 2 != 0) {
            pairLength = p + 14;
            decryptChars[pairLength] = (char) (invalidChars[pairLength] >> c);
          } else {
            // For p = 5, pairLength is 4: index 4 gets invalidChars[4] minus c, and the loop then
            // handles pairs 0-1 and 2-3.
            pairLength = p - 1;
            decryptChars[pairLength] = (char) (invalidChars[pairLength] - c);
          }
          counter += 21;
          decryptCounterB = counter % 128;
        } else {
          pairLength = p;
        }

        if (pairLength > 1) {
          s.index = 0;

          while (s.index < pairLength) {

            s.first = invalidChars[s.index];
            s.second = invalidChars[s.index + 1];

            // A pair of equal chars skips the table; each char is just reduced by c.
            if (s.first == s.second) {
              decryptChars[s.index] = (char) (s.first - c);
              decryptChars[s.index + 1] = (char) (s.second - c);

            } else {
              int column;
              try {
                Object[] args = {s, s, (int) keypart, s, s, (int) keypart, s, s, (int) keypart, s, s,
                        (int) keypart, s};
                Object method = ReflectionCache.methodCache.get(-1449363889);
                if (method == null) {
                  method = ((Class<?>) ReflectionCache.resolveClass((char) ExpandableListView.getPackedPositionType(0L),
                          103 - (ViewConfiguration.getLongPressTimeout() >> 16),
                          (ViewConfiguration.getJumpTapTimeout() >> 16) + 90301))
                          .getMethod("", Object.class, Object.class, int.class, Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.methodCache.put(-1449363889, method);
                }
                // The returned column is compared with s.secondColumn to choose which of the three
                // table rules applies to this pair.
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break decode;
              }

              // Same-column case: the first char's offset comes from a second reflected helper,
              // the second from secondRow * keypart + secondColumn.
              if (column == s.secondColumn) {
                int offset;
                try {
                  Object[] args = {s, s, (int) keypart, (int) keypart, s, s, (int) keypart, (int) keypart, s,
                          (int) keypart, s};
                  Object method = ReflectionCache.methodCache.get(-2055468986);
                  if (method == null) {
                    method = ((Class<?>) ReflectionCache.resolveClass((char) (54147
                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            View.resolveSizeAndState(0, 0, 0) + 103, 125898 - Color.green(0)))
                            .getMethod("", Object.class, Object.class, int.class, int.class,
                            Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class);
                    ReflectionCache.methodCache.put(-2055468986, method);
                  }
                  offset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  failure = error;
                  break decode;
                }

                int offsetB = s.secondRow * keypart + s.secondColumn;
                decryptChars[s.index] = encryptedData[offset];
                decryptChars[s.index + 1] = encryptedData[offsetB];

              } else if (s.firstRow == s.secondRow) {
                int rowCounter = decryptCounterB + 45;
                decryptCounterA = rowCounter % 128;
                // Same-row case: each column moves one step left with wrap-around; for keypart 5,
                // column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                s.firstColumn = (s.firstColumn + keypart - 1) % keypart;
                s.secondColumn = (s.secondColumn + keypart - 1) % keypart;

                int offsetA = (s.firstRow * keypart + s.firstColumn);
                int offsetB = (s.secondRow * keypart + s.secondColumn);

                decryptChars[s.index] = encryptedData[offsetA];
                decryptChars[s.index + 1] = encryptedData[offsetB];

              } else {

                // Otherwise the two chars swap columns while keeping their rows, taking the
                // opposite corners of the rectangle they span.
                int offsetA = (s.firstRow * keypart + s.secondColumn);
                int offsetB = (s.secondRow * keypart + s.firstColumn);

                decryptChars[s.index] = encryptedData[offsetA];
                decryptChars[s.index + 1] = encryptedData[offsetB];
              }

            }
            s.index += 2;
          }
        }

        int index = 0;
        // A final pass XORs the chars with a constant chosen by the parity of decryptCounterA +
        // 81; the odd branch advances index by 40 instead of 1.
        while (index < p) {
          int xorCounter = decryptCounterA + 81;
          decryptCounterB = xorCounter % 128;
          if (xorCounter % 2 != 0) {
            decryptChars[index] ^= 0x4d66;
            index += 40;
            continue;
          }
          decryptChars[index] ^= 0x359a;
          index++;
        }
        object[0] = new String(decryptChars);
        return;
      }
      // Reflection wraps an exception thrown inside a helper in InvocationTargetException, so its
      // cause is rethrown when present.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so a checked Throwable passes through without a throws
    // clause; the RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
