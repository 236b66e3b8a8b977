/*
 * Lists the privileges of one promotion category. onActivityCreated reads the category from the
 * activity's PromotionCateViewModel, builds a Firebase ValueEventListener and hands it to the
 * helper with the category id. Each snapshot rebuilds the shared promotions list, which the
 * adapter also receives from getItems, and then refreshes the adapter.
 */
package norritra.android.iconnect.function.promotion.list

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import norritra.android.framework.recycler.BaseRecycleFragment
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper
import norritra.android.iconnect.function.promotion.PrivilegeModel
import norritra.android.iconnect.function.promotion.grid.PromoSubCateViewHolder
import norritra.android.iconnect.function.promotion.grid.PromotionCateModel
import norritra.android.iconnect.function.promotion.grid.PromotionCateViewModel

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.orhanobut.logger.Logger

import java.util.ArrayList
import java.util.Collections

class PromotionListFragment : BaseRecycleFragment<PrivilegeModel, PromoSubCateViewHolder>() {
    private var adapter: PromotionListAdapter? = null
    private var promo: PromotionCateModel? = null
    private var promotions: ArrayList<PrivilegeModel> = ArrayList()
    /**
     * Kept as a field so getPromotion can pass the same listener instance to the helper.
     */
    private var privilegeVEL: ValueEventListener? = null

    override fun init() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val vm = ViewModelProviders.of(activity).get(PromotionCateViewModel::class.java)
        // Relies on PromotionListActivity having set the model before the fragment was attached,
        // otherwise the cast or the !! fails.
        promo = vm.model!!.get() as PromotionCateModel
        privilegeVEL = object : ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                Logger.wtf(error!!.message)
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                // Each callback carries the full child set, so the list is cleared and refilled
                // rather than appended to.
                promotions.clear()
                for (postSnapshot in dataSnapshot!!.children) {
                    val data = postSnapshot!!.getValue(PrivilegeModel::class.java)
                    val key = postSnapshot.key
                    // The item id comes from the node key, and the category id from the open
                    // category, not from the stored values.
                    data!!.id = key
                    data.cate_id = promo!!.id
                    promotions.add(data)
                }
                // Reverses the order in which the children arrived. For example, children with
                // keys a, b, c show as c, b, a.
                Collections.reverse(promotions)
                // The adapter is dereferenced with !!, so getAdapter must have run before the
                // first data callback arrives.
                adapter!!.setItems(promotions)
                adapter!!.notifyDataSetChanged()
            }
        }
        getPromotion()
    }

    private fun getPromotion() {
        FirebaseDatabaseHelper().getPromotionList(promo!!.id, privilegeVEL!!)
    }

    override fun initToolbar() {

    }

    override fun getItems(): ArrayList<PrivilegeModel> {
        return promotions
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getAdapter(): RecyclerView.Adapter<PromoSubCateViewHolder> {
        // Creates the adapter over the same promotions list object and keeps it, so onDataChange
        // can push updates to it.
        adapter = PromotionListAdapter(context, getItems())
        return adapter as PromotionListAdapter
    }

}
