/*
 * Holds typed references to the views of the fragment_lender_dashboard layout, whose root is a
 * SwipeRefreshLayout. The one-argument inflate delegates to the three-argument inflate. That
 * method inflates the layout, optionally adds it to a parent and hands it to bind, which looks up
 * every required child by id and builds the binding through the private constructor. If a child is
 * missing, bind throws NullPointerException whose message is text produced by decodeString
 * followed by the failing id's resource name. The static guard counters are shared by every method
 * and change on each call, so which branch a method takes depends on the calls made before it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.ReflectionCache;

/**
 * Implements ViewBinding so callers can reach the root generically through getRoot(); every view
 * field is final and is assigned once, in the constructor.
 */
public final class FragmentLenderDashboardBinding implements ViewBinding {
   /**
    * Holds the same object as swipeRefreshLayout, because bind passes the cast root view for both
    * constructor parameters.
    */
   private final SwipeRefreshLayout root;
   public final RecyclerView activeLoansRecyclerView;
   public final Button activeLoansSeeMore;
   public final ImageView emptyIcon;
   public final LinearLayout emptyViewGroup;
   public final TextView lenderDashboardEmptySubtitle;
   public final TextView lenderDashboardEmptyTitle;
   public final CustomCircleImageView lenderDashboardIcon;
   public final Button lenderDashboardRetry;
   public final TextView lenderDashboardTitle;
   public final Toolbar lenderDashboardToolbar;
   public final RelativeLayout lenderHeaderInfo;
   public final ProgressBar loadingSpinner;
   public final TextView loanOffersCardTitle;
   public final CardView loanOffersCardView;
   public final RecyclerView loanOffersRecyclerView;
   public final Button loanOffersSeeMore;
   public final TextView noTransactionsView;
   public final SwipeRefreshLayout swipeRefreshLayout;
   public final RecyclerView transactionsList;

   // Counters used by the string decoder's opaque predicates.
   private static int decodeStepA = 0;
   private static int decodeStepB = 1;
   /**
    * Starts as an empty array, so in decodeString the table-mapping loop runs zero times unless
    * this field is replaced.
    */
   private static char[] encodedChars = new char[0];
   /**
    * Not used as the XOR mask; decodeString passes it through the cached reflected method to
    * obtain the grid width.
    */
   private static char xorKey = '柙';
   // Counters used by the opaque predicates of the binding methods.
   private static int guardA = 0;
   /**
    * Each update adds a constant to a counter and stores the sum modulo 128 in a counter. Since
    * the counters start at 0 and 1 and only grow by positive constants, they stay within 0..127.
    */
   private static int guardB = 1;

   /**
    * Trace from the initial counters: counter = 0 + 73 = 73 (odd), so guardB becomes 73 and the
    * first branch is skipped. getRootLayout then sets guardB to 33 and guardA to 126. Back here,
    * next = 33 + 107 = 140, guardA becomes 12, and because 140 is even the layout is returned.
    */
   @Override
   public final View getRoot() {
      int unused = 2 % 2;
      int counter = guardA + 73;
      guardB = counter % 128;
      if (counter % 2 == 0) {
         getRootLayout();
         throw null;
      }
      SwipeRefreshLayout layout = getRootLayout();
      int next = guardB + 107;
      guardA = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return layout;
   }

   /**
    * Only stores its arguments; bind null-checks every looked-up view before calling it, so none
    * arrives null from that path.
    */
   private FragmentLenderDashboardBinding(SwipeRefreshLayout root, RecyclerView activeLoansRecyclerView,
         Button activeLoansSeeMore, ImageView emptyIcon, LinearLayout emptyViewGroup,
         TextView lenderDashboardEmptySubtitle, TextView lenderDashboardEmptyTitle,
         CustomCircleImageView lenderDashboardIcon, Button lenderDashboardRetry, TextView lenderDashboardTitle,
         Toolbar lenderDashboardToolbar, RelativeLayout lenderHeaderInfo, ProgressBar loadingSpinner,
         TextView loanOffersCardTitle, CardView loanOffersCardView, RecyclerView loanOffersRecyclerView,
         Button loanOffersSeeMore, TextView noTransactionsView, SwipeRefreshLayout swipeRefreshLayout,
         RecyclerView transactionsList) {
      this.root = root;
      this.activeLoansRecyclerView = activeLoansRecyclerView;
      this.activeLoansSeeMore = activeLoansSeeMore;
      this.emptyIcon = emptyIcon;
      this.emptyViewGroup = emptyViewGroup;
      this.lenderDashboardEmptySubtitle = lenderDashboardEmptySubtitle;
      this.lenderDashboardEmptyTitle = lenderDashboardEmptyTitle;
      this.lenderDashboardIcon = lenderDashboardIcon;
      this.lenderDashboardRetry = lenderDashboardRetry;
      this.lenderDashboardTitle = lenderDashboardTitle;
      this.lenderDashboardToolbar = lenderDashboardToolbar;
      this.lenderHeaderInfo = lenderHeaderInfo;
      this.loadingSpinner = loadingSpinner;
      this.loanOffersCardTitle = loanOffersCardTitle;
      this.loanOffersCardView = loanOffersCardView;
      this.loanOffersRecyclerView = loanOffersRecyclerView;
      this.loanOffersSeeMore = loanOffersSeeMore;
      this.noTransactionsView = noTransactionsView;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.transactionsList = transactionsList;
   }

   /**
    * Both parity branches read the same root field. The second update starts from guardA + 33
    * modulo 128, not from guardB's earlier value. Example: with guardA at 0, next is 33, then 33 +
    * 93 = 126, which is even, so root is returned.
    */
   public final SwipeRefreshLayout getRootLayout() {
      int unused = 2 % 2;
      int counter = guardA + 33;
      int next = counter % 128;
      guardB = next;
      SwipeRefreshLayout layout;
      if (counter % 2 == 0) {
         layout = root;
         int trap = 59 / 0;
      } else {
         layout = root;
      }
      next += 93;
      guardA = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return layout;
   }

   /**
    * Passing a null parent and false means the view is neither attached nor given layout params by
    * a parent. Trace from the initial counters: guardA becomes 14, bind leaves guardA at 28, next
    * = 28 + 53 = 81 (odd), and the binding is returned.
    */
   public static FragmentLenderDashboardBinding inflate(LayoutInflater inflater) {
      int unused = 2 % 2;
      int counter = guardB + 13;
      guardA = counter % 128;
      int parity = counter % 2;
      FragmentLenderDashboardBinding binding = inflate(inflater, null, false);
      int next = guardA + 53;
      guardB = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return binding;
   }

   public static FragmentLenderDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int unused = 2 % 2;
      // attachToRoot is always false here. Passing parent still lets the inflater build layout
      // params from it, and attaching is left to the explicit addView below.
      View view = inflater.inflate(R.layout.fragment_lender_dashboard, parent, false);
      // When attachToParent is true, parent must be non-null for addView to succeed.
      if (attachToParent) {
         int counter = guardB + 101;
         guardA = counter % 128;
         if (counter % 2 != 0) {
            parent.addView(view);
            int trap = 63 / 0;
         } else {
            parent.addView(view);
         }
         int next = guardB + 121;
         guardA = next % 128;
         if (next % 2 != 0) {
            int one = 5 / 5;
         }
      }
      // bind searches only inside the inflated view, so the lookups behave the same whether or not
      // the view was added to parent.
      return bind(view);
   }

   /**
    * Views are looked up in a fixed order inside nested null checks. The first null ends the chain
    * and control falls through to the exception code after the nested blocks.
    */
   public static FragmentLenderDashboardBinding bind(View rootView) {
      int unused = 2 % 2;
      int counter = guardA + 45;
      guardB = counter % 128;
      if (counter % 2 == 0) {
         RecyclerView activeLoansRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.activeLoansRecyclerView);
         throw null;
      }
      // id is reassigned before each lookup, so when a check fails it still holds the id of the
      // view that was not found, and that id is reported below.
      int id = R.id.activeLoansRecyclerView;
      RecyclerView activeLoansRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (activeLoansRecyclerView != null) {
         id = R.id.activeLoansSeeMore;
         Button activeLoansSeeMore = (Button) ViewBindings.findChildViewById(rootView, id);
         if (activeLoansSeeMore != null) {
            id = R.id.emptyIcon;
            ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon != null) {
               id = R.id.emptyViewGroup;
               LinearLayout emptyViewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
               if (emptyViewGroup != null) {
                  // These counter steps run between lookups only to advance the shared guards,
                  // which shifts the parity that later methods and branches see. From the initial
                  // state, guardA becomes 62 here.
                  int step1 = guardB + 3;
                  guardA = step1 % 128;
                  int parity1 = step1 % 2;
                  id = R.id.lenderDashboardEmptySubtitle;
                  TextView lenderDashboardEmptySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (lenderDashboardEmptySubtitle != null) {
                     id = R.id.lenderDashboardEmptyTitle;
                     TextView lenderDashboardEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                     if (lenderDashboardEmptyTitle != null) {
                        int step2 = guardA + 27;
                        guardB = step2 % 128;
                        int parity2 = step2 % 2;
                        id = R.id.lenderDashboardIcon;
                        CustomCircleImageView lenderDashboardIcon = (CustomCircleImageView) ViewBindings.findChildViewById(rootView, id);
                        if (lenderDashboardIcon != null) {
                           int step3 = guardA + 17;
                           guardB = step3 % 128;
                           int parity3 = step3 % 2;
                           id = R.id.lenderDashboardRetry;
                           Button lenderDashboardRetry = (Button) ViewBindings.findChildViewById(rootView, id);
                           if (lenderDashboardRetry != null) {
                              int step4 = guardB + 77;
                              guardA = step4 % 128;
                              int parity4 = step4 % 2;
                              id = R.id.lenderDashboardTitle;
                              TextView lenderDashboardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (lenderDashboardTitle != null) {
                                 id = R.id.lenderDashboardToolbar;
                                 Toolbar lenderDashboardToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                 if (lenderDashboardToolbar != null) {
                                    id = R.id.lenderHeaderInfo;
                                    RelativeLayout lenderHeaderInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (lenderHeaderInfo != null) {
                                       id = R.id.loadingSpinner;
                                       ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                       if (loadingSpinner != null) {
                                          id = R.id.loanOffersCardTitle;
                                          TextView loanOffersCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                          if (loanOffersCardTitle != null) {
                                             id = R.id.loanOffersCardView;
                                             CardView loanOffersCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
                                             if (loanOffersCardView != null) {
                                                id = R.id.loanOffersRecyclerView;
                                                RecyclerView loanOffersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (loanOffersRecyclerView != null) {
                                                   id = R.id.loanOffersSeeMore;
                                                   Button loanOffersSeeMore = (Button) ViewBindings.findChildViewById(rootView, id);
                                                   if (loanOffersSeeMore != null) {
                                                      id = R.id.noTransactionsView;
                                                      TextView noTransactionsView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                      if (noTransactionsView != null) {
                                                         // The root is not looked up by id but cast, so a
                                                         // layout whose root is not a SwipeRefreshLayout
                                                         // fails here with ClassCastException rather than the
                                                         // NullPointerException below.
                                                         SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                                                         id = R.id.transactionsList;
                                                         RecyclerView transactionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                         if (transactionsList != null) {
                                                            // The root view is passed twice, once as root and
                                                            // once as swipeRefreshLayout.
                                                            FragmentLenderDashboardBinding binding = new FragmentLenderDashboardBinding(swipeRefreshLayout,
                                                                  activeLoansRecyclerView, activeLoansSeeMore, emptyIcon, emptyViewGroup,
                                                                  lenderDashboardEmptySubtitle, lenderDashboardEmptyTitle, lenderDashboardIcon,
                                                                  lenderDashboardRetry, lenderDashboardTitle, lenderDashboardToolbar,
                                                                  lenderHeaderInfo, loadingSpinner, loanOffersCardTitle, loanOffersCardView,
                                                                  loanOffersRecyclerView, loanOffersSeeMore, noTransactionsView,
                                                                  swipeRefreshLayout, transactionsList);
                                                            // Trace from the initial state through inflate:
                                                            // guardA is 28, so step5 is 35, guardB becomes 35,
                                                            // and because 35 is odd the binding is returned.
                                                            int step5 = guardA + 7;
                                                            guardB = step5 % 128;
                                                            if (step5 % 2 == 0) {
                                                               int trap = 41 / 0;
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
                  }
               }
            }
         }
      }
      // Reached only when some lookup returned null. getResourceName turns the failing id into its
      // full package:type/name form for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      char[] encoded = {};
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      // offset is the sign of the packed position for group 0 (-1, 0 or 1) plus 43.
      byte offset = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 43);
      // Thread priorities lie in -20..19, so adding 20 gives 0..39. Shifting that right by 6 gives
      // 0, which leaves length at 31.
      int length = 31 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
      Object[] result = new Object[1];
      decodeString(encoded, offset, length, result);
      // The decoded prefix from result[0] is interned, and the resource name is appended to form
      // the exception message.
      String message = ((String) result[0]).intern().concat(resourceName);
      throw new NullPointerException(message);
   }

   // Decodes an obfuscated string: character pairs are substituted through a lookup table, then every character is XOR-masked.
   private static void decodeString(char[] encoded, byte offset, int length, Object[] result) {
      // Every failure inside the labeled block is stored in failure and handled after the block.
      // The outer catch passes anything thrown to rethrow, so checked throwables escape without
      // being wrapped or declared.
      try {
         int unused = 2 % 2;
         DecodeState state = new DecodeState();
         // A null table skips character mapping. Otherwise each table character is replaced by the
         // output of the reflected method before any lookup uses the table.
         char[] table = FragmentLenderDashboardBinding.encodedChars;
         Throwable failure;
         decode: {
            if (table != null) {
               int tableLength = table.length;
               char[] mappedTable = new char[tableLength];
               for (int i = 0; i < tableLength; i++) {
                  char c = table[i];
                  char mappedChar;
                  try {
                     Object[] args = {(int) c};
                     // Reflected methods are cached in ReflectionCache.methods under integer keys,
                     // so loadClass and getMethod run only on the first use of each key.
                     Object method = ReflectionCache.methods.get(-1045268735);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) Color.red(0),
                              Color.green(0) + 96, 91472 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                        ReflectionCache.methods.put(-1045268735, method);
                     }
                     // Invoked as a static method with a null receiver. The char is widened to int
                     // for the argument, and the result is unboxed as a Character.
                     mappedChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     // break decode leaves the labeled block at once, skipping all remaining
                     // decoding, and continues at the cause handling after the block.
                     failure = e;
                     break decode;
                  }
                  mappedTable[i] = mappedChar;
               }
               table = mappedTable;
            }
            // The key goes through the same cached method as the table characters. The result,
            // width, is the row length used to treat the table as a grid where index = row * width
            // + column.
            char key = FragmentLenderDashboardBinding.xorKey;
            char width;
            try {
               Object[] args = {(int) key};
               Object method = ReflectionCache.methods.get(-1045268735);
               if (method == null) {
                  // These loadClass arguments are computed from platform values only on a cache
                  // miss; once the key is cached, they are not evaluated.
                  char first = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                  int second = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 96;
                  float pointLength = PointF.length(0.0F, 0.0F);
                  method = ((Class) ReflectionCache.loadClass(first, second,
                        91472 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))).getMethod("", int.class);
                  ReflectionCache.methods.put(-1045268735, method);
               }
               width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break decode;
            }
            // An odd length leaves one unpaired last character, which is only shifted down by
            // offset. The rest are handled two at a time. Example: length 5 gives pairLength 4,
            // decoded[4] = encoded[4] - offset, and the pairs are (0,1) and (2,3).
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 != 0) {
               pairLength = length - 1;
               decoded[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
               pairLength = length;
            }
            if (pairLength > 1) {
               state.index = 0;
               while (state.index < pairLength) {
                  int step = decodeStepA + 11;
                  decodeStepB = step % 128;
                  int parity = step % 2;
                  state.first = encoded[state.index];
                  state.second = encoded[state.index + 1];
                  // A pair of equal characters bypasses the table; both characters are just
                  // shifted down by offset.
                  if (state.first == state.second) {
                     decoded[state.index] = (char) (state.first - offset);
                     decoded[state.index + 1] = (char) (state.second - offset);
                  } else {
                     int column;
                     try {
                        // The reflected helper receives state and width in a fixed 13-slot order
                        // and returns a column. The branches below then read state's row and
                        // column fields as they stand after this call.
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
                        Object method = ReflectionCache.methods.get(-1449363889);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                                 103 - (android.os.Process.myTid() >> 22),
                                 (ViewConfiguration.getFadingEdgeLength() >> 16) + 90301))
                                 .getMethod("", Object.class, Object.class, int.class, Object.class,
                                 Object.class, int.class, Object.class, Object.class, int.class,
                                 Object.class, Object.class, int.class, Object.class);
                           ReflectionCache.methods.put(-1449363889, method);
                        }
                        column = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }
                     // When the returned column equals secondColumn, a second reflected helper
                     // supplies the first index, while the second index comes directly from
                     // secondRow and secondColumn.
                     if (column == state.secondColumn) {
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
                           Object method = ReflectionCache.methods.get(-2055468986);
                           if (method == null) {
                              char first = (char) (TextUtils.getOffsetBefore("", 0) + 54147);
                              float maxVolume = AudioTrack.getMaxVolume();
                              method = ((Class) ReflectionCache.loadClass(first,
                                    104 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    Color.red(0) + 125898))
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
                        // Row-major index: with width 5, row 2 and column 3 give 2 * 5 + 3 = 13.
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        decoded[state.index] = table[firstIndex];
                        decoded[state.index + 1] = table[secondIndex];
                     } else if (state.firstRow == state.secondRow) {
                        int rowStep = decodeStepA + 75;
                        decodeStepB = rowStep % 128;
                        int rowParity = rowStep % 2;
                        state.firstColumn = (state.firstColumn + width - 1) % width;
                        state.secondColumn = (state.secondColumn + width - 1) % width;
                        int firstIndex = state.firstRow * width + state.firstColumn;
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        decoded[state.index] = table[firstIndex];
                        decoded[state.index + 1] = table[secondIndex];
                     } else {
                        int firstIndex = state.firstRow * width + state.secondColumn;
                        int secondIndex = state.secondRow * width + state.firstColumn;
                        decoded[state.index] = table[firstIndex];
                        decoded[state.index + 1] = table[secondIndex];
                     }
                  }
                  // pairLength is even, so stepping by 2 keeps index + 1 below pairLength on every
                  // pass.
                  state.index += 2;
               }
            }
            // Runs after all substitution and covers every character, the unpaired last one
            // included. XOR with a fixed mask is its own inverse, so applying it twice restores
            // the value.
            for (int i = 0; i < length; i++) {
               decoded[i] ^= 0x359a;
            }
            // The output goes back through the one-element result array, which bind reads as
            // result[0].
            result[0] = new String(decoded);
            return;
         }
         // Method.invoke wraps exceptions from the invoked method in InvocationTargetException, so
         // the cause is rethrown when present to surface the underlying error.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Casting to the type variable lets any Throwable, checked ones included, be thrown without a
    * throws clause. The RuntimeException return type only lets callers write throw rethrow(...);
    * the method always throws and never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
