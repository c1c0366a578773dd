/*
 * Collects the views of the mini-apps listing layout into one object with a typed field per view.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when every lookup
 * succeeds. When a lookup fails, bind takes the failing id's resource name, builds a message
 * prefix through decode, and throws NullPointerException. decode turns an encoded char array into
 * a String in four steps: it converts a lookup table and a width through methods loaded by
 * reflection and cached in ReflectionLoader.methodCache, reverses a two-character substitution
 * over that table, and XOR-masks each char.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.EmptyView;
import com.obsarix.shared.customviews.SearchView;
import com.obsarix.shared.customviews.SelectorView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectionLoader;

/**
 * Holds one final reference per view in the layout plus the root; instances come only from bind,
 * so every field is non-null once constructed.
 */
public final class FragmentMiniAppsListingBinding implements ViewBinding {
  // Encoded lookup table for the pair cipher used by decode().
  private static char[] cipherTable = {};

  // Encoded width of the lookup table.
  private static char cipherKey = '\u67d9';

  /**
   * Returned by getRoot; it comes from a cast of the view passed to bind, so bind needs a
   * FrameLayout root or the cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView backIconSearch;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ConstraintLayout listingContainer;

  @NonNull
  public final ImageView miniAppSearchButton;

  @NonNull
  public final EmptyView miniAppSearchEmptyGroup;

  @NonNull
  public final SearchView miniAppSearchInput;

  @NonNull
  public final RecyclerView miniAppSearchResults;

  /**
   * Only the ViewStub placeholder is bound here; bind never inflates its content, so any views
   * behind it are not fields of this class.
   */
  @NonNull
  public final ViewStub mpesaNotActiveStub;

  @NonNull
  public final SelectorView profileSelector;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout searchResultContainer;

  /**
   * A ConstraintLayout Group is found by id like any other view and bound as its own field.
   */
  @NonNull
  public final Group searchTitleGroup;

  @NonNull
  public final ToastView successToast;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSearch;

  /**
   * Private so that every instance goes through bind, which checks all twenty views before calling
   * it.
   */
  private FragmentMiniAppsListingBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView backIconSearch, @NonNull RecyclerView contentList,
      @NonNull EmptyView emptyView, @NonNull FrameLayout frame, @NonNull ConstraintLayout header,
      @NonNull ImageView headerIcon, @NonNull ConstraintLayout listingContainer,
      @NonNull ImageView miniAppSearchButton, @NonNull EmptyView miniAppSearchEmptyGroup,
      @NonNull SearchView miniAppSearchInput, @NonNull RecyclerView miniAppSearchResults,
      @NonNull ViewStub mpesaNotActiveStub, @NonNull SelectorView profileSelector,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout searchResultContainer,
      @NonNull Group searchTitleGroup, @NonNull ToastView successToast, @NonNull TextView title,
      @NonNull TextView titleSearch) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backIconSearch = backIconSearch;
    this.contentList = contentList;
    this.emptyView = emptyView;
    this.frame = frame;
    this.header = header;
    this.headerIcon = headerIcon;
    this.listingContainer = listingContainer;
    this.miniAppSearchButton = miniAppSearchButton;
    this.miniAppSearchEmptyGroup = miniAppSearchEmptyGroup;
    this.miniAppSearchInput = miniAppSearchInput;
    this.miniAppSearchResults = miniAppSearchResults;
    this.mpesaNotActiveStub = mpesaNotActiveStub;
    this.profileSelector = profileSelector;
    this.progressBar = progressBar;
    this.searchResultContainer = searchResultContainer;
    this.searchTitleGroup = searchTitleGroup;
    this.successToast = successToast;
    this.title = title;
    this.titleSearch = titleSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives the same FrameLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMiniAppsListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniAppsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent; that root is what bind needs, and attaching is done separately
    // with addView.
    View root = inflater.inflate(R.layout.fragment_mini_apps_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups are done on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMiniAppsListingBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this labelled block, skips the return, and falls through to the error path
    // below it.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view; for example, if backIcon
      // and backIconSearch are found but contentList is not, id ends as R.id.contentList and only
      // that name is reported.
      id = R.id.backIcon;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backIconSearch;
      ImageView backIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (backIconSearch == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.listingContainer;
      ConstraintLayout listingContainer = ViewBindings.findChildViewById(rootView, id);
      if (listingContainer == null) {
        break missingId;
      }

      id = R.id.miniAppSearchButton;
      ImageView miniAppSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (miniAppSearchButton == null) {
        break missingId;
      }

      id = R.id.miniAppSearchEmptyGroup;
      EmptyView miniAppSearchEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (miniAppSearchEmptyGroup == null) {
        break missingId;
      }

      id = R.id.miniAppSearchInput;
      SearchView miniAppSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (miniAppSearchInput == null) {
        break missingId;
      }

      id = R.id.miniAppSearchResults;
      RecyclerView miniAppSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (miniAppSearchResults == null) {
        break missingId;
      }

      id = R.id.mpesaNotActiveStub;
      ViewStub mpesaNotActiveStub = ViewBindings.findChildViewById(rootView, id);
      if (mpesaNotActiveStub == null) {
        break missingId;
      }

      id = R.id.profileSelector;
      SelectorView profileSelector = ViewBindings.findChildViewById(rootView, id);
      if (profileSelector == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchResultContainer;
      ConstraintLayout searchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

      id = R.id.searchTitleGroup;
      Group searchTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleGroup == null) {
        break missingId;
      }

      id = R.id.successToast;
      ToastView successToast = ViewBindings.findChildViewById(rootView, id);
      if (successToast == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleSearch;
      TextView titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast of rootView throws if the root
      // is not a FrameLayout.
      return new FragmentMiniAppsListingBinding((FrameLayout) rootView, backIcon, backIconSearch,
          contentList, emptyView, frame, header, headerIcon, listingContainer, miniAppSearchButton,
          miniAppSearchEmptyGroup, miniAppSearchInput, miniAppSearchResults, mpesaNotActiveStub,
          profileSelector, progressBar, searchResultContainer, searchTitleGroup, successToast,
          title, titleSearch);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A one-slot array, because decode hands back its String through out[0] rather than a return
    // value.
    Object[] decoded = new Object[1];
    // decode reads exactly the given length of chars from the encoded array and subtracts the
    // shift from chars that bypass the table.
    decode(new char[]{}, (byte) (109 - KeyEvent.keyCodeFromString("")),
        KeyEvent.normalizeMetaState(0) + 31, decoded);
    // The message is the decoded prefix followed by the resource name; intern yields the canonical
    // instance of the prefix.
    throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
  }

  // Decodes an obfuscated string with a pair cipher over cipherTable and stores it in out[0].
  private static void decode(char[] encoded, byte shift, int length, Object[] out) {
    // Every failure inside, including checked exceptions from reflection, reaches the outer catch
    // and is rethrown unchecked through sneakyThrow.
    try {
      // The state carries the current pair index and the two chars of that pair, plus row and
      // column fields that the branches below read.
      CipherState state = new CipherState();
      char[] table = cipherTable;
      Throwable failure;
      // On success the code returns from inside this block; each break first stores the failure,
      // then lands on the rethrow code that follows it.
      decoding: {
        // Entries are converted into a fresh array, so the static cipherTable itself is never
        // changed.
        if (table != null) {
          int tableLength = table.length;
          char[] decodedTable = new char[tableLength];
          for (int i = 0; i < tableLength; i++) {
            char c = table[i];
            char decodedChar;
            try {
              Object[] args = {(int) c};
              // The cache maps an int key to a Method. The first use loads and stores it, and
              // later calls reuse it; the same key serves table entries and cipherKey, so both go
              // through one converter.
              Object method = ReflectionLoader.methodCache.get(-1045268735);
              if (method == null) {
                method = ((Class) ReflectionLoader.loadClass((char) TextUtils.indexOf("", ""),
                    96 - Color.red(0), 91472 - TextUtils.getOffsetBefore("", 0)))
                    .getMethod("", int.class);
                ReflectionLoader.methodCache.put(-1045268735, method);
              }
              // Invoked statically with a null receiver; the boxed Character result is unboxed
              // into the entry.
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            decodedTable[i] = decodedChar;
          }
          table = decodedTable;
        }

        char key;
        try {
          // cipherKey goes through the same converter as the table. The result is the row width
          // that turns a row and column into a table index.
          Object[] args = {(int) cipherKey};
          Object method = ReflectionLoader.methodCache.get(-1045268735);
          if (method == null) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            method = ((Class) ReflectionLoader.loadClass((char) View.MeasureSpec.getMode(0),
                96 - View.getDefaultSize(0, 0),
                91473 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                .getMethod("", int.class);
            ReflectionLoader.methodCache.put(-1045268735, method);
          }
          key = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decoding;
        }

        // encoded must hold at least length chars, or the indexing below throws
        // ArrayIndexOutOfBoundsException.
        char[] result = new char[length];
        int pairedLength;
        // Example: for length 5, chars 0-1 and 2-3 form pairs and char 4 is only shifted.
        if (length % 2 != 0) {
          // An odd trailing character is only shifted.
          pairedLength = length - 1;
          result[pairedLength] = (char) (encoded[pairedLength] - shift);
        } else {
          pairedLength = length;
        }

        // With pairedLength 0 nothing is paired and only the XOR pass runs.
        if (pairedLength > 1) {
          state.index = 0;
          while (state.index < pairedLength) {
            state.first = encoded[state.index];
            state.second = encoded[state.index + 1];
            // Two equal chars skip the table and are both just shifted.
            if (state.first == state.second) {
              result[state.index] = (char) (state.first - shift);
              result[state.index + 1] = (char) (state.second - shift);
            } else {
              int located;
              try {
                // Its int result is compared with state.secondColumn to choose one of the three
                // cases below.
                Object[] args = {state, state, (int) key, state, state, (int) key, state, state,
                    (int) key, state, state, (int) key, state};
                Object method = ReflectionLoader.methodCache.get(-1449363889);
                if (method == null) {
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ((Class) ReflectionLoader.loadClass(
                      (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                      102 - ImageFormat.getBitsPerPixel(0),
                      90301 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                      .getMethod("", Object.class, Object.class, int.class, Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class);
                  ReflectionLoader.methodCache.put(-1449363889, method);
                }
                // The boxed Integer from the helper is unboxed here; a failure inside it ends
                // decoding.
                located = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }

              // This case gets the first index from another cached helper. The second index is
              // computed directly as row times key plus column.
              if (located == state.secondColumn) {
                int firstIndex;
                try {
                  Object[] args = {state, state, (int) key, (int) key, state, state, (int) key,
                      (int) key, state, (int) key, state};
                  Object method = ReflectionLoader.methodCache.get(-2055468986);
                  if (method == null) {
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionLoader.loadClass(
                        (char) (TextUtils.getTrimmedLength("") + 54147),
                        TextUtils.getOffsetAfter("", 0) + 103,
                        125899 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)))
                        .getMethod("", Object.class, Object.class, int.class, int.class,
                            Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class);
                    ReflectionLoader.methodCache.put(-2055468986, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                // Example: key 5, secondRow 2, secondColumn 3 gives 2*5+3 = 13.
                int secondIndex = state.secondRow * key + state.secondColumn;
                result[state.index] = table[firstIndex];
                result[state.index + 1] = table[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                // Same row: step both columns back by one.
                state.firstColumn = (state.firstColumn + key - 1) % key;
                // Adding key-1 before the modulo keeps the result non-negative and wraps. Example
                // with key 5: column 0 becomes (0+4)%5 = 4, the last column, and column 3 becomes
                // 2.
                state.secondColumn = (state.secondColumn + key - 1) % key;
                // The table is read in row-major order: the index is row times key plus column.
                int firstIndex = state.firstRow * key + state.firstColumn;
                int secondIndex = state.secondRow * key + state.secondColumn;
                result[state.index] = table[firstIndex];
                result[state.index + 1] = table[secondIndex];
              } else {
                // Rectangle: swap the columns.
                int firstIndex = state.firstRow * key + state.secondColumn;
                // Example with key 5, first at row 1 column 0 and second at row 3 column 2: the
                // first char comes from 1*5+2 = 7 and the second from 3*5+0 = 15.
                int secondIndex = state.secondRow * key + state.firstColumn;
                result[state.index] = table[firstIndex];
                result[state.index + 1] = table[secondIndex];
              }
            }
            // Advances by a whole pair; pairedLength is even, so index never points at a lone last
            // char.
            state.index += 2;
          }
        }

        // The mask applies to every char, including shifted pairs and an odd trailing char, after
        // all substitution is done.
        for (int i = 0; i < length; i++) {
          result[i] ^= 0x359a;
        }
        // The result is stored in the caller's slot instead of being returned.
        out[0] = new String(result);
        return;
      }
      // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
      // thrown when present and the caller sees the original exception.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Declared as a RuntimeException return so that it can be written after throw; sneakyThrow
      // itself never returns.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of type erasure the cast is not checked at runtime, so any Throwable, even a checked
    // one, is thrown without being declared.
    throw (T) thrown;
  }
}
