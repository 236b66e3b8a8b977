/*
 * Base for activities: onCreate first runs the superclass setup and then the three abstract init
 * hooks in a fixed order. The toolbar's home item is routed to back navigation. Fragment swaps go
 * through FragmentHelper, which by default uses the fragment's class name as its tag.
 */
package norritra.android.framework.base

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import norritra.android.framework.helper.FragmentHelper

abstract class BaseActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent data is read before binding and view model setup, so subclasses can use it in the
        // later hooks.
        initIntent()
        initBinding()
        initViewModel()
    }

    fun setToolbar(toolbar: Toolbar, displayUpButton: Boolean) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(displayUpButton)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    abstract fun initBinding()
    abstract fun initIntent()
    abstract fun initViewModel()

    fun replaceFragment(parentId: Int, fragment: Fragment, tag: String) {
        FragmentHelper.replace(supportFragmentManager, parentId, fragment, tag)
    }

    fun replaceFragment(parentId: Int, fragment: Fragment) {
        replaceFragment(parentId, fragment, fragment.javaClass.name)
    }
}
