/*
 * Binds the views of a featured mini-app card layout. inflate loads the layout, optionally adds it
 * to a parent, and hands the root to bind, which finds each required child by id and builds an
 * instance holding the root card and its children. When a child is missing, bind throws a
 * NullPointerException whose message is a prefix built by decode, followed by the missing id's
 * resource name. decode rebuilds chars from packed int pairs using sixteen key-mixing rounds per
 * block, reaching helper methods through reflection cached in ReflectionCache. The static counters
 * are shared by all instances and are rewritten by these methods, and their parity selects between
 * branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CipherState;
import internal.ReflectionCache;

public final class ItemMiniAppFeaturedBinding implements ViewBinding {
  /**
   * Byte table read by buildName, which subtracts entry offset+1 onward from its running value,
   * and only when more than one byte is requested.
   */
  private static final byte[] nameBytes = {};

  private static final int nameSeed;

  /**
   * Read by decode to advance nextCounter; nothing in the shown code writes it after the static
   * initializer.
   */
  private static int callCounter;

  private static int nextCounter;

  /**
   * Shared counters, each kept in 0..127 by the % 128 on every write.
   */
  private static int stateA;

  private static int stateB;

  /**
   * Base key schedule; decode maps each entry through a reflected int-to-int method before use,
   * and its rounds index keys 0 to 17, so at least eighteen entries are needed.
   */
  private static int[] keySchedule;

  /**
   * Same object as card, because bind passes the inflated CardView for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final Guideline informationGuideline;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  static {
    nameSeed = 57;
    callCounter = 0;
    nextCounter = 1;
    stateA = 0;
    stateB = 1;
    keySchedule = new int[]{};
  }

  @NonNull
  @Override
  public final View getRoot() {
    int i = 2 % 2;
    int n = stateA + 69;
    stateB = n % 128;
    int n2 = n % 2;
    // Delegates to getRootView, so the ViewBinding root and the typed accessor return the same
    // card.
    CardView cardView = this.getRootView();
    int n3 = stateA + 81;
    stateB = n3 % 128;
    if (n3 % 2 == 0) {
      throw null;
    }
    return cardView;
  }

  private ItemMiniAppFeaturedBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull Guideline informationGuideline, @NonNull ImageView logo, @NonNull ImageView picture, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.informationGuideline = informationGuideline;
    this.logo = logo;
    this.picture = picture;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public final CardView getRootView() {
    int i = 2 % 2;
    int n = stateB + 97;
    int n1 = stateA = n % 128;
    int n2 = n % 2;
    CardView cardView = this.rootView;
    int n3 = n1 + 17;
    stateB = n3 % 128;
    int n4 = n3 % 2;
    return cardView;
  }

  @NonNull
  public static ItemMiniAppFeaturedBinding inflate(@NonNull LayoutInflater layoutInflater) {
    int i = 2 % 2;
    int n = stateB + 45;
    stateA = n % 128;
    int n2 = n % 2;
    ItemMiniAppFeaturedBinding binding = ItemMiniAppFeaturedBinding.inflate(layoutInflater, null, false);
    int n3 = stateA + 99;
    stateB = n3 % 128;
    int n4 = n3 % 2;
    return binding;
  }

  @NonNull
  public static ItemMiniAppFeaturedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    int i = 2 % 2;
    int n = stateA + 41;
    stateB = n % 128;
    View view;
    if (n % 2 == 0) {
      view = layoutInflater.inflate(R.layout.item_mini_app_featured, viewGroup, false);
      if (attachToParent) {
        viewGroup.addView(view);
      }
    } else {
      view = layoutInflater.inflate(R.layout.item_mini_app_featured, viewGroup, false);
      if (attachToParent) {
        viewGroup.addView(view);
      }
    }
    ItemMiniAppFeaturedBinding binding = ItemMiniAppFeaturedBinding.bind(view);
    int n2 = stateA + 103;
    stateB = n2 % 128;
    if (n2 % 2 == 0) {
      int n3 = 63 / 0;
    }
    return binding;
  }

  @NonNull
  public static ItemMiniAppFeaturedBinding bind(@NonNull View view) {
    int i = 2 % 2;
    int n = stateB + 79;
    stateA = n % 128;
    int n2 = n % 2;
    CardView cardView = (CardView) view;
    int id = R.id.informationGuideline;
    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
    // Any null lookup leaves this block with id still naming the first missing child; for example,
    // if logo is found but picture is not, id is R.id.picture and the message ends with that
    // resource name.
    missingView: {
      if (guideline != null) {
        int n3 = stateB + 51;
        stateA = n3 % 128;
        int n4 = n3 % 2;
        id = R.id.logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
          id = R.id.picture;
          ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
          if (imageView2 != null) {
            int n5 = stateA + 57;
            stateB = n5 % 128;
            if (n5 % 2 == 0) {
              TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
              ((Object) null).hashCode();
              throw null;
            }
            id = R.id.subtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
              int n6 = stateA + 19;
              stateB = n6 % 128;
              TextView textView2;
              if (n6 % 2 == 0) {
                id = R.id.title;
                textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                int n7 = 87 / 0;
                if (textView2 == null) {
                  break missingView;
                }
              } else {
                id = R.id.title;
                textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 == null) {
                  break missingView;
                }
              }
              // The root CardView is passed twice because it serves as both rootView and card.
              return new ItemMiniAppFeaturedBinding(cardView, cardView, guideline, imageView, imageView2, textView, textView2);
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    int length = 31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    int[] encoded = {};
    Object[] objectArray = new Object[1];
    // decode writes its String result into objectArray[0], which is interned before the resource
    // name is appended.
    ItemMiniAppFeaturedBinding.decode(length, encoded, objectArray);
    String message = ((String) objectArray[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  // Decrypts the packed characters in 'encoded' block by block and stores the first 'length' chars in out[0].
  private static void decode(int length, int[] encoded, Object[] out) {
    // Each block reads two ints as four 16-bit chars and writes four decoded chars starting at
    // chars[index*2], so index*2+3 must stay below encoded.length*2. Only the reflected call at
    // the end of a block can change state.index, because nothing else here does.
    try {
      int i = 2 % 2;
      CipherState state = new CipherState();
      char[] block = new char[4];
      char[] chars = new char[encoded.length * 2];
      int[] schedule = ItemMiniAppFeaturedBinding.keySchedule;
      Throwable error;
      failed: {
        // This pass maps every schedule entry through the reflected method cached under
        // 1475278742, which is looked up once and then reused; its result is used only for count,
        // which equals keySchedule's length.
        if (schedule != null) {
          int count = schedule.length;
          int[] transformed = new int[count];
          for (int k = 0; k < count; k++) {
            int n = callCounter + 73;
            nextCounter = n % 128;
            int n1 = n % 2;
            int entry = schedule[k];
            int intValue;
            try {
              Object[] args = {entry};
              Object method = ReflectionCache.methodCache.get(1475278742);
              if (method == null) {
                char c = (char) (MotionEvent.axisFromString("") + 1);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class cls = (Class) ReflectionCache.loadClass(c,
                    28 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    TextUtils.indexOf("", "", 0) + 820);
                byte b = (byte) 0;
                byte b1 = b;
                Object[] name = new Object[1];
                buildName(b, b1, b1, name);
                method = cls.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(1475278742, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              error = e1;
              break failed;
            }
            transformed[k] = intValue;
          }
          schedule = transformed;
        }
        int count = schedule.length;
        int[] keys = new int[count];
        int[] source = ItemMiniAppFeaturedBinding.keySchedule;
        // The same mapping runs again on keySchedule to produce the values actually copied into
        // keys.
        if (source != null) {
          int n = callCounter + 13;
          nextCounter = n % 128;
          int[] transformed;
          int sourceLength;
          if (n % 2 == 0) {
            sourceLength = source.length;
            transformed = new int[sourceLength];
          } else {
            sourceLength = source.length;
            transformed = new int[sourceLength];
          }
          for (int k = 0; k < sourceLength; k++) {
            int entry = source[k];
            int intValue;
            try {
              Object[] args = {entry};
              Object method = ReflectionCache.methodCache.get(1475278742);
              if (method == null) {
                Class cls = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                    '0') + 1), 28 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    TextUtils.indexOf("", '0', 0) + 821);
                byte b = (byte) 0;
                byte b1 = b;
                Object[] name = new Object[1];
                buildName(b, b1, b1, name);
                method = cls.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(1475278742, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              error = e1;
              break failed;
            }
            transformed[k] = intValue;
          }
          source = transformed;
        }
        System.arraycopy(source, 0, keys, 0, count);
        state.index = 0;
        blocks: while (true) {
          if (state.index < encoded.length) {
            int n = callCounter + 5;
            nextCounter = n % 128;
            int n1 = n % 2;
            // Chars are unsigned, so (block[0] << 16) + block[1] rebuilds the original int
            // exactly; for example, 0x00410042 splits into 0x41 and 0x42 and rejoins as
            // 0x00410042.
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            block[3] = (char) encoded[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // keys is permuted once before the rounds and once after each block, so every block
            // sees a schedule changed by the blocks before it.
            CipherState.permuteKeys(keys);
            // Each round XORs keys[round] into left, runs roundFunction on it, and lets the
            // reflected method combine that result with state to form the new right half while
            // left takes the old right.
            for (int round = 0; round < 16; round++) {
              state.left ^= keys[round];
              int mixed = CipherState.roundFunction(state.left);
              int intValue;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(-1326162404);
                if (method == null) {
                  char c = (char) (46263 - (byte) KeyEvent.getModifierMetaStateMask());
                  float minVolume = AudioTrack.getMinVolume();
                  method = ((Class) ReflectionCache.loadClass(c,
                      68 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                      81858 - (ViewConfiguration.getTouchSlop() >> 8)))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1326162404, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                error = e1;
                break blocks;
              }
              state.left = state.right;
              state.right = intValue;
            }
            // Swapping back undoes the last round's exchange before the two final subkeys,
            // keys[16] and keys[17], are applied.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= keys[16];
            state.left ^= keys[17];
            int leftValue = state.left;
            int rightValue = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.permuteKeys(keys);
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            // The return value is discarded; this call matters only for what it does to state,
            // including advancing index so the loop ends.
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methodCache.get(952260705);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) (30923
                    - Color.blue(0)), TextUtils.indexOf("", '0', 0) + 53,
                    Color.rgb(0, 0, 0) + 16835986)).getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(952260705, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e1) {
              Throwable cause = e1.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e1;
            }
          }
          // length must lie between 0 and chars.length, or the String constructor throws
          // StringIndexOutOfBoundsException.
          out[0] = new String(chars, 0, length);
          return;
        }
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a method name from nameBytes and stores it in out[0].
  private static void buildName(int lengthSeed, byte offsetSeed, int valueSeed, Object[] out) {
    // last fixes how many bytes are produced, as last + 1. Both callers pass zeros, so last is 0
    // and one byte is written before the loop returns, without reading nameBytes.
    int value = 99 - valueSeed * 4;
    int offset = 3 - offsetSeed * 3;
    int last = lengthSeed * 3;
    byte[] source = nameBytes;
    byte[] bytes = new byte[last + 1];
    int position;
    // A null table only shifts the starting value by offset; the loop would still index source if
    // last were above zero.
    if (source == null) {
      position = 0;
      value = -offset + value;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      if (position == last) {
        // The hibyte form of the String constructor maps each byte to a char by its unsigned
        // value, with the high byte zero.
        out[0] = new String(bytes, 0);
        return;
      }
      position++;
      offset++;
      value = -source[offset] + value;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so thrown leaves unchanged and checked throwables escape without a
    // throws clause; the RuntimeException return type lets callers write throw sneakyThrow(...) so
    // the compiler sees the path end.
    throw (T) thrown;
  }
}
