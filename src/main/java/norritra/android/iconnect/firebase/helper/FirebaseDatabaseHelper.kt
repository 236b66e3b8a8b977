/*
 * Wraps Firebase Realtime Database reads for the app: each method builds a path or query under the
 * shared root reference, attaches a listener, and hands the result to a typed callback interface
 * declared alongside it. Most methods attach a one-shot single-value listener; only
 * getForceNotification keeps listening. The list readers map each child snapshot into a model,
 * copy the child key into the model's id where they do so, and often reverse an ascending server
 * ordering so callers get newest first. Some methods skip mapping and pass the caller's raw
 * ValueEventListener straight to the query, leaving parsing to the caller.
 */
package norritra.android.iconnect.firebase.helper

import norritra.android.iconnect.function.detail.DetailActivity
import norritra.android.iconnect.function.event.EventModel
import norritra.android.iconnect.function.news.list.NewsModel
import norritra.android.iconnect.function.notification.NotificationModel
import norritra.android.iconnect.function.poi.POICategoryModel
import norritra.android.iconnect.function.poi.POIModel
import norritra.android.iconnect.function.promotion.PrivilegeModel
import norritra.android.iconnect.model.AdsModel
import norritra.android.iconnect.model.BannerModel
import norritra.android.iconnect.model.ForceNotification
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.util.Calendar

class FirebaseDatabaseHelper {
    /**
     * Node and child key names used to build the users queries below.
     */
    val users = "users"
    val id_no = "id_no"
    val username = "username"
    val parent_infos = "parent_infos"
    val MESSAGE_REFERENCE = "messages"

    /**
     * Root of the default FirebaseDatabase instance; every query in this class starts from here.
     */
    val mRootRef: DatabaseReference = FirebaseDatabase.getInstance().reference
    /**
     * Reference to the users node, shared by the user lookup methods that query by a child value.
     */
    val mUser = mRootRef.child(users)

    /**
     * Matches users whose id_no child equals idNo; the raw snapshot of all matches, possibly
     * empty, goes to the caller's listener once.
     */
    fun isStudent(studentNo: String, idNo: String, listener: ValueEventListener) {
        val query = mUser.orderByChild(id_no).equalTo(idNo)
        query.addListenerForSingleValueEvent(listener)
    }

    /**
     * Returns every user whose role child equals "student"; any narrowing to one person is left to
     * the caller's listener.
     */
    fun findStudent(email: String, phone: String, studentNo: String, listener: ValueEventListener) {
        val query = mUser.orderByChild("role").equalTo("student")
        query.addListenerForSingleValueEvent(listener)
    }

    /**
     * Matches users by their username child; the caller reads the email from the resulting
     * snapshot.
     */
    fun findEmailWithUsername(username: String, listener: ValueEventListener) {
        val query = mUser.orderByChild(this.username).equalTo(username)
        query.addListenerForSingleValueEvent(listener)
    }

    /**
     * Reads one node directly by path rather than by query, e.g. role "Student" and id "X1" read
     * users/student/X1.
     */
    fun findUserWithIdCard(id: String, role: String, listener: ValueEventListener) {
        val query = mRootRef.child("$users/${role.toLowerCase()}/$id")
        query.addListenerForSingleValueEvent(listener)
    }

    /**
     * Unlike the other readers this uses addValueEventListener, so onSuccess may run again each
     * time the matched data changes, not just once. limitToFirst(1) on timestamp selects the entry
     * with the smallest timestamp, so at most one item is delivered per change.
     */
    fun getForceNotification(listener: ForceNotificationListener) {
        val mForceNotification = mRootRef.child("force-notification").orderByChild("timestamp").limitToFirst(1)
        mForceNotification.addValueEventListener(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                // The key is copied into the model's id because the key is not stored inside the
                // mapped value.
                dataSnapshot!!.children.forEach { child ->
                    val data = child.getValue(ForceNotification::class.java)
                    data?.let { data ->
                        data.id = child.key
                        listener.onSuccess(data)
                    }
                }
            }
        })
    }

    /**
     * Reads every news item ordered by ascending timestamp; the reverse afterwards makes the list
     * newest first.
     */
    fun getNewsList(listener: NewsListener) {
        val newsQuery = mRootRef.child("news").orderByChild("timestamp")
        val news = arrayListOf<NewsModel>()
        newsQuery.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                // getValue returning null for a child here throws through the !!, so no callback
                // runs for that load.
                dataSnapshot!!.children.forEach {
                    val data = it.getValue(NewsModel::class.java)
                    data!!.id = it.key!!
                    // Tags each item with the NEWS type name so shared detail screens can tell its
                    // source.
                    data.category = DetailActivity.TYPE.NEWS.name
                    news.add(data)
                }
                news.reverse()
                listener.onSuccess(news)
            }
        })
    }

    interface NewsListener {
        fun onError(message: String)
        fun onSuccess(news: ArrayList<NewsModel>)
    }

    /**
     * limitToLast(3) keeps the three largest timestamps in ascending order; e.g. timestamps 10,
     * 20, 30, 40 yield 20, 30, 40, which the reverse turns into 40, 30, 20. Children that fail to
     * map are skipped rather than thrown on.
     */
    fun getNews(listener: NewsListener) {
        val newsQuery = mRootRef.child("news").orderByChild("timestamp").limitToLast(3)
        val news = arrayListOf<NewsModel>()
        newsQuery.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                dataSnapshot!!.children.forEach {
                    val data = it.getValue(NewsModel::class.java)
                    data?.let { item ->
                        item.id = it.key!!
                        item.category = DetailActivity.TYPE.NEWS.name
                        news.add(item)
                    }
                }
                news.reverse()
                listener.onSuccess(news)
            }
        })
    }

    /**
     * Reads one news node by id. The result is not given an id or category, unlike the list
     * readers, and if the node is absent getValue yields null so neither callback runs.
     */
    fun getNewsDetail(id: String, listener: NewsDetailListener) {
        val newsQuery = mRootRef.child("news/" + id)
        newsQuery.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                dataSnapshot?.let {
                    val data = it.getValue(NewsModel::class.java)
                    data?.let { news ->
                        listener.onSuccess(news)
                    }
                }
            }
        })
    }

    interface NewsDetailListener {
        fun onError(message: String)
        fun onSuccess(news: NewsModel)
    }

    /**
     * Categories come back sorted by title; the raw listener receives the snapshot unmapped.
     */
    fun getPromotion(listener: ValueEventListener) {
        val newsQuery = mRootRef.child("privilege_categories").orderByChild("title")
        newsQuery.addListenerForSingleValueEvent(listener)
    }

    /**
     * Reads the privileges stored under one category id, ordered by timestamp, with parsing left
     * to the caller.
     */
    fun getPromotionList(cateId: String, listener: ValueEventListener) {
        val newsQuery = mRootRef.child("privileges/" + cateId).orderByChild("timestamp")
        newsQuery.addListenerForSingleValueEvent(listener)
    }

    /**
     * Path is privileges/<cateId>/<id>; a missing node maps to null and no callback fires.
     */
    fun getPromotionDetail(cateId: String, id: String, listener: PrivilegesDetailListener) {
        val newsQuery = mRootRef.child("privileges/" + cateId + "/" + id)
        newsQuery.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                val data = dataSnapshot!!.getValue(PrivilegeModel::class.java)
                data?.let { privilege ->
                    listener.onSuccess(privilege)
                }
            }
        })
    }

    interface PrivilegesDetailListener {
        fun onError(message: String)
        fun onSuccess(privilege: PrivilegeModel)
    }

    /**
     * The trailing slash lets a category id be appended directly, giving poi/<cateId>.
     */
    val refPOI = "poi/"
    val refPOI_CATE = "poi_categories"

    /**
     * Categories are kept in ascending timestamp order, with no reversal unlike news.
     */
    fun getPOICategories(listener: POICategoriesListener) {
        val newsQuery = mRootRef.child(refPOI_CATE).orderByChild("timestamp")
        val categories = arrayListOf<POICategoryModel>()
        newsQuery.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                dataSnapshot!!.children.forEach {
                    val data = it.getValue(POICategoryModel::class.java)
                    data?.let { cate ->
                        cate.id = it.key!!
                        categories.add(cate)
                    }
                }
                listener.onSuccess(categories)
            }
        })
    }

    /**
     * No orderBy is applied, so children arrive in the database's default key order. cateId is
     * passed back in onSuccess so a caller issuing several of these calls can match each result to
     * its request.
     */
    fun getPOIs(cateId: String, listener: POIListener) {
        val newsQuery = mRootRef.child(refPOI + cateId)
        val mPOIs = arrayListOf<POIModel>()
        newsQuery.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                dataSnapshot!!.children.forEach {
                    val data = it.getValue(POIModel::class.java)
                    data?.let { poi ->
                        poi.id = it.key!!
                        mPOIs.add(poi)
                    }
                }
                listener.onSuccess(mPOIs, cateId)
            }
        })
    }

    /**
     * Path is poi/<cateId>/<id>; the returned model does not get its id set from the key.
     */
    fun getPOIDetail(cateId: String, id: String, listener: POIDetailListener) {
        val newsQuery = mRootRef.child(refPOI + cateId + "/" + id)
        newsQuery.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                dataSnapshot?.let {
                    val data = it.getValue(POIModel::class.java)
                    data?.let { poi ->
                        listener.onSuccess(poi)
                    }
                }
            }
        })
    }

    /**
     * month is 1-based, converted by month - 1 for Calendar.MONTH; e.g. month 2 becomes
     * Calendar.MONTH 1, February. Both calendars use the device's default time zone, so the range
     * runs from local midnight on the first of the month to the last millisecond of its final day.
     */
    fun getEvents(month: Int, year: Int, listener: EventsListener) {
        val calendarStart = Calendar.getInstance()
        calendarStart.apply {
            set(Calendar.MONTH, month - 1)
            set(Calendar.YEAR, year)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val calendarEnd = Calendar.getInstance()
        calendarEnd.apply {
            // keeps today's day from rolling the month over before the maximum is read
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MONTH, month - 1)
            set(Calendar.YEAR, year)
            set(Calendar.DAY_OF_MONTH, calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }

        // The bounds are epoch millis passed as Double, matched against each event's numeric
        // "calendar" child, with both ends inclusive: 00:00:00.000 of the first day to
        // 23:59:59.999 of the last day.
        val newsQuery = mRootRef.child("events").orderByChild("calendar").startAt(calendarStart.timeInMillis.toDouble()).endAt(calendarEnd.timeInMillis.toDouble())
        // A fresh list per call, so concurrent calls do not share results.
        val events = arrayListOf<EventModel>()
        newsQuery.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                dataSnapshot!!.children.forEach {
                    val data = it.getValue(EventModel::class.java)
                    data?.let { event ->
                        event.id = it.key!!
                        events.add(event)
                    }
                }

                // Events stay in ascending calendar order here, unlike getEventList.
                listener.onSuccess(events)
            }
        })
    }

    /**
     * Loads every event sorted by its calendar value, then reverses so the latest-dated event
     * comes first.
     */
    fun getEventList(listener: EventsListener) {
        val models = arrayListOf<EventModel>()
        val newsQuery = mRootRef.child("events").orderByChild("calendar")
        newsQuery.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                dataSnapshot!!.children.forEach {
                    val data = it.getValue(EventModel::class.java)
                    data?.let { event ->
                        event.id = it.key!!
                        models.add(event)
                    }
                }
                models.reverse()
                listener.onSuccess(models)
            }
        })
    }

    /**
     * Reads one event by key; the model is delivered without its id being set, and a missing node
     * produces no callback.
     */
    fun getEventDetail(eventId: String, listener: EventsDetailListener) {
        val newsQuery = mRootRef.child("events/" + eventId)
        newsQuery.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                dataSnapshot?.let {
                    val data = it.getValue(EventModel::class.java)
                    data?.let { event ->
                        listener.onSuccess(event)
                    }
                }

            }
        })
    }

    /**
     * Takes the three banners with the largest timestamps and reverses them to newest first;
     * banner ids are not copied from keys.
     */
    fun getBanner(listener: BannerListener) {
        val models = arrayListOf<BannerModel>()
        val newsQuery = mRootRef.child("banners").orderByChild("timestamp").limitToLast(3)
        newsQuery.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                dataSnapshot!!.children.forEach {
                    val data = it.getValue(BannerModel::class.java)
                    data?.let {
                        models.add(it)
                    }
                }
                models.reverse()
                listener.onSuccess(models)
            }
        })
    }

    /**
     * If the snapshot is null the !! throws; if the node is missing, getValue returns null and
     * nothing is delivered.
     */
    fun getNotificationDetail(id: String, listener: NotificationDetailListener) {
        val query = mRootRef.child("notifications/" + id)
        query.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                dataSnapshot!!.getValue(NotificationModel::class.java)?.let { listener.onSuccess(it) }
            }

        })
    }

    /**
     * All notifications sorted by timestamp, reversed to newest first. The !! on getValue means a
     * child that maps to null aborts the whole load with an exception instead of skipping it.
     */
    fun getNotificationList(listener: NotificarionListListener) {
        val query = mRootRef.child("notifications").orderByChild("timestamp")
        val models = arrayListOf<NotificationModel>()
        query.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                dataSnapshot!!.children.forEach {
                    val data = it.getValue(NotificationModel::class.java)!!
                    data.id = it.key!!
                    models.add(data)
                }
                models.reverse()
                listener.onSuccess(models)
            }
        })
    }

    /**
     * limitToLast(1) leaves at most one child, the ad with the largest timestamp; lastOrNull picks
     * it, or null when the node is empty, in which case no callback runs.
     */
    fun getAds(listener: AdsListener) {
        val newsQuery = mRootRef.child("ads").orderByChild("timestamp").limitToLast(1)
        newsQuery.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                error?.let { listener.onError(it.message) }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                dataSnapshot?.let {
                    val data = it.children.lastOrNull()?.getValue(AdsModel::class.java)
                    data?.let {
                        listener.onSuccess(data)
                    }
                }
            }

        })
    }

    /**
     * Each listener interface pairs onError, which receives the DatabaseError message from
     * onCancelled, with a typed onSuccess for that read.
     */
    interface BannerListener {
        fun onError(message: String)
        fun onSuccess(banners: ArrayList<BannerModel>)
    }

    interface NotificarionListListener {
        fun onError(message: String)
        fun onSuccess(notifications: ArrayList<NotificationModel>)
    }

    interface NotificationDetailListener {
        fun onError(message: String)
        fun onSuccess(notification: NotificationModel)
    }


    interface POIDetailListener {
        fun onError(message: String)
        fun onSuccess(poi: POIModel)
    }

    /**
     * The second onSuccess argument echoes the category id that was passed to getPOIs.
     */
    interface POIListener {
        fun onError(message: String)
        fun onSuccess(pois: ArrayList<POIModel>, cateId: String)
    }

    interface POICategoriesListener {
        fun onError(message: String)
        fun onSuccess(mPOICategories: ArrayList<POICategoryModel>)
    }

    /**
     * Shared by getEvents and getEventList; the list order depends on which method delivered it.
     */
    interface EventsListener {
        fun onError(message: String)
        fun onSuccess(events: ArrayList<EventModel>)
    }

    interface EventsDetailListener {
        fun onError(message: String)
        fun onSuccess(event: EventModel)
    }

    interface AdsListener {
        fun onError(message: String)
        fun onSuccess(ads: AdsModel)
    }

    /**
     * Because getForceNotification keeps its listener attached, implementations should expect
     * repeated onSuccess calls.
     */
    interface ForceNotificationListener {
        fun onError(message: String)
        fun onSuccess(forceNotification: ForceNotification)
    }
}
