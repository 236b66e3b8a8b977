/*
 * Shows promotion categories in a two-column grid fed from Firebase. onActivityCreated builds a
 * ValueEventListener and passes it to FirebaseDatabaseHelper.getPromotion. Each data change
 * rebuilds promotions from the snapshot's children and refreshes the adapter. The adapter made in
 * getAdapter holds the same list that getItems returns, so refills in place reach it directly.
 */
package norritra.android.iconnect.function.promotion.grid

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView

import norritra.android.framework.recycler.BaseRecycleFragment
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.orhanobut.logger.Logger

class PromotionGridFragment : BaseRecycleFragment<PromotionCateModel, PromoCateViewHolder>() {
    /**
     * The same instance is handed to the adapter through getItems; onDataChange clears and refills
     * it rather than replacing it.
     */
    public var promotions = ArrayList<PromotionCateModel>()
    private lateinit var newsListQuery: Query
    private var promotionVEL: ValueEventListener? = null
    var gridAdapter: PromotionGridAdapter? = null

    override fun initToolbar() {
    }

    override fun init() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created before getPromotion runs, because getPromotion reads promotionVEL with !!.
        promotionVEL = object : ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                Logger.wtf(error!!.message)
            }

            override fun onDataChange(snapshot: DataSnapshot?) {
                // Clearing first makes every callback replace the whole list with the current
                // snapshot instead of appending to it; a child that deserializes to null makes the
                // !! throw.
                promotions.clear()
                for (postSnapshot in snapshot!!.children) {
                    val data = postSnapshot.getValue(PromotionCateModel::class.java)!!
                    val key = postSnapshot.key
                    data.id = key
                    promotions.add(data)
                }
                // gridAdapter must already exist from getAdapter before the first callback, or the
                // !! throws; the notify call is what redraws the grid.
                gridAdapter!!.setItems(promotions);
                gridAdapter!!.notifyDataSetChanged()
            }
        }
        getPromotion()
    }


    private fun getPromotion() {
        val helper = FirebaseDatabaseHelper()
        helper.getPromotion(promotionVEL!!)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two columns, matching the adapter's first-row and last-row padding rules.
        return GridLayoutManager(context, 2)
    }

    override fun getAdapter(): RecyclerView.Adapter<PromoCateViewHolder> {
        gridAdapter = PromotionGridAdapter(context!!, getItems())
        return gridAdapter!!

    }

    override fun getItems(): ArrayList<PromotionCateModel> {
        return this.promotions
    }
}
