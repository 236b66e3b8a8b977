/*
 * Hosts the promotion screen: inflates promotion_fragment through data binding and wires its
 * slide-menu button to open MainActivity's slide menu.
 */
package norritra.android.iconnect.function.promotion.grid

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.databinding.PromotionFragmentBinding
import norritra.android.iconnect.function.main.MainActivity

class PromotionFragment : BaseIConnectFragment() {
    var binding: PromotionFragmentBinding? = null

    override fun initToolbar() {
    }

    override fun getContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.promotion_fragment, container, false)
        return binding!!.root
    }

    /**
     * Relies on getContentView having already set binding, or the !! throws; the cast throws
     * ClassCastException unless the host activity is MainActivity.
     */
    override fun initViewModel() {
        binding!!.btSlideMenu.setOnClickListener {
            (activity as MainActivity).openSlideMenu()
        }
    }

    /**
     * Returning null means this screen runs without a presenter.
     */
    override fun initPresenter(): BaseInf.PresenterInf? {
        return null
    }
}
