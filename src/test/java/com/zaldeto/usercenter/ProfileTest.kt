/*
 * Edits a user's profile through its screens and checks each change both in the backend's store
 * and in the profile's text views. Sub-screens opened for a result are finished by the app.
 * deliverResult then feeds their result back to the profile screen by hand before the checks.
 */
package com.zaldeto.usercenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.Store
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.usercenter.ui.SelectCityActivity
import com.zaldeto.usercenter.ui.UcSetNickNameActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J49: editing the profile. */
@RunWith(AppTestRunner::class)
class ProfileTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /**
     * BackendServer keeps its store in a private field, so it is read by reflection on each
     * access, and the reads below hold its lock while they look at users.
     */
    private val store: Store
        get() = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(host.server) as Store

    /** Hands the result [from] set when it finished to [to], as Android does for startActivityForResult. */
    private fun deliverResult(from: Activity, to: Activity, requestCode: Int) {
        // onActivityResult is protected, so it is called reflectively with the result code and
        // intent Robolectric recorded on the finished activity.
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }
            .invoke(to, requestCode, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        host.settle()
    }

    /**
     * Roots are searched newest first, so a view in a dialog on top wins over one with the same id
     * beneath it.
     */
    private fun shown(id: Int): View = host.rootViews().asReversed().firstNotNullOf { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }

    /** J49: the nickname, the sex and a city picked from the picker's list reach the server and show. */
    @Test
    fun editNicknameSexAndCity() {
        val user = host.login("13800000002")
        val profile = host.open("/uc/setting")
        profile.findViewById<View>(R.id.nickname_layout).performClick()
        host.settle()
        val nick = host.top as UcSetNickNameActivity
        nick.findViewById<EditText>(R.id.ed_nickname).setText("品酒师老王")
        nick.mTitleBar.rightView.performClick()
        host.settle()
        assertTrue(nick.isFinishing)
        deliverResult(nick, profile, 1)
        assertEquals("品酒师老王", synchronized(store) { store.users.getValue(user.uid).nickname })
        assertEquals("品酒师老王", profile.findViewById<TextView>(R.id.nickname).text.toString())

        profile.findViewById<View>(R.id.sex_layout).performClick()
        host.settle()
        // Finishing the sex picker without changing the choice saves sex 1, which the profile
        // shows as 男.
        shown(R.id.tv_finish).performClick()
        host.settle()
        assertEquals(1, synchronized(store) { store.users.getValue(user.uid).sex })
        assertEquals("男", profile.findViewById<TextView>(R.id.sex).text.toString())

        // Location access is granted before the area picker opens.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        profile.findViewById<View>(R.id.area_layout).performClick()
        host.settle()
        val picker = host.top as SelectCityActivity
        host.tap("长沙市")
        // Tapping a city finishes the picker, whose result is then delivered with request code 3.
        assertTrue(picker.isFinishing)
        deliverResult(picker, profile, 3)
        assertEquals("长沙市", synchronized(store) { store.users.getValue(user.uid).addres })
        assertEquals("长沙市", profile.findViewById<TextView>(R.id.area).text.toString())
    }
}
