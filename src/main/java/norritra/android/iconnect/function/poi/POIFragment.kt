/*
 * Shows points of interest as markers on a Google map, loaded from Firebase in two stages. When
 * the map is ready, categories are requested; their callback fills the filter dialog and requests
 * the POIs of every category. Each POI's cover image is loaded with Glide, and only when it is
 * ready is the marker added. Two pieces of shared state follow the markers: hashMapObject links
 * each marker to its POI for the info window and click, and builder gathers every marker position
 * for fitting the camera. The listeners created in onActivityCreated must exist before the map
 * callback dereferences cateListener.
 */
package norritra.android.iconnect.function.poi

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.databinding.PoiFragmentBinding
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper
import norritra.android.iconnect.function.detail.DetailActivity
import norritra.android.iconnect.function.main.MainActivity
import norritra.android.iconnect.view.FilterDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import de.hdodenhof.circleimageview.CircleImageView

class POIFragment : BaseIConnectFragment(), GoogleMap.InfoWindowAdapter, GoogleMap.OnInfoWindowClickListener, POIInf, FilterDialog.FilterListener {

    var binding: PoiFragmentBinding? = null
    var maps : GoogleMap? = null
    var viewModel: POIViewModel? = null
    var poiListener : FirebaseDatabaseHelper.POIListener? = null
    var cateListener : FirebaseDatabaseHelper.POICategoriesListener? = null
    var dialog : FilterDialog? = null
    // Markers are keyed by their hash code so the info window can find its POI
    var hashMapObject: HashMap<Int, POIModel>? = HashMap()
    /**
     * Grows with every added marker and is replaced by a fresh builder when the filter changes, so
     * the camera only fits the markers currently shown.
     */
    var builder: LatLngBounds.Builder? = LatLngBounds.Builder()
    var cates : ArrayList<POICategoryModel>? = ArrayList()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Handles one category's POIs. Each POI's marker waits for its image, so markers appear
        // one by one in whatever order the images finish.
        poiListener = object : FirebaseDatabaseHelper.POIListener {
            override fun onSuccess(mPOIs: ArrayList<POIModel>, cateId: String) {
                // Results that arrive after the fragment is detached are dropped, since Glide.with
                // needs this fragment's context.
                if(this@POIFragment.isAdded) {
                    mPOIs.forEach {
                        // The category id is kept on the POI so onInfoWindowClick can pass it to
                        // the detail screen.
                        it.cate_id = cateId
                        val target1 = object : SimpleTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>) {
                                it.drawable = resource
                                addMarker(it)
                            }
                        }
                        Glide.with(this@POIFragment.context).load(it.cover_image).into(target1)
                    }
                }
            }

            override fun onError(message: String) {

            }
        }
        dialog = FilterDialog(activity)
        cateListener = object : FirebaseDatabaseHelper.POICategoriesListener {
            override fun onSuccess(mPOICategories: ArrayList<POICategoryModel>) {
                // The dialog gets every category, and each one's POIs are requested, so all
                // categories are shown at first.
                cates!!.addAll(mPOICategories)
                dialog!!.setFilter(cates, this@POIFragment)
                cates!!.forEach {
                    FirebaseDatabaseHelper().getPOIs(it.id, poiListener!!)
                }
            }
            override fun onError(message: String) {

            }
        }
    }
    override fun getContentView(inflater: LayoutInflater?,
                                container: ViewGroup?,
                                savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.poi_fragment, container, false)
        return binding!!.root
    }

    override fun initViewModel() {
        // Scoped to the activity, so the view model outlives this fragment's view.
        viewModel = ViewModelProviders.of(activity).get(POIViewModel::class.java)
        binding?.viewModel = viewModel
        // Registering this fragment as POIInf lets the bound filter button reach showFilter
        // through the view model.
        viewModel!!.setViewListener(this)
        viewModel!!.setOnViewModelNotifyListener(this)
        // The host activity must be a MainActivity, or this click throws a ClassCastException.
        binding!!.btSlideMenu.setOnClickListener { (this.activity as MainActivity).openSlideMenu() }


        val mapFragment = this.childFragmentManager.findFragmentById(R.id.maps) as SupportMapFragment
        // Categories are requested only once the map exists, so markers are not added before maps
        // is set.
        mapFragment.getMapAsync {
            maps = it
            maps!!.setOnInfoWindowClickListener(this)
            maps!!.setInfoWindowAdapter(this)
            FirebaseDatabaseHelper().getPOICategories(cateListener!!)
        }
    }

    /**
     * No presenter is used; view logic goes through POIViewModel.
     */
    override fun initPresenter(): BaseInf.PresenterInf? {
        return null
    }

    override fun initToolbar() {
        val toolbar = binding!!.toolbar
        setToolbarInActivity(toolbar, false)
    }

    override fun init() {
        super.init()
    }

    /**
     * The pin icon, the lookup entry, the wider bounds and a camera refit come with every marker,
     * so each new POI triggers its own camera animation.
     */
    fun addMarker(model: POIModel) {
        if (maps != null) {
            val markerOptions = MarkerOptions()
                    .position(LatLng(model.location.latitude, model.location.longitude))
            markerOptions.title(model.title)
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_icon_inact))
            val marker = maps!!.addMarker(markerOptions)
            hashMapObject!![marker.hashCode()] = model
            builder!!.include(marker.position)
            showAllMarker()
        }
    }

    fun showAllMarker() {
        // build() needs at least one included point. This holds because showAllMarker is only
        // called from addMarker right after include. The 200 pixel padding keeps edge markers off
        // the map border.
        val cu = CameraUpdateFactory.newLatLngBounds(builder!!.build(), 200)
        if (maps != null) {
            maps!!.animateCamera(cu)
        }
    }

    // getInfoWindow always supplies the whole window, so this is never expected to be used
    override fun getInfoContents(marker: Marker?): View {
        return null!!
    }

    /**
     * Builds the whole info window from the POI found for this marker, showing its title,
     * description and the cover image loaded earlier.
     */
    override fun getInfoWindow(marker: Marker?): View {
        val model = hashMapObject!![marker!!.hashCode()]
        val view = LayoutInflater.from(this@POIFragment.context)
                .inflate(R.layout.window_info_layout, null)
        val title = view.findViewById<AppCompatTextView>(R.id.title)
        title.text = model!!.title
        val des = view.findViewById<AppCompatTextView>(R.id.des)
        des.text = model.description

        val image = view.findViewById<CircleImageView>(R.id.image)
        image.setImageDrawable(model.drawable)
        return view
    }

    override fun onInfoWindowClick(marker: Marker?) {
        val model = hashMapObject!![marker!!.hashCode()]!!
        // The drawable is cleared before leaving, so this marker's info window shows no image
        // until the POIs are fetched again. Only the ids are passed to DetailActivity.
        model.drawable = null
        DetailActivity.goto_(context, model.id, model.cate_id, DetailActivity.TYPE.POI)
    }

    override fun showFilter() {
        // setFilter gave the dialog this fragment as its FilterListener, so the chosen categories
        // come back through onFilterChanged.
        dialog!!.show()
    }

    override fun onFilterChanged(selectedFilter: List<String>?) {
        // Clearing removes every marker and starts the bounds afresh; only the selected category
        // ids are fetched again, each re-added as its image loads.
        maps!!.clear()
        hashMapObject!!.clear()
        builder = LatLngBounds.Builder()
        // An empty selection leaves the map with no markers. The category list and the dialog stay
        // as they were.
        selectedFilter!!.forEach {
            FirebaseDatabaseHelper().getPOIs(it, poiListener!!)
        }
    }
}
