/*
 * Stand-in for com.daimajia.swipe.util.Attributes (AndroidSwipeLayout 1.2.0, not served by the
 * registry): the item managers' open mode.
 */
package com.daimajia.swipe.util;

public class Attributes {

    /** Single: one row of a list may stand open at a time; Multiple: any number. */
    public enum Mode {
        Single, Multiple
    }
}
