/*
 * Declares a class with a companion object that has no members.
 */
package norritra.android.iconnect.utility

class AppNavigation {
    companion object {
    }

}
