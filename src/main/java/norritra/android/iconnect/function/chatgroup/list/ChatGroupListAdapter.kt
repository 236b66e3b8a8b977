/*
 * Turns each chat group into a list row. onBindViewHolder builds a fresh item view model from the
 * group's last message and binds it at once, then fills in the sender's name and picture when the
 * database lookup answers. Because the view model's fields are observable, the row updates itself
 * when that callback arrives. Rows alternate their background colour and open the group's room
 * when tapped. The list is held by reference from the owner, and setItems swaps it without
 * notifying.
 */
package norritra.android.iconnect.function.chatgroup.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import norritra.android.iconnect.R
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper
import norritra.android.iconnect.function.chatgroup.room.ChatGroupRoomActivity
import norritra.android.iconnect.model.ChatGroup

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import norritra.android.iconnect.model.user.User

import java.text.SimpleDateFormat
import java.util.Date

class ChatGroupListAdapter(var context: Context, private var chatGroups: ArrayList<ChatGroup>) : RecyclerView.Adapter<ChatGroupItemViewHolder>() {

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: ChatGroupItemViewHolder?, position: Int) {
        val chatGroup = chatGroups[position]
        val chatGroupVM = ChatGroupItemViewModel()
        // Any message type other than "text" shows the fixed caption, so the message data is shown
        // only for text messages.
        if (chatGroup.last_message.type != "text") {
            chatGroupVM.lastMessage!!.set("send image")
        } else {
            chatGroupVM.lastMessage!!.set(chatGroup.last_message.data)
        }

        chatGroupVM.groupName!!.set(chatGroup.title)
        // The timestamp is read as epoch milliseconds and formatted as hour:minute, then
        // day/month/year, in the device's default time zone.
        val sdf = SimpleDateFormat("HH:mm dd/MM/yyyy")

        chatGroupVM.dateTime!!.set(sdf.format(Date(chatGroup.last_message.timestamp)))

        // The user lookup answers asynchronously, so the view model is attached to the row before
        // the name or image is set.
        FirebaseDatabaseHelper().findUserWithIdCard(chatGroup.last_message.sender, chatGroup.last_message.role, object : ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                TODO("not implemented")
            }

            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                val userDTO = dataSnapshot?.getValue(User::class.java)
                // If no user record matches, the row shows "Admin". Otherwise display_name is
                // used, and when it is empty the first and last names are joined with a space.
                if (userDTO == null) {
                    chatGroupVM.displayName!!.set("Admin")
                } else {
                    if (TextUtils.isEmpty(userDTO.display_name)) {
                        chatGroupVM.displayName!!.set(userDTO.firstname + " " + userDTO.lastname)
                    } else {
                        chatGroupVM.displayName!!.set(userDTO.display_name)
                    }

                }

                chatGroupVM.image!!.set(userDTO?.profile_image_url)
            }

        })

        holder?.binding?.viewModel = chatGroupVM
        // Even positions (0, 2, 4…) get the chat background colour and odd positions get white,
        // which gives striped rows.
        if (position % 2 == 0) {
            holder?.binding?.root!!.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_chat))
        } else {
            holder?.binding?.root!!.setBackgroundColor(Color.WHITE)
        }
        holder?.binding?.root!!.setOnClickListener {
            ChatGroupRoomActivity.goTo(context, chatGroup.id, chatGroup.title)
        }


    }

    override fun getItemCount(): Int {
        return chatGroups.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ChatGroupItemViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.items_chat_group_list, parent, false)
        return ChatGroupItemViewHolder(view)

    }

    fun setItems(chatRooms: ArrayList<ChatGroup>) {
        chatGroups = chatRooms
    }
}
