/*
 * Checks that XHJUserHelper keeps a saved login and user info and clears both on logout. It resets
 * through logout before each test because the helper's state outlives a single test.
 */
package com.zaldeto.model.user

import com.zaldeto.AppTestRunner
import com.zaldeto.model.response.HobbyEntity
import com.zaldeto.model.response.UserInfoEntity
import com.zaldeto.model.response.UserResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class XHJUserHelperTest {
    @Before
    fun init() {
        // Without this reset, a login saved by an earlier test would make the first isLogin check
        // fail.
        XHJUserHelper.logout()
    }

    @Test
    fun keepsALoginAndForgetsItOnLogout() {
        assertFalse(XHJUserHelper.isLogin())
        XHJUserHelper.saveUser(UserResponse("k", "Ann", "13800000000", "s", "token-1", null, "1", 7))
        XHJUserHelper.saveUserInfo(
            UserInfoEntity(uid = "7", nickname = "Ann", hobbyList = listOf(HobbyEntity(true, 4, "", "Red", 1)))
        )

        assertTrue(XHJUserHelper.isLogin())
        assertEquals("token-1", XHJUserHelper.getToken())
        val info = XHJUserHelper.userInfo()
        assertEquals("Ann", info.nickname)
        // The HobbyEntity's second value, 4, comes back as the string "4".
        assertEquals(listOf("4"), info.hobbyLists)

        XHJUserHelper.logout()
        assertFalse(XHJUserHelper.isLogin())
        assertEquals("注册/登录", XHJUserHelper.userInfo().nickname)
    }
}
