/*
 * Wraps the framework shared-preferences helper with app keys for a login flag, a user object, the
 * user's role and a force-notification object. saveUser also writes the role under its own key, so
 * getUserRole returns the role of the last saved user, or "" if none was saved.
 */
package norritra.android.iconnect.utility

import norritra.android.iconnect.base.IConnectApplication
import norritra.android.iconnect.model.ForceNotification
import norritra.android.iconnect.model.user.User

class SharedPrefHelper {
    companion object {
        private var IS_LOGIN = "ISLOGIN"
        private var USER = "USER"
        private var USER_ROLE = "USER_ROLE"
        private var FORCE_NOTI = "FORCE_NOTI"

        /**
         * Fetched again through getInstance with the application context on every access, and not
         * cached here.
         */
        private val sharedPrefHelper: norritra.android.framework.helper.SharedPrefHelper
            get() = norritra.android.framework.helper.SharedPrefHelper.getInstance(IConnectApplication.getContext())

        fun logout() {
            sharedPrefHelper.clear()
        }


        fun isLogin(): Boolean {
            return sharedPrefHelper.getBoolean(IS_LOGIN, false)
        }

        fun isLogin(isLogin: Boolean) {
            sharedPrefHelper.setBoolean(IS_LOGIN, isLogin)
        }

        fun <T : User> saveUser(user: T) {
            sharedPrefHelper.setSharedPrefObject(USER, user)
            // Throws if role is null; the user object is written first, so it stays stored even
            // then.
            setUserRole(user.role!!)
        }

        fun <T : User> getUser(klass: Class<T>): T {
            return sharedPrefHelper.getSharedPrefObject(USER, klass)
        }

        fun setUserRole(role: String) {
            sharedPrefHelper.setString(USER_ROLE, role)
        }

        fun getUserRole(): String {
            return sharedPrefHelper.getString(USER_ROLE, "")
        }

        fun getForceNotification(): ForceNotification {
            var forceNoti = sharedPrefHelper.getSharedPrefObject(FORCE_NOTI, ForceNotification::class.java)
            // When the stored object comes back null, a new default ForceNotification is returned
            // instead, so callers never receive null.
            if (forceNoti == null) forceNoti = ForceNotification()
            return forceNoti
        }

        fun saveForceNotification(forceNoti: ForceNotification) {
            sharedPrefHelper.setSharedPrefObject(FORCE_NOTI, forceNoti)
        }
    }
}
