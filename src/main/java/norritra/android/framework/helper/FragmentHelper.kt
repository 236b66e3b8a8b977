/*
 * Static shortcuts that each begin one transaction on the given manager, apply a single replace or
 * add into the container id, and commit it; the commit is scheduled, not run at once.
 */
package norritra.android.framework.helper

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

class FragmentHelper {
    companion object {
        /**
         * The tag lets the fragment be found later with findFragmentByTag.
         */
        fun replace(fm: FragmentManager, viewGroupId: Int, fragment: Fragment, tag: String) {
            val transaction = fm.beginTransaction()
            transaction.replace(viewGroupId, fragment, tag)
            transaction.commit()
        }

        fun add(fm: FragmentManager, viewGroupId: Int, fragment: Fragment) {
            val transaction = fm.beginTransaction()
            transaction.add(viewGroupId, fragment)
            transaction.commit()
        }
    }
}
