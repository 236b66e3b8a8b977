/*
 * Opened through goTo with a room id and title, it loads that room's messages once from the
 * Firebase database, ordered by timestamp, and lists them in a RecyclerView. initIntent reads the
 * id and title, and initBinding sets the content view. initViewModel then sets up the toolbar, the
 * adapter and the one-time query. It uses binding!!, so initBinding must run before it. The query
 * callback refills the shared messages list, which the adapter reads on each bind and which is
 * also handed to the full-screen viewer.
 */
package norritra.android.iconnect.function.chatgroup.room

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectActivity
import norritra.android.iconnect.databinding.ActivityChatGroupBinding
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper
import norritra.android.iconnect.function.chatgroup.room.fullscreen.ImageFullScreenActivity
import norritra.android.iconnect.model.Message

import com.bumptech.glide.Glide
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * One chat room: its title in the toolbar and its messages in time order. Text messages show
 * their text, every other type shows its image, and tapping an image opens the room's images full
 * screen.
 */
class ChatGroupRoomActivity : BaseIConnectActivity() {
    companion object {
        val INTENT_PARAM_ID = "INTENT_PARAM_ID"
        val INTENT_PARAM_TITLE = "INTENT_PARAM_TITLE"

        /**
         * Both extras are read back in initIntent under these same keys.
         */
        fun goTo(context: Context, id: String, title: String) {
            val intent = Intent(context, ChatGroupRoomActivity::class.java)
            intent.putExtra(INTENT_PARAM_ID, id)
            intent.putExtra(INTENT_PARAM_TITLE, title)
            context.startActivity(intent)
        }
    }

    var id = ""
    var roomTitle = ""
    var messages = ArrayList<Message>()
    var binding: ActivityChatGroupBinding? = null

    override fun initIntent() {
        id = intent.getStringExtra(INTENT_PARAM_ID)
        roomTitle = intent.getStringExtra(INTENT_PARAM_TITLE)
    }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_group)
    }

    override fun initViewModel() {
        setToolbar(binding!!.toolbar, true)
        title = roomTitle
        val adapter = MessageAdapter()
        binding!!.list.layoutManager = LinearLayoutManager(this)
        binding!!.list.adapter = adapter

        val helper = FirebaseDatabaseHelper()
        // Reads the path MESSAGE_REFERENCE/id a single time. orderByChild delivers the children in
        // ascending timestamp order, and later changes to the room are not delivered.
        helper.mRootRef.child(helper.MESSAGE_REFERENCE + "/" + id).orderByChild("timestamp")
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onCancelled(error: DatabaseError?) {}

                    override fun onDataChange(dataSnapshot: DataSnapshot?) {
                        // Clearing first means a repeated delivery cannot duplicate messages. A
                        // child whose value maps to null is skipped by the let.
                        messages.clear()
                        dataSnapshot!!.children.forEach {
                            it.getValue(Message::class.java)?.let { message -> messages.add(message) }
                        }
                        adapter.notifyDataSetChanged()
                    }
                })
    }

    inner class MessageAdapter : RecyclerView.Adapter<MessageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MessageViewHolder {
            val view = LayoutInflater.from(parent?.context).inflate(R.layout.chat_message_item, parent, false)
            return MessageViewHolder(view)
        }

        override fun onBindViewHolder(holder: MessageViewHolder?, position: Int) {
            val message = messages[position]
            // Only the exact type "text" counts as text. Any other type, null included, takes the
            // image branch and uses data as the image source.
            val isText = message.type == "text"
            holder!!.text.visibility = if (isText) View.VISIBLE else View.GONE
            holder.image.visibility = if (isText) View.GONE else View.VISIBLE
            if (isText) {
                holder.text.text = message.data
                // A recycled holder may still carry an image listener from an earlier row, so it
                // is removed here.
                holder.image.setOnClickListener(null)
            } else {
                Glide.with(this@ChatGroupRoomActivity).load(message.data).into(holder.image)
                holder.image.setOnClickListener {
                    // Passes the tapped message's data and the whole list, text messages included.
                    ImageFullScreenActivity.goto_(this@ChatGroupRoomActivity, message.data, messages)
                }
            }
        }

        override fun getItemCount(): Int = messages.size
    }

    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.text)
        val image: ImageView = itemView.findViewById(R.id.image)
    }
}
