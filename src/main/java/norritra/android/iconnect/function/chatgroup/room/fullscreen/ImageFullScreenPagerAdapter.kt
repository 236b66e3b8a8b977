/*
 * Supplies one ImageFullScreenFragment per message, with each message's data as its image path. As
 * a FragmentPagerAdapter, it calls getItem only for pages that were not yet created.
 */
package norritra.android.iconnect.function.chatgroup.room.fullscreen

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import norritra.android.iconnect.model.Message

class ImageFullScreenPagerAdapter(var list:ArrayList<Message>, fm: FragmentManager?): FragmentPagerAdapter(fm){
    override fun getItem(position: Int): Fragment {
        val path = list.get(position).data
        return ImageFullScreenFragment.create(path)
    }

    override fun getCount(): Int {
        return list.size
    }


}
