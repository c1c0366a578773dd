/*
 * Binds the views of the mini-app user-scopes layout. Inflation loads the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind looks up eight child views by
 * id and keeps them, together with the root, in final fields of a new instance. getRoot returns
 * that root through getRootLayout. If any child is missing, bind builds a message from
 * decodeString's output plus the missing id's resource name and throws NullPointerException. The
 * static int fields are counters shared by every instance and call, and most methods update them
 * in passing.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

public final class ActivityMiniAppUserScopesBinding implements ViewBinding {
  /**
   * Read by decodeString each time it advances opCounter, so it sets the starting point of that
   * counter for every decoded string.
   */
  private static int decodeState;
  /**
   * Written by decodeString as (decodeState + n) % 128, so after any decode it lies in 0..127
   * while decodeState stays non-negative.
   */
  private static int opCounter = 1;
  /**
   * This counter and stateModuloFlag feed each other: each update adds a constant to one and
   * stores the result modulo 128 in the other. Both start at 0 or 1, so they stay in 0..127.
   */
  private static int stateModulo128;
  private static int stateModuloFlag = 1;
  /**
   * Character table that decodeString reads, at offset + position, for each character it produces.
   */
  private static char[] encodedChars = {};
  /**
   * Passed unchanged as the third argument of the per-character decode call in decodeString.
   */
  private static long decodeKey = -8977685995452042540L;

  /**
   * Root of the inflated layout, stored as the ConstraintLayout that bind cast it to. getRoot and
   * getRootLayout both return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found by the R.id of the same name. None can be null,
   * because bind throws before constructing when a lookup returns null.
   */
  @NonNull
  public final Button userScopesBtnNegative;

  @NonNull
  public final Button userScopesBtnPositive;

  @NonNull
  public final LinearLayout userScopesButtonsContainer;

  @NonNull
  public final CardView userScopesCardContainer;

  @NonNull
  public final LinearLayout userScopesContainer;

  @NonNull
  public final HeaderBarWithPicture userScopesHeaderBar;

  @NonNull
  public final TextView userScopesSubtitle;

  @NonNull
  public final ToastView userScopesToast;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after all eight
   * lookups have succeeded.
   */
  private ActivityMiniAppUserScopesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button userScopesBtnNegative, @NonNull Button userScopesBtnPositive,
      @NonNull LinearLayout userScopesButtonsContainer, @NonNull CardView userScopesCardContainer,
      @NonNull LinearLayout userScopesContainer, @NonNull HeaderBarWithPicture userScopesHeaderBar,
      @NonNull TextView userScopesSubtitle, @NonNull ToastView userScopesToast) {
    this.rootView = rootView;
    this.userScopesBtnNegative = userScopesBtnNegative;
    this.userScopesBtnPositive = userScopesBtnPositive;
    this.userScopesButtonsContainer = userScopesButtonsContainer;
    this.userScopesCardContainer = userScopesCardContainer;
    this.userScopesContainer = userScopesContainer;
    this.userScopesHeaderBar = userScopesHeaderBar;
    this.userScopesSubtitle = userScopesSubtitle;
    this.userScopesToast = userScopesToast;
  }

  @Override
  @NonNull
  public View getRoot() {
    int i = 2 % 2;
    // Worked example: with stateModulo128 at 0, i1 is 109, so stateModuloFlag becomes 109 before
    // the root is fetched.
    int i1 = stateModulo128 + 109;
    stateModuloFlag = i1 % 128;
    if (i1 % 2 == 0) {
      getRootLayout();
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    // Returns the same object as getRootLayout, widened to View to satisfy the ViewBinding
    // contract.
    ConstraintLayout root = getRootLayout();
    int i2 = stateModulo128 + 39;
    stateModuloFlag = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 37 / 0;
    }
    return root;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    int i = 2 % 2;
    int i1 = stateModulo128 + 93;
    // stateModuloFlag is assigned first and then reused as i2, so the later update of
    // stateModulo128 is based on the value just written.
    int i2 = stateModuloFlag = i1 % 128;
    int i3 = i1 % 2;
    ConstraintLayout root = this.rootView;
    int i4 = i2 + 81;
    // Example: if stateModuloFlag was just set to 109, i4 is 190, and stateModulo128 becomes 190 %
    // 128 = 62.
    stateModulo128 = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 65 / 0;
    }
    return root;
  }

  @NonNull
  public static ActivityMiniAppUserScopesBinding inflate(@NonNull LayoutInflater inflater) {
    int stateA;
    int stateB;
    int i = 2 % 2;
    stateA = stateModuloFlag + 85;
    stateModulo128 = stateA % 128;
    stateB = stateA % 2;
    return inflate(inflater, null, false);
  }

  // Decodes a string from the encoded char table into out[0].
  private static void decodeString(int offset, int length, char key, Object[] out) {
    // Works in two passes. The first turns each table character into a long through three
    // reflective calls. The second narrows those longs to chars and builds the String. The result
    // goes out through out[0] because the method returns nothing.
    try {
      int i = 2 % 2;
      // The cursor's index is the loop counter for both passes, and only the reflective step call
      // taking the cursor changes it. Each loop therefore ends only when that call advances the
      // index to length.
      DecodeCursor cursor = new DecodeCursor();
      // One slot per output character. A length of 0 skips both loops and yields an empty string.
      long[] decoded = new long[length];
      cursor.index = 0;
      int i1 = decodeState + 81;
      opCounter = i1 % 128;
      int i2 = i1 % 2;
      while (cursor.index < length) {
        int position = cursor.index;
        char encoded = encodedChars[offset + cursor.index];
        long charValue;
        try {
          Object[] args = {(int) encoded};
          // Every reflective Method is looked up once and stored in ReflectionCache.methodCache
          // under a fixed int key, so later characters and later calls reuse it instead of loading
          // the class again.
          Object method = ReflectionCache.methodCache.get(-557190452);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55,
                ExpandableListView.getPackedPositionGroup(0L) + 61221)).getMethod("", int.class);
            ReflectionCache.methodCache.put(-557190452, method);
          }
          charValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        long index = cursor.index;
        long keyValue = decodeKey;
        long decodedValue;
        try {
          // The slots are filled in reverse but end up in parameter order (long, long, long, int):
          // the character's value, its index, decodeKey and the key char.
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = keyValue;
          args[1] = index;
          args[0] = charValue;
          Object method = ReflectionCache.methodCache.get(-1442191299);
          if (method == null) {
            char classKey = (char) (7715 - Color.green(0));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            method = ((Class) ReflectionCache.loadClass(classKey,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 52,
                77927 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                .getMethod("", long.class, long.class, long.class, int.class);
            ReflectionCache.methodCache.put(-1442191299, method);
          }
          decodedValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // position was read before any call in this iteration, so each result lands in the slot
        // matching the table character it came from.
        decoded[position] = decodedValue;
        try {
          // Receives the cursor in both arguments. The while condition depends on this call moving
          // cursor.index forward.
          Object[] args = {cursor, cursor};
          Object method = ReflectionCache.methodCache.get(-1013946521);
          if (method == null) {
            char classKey = (char) (33201 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            float length2 = PointF.length(0.0F, 0.0F);
            method = ((Class) ReflectionCache.loadClass(classKey,
                71 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 61958))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(-1013946521, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Second pass. The index is reset to 0 because the first pass left it at length.
      char[] chars = new char[length];
      cursor.index = 0;
      while (cursor.index < length) {
        int i3 = decodeState + 15;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
        // Casting through int keeps only the low 16 bits of each decoded long as the char value.
        chars[cursor.index] = (char) (int) decoded[cursor.index];
        try {
          Object[] args = {cursor, cursor};
          // Uses the same cache key as the step call in the first pass, so the Method cached there
          // is normally reused here.
          Object method = ReflectionCache.methodCache.get(-1013946521);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                "", 0) + 33201), 71 - View.combineMeasuredStates(0, 0), Color.green(0) + 61958))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(-1013946521, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // The String is built from the filled char array and handed back through the caller's
      // single-element array.
      out[0] = new String(chars);
    } catch (Throwable thrown) {
      // Sends any checked or unchecked throwable out unchanged, without a throws clause on this
      // method.
      throw rethrow(thrown);
    }
  }

  @NonNull
  public static ActivityMiniAppUserScopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int stateB;
    int stateA;
    int stateB2;
    int stateA2;
    int i = 2 % 2;
    stateB = stateModulo128 + 71;
    stateModuloFlag = stateB % 128;
    stateA = stateB % 2;
    // The parent is still passed so the root gets layout params generated by that parent, even
    // when it is not attached.
    View root = inflater.inflate(R.layout.activity_mini_app_user_scopes, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      stateB2 = stateModulo128;
      stateA2 = stateB2 + 35;
      stateModuloFlag = stateA2 % 128;
      if (stateA2 % 2 == 0) {
        parent.addView(root);
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      parent.addView(root);
    }
    // Every inflation path ends in bind, so a layout missing any required id fails here with the
    // same exception that direct bind callers see.
    return bind(root);
  }

  @NonNull
  public static ActivityMiniAppUserScopesBinding bind(@NonNull View rootView) {
    int id;
    int i = 2 % 2;
    // id always holds the id of the lookup most recently tried. If that lookup failed, the error
    // message names it.
    id = R.id.userScopesBtnNegative;
    Button userScopesBtnNegative = ViewBindings.findChildViewById(rootView, id);
    if (userScopesBtnNegative != null) {
      int i2;
      int i3;
      i2 = stateModuloFlag + 91;
      stateModulo128 = i2 % 128;
      i3 = i2 % 2;
      id = R.id.userScopesBtnPositive;
      Button userScopesBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (userScopesBtnPositive != null) {
        int i4;
        i4 = stateModulo128 + 37;
        stateModuloFlag = i4 % 128;
        if (i4 % 2 == 0) {
          id = R.id.userScopesButtonsContainer;
          LinearLayout userScopesButtonsContainer = ViewBindings.findChildViewById(rootView, id);
          int i5 = 74 / 0;
          if (userScopesButtonsContainer != null) {
            int i6;
            i6 = stateModulo128 + 37;
            stateModuloFlag = i6 % 128;
            if (i6 % 2 == 0) {
              CardView userScopesCardContainer = ViewBindings.findChildViewById(rootView, R.id.userScopesCardContainer);
              throw null;
            }
            id = R.id.userScopesCardContainer;
            CardView userScopesCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (userScopesCardContainer != null) {
              id = R.id.userScopesContainer;
              LinearLayout userScopesContainer = ViewBindings.findChildViewById(rootView, id);
              if (userScopesContainer != null) {
                int i7;
                int i8;
                i7 = stateModulo128 + 117;
                stateModuloFlag = i7 % 128;
                if (i7 % 2 == 0) {
                  id = R.id.userScopesHeaderBar;
                  HeaderBarWithPicture userScopesHeaderBar = ViewBindings.findChildViewById(rootView, id);
                  int i9 = 85 / 0;
                  if (userScopesHeaderBar != null) {
                    int i10;
                    i10 = stateModulo128;
                    i8 = i10 + 3;
                    stateModuloFlag = i8 % 128;
                    if (i8 % 2 == 0) {
                      TextView userScopesSubtitle = ViewBindings.findChildViewById(rootView, R.id.userScopesSubtitle);
                      Object obj = null;
                      obj.hashCode();
                      throw null;
                    }
                    id = R.id.userScopesSubtitle;
                    TextView userScopesSubtitle = ViewBindings.findChildViewById(rootView, id);
                    if (userScopesSubtitle != null) {
                      id = R.id.userScopesToast;
                      ToastView userScopesToast = ViewBindings.findChildViewById(rootView, id);
                      if (userScopesToast != null) {
                        // The cast assumes the passed root is a ConstraintLayout. Any other root
                        // type ends in ClassCastException even when all children were found.
                        return new ActivityMiniAppUserScopesBinding((ConstraintLayout) rootView, userScopesBtnNegative, userScopesBtnPositive, userScopesButtonsContainer, userScopesCardContainer, userScopesContainer, userScopesHeaderBar, userScopesSubtitle, userScopesToast);
                      }
                    }
                  }
                } else {
                  id = R.id.userScopesHeaderBar;
                  HeaderBarWithPicture userScopesHeaderBar = ViewBindings.findChildViewById(rootView, id);
                  if (userScopesHeaderBar != null) {
                    int i11;
                    i11 = stateModulo128;
                    i8 = i11 + 3;
                    stateModuloFlag = i8 % 128;
                    if (i8 % 2 == 0) {
                      TextView userScopesSubtitle = ViewBindings.findChildViewById(rootView, R.id.userScopesSubtitle);
                      Object obj = null;
                      obj.hashCode();
                      throw null;
                    }
                    id = R.id.userScopesSubtitle;
                    TextView userScopesSubtitle = ViewBindings.findChildViewById(rootView, id);
                    if (userScopesSubtitle != null) {
                      id = R.id.userScopesToast;
                      ToastView userScopesToast = ViewBindings.findChildViewById(rootView, id);
                      if (userScopesToast != null) {
                        return new ActivityMiniAppUserScopesBinding((ConstraintLayout) rootView, userScopesBtnNegative, userScopesBtnPositive, userScopesButtonsContainer, userScopesCardContainer, userScopesContainer, userScopesHeaderBar, userScopesSubtitle, userScopesToast);
                      }
                    }
                  }
                }
              }
            }
          }
        } else {
          id = R.id.userScopesButtonsContainer;
          LinearLayout userScopesButtonsContainer = ViewBindings.findChildViewById(rootView, id);
          if (userScopesButtonsContainer != null) {
            int i12;
            i12 = stateModulo128 + 37;
            stateModuloFlag = i12 % 128;
            if (i12 % 2 == 0) {
              CardView userScopesCardContainer = ViewBindings.findChildViewById(rootView, R.id.userScopesCardContainer);
              throw null;
            }
            id = R.id.userScopesCardContainer;
            CardView userScopesCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (userScopesCardContainer != null) {
              id = R.id.userScopesContainer;
              LinearLayout userScopesContainer = ViewBindings.findChildViewById(rootView, id);
              if (userScopesContainer != null) {
                int i13;
                int i14;
                i13 = stateModulo128 + 117;
                stateModuloFlag = i13 % 128;
                if (i13 % 2 == 0) {
                  id = R.id.userScopesHeaderBar;
                  HeaderBarWithPicture userScopesHeaderBar = ViewBindings.findChildViewById(rootView, id);
                  int i15 = 85 / 0;
                  if (userScopesHeaderBar != null) {
                    int i16;
                    i16 = stateModulo128;
                    i14 = i16 + 3;
                    stateModuloFlag = i14 % 128;
                    if (i14 % 2 == 0) {
                      TextView userScopesSubtitle = ViewBindings.findChildViewById(rootView, R.id.userScopesSubtitle);
                      Object obj = null;
                      obj.hashCode();
                      throw null;
                    }
                    id = R.id.userScopesSubtitle;
                    TextView userScopesSubtitle = ViewBindings.findChildViewById(rootView, id);
                    if (userScopesSubtitle != null) {
                      id = R.id.userScopesToast;
                      ToastView userScopesToast = ViewBindings.findChildViewById(rootView, id);
                      if (userScopesToast != null) {
                        return new ActivityMiniAppUserScopesBinding((ConstraintLayout) rootView, userScopesBtnNegative, userScopesBtnPositive, userScopesButtonsContainer, userScopesCardContainer, userScopesContainer, userScopesHeaderBar, userScopesSubtitle, userScopesToast);
                      }
                    }
                  }
                } else {
                  id = R.id.userScopesHeaderBar;
                  HeaderBarWithPicture userScopesHeaderBar = ViewBindings.findChildViewById(rootView, id);
                  if (userScopesHeaderBar != null) {
                    int i17;
                    i17 = stateModulo128;
                    i14 = i17 + 3;
                    stateModuloFlag = i14 % 128;
                    if (i14 % 2 == 0) {
                      TextView userScopesSubtitle = ViewBindings.findChildViewById(rootView, R.id.userScopesSubtitle);
                      Object obj = null;
                      obj.hashCode();
                      throw null;
                    }
                    id = R.id.userScopesSubtitle;
                    TextView userScopesSubtitle = ViewBindings.findChildViewById(rootView, id);
                    if (userScopesSubtitle != null) {
                      id = R.id.userScopesToast;
                      ToastView userScopesToast = ViewBindings.findChildViewById(rootView, id);
                      if (userScopesToast != null) {
                        return new ActivityMiniAppUserScopesBinding((ConstraintLayout) rootView, userScopesBtnNegative, userScopesBtnPositive, userScopesButtonsContainer, userScopesCardContainer, userScopesContainer, userScopesHeaderBar, userScopesSubtitle, userScopesToast);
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

    // Reached only when a lookup returned null. getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    // offset, length and key for decodeString are computed from platform calls here, not written
    // as literals.
    float minVolume = AudioTrack.getMinVolume();
    int offset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
    int length = 31 - TextUtils.indexOf("", "");
    char key = (char) View.MeasureSpec.getSize(0);
    Object[] out = new Object[1];
    decodeString(offset, length, key, out);
    // The decoded prefix is interned and then followed by the missing view's resource name.
    String message = ((String) out[0]).intern().concat(resourceName);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException(message);
  }

  /**
   * Because of type erasure, the cast to T does no check at runtime, so any throwable, checked
   * ones included, is thrown without being declared. The RuntimeException return type exists only
   * so callers can write "throw rethrow(t)" and satisfy flow analysis; the method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
