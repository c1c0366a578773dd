/*
 * Declares no members of its own, so all behaviour comes from IndexBase.
 */
package o;

class InsertIndexBase extends IndexBase {}
