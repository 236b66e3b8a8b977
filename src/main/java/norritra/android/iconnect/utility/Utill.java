/*
 * Declares an empty public class with no fields or methods.
 */
package norritra.android.iconnect.utility;

public class Utill {
}
