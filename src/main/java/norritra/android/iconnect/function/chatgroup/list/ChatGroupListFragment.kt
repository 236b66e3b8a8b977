/*
 * Shows chat groups in a list fed live from the database and filtered by a title search.
 * onActivityCreated builds the listener before getRoomList attaches it to a query. On each update,
 * chatRooms is replaced with every room received and search reruns with the last key. chatRooms
 * keeps the full result, while chatRoomsTemp is the filtered list the adapter holds by reference,
 * so search refills it in place and notifies the adapter. The listener is detached in
 * onDestroyView.
 */
package norritra.android.iconnect.function.chatgroup.list

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import norritra.android.framework.recycler.BaseRecycleFragment
import norritra.android.iconnect.BuildConfig
import norritra.android.iconnect.model.ChatGroup
import norritra.android.iconnect.model.user.Student
import norritra.android.iconnect.model.user.User
import norritra.android.iconnect.utility.SharedPrefHelper

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

class ChatGroupListFragment : BaseRecycleFragment<ChatGroup, ChatGroupItemViewHolder>() {
    private var roomListQuery: Query? = null
    private var mRootRef: DatabaseReference? = null
    private var adapter: ChatGroupListAdapter? = null
    private var roomlistVEL: ValueEventListener? = null
    /**
     * This is the same list object the adapter displays, so it must be changed in place, not
     * reassigned.
     */
    var chatRoomsTemp = ArrayList<ChatGroup>()
    var chatRooms = ArrayList<ChatGroup>()
    /**
     * The last filter text, reapplied on every database update so the shown results stay filtered.
     */
    var searchKey = ""

    override fun init() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        roomlistVEL =
                object : ValueEventListener {
                    override fun onCancelled(error: DatabaseError?) {

                    }

                    override fun onDataChange(dataSnapshot: DataSnapshot?) {
                        chatRoomsTemp.clear()
                        // Each child's key is copied into the group's id, which the adapter passes
                        // on when opening the room.
                        for (postSnapshot in dataSnapshot!!.children) {
                            val data = postSnapshot!!.getValue(ChatGroup::class.java)
                            data?.let { data.id = postSnapshot.key }
                            chatRoomsTemp.add(data!!)
                            adapter!!.setItems(chatRoomsTemp)
                        }
                        chatRooms.clear()
                        chatRooms.addAll(chatRoomsTemp)
                        search(searchKey)
                    }

                }
        getRoomList()
    }


    private fun getRoomList() {
        // In the "school" flavour, students see only chats whose room_no equals their own,
        // compared as a string. Other roles, and other flavours, get every chat ordered by
        // timestamp.
        if (BuildConfig.FLAVOR == "school") {
            when {
                SharedPrefHelper.getUserRole() == User.ROLE.STUDENT.text -> {
                    val user = SharedPrefHelper.getUser(Student::class.java)
                    mRootRef = FirebaseDatabase.getInstance().reference
                    roomListQuery = mRootRef?.child("chats")?.orderByChild("room_no")?.equalTo(user.room_no.toString())
                    roomListQuery?.addValueEventListener(roomlistVEL)

                }
                else -> {
                    mRootRef = FirebaseDatabase.getInstance().reference
                    roomListQuery = mRootRef?.child("chats")!!.orderByChild("timestamp")
                    roomListQuery?.addValueEventListener(roomlistVEL)
                }
            }

        } else {
            mRootRef = FirebaseDatabase.getInstance().reference
            roomListQuery = mRootRef?.child("chats")!!.orderByChild("timestamp")
            roomListQuery?.addValueEventListener(roomlistVEL)
        }


    }

    override fun initToolbar() {}

    override fun getItems(): ArrayList<ChatGroup> {
        return chatRoomsTemp
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getAdapter(): RecyclerView.Adapter<ChatGroupItemViewHolder> {
        adapter = ChatGroupListAdapter(context, getItems())
        return adapter as ChatGroupListAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener so that database updates stop reaching this fragment after its
        // view is gone.
        if (roomListQuery != null)
            roomListQuery!!.removeEventListener(roomlistVEL)
    }

    fun search(s: CharSequence?) {
        searchKey = s.toString()
        chatRoomsTemp.clear()
        // Matching is a case-sensitive substring test on the title, and an empty key keeps every
        // room. getAdapter must already have run, because adapter is dereferenced with !!.
        for (i in 0..(chatRooms.size - 1)) {
            if (chatRooms[i].title.contains(s.toString())) {
                chatRoomsTemp.add(chatRooms[i])
            }
        }
        adapter!!.notifyDataSetChanged()
    }


}
