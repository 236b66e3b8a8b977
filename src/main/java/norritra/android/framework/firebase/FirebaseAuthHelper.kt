/*
 * Wraps Firebase email/password sign-in, account creation and sign-out, and turns each task result
 * into a success or error callback on the caller's listener. Sign-in and account creation share
 * the FirebaseAuth held in the companion, while signOut fetches the instance again.
 */
package norritra.android.framework.firebase

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class FirebaseAuthHelper {
    companion object {
        /**
         * Obtained on first access to the companion, so the default FirebaseApp must be
         * initialized before then.
         */
        var mAuth: FirebaseAuth = FirebaseAuth.getInstance()
        var instance = FirebaseAuthHelper()
    }

    interface OnCompleteListener {
        fun success(user: FirebaseUser)
        fun error(message: String)
    }

    fun signIn(email: String, password: String, listener: OnCompleteListener) {
        mAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(){ task ->
                    if (task.isSuccessful) {
                        val user = mAuth.currentUser!!
                        listener.success(user)
                    } else {
                        val message: String = task.exception?.message!!
                        listener.error(message)
                    }
                }
    }

    fun create(activity: Activity, email: String, password: String, listener: OnCompleteListener) {
        // Passing the activity scopes the completion callback to it, so the callback is removed
        // when the activity stops; signIn registers its callback without this scoping.
        mAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(activity){ task ->
                    if (task.isSuccessful) {
                        val user = mAuth.currentUser!!
                        listener.success(user)
                    } else {
                        val message: String = task.exception?.message!!
                        listener.error(message)
                    }
                }
    }

    fun signOut() {
        FirebaseAuth.getInstance().signOut()
    }
}
