/*
 * Holds one search response as four lists (arts, products, topics, users), each wrapped in its own
 * HttpListResult.
 */
package com.zaldeto.model.response

import com.zaldeto.model.HttpListResult

data class SearchEntity(val arts: HttpListResult<DynamicEntity>,
                        val products: HttpListResult<ProductEntity>,
                        val topics: HttpListResult<HotTopicEntity>,
                        val users: HttpListResult<SearchUserEntity>)
