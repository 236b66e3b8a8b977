/*
 * Notification screen fragment that inflates its layout through data binding and wires a button to
 * open the main activity's slide menu. getContentView stores the binding and initViewModel
 * dereferences it with !!, so getContentView must run first. No presenter is supplied.
 */
package norritra.android.iconnect.function.notification

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.databinding.NotificationFragmentBinding
import norritra.android.iconnect.function.main.MainActivity

class NotificationFragment : BaseIConnectFragment(){

    var binding : NotificationFragmentBinding? = null

    override fun initToolbar() {

    }

    override fun getContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.notification_fragment, container , false)
        return binding!!.root

    }

    override fun initPresenter(): BaseInf.PresenterInf? {
        return null
    }

    override fun initViewModel() {

        // The cast assumes MainActivity hosts this fragment; any other host throws
        // ClassCastException on click.
        binding!!.btSlideMenu.setOnClickListener {
            (activity as MainActivity).openSlideMenu()
        }

    }
}
