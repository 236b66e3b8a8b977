/*
 * Opens a screen for one promotion category. goto puts a PromotionCateModel into the launching
 * Intent, and initIntent reads it back into promo. initViewModel then copies its title and the
 * model into a PromotionCateViewModel bound to the layout, places a PromotionListFragment and sets
 * up the toolbar. initIntent must run before initViewModel, because promo is dereferenced there
 * with !!.
 */
package norritra.android.iconnect.function.promotion.subcate

import android.content.Context
import android.content.Intent
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectActivity
import norritra.android.iconnect.databinding.PromotionSubcateActivityBinding
import norritra.android.iconnect.function.promotion.grid.PromotionCateModel
import norritra.android.iconnect.function.promotion.grid.PromotionCateViewModel
import norritra.android.iconnect.function.promotion.list.PromotionListFragment

class PromotionSubCateActivity : BaseIConnectActivity() {
    override fun initIntent() {
        // If the activity is started without this extra, this line throws; goto is the caller that
        // sets it.
        promo = intent.extras.getSerializable(INTENT_PARAM_PROMO) as PromotionCateModel
    }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.promotion_subcate_activity)
    }

    override fun initViewModel() {
        // The view model is scoped to this activity, so it keeps its title and model across
        // configuration changes.
        val viewModel =  ViewModelProviders.of(this).get(PromotionCateViewModel::class.java)
        binding!!.viewModel = viewModel
        viewModel.title!!.set(promo!!.title)
        viewModel.model!!.set(promo)
        // Runs after the view model is filled, and replaces whatever currently sits in
        // promotion_fragment.
        replaceFragment(R.id.promotion_fragment, PromotionListFragment())
        val mToolbar = binding!!.toolbar
        setToolbar(mToolbar, true)

    }

    private var promo: PromotionCateModel? = null
    var binding: PromotionSubcateActivityBinding? = null

    companion object {
        val INTENT_PARAM_PROMO = "INTENT_PARAM_PROMO"
        /**
         * The model travels as a Serializable extra under INTENT_PARAM_PROMO, matching the
         * getSerializable read in initIntent.
         */
        fun goto(context: Context, news: PromotionCateModel) {
            val intent = Intent(context, PromotionSubCateActivity::class.java)
            intent.putExtra(INTENT_PARAM_PROMO, news)
            context.startActivity(intent)
        }
    }


}
