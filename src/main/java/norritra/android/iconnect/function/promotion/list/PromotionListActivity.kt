/*
 * Opens a promotion category screen. goto_ puts a PromotionCateModel into the intent. initBinding
 * reads it back, stores it and its title in the activity-scoped PromotionCateViewModel, and then
 * hosts PromotionListFragment, which reads the model from that same view model. The model is set
 * before the fragment is placed.
 */
package norritra.android.iconnect.function.promotion.list

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectActivity
import norritra.android.iconnect.databinding.PromotionListActivityBinding
import norritra.android.iconnect.function.promotion.grid.PromotionCateModel
import norritra.android.iconnect.function.promotion.grid.PromotionCateViewModel

class PromotionListActivity : BaseIConnectActivity() {

    internal var binding: PromotionListActivityBinding? = null

    override fun initViewModel() {
    }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.promotion_list_activity)
        // Scoped to this activity, so it is the same instance the fragment gets with
        // ViewModelProviders.of(activity).
        val vm = ViewModelProviders.of(this).get(PromotionCateViewModel::class.java)
        binding!!.viewModel = vm


        // Needs the extra that goto_ adds. If the extras are missing or hold another type, this
        // line throws.
        val promo = intent.extras.getSerializable(INTENT_PARAM_PROMO) as PromotionCateModel
        vm.title!!.set(promo.title)
        vm.model!!.set(promo)

        val fragment = PromotionListFragment()
        fragment.arguments = Bundle()
        replaceFragment(R.id.promotion_fragment, fragment)


        setToolbar(binding!!.toolbar, true)
    }


    override fun initIntent() {

    }

    companion object {
        val INTENT_PARAM_PROMO: String = "INTENT_PARAM_PROMO"

        /**
         * The model goes in as a Serializable extra under INTENT_PARAM_PROMO, which initBinding
         * reads.
         */
        fun goto_(context: Context, news: PromotionCateModel) {
            val intent = Intent(context, PromotionListActivity::class.java)
            intent.putExtra(INTENT_PARAM_PROMO, news)
            context.startActivity(intent)
        }
    }
}
