package com.zaldeto.api

import com.zaldeto.api.constant.ApiUrlConst

/**
 * The API base that relative request paths resolve against. ChangeApiUrlHelper switches it between
 * environments; it starts at the production base.
 */
object ApiEnvironmentConst {
    var BASE_URL: String = ApiUrlConst.BASE_API_URL
}
