package norritra.android.iconnect.utility;

/**
 * Declares no fields or methods.
 */
public class Utill {
}
