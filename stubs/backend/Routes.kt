// Stand-in for the app's server, written for this project: the route table (every path that
// XhjApiService calls, relative to /api/) and the views that shape the store's state into the
// app's model entities.
package backend

import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.net.URLConnection
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO

private fun obj(vararg pairs: Pair<String, Any?>) = linkedMapOf(*pairs)
private fun Set<Int>.has(v: User?) = v != null && v.uid in this
private fun cash(d: Double) = String.format(Locale.ROOT, "%.2f", d)

/** One page of [items] in the shape of HttpListResult (list, page, limit, total, totalPage). */
private fun <T> page(items: List<T>, c: Call, map: (T) -> Any?): Map<String, Any?> {
    val limit = c.int("limit", 20).coerceAtLeast(1)
    val page = c.int("page", 1).coerceAtLeast(1)
    return obj(
        "list" to items.drop((page - 1) * limit).take(limit).map(map), "page" to page, "limit" to limit,
        "total" to items.size, "totalPage" to (items.size + limit - 1) / limit
    )
}

// ---- views: the store's records in the shape of the app's entities ----

/** 0 mutual follow, 1 followed by the viewer, 2 follows the viewer, 3 neither. */
private fun Store.isGz(v: User?, uid: Int): Int {
    val mine = v != null && uid in v.follows
    val theirs = v != null && users[uid]?.follows?.contains(v.uid) == true
    return when {
        mine && theirs -> 0
        mine -> 1
        theirs -> 2
        else -> 3
    }
}

/** 0 the viewer is the author, 1 the viewer follows the author, 2 not. */
private fun concernUser(v: User?, author: Int) = when {
    v == null -> 2
    v.uid == author -> 0
    author in v.follows -> 1
    else -> 2
}

private fun Store.imageInfo(url: String?): String? {
    if (url == null || !url.startsWith(root)) return null
    return sizes.getOrPut(url) {
        files[url.removePrefix(root).substringBefore('?')]?.let { f ->
            runCatching { ImageIO.read(ByteArrayInputStream(f.bytes)) }.getOrNull()?.let { "${it.width}_${it.height}" }
        }
    }
}

private fun Store.gzMap(u: User): Map<String, Int> {
    val mine = contents.values.filter { it.author == u.uid }
    return linkedMapOf("collectionNum" to mine.sumOf { it.sc.size }, "dzNum" to mine.sumOf { it.dz.size }, "likeNum" to mine.sumOf { it.like.size })
}

private fun Store.earned(u: User) = earnings.filter { it.uid == u.uid }.sumOf { it.price.toDouble() }

private fun Store.topicItem(t: Topic, v: User?) = obj(
    "id" to t.id, "title" to t.title, "content" to t.introduction, "attentionNum" to topicFollowers(t).size.toString(),
    "contentNum" to topicContents(t).size.toString(), "isConcern" to if (v != null && t.id in v.topics) 1 else 2
)

private fun productItem(p: Product) = obj(
    "brokerage" to p.brokerage, "id" to p.id, "image" to p.image, "keyword" to p.keyword, "price" to p.price,
    "storeName" to p.storeName, "isSelect" to false, "position" to 0
)

private fun Store.titleOf(c: Content) = if (c.kind == Kind.ANSWER) contents[c.questionId]?.title ?: c.title else c.title

/** The list-row type the app's adapters switch on. */
private fun listType(c: Content) = when (c.kind) {
    Kind.QUESTION -> 0
    Kind.ANSWER -> if (c.images.isEmpty()) 1 else if (c.text.isBlank()) 2 else 4
    Kind.ARTICLE -> if (c.images.isEmpty()) 6 else 7
    Kind.DYNAMIC -> 5
}

/** DynamicEntity: one row of any feed. */
private fun Store.item(c: Content, v: User?, topic: Topic? = null): Map<String, Any?> {
    val a = users.getValue(c.author)
    val question = if (c.kind == Kind.ANSWER) contents[c.questionId] else c
    return obj(
        "id" to c.id, "author" to a.uid.toString(), "isConcernUser" to concernUser(v, a.uid), "isDz" to c.dz.has(v),
        "isLike" to c.like.has(v), "page" to 1, "avatar" to a.avatar, "collectNum" to c.sc.size.toString(),
        "commentNum" to commentsOf(c).size.toString(), "content" to c.text,
        "coverImage" to if (c.kind == Kind.DYNAMIC) c.imageInput else c.images.joinToString(","),
        "coverVideo" to c.coverVideo, "coverText" to c.text.take(120), "dzNum" to c.dz.size.toString(),
        "gzNum" to (question?.gz?.size ?: 0).toString(), "hdNum" to (question?.let { answersOf(it).size } ?: 0).toString(),
        "likeNum" to c.like.size, "format" to c.format, "videoSeconds" to c.videoSeconds, "coverRate" to c.coverRate,
        "imageInfo" to imageInfo(if (c.format == 1) c.coverVideo else c.images.firstOrNull()), "nickname" to a.nickname,
        "title" to titleOf(c), "topicEntity" to topic?.let { topicItem(it, v) }, "type" to listType(c),
        "updateTime" to fmt(c.updateTime), "visit" to c.visit.toString()
    )
}

/** QuestionEntity: the detail of a question, an answer or an article. */
private fun Store.detail(c: Content, v: User?): Map<String, Any?> {
    val a = users.getValue(c.author)
    val question = if (c.kind == Kind.ANSWER) contents[c.questionId] else c.takeIf { it.kind == Kind.QUESTION }
    return obj(
        "id" to c.id.toString(), "questionId" to question?.id?.toString(), "businessId" to c.id.toString(),
        "author" to a.uid.toString(), "authorName" to a.nickname, "authorAvatar" to a.avatar, "title" to titleOf(c),
        "content" to c.content, "coverText" to c.text.take(120), "coverImage" to c.images.joinToString(","),
        "updateTime" to fmt(c.updateTime), "visit" to c.visit.toString(), "original" to c.original,
        "hdNum" to (question?.let { answersOf(it).size } ?: 0), "gzNum" to (question?.gz?.size ?: 0), "dzNum" to c.dz.size,
        "likeNum" to c.like.size, "collectNum" to c.sc.size, "commentNum" to commentsOf(c).size,
        "isConcernUser" to concernUser(v, a.uid), "isConcern" to if (question?.gz?.has(v) == true) 1 else 2,
        "isHd" to (v != null && question != null && answersOf(question).any { it.author == v.uid }),
        "isDz" to c.dz.has(v), "isFd" to c.fd.has(v), "isLike" to c.like.has(v), "isSc" to c.sc.has(v),
        "isUser" to (v?.uid == a.uid), "productResponse" to c.products.firstNotNullOfOrNull { products[it] }?.let(::productItem),
        "topic" to c.topics.mapNotNull { topics[it] }.map { topicItem(it, v) }
    )
}

/** DynamicDetailEntity: the detail of a dynamic (image or video post). */
private fun Store.dynamicDetail(c: Content, v: User?): Map<String, Any?> {
    val a = users.getValue(c.author)
    val size = imageInfo(if (c.format == 1) c.coverVideo else c.images.firstOrNull())?.split('_')
    return obj(
        "author" to a.uid.toString(), "authorAvatar" to a.avatar, "authorName" to a.nickname, "collectNum" to c.sc.size,
        "commentNum" to commentsOf(c).size, "createTime" to fmt(c.createTime), "dzNum" to c.dz.size, "format" to c.format,
        "id" to c.id.toString(), "images" to c.images, "isConcernUser" to concernUser(v, a.uid), "isLike" to c.like.has(v),
        "isSc" to c.sc.has(v), "latitude" to (c.latitude.toDoubleOrNull() ?: 0.0), "likeNum" to c.like.size,
        "locationName" to c.locationName, "longitude" to (c.longitude.toDoubleOrNull() ?: 0.0),
        "productResponse" to c.products.firstNotNullOfOrNull { products[it] }?.let(::productItem), "title" to c.text,
        "topic" to c.topics.mapNotNull { topics[it] }.map { topicItem(it, v) }, "updateTime" to fmt(c.updateTime),
        "visit" to c.visit, "imageWidth" to (size?.get(0)?.toInt() ?: 0), "imageHeight" to (size?.get(1)?.toInt() ?: 0),
        "videoSeconds" to c.videoSeconds, "coverRate" to c.coverRate, "coverVideo" to c.coverVideo
    )
}

/** ArtEntity: an article as the browse task lists it. */
private fun Store.art(c: Content, v: User?) = obj(
    "author" to c.author.toString(), "collectNum" to c.sc.size.toString(), "commentNum" to commentsOf(c).size.toString(),
    "content" to c.content, "createTime" to fmt(c.createTime), "dzNum" to c.dz.size.toString(), "id" to c.id,
    "imageInfo" to imageInfo(c.images.firstOrNull()), "imageInput" to c.images.joinToString(","), "isDz" to c.dz.has(v),
    "isLike" to c.like.has(v), "likeNum" to c.like.size, "productId" to (c.products.firstOrNull() ?: 0),
    "synopsis" to c.text.take(120), "title" to c.title, "visit" to c.visit.toString()
)

/** DraftDynamicEntity, for a stored draft ([d]) or a published article in the ranking. */
private fun Store.draftItem(
    id: Int, author: Int, type: Int, f: Map<String, Any?>, created: Long, updated: Long, v: User?, c: Content? = null
): Map<String, Any?> {
    val a = users[author]
    val content = f["content"]?.toString() ?: ""
    val images = (f["imageInput"]?.toString()?.takeIf { it.isNotBlank() } ?: IMG.findAll(content).joinToString(",") { it.groupValues[1] })
    val topicIds = f["topicIds"]?.toString() ?: ""
    val product = (f["productId"]?.toString() ?: "").split(',').firstNotNullOfOrNull { it.trim().toIntOrNull()?.let { p -> products[p] } }
    val text = plain(content)
    return obj(
        "id" to id.toString(), "author" to author.toString(), "page" to 1, "avatar" to (a?.avatar ?: ""),
        "businessId" to (f["businessId"]?.toString()?.toIntOrNull() ?: 0), "questionId" to (f["questionId"]?.toString() ?: ""),
        "collectNum" to (c?.sc?.size ?: 0).toString(), "commentNum" to (c?.let { commentsOf(it).size } ?: 0).toString(),
        "content" to content, "imageInput" to images, "coverVideo" to (f["coverVideo"]?.toString() ?: ""),
        "videoSeconds" to f["videoSeconds"]?.toString()?.toDoubleOrNull()?.toLong(), "format" to (f["format"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0),
        "coverText" to text.take(120), "synopsis" to text.take(120), "imageInfo" to imageInfo(images.split(',').firstOrNull()),
        "title" to (f["title"]?.toString() ?: ""), "type" to type, "longitude" to f["longitude"]?.toString(),
        "latitude" to f["latitude"]?.toString(), "locationName" to (f["locationName"]?.toString() ?: ""),
        "updateTime" to fmt(updated), "createTime" to fmt(created), "productId" to (product?.id ?: 0),
        "original" to (f["original"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0), "likeNum" to (c?.like?.size ?: 0).toString(),
        "dzNum" to (c?.dz?.size ?: 0).toString(), "isDz" to (c?.dz?.has(v) ?: false), "isLike" to (c?.like?.has(v) ?: false),
        "length" to text.length.toString(), "productName" to (product?.storeName ?: ""), "textContent" to text,
        "topicIds" to topicIds, "coverRate" to (f["coverRate"]?.toString()?.toDoubleOrNull() ?: 0.0),
        "topicInfo" to topicIds.split(',').mapNotNull { it.trim().toIntOrNull()?.let { t -> topics[t] } }.map { topicItem(it, v) },
        "isChecked" to false, "visibility" to false
    )
}

private fun Store.draftItem(d: Draft, v: User?) = draftItem(d.id, d.author, d.type, d.fields, d.updateTime, d.updateTime, v)

private fun Store.rankArt(c: Content, v: User?) = draftItem(
    c.id, c.author, 3, mapOf("content" to c.content, "title" to c.title, "original" to c.original, "topicIds" to c.topics.joinToString(","),
        "productId" to c.products.joinToString(",")), c.createTime, c.updateTime, v, c
)

private fun Store.comment(cm: Comment, v: User?, withReplies: Boolean): Map<String, Any?> {
    val a = users.getValue(cm.uid)
    val to = users[cm.toUid]
    val replies = if (withReplies) comments.values.filter { it.parent == cm.id && it.uid in users } else emptyList()
    return obj(
        "aid" to cm.aid.toString(), "avatar" to a.avatar, "comment" to cm.text, "dzNum" to cm.dz.size, "isReply" to cm.isReply,
        "id" to cm.id.toString(), "isShow" to 1, "delId" to cm.id.toString(), "isDz" to cm.dz.has(v), "isUser" to (contents[cm.aid]?.author == cm.uid),
        "nickname" to a.nickname, "secondaryList" to replies.take(2).map { comment(it, v, false) }, "secondaryNum" to replies.size,
        "toAvatar" to (to?.avatar ?: ""), "toNickname" to (to?.nickname ?: ""), "toUid" to (to?.uid?.toString() ?: ""),
        "uid" to a.uid.toString(), "secondaryId" to if (cm.parent != 0) cm.parent.toString() else "", "updateTime" to fmt(cm.time),
        "isSecond" to (cm.parent != 0)
    )
}

private fun Store.followUser(u: User, v: User?) = obj(
    "uid" to u.uid, "nickname" to u.nickname, "avatar" to u.avatar, "intro" to u.intro,
    "artNum" to contents.values.count { it.author == u.uid }, "fsNum" to fans(u.uid).size.toString(),
    "brokeragePrice" to cash(earned(u)),
    "news" to (v != null && contents.values.any { it.author == u.uid && it.createTime > (v.lastSeen[u.uid] ?: 0L) }),
    "isGz" to isGz(v, u.uid)
)

private fun Store.searchUser(u: User, v: User?) = obj("uid" to u.uid, "nickname" to u.nickname, "avatar" to u.avatar, "intro" to u.intro, "isGz" to isGz(v, u.uid))

private fun Store.inviteUser(u: User, me: User, aid: Int) = obj(
    "avatar" to u.avatar, "help" to contents.values.count { it.kind == Kind.ANSWER && it.author == u.uid },
    "invite" to invites.any { it.aid == aid && it.fromUid == me.uid && it.toUid == u.uid }, "nickname" to u.nickname,
    "content" to u.intro, "uid" to u.uid
)

private fun Store.userInfo(u: User): Map<String, Any?> {
    val mine = contents.values.filter { it.author == u.uid }
    val selected = hobbies.filter { (it["id"] as Int) in u.hobbies }
    return obj(
        "addres" to u.addres, "phone" to u.phone, "avatar" to u.avatar, "backGround" to u.backGround, "birthday" to u.birthday,
        "newUserCouponStatus" to "0", "hobbyList" to selected.map { it + ("isSelect" to true) },
        "hobbyLists" to u.hobbies.map { it.toString() }, "intro" to u.intro,
        "supInvitationCode" to (users[u.supUid]?.invitationCode ?: ""), "nickname" to u.nickname, "invitationCode" to u.invitationCode,
        "sex" to u.sex, "draftNum" to drafts.values.count { it.author == u.uid }, "uid" to u.uid.toString(), "areaCode" to u.areaCode,
        "czNum" to mine.size.toString(), "dzNum" to mine.sumOf { it.dz.size }.toString(), "fsNum" to fans(u.uid).size.toString(),
        "gzNum" to u.follows.count { it in users }.toString(), "xxNum" to messages.count { it.toUid == u.uid && !it.read },
        "gzMap" to gzMap(u)
    )
}

private fun Store.storeProduct(p: Product) = obj(
    "activity" to "", "addTime" to 0, "barCode" to "", "brand" to p.wine["wineryCn"], "brandId" to 0, "browse" to 0, "cateId" to "",
    "codePath" to "", "content" to p.wine["description"], "cost" to p.price, "favourite" to 0, "ficti" to 0, "giveIntegral" to 0,
    "id" to p.id, "image" to p.image, "isBargain" to false, "isBenefit" to false, "isBest" to false, "isDel" to false, "isGood" to false,
    "isHot" to false, "isNew" to false, "isPostage" to true, "isSeckill" to false, "isShow" to true, "isSub" to false, "keyword" to p.keyword,
    "merId" to 0, "merUse" to false, "origin" to 0, "originId" to 0, "otPrice" to p.price, "postage" to "0.00", "price" to p.price,
    "productTags" to "", "productTagsName" to "", "sales" to earnings.count { it.productId == p.id }, "sliderImage" to "[\"${p.image}\"]",
    "sort" to 0, "soureLink" to "", "specType" to false, "stock" to 100, "storeInfo" to p.keyword, "storeName" to p.storeName,
    "subtitle" to p.keyword, "tempId" to 0, "unitName" to "瓶", "videoLink" to "", "vipPrice" to p.price
)

private fun Store.authorInfo(u: User) = obj(
    "account" to u.phone, "avatar" to u.avatar, "country" to "CN", "intro" to u.intro, "level" to 1, "nickname" to u.nickname,
    "phone" to u.phone, "sex" to u.sex, "status" to true, "uid" to u.uid
)

// ---- state changes shared by several routes ----

private fun Store.content(id: Int, vararg kinds: Kind): Content =
    contents[id]?.takeIf { it.author in users && (kinds.isEmpty() || it.kind in kinds) } ?: throw ApiError(404, "内容不存在或已删除")

private fun Store.own(id: Int, me: User, vararg kinds: Kind) =
    content(id, *kinds).also { if (it.author != me.uid) throw ApiError(403, "只能修改自己发布的内容") }

private fun Store.visited(c: Content) = c.also { it.visits.merge(day(), 1, Int::plus) }

private fun Store.feed(v: User?, filter: (Content) -> Boolean) = contents.values.filter { visible(it, v) && filter(it) }
private fun Store.newest(list: List<Content>) = list.sortedByDescending { it.createTime }
private fun Store.hottest(list: List<Content>) = list.sortedWith(compareByDescending<Content> { hot(it) }.thenByDescending { it.createTime })

private fun Store.deleteContent(c: Content) {
    contents.remove(c.id)
    comments.values.removeIf { it.aid == c.id }
}

private fun Store.deleteUser(u: User) {
    users.remove(u.uid)
    tokens.values.removeIf { it == u.uid }
    contents.values.filter { it.author == u.uid }.forEach { deleteContent(it) }
    comments.values.removeIf { it.uid == u.uid || it.parent != 0 && it.parent !in comments }
    contents.values.forEach { c -> listOf(c.dz, c.like, c.sc, c.fd, c.gz).forEach { it.remove(u.uid) } }
    comments.values.forEach { it.dz.remove(u.uid) }
    users.values.forEach { it.follows.remove(u.uid); if (it.supUid == u.uid) it.supUid = 0 }
    drafts.values.removeIf { it.author == u.uid }
    messages.removeIf { it.toUid == u.uid }
    blocks.removeIf { it.uid == u.uid || it.blackUid == u.uid }
    addresses.removeIf { it.uid == u.uid }
}

private fun Store.bindInviter(u: User, inviter: User) {
    if (u.supUid != 0) throw ApiError(400, "已绑定过邀请人")
    if (inviter.uid == u.uid || inviter.supUid == u.uid) throw ApiError(400, "不能绑定该邀请人")
    u.supUid = inviter.uid
    u.bindTime = System.currentTimeMillis()
}

private fun Store.invite(me: User, aid: Int, toUid: Int, type: String, title: String): Boolean {
    val to = users[toUid] ?: throw ApiError(404, "用户不存在")
    val kind = if (type == "topic") 4 else 0
    if (kind == 0) content(aid, Kind.QUESTION) else topics[aid] ?: throw ApiError(404, "话题不存在")
    if (to.uid == me.uid || invites.any { it.aid == aid && it.fromUid == me.uid && it.toUid == to.uid }) return false
    invites += Invite(aid, kind, me.uid, to.uid)
    message(to.uid, "invite", aid, kind, title, if (kind == 0) "${me.nickname}邀请你回答" else "${me.nickname}邀请你参与话题", me.uid)
    return true
}

private fun Store.requireCode(phone: String, code: String) {
    if (code.isBlank() || codes[phone] != code.trim()) throw ApiError(400, "验证码错误")
}

/** Saves a draft from either the draft body (topicIds, businessId) or a publish body sent to the draft path. */
private fun Store.saveDraft(c: Call, update: Boolean): String {
    val me = c.me
    val existing = if (update) (c.str("draftId") ?: c.str("id"))?.toIntOrNull()?.let { drafts[it] }?.takeIf { it.author == me.uid }
        ?: throw ApiError(404, "草稿不存在") else null
    val businessId = c.str("businessId") ?: if (c.str("draftId") != null || !update) c.str("id") else existing?.fields?.get("businessId")?.toString()
    val fields = listOf("format", "imageInput", "title", "original", "questionId", "content", "latitude", "longitude", "locationName",
        "productId", "coverRate", "coverVideo", "videoSeconds").associateWith { c.str(it) } +
        mapOf("businessId" to businessId, "topicIds" to (c.list("topicIds").ifEmpty { c.list("topic") }).joinToString(","))
    if (plain(fields["content"] ?: "").isBlank() && fields["title"].isNullOrBlank() && fields["imageInput"].isNullOrBlank()) throw ApiError(400, "草稿内容为空")
    val now = System.currentTimeMillis()
    val draft = existing?.also { it.fields = fields; it.type = c.int("type", it.type); it.updateTime = now }
        ?: Draft(next(), me.uid, c.int("type"), fields, now).also { drafts[it.id] = it }
    return draft.id.toString()
}

private fun Store.dropDraft(c: Call) {
    c.str("draftId")?.toIntOrNull()?.let { id -> if (drafts[id]?.author == c.me.uid) drafts.remove(id) }
}

/** Questions and answers both come through ask/save and ask/update; an answer has type 6 and a questionId. */
private fun Store.saveAsk(c: Call, update: Boolean): String {
    val me = c.me
    val now = System.currentTimeMillis()
    if (c.int("type") == 6 || c.int("questionId") > 0) {
        if (plain(c.text("content")).isBlank() && IMG.find(c.text("content")) == null) throw ApiError(400, "回答内容不能为空")
        val answer = if (update) own(c.int("id"), me, Kind.ANSWER) else {
            val q = content(c.int("questionId"), Kind.QUESTION)
            if (answersOf(q).any { it.author == me.uid }) throw ApiError(400, "你已经回答过这个问题")
            Content(next(), Kind.ANSWER, me.uid, now).also {
                it.questionId = q.id
                contents[it.id] = it
                if (q.author != me.uid) message(q.author, "system", it.id, Kind.ANSWER.msgType, q.title, "${me.nickname}回答了你的问题", me.uid)
            }
        }
        answer.content = c.text("content")
        answer.title = contents[answer.questionId]?.title ?: c.text("title")
        answer.products = c.ids("productId")
        answer.updateTime = now
        dropDraft(c)
        return answer.id.toString()
    }
    val title = c.text("title").trim()
    if (title.isEmpty()) throw ApiError(400, "问题标题不能为空")
    val q = if (update) own(c.int("id"), me, Kind.QUESTION) else Content(next(), Kind.QUESTION, me.uid, now).also { contents[it.id] = it }
    q.title = title
    q.content = c.text("content")
    q.products = c.ids("productId")
    q.topics = c.ids("topic").filter { it in topics }
    q.updateTime = now
    return q.id.toString()
}

private fun Store.saveArticle(c: Call, update: Boolean): String {
    val me = c.me
    val title = c.text("title").trim()
    if (title.isEmpty() || plain(c.text("content")).isBlank() && IMG.find(c.text("content")) == null) throw ApiError(400, "标题和正文不能为空")
    val now = System.currentTimeMillis()
    val a = if (update) own(c.int("id"), me, Kind.ARTICLE) else Content(next(), Kind.ARTICLE, me.uid, now).also { contents[it.id] = it }
    a.title = title
    a.content = c.text("content")
    a.products = c.ids("productId")
    a.topics = c.ids("topic").filter { it in topics }
    a.original = c.int("original")
    a.updateTime = now
    dropDraft(c)
    return a.id.toString()
}

private fun Store.saveDynamic(c: Call, update: Boolean): String {
    val me = c.me
    if (c.text("content").isBlank() && c.text("imageInput").isBlank()) throw ApiError(400, "动态内容不能为空")
    val now = System.currentTimeMillis()
    val d = if (update) own(c.int("id"), me, Kind.DYNAMIC) else Content(next(), Kind.DYNAMIC, me.uid, now).also { contents[it.id] = it }
    d.content = c.text("content")
    d.title = d.content
    d.imageInput = c.text("imageInput")
    d.format = c.int("format")
    d.coverVideo = c.text("coverVideo")
    d.videoSeconds = c.str("videoSeconds")?.toDoubleOrNull()?.toLong() ?: 0L
    d.coverRate = c.str("coverRate")?.toDoubleOrNull() ?: 0.0
    d.latitude = c.text("latitude")
    d.longitude = c.text("longitude")
    d.locationName = c.text("locationName")
    d.products = c.ids("productId")
    d.topics = c.ids("topic").filter { it in topics }
    d.updateTime = now
    dropDraft(c)
    if (!update) completeTask(me, 1, 0)
    return d.id.toString()
}

private fun Store.saveFile(part: Part): Map<String, Any?> {
    if (part.bytes.isEmpty()) throw ApiError(400, "文件为空")
    val name = part.fileName?.substringAfterLast('/')?.replace(Regex("[^A-Za-z0-9._-]"), "_")?.ifBlank { null } ?: "upload"
    val key = "files/upload/${next()}-$name"
    val type = URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
    files[key] = StoredFile(part.bytes, type)
    return obj("fileName" to part.fileName, "fileSize" to part.bytes.size, "serverPath" to key, "type" to type, "url" to root + key)
}

private fun Store.recognize(url: String): Map<String, Any?> {
    fun digest(b: ByteArray) = MessageDigest.getInstance("SHA-256").digest(b).toList()
    val bytes = files[url.removePrefix(root).substringBefore('?')]?.bytes ?: throw ApiError(500, "识别失败！")
    val wine = products.values.firstOrNull { p -> files[p.image.removePrefix(root)]?.bytes?.let { digest(it) == digest(bytes) } == true }
        ?: throw ApiError(500, "识别失败！")
    return obj("isSuccess" to true, "pictureUrl" to url, "requestUrl" to wine.image) + wine.wine
}

// ---- the route table ----

fun Router.routes(s: Store) {
    fun targetUser(c: Call) = c.str("uid")?.toIntOrNull()?.let { s.user(it) ?: throw ApiError(404, "用户不存在") } ?: c.me

    // app, splash, cities, version
    get("front/config/get", auth = false) { s.config }
    get("front/city/list", auth = false) { s.cities }
    get("front/discovery/index/open/screen", auth = false) { s.splash }
    get("front/version/app/getVersion/*", auth = false) { c ->
        val latest = s.releases.last()
        latest + ("isUpgrad" to ((latest["versionCode"] as Int) > (c.suffix.toIntOrNull() ?: 0)))
    }
    get("front/discovery/index/mer/activities", auth = false) { s.mineAd }
    get("front/discovery/index/discovery/header", auth = false) { obj("banner" to s.banners, "activity" to s.activities) }
    get("front/discovery/user/rights", auth = false) { c -> s.rights[c.text("location")] ?: emptyList<Any>() }
    get("front/discovery/article/report/list", auth = false) { s.reportReasons.map { obj("msg" to it) } }

    // login and account
    post("front/discovery/login/send/code", auth = false) { c ->
        val phone = c.text("phone").trim()
        if (!phone.matches(Regex("\\d{5,15}"))) throw ApiError(400, "手机号格式不正确")
        s.codes[phone] = (100000..999999).random().toString()
        s.areas[phone] = c.text("countryCode").ifBlank { "86" }
        "验证码已发送"
    }
    post("front/discovery/login/code", auth = false) { c ->
        val phone = c.text("phone").trim()
        s.requireCode(phone, c.text("captcha"))
        val existing = s.users.values.firstOrNull { it.phone == phone }
        val u = existing ?: s.newUser(phone, s.areas[phone] ?: "86").also {
            s.message(it.uid, "system", 0, -1, "欢迎加入", "欢迎来到酒友圈，完善资料后开始交流吧", 0)
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        s.tokens[token] = u.uid
        obj(
            "key" to u.invitationCode, "nikeName" to u.nickname, "phone" to u.phone, "sessionKey" to token.take(16), "token" to token,
            "newUserCouponStatus" to if (existing == null) "1" else "0", "type" to if (existing == null) "register" else "login", "uid" to u.uid
        )
    }
    post("front/discovery/login/one/click", auth = false) { throw ApiError(400, "本机号码认证不可用，请使用验证码登录") }
    get("front/discovery/login/logout") { c -> s.tokens.values.removeIf { it == c.me.uid }; "已退出登录" }
    get("front/removal/user") { c -> s.deleteUser(c.me); "账号已注销" }
    get("front/discovery/login/hobby", auth = false) { c -> s.hobbies.map { it + ("isSelect" to ((it["id"] as Int) in (c.viewer?.hobbies ?: emptyList()))) } }
    post("front/discovery/login/complete/info") { c ->
        val me = c.me
        c.str("sex")?.let { me.sex = c.int("sex") }
        c.str("invitationCode")?.takeIf { it.isNotBlank() }?.let { code ->
            s.bindInviter(me, s.users.values.firstOrNull { it.invitationCode.equals(code.trim(), true) } ?: throw ApiError(404, "邀请码不存在"))
        }
        c.ids("hobby").takeIf { it.isNotEmpty() }?.let { me.hobbies = it }
        "资料已保存"
    }
    get("front/discovery/user/info") { c -> s.userInfo(c.me) }
    post("front/discovery/user/update") { c ->
        val me = c.me
        c.str("nickname")?.let {
            if (it.isBlank() || it.length > 20) throw ApiError(400, "昵称需为1-20个字")
            me.nickname = it.trim()
        }
        c.str("avatar")?.let { me.avatar = it }
        c.str("addres")?.let { me.addres = it }
        c.str("backGround")?.let { me.backGround = it }
        c.str("birthday")?.let { me.birthday = it }
        c.str("intro")?.let { me.intro = it }
        c.str("sex")?.let { me.sex = c.int("sex") }
        if (c.str("hobbyList") != null) me.hobbies = c.ids("hobbyList")
        "资料已更新"
    }
    post("front/discovery/user/update/binding") { c ->
        val phone = c.text("phone").trim()
        s.requireCode(phone, c.text("captcha"))
        if (s.users.values.any { it.phone == phone && it.uid != c.me.uid }) throw ApiError(400, "该手机号已被其他账号绑定")
        c.me.phone = phone
        c.me.areaCode = s.areas[phone] ?: c.me.areaCode
        "手机号已更换"
    }
    get("front/discovery/user/invitationCode") { c ->
        val u = s.users.values.firstOrNull { it.invitationCode.equals(c.text("invitationCode").trim(), true) } ?: throw ApiError(404, "邀请码不存在")
        obj("uid" to u.uid, "nickname" to u.nickname, "avatar" to u.avatar, "addIndex" to true)
    }
    post("front/discovery/user/bind") { c -> s.bindInviter(c.me, s.user(c.int("byUid")) ?: throw ApiError(404, "邀请人不存在")); "绑定成功" }

    // uploads
    post("front/discovery/upload/image") { c -> s.saveFile(c.parts.firstOrNull { it.fileName != null } ?: throw ApiError(400, "没有上传文件")) }
    post("front/discovery/upload/images") { c -> c.parts.filter { it.fileName != null }.ifEmpty { throw ApiError(400, "没有上传文件") }.map { s.saveFile(it) } }

    // users, follows, blocks
    get("front/discovery/user/personal/center", auth = false) { c ->
        val u = targetUser(c)
        c.viewer?.lastSeen?.put(u.uid, System.currentTimeMillis())
        obj(
            "addres" to u.addres, "avatar" to u.avatar, "areaCode" to u.areaCode, "backGround" to u.backGround,
            "brokeragePrice" to cash(s.earned(u)), "dzNum" to s.gzMap(u).values.sum().toString(), "fsNum" to s.fans(u.uid).size.toString(),
            "gzNum" to u.follows.count { it in s.users }.toString(), "intro" to u.intro, "isGz" to (c.viewer?.follows?.contains(u.uid) == true),
            "nickname" to u.nickname, "uid" to u.uid, "gzMap" to s.gzMap(u)
        )
    }
    post("front/discovery/user/focus") { c ->
        val u = s.user(c.int("byUid")) ?: throw ApiError(404, "用户不存在")
        if (u.uid == c.me.uid) throw ApiError(400, "不能关注自己")
        c.me.follows += u.uid
        "关注成功"
    }
    post("front/discovery/user/unfocus") { c -> c.me.follows.remove(c.int("byUid")); "已取消关注" }
    get("front/discovery/user/friend/list", auth = false) { c ->
        val u = targetUser(c)
        val list = if (c.bool("type")) u.follows.mapNotNull { s.user(it) } else s.fans(u.uid)
        page(list, c) { s.searchUser(it, c.viewer) }
    }
    get("front/discovery/index/is/concern") { c -> c.me.follows.any { it in s.users } }
    get("front/discovery/index/concern/user") { c -> c.me.follows.mapNotNull { s.user(it) }.map { s.followUser(it, c.viewer) } }
    get("front/discovery/index/recommend/user", auth = false) { c ->
        val key = c.text("keywords").trim()
        val list = s.users.values.filter { it.uid != c.viewer?.uid && !s.blocked(c.viewer, it.uid) && (key.isEmpty() || key in it.nickname) }
            .sortedByDescending { s.fans(it.uid).size }
        page(list, c) { s.followUser(it, c.viewer) }
    }
    get("front/user/blacklist/join") { c ->
        val u = s.user(c.int("uid")) ?: throw ApiError(404, "用户不存在")
        if (u.uid == c.me.uid) throw ApiError(400, "不能拉黑自己")
        if (s.blocks.none { it.uid == c.me.uid && it.blackUid == u.uid }) s.blocks += Block(s.next(), c.me.uid, u.uid, System.currentTimeMillis())
        c.me.follows.remove(u.uid)
        u.follows.remove(c.me.uid)
        "已加入黑名单"
    }
    get("front/user/blacklist/list") { c ->
        page(s.blocks.filter { it.uid == c.me.uid && it.blackUid in s.users }.reversed(), c) { b ->
            val u = s.users.getValue(b.blackUid)
            obj(
                "balckUid" to u.uid, "balckUserExtend" to s.authorInfo(u), "blackType" to 0, "createTime" to fmt(b.time),
                "id" to b.id, "remark" to "", "uid" to b.uid
            )
        }
    }
    get("front/user/blacklist/remove") { c -> s.blocks.removeIf { it.id == c.int("id") && it.uid == c.me.uid }; "已移出黑名单" }
    post("front/report/save") { c ->
        if (c.text("reason").isBlank() || c.text("moduleId").isBlank()) throw ApiError(400, "请选择举报原因")
        s.reports += Report(s.next(), c.me.uid, c.text("moduleType"), c.text("moduleId"), c.text("reason"), c.str("remark"), System.currentTimeMillis())
        "举报已提交"
    }

    // messages and invitations to answer
    post("front/discovery/invite/unread/message") { c ->
        val mine = s.messages.filter { it.toUid == c.me.uid && !it.read }
        obj("invite" to mine.any { it.channel == "invite" }, "system" to mine.any { it.channel == "system" })
    }
    post("front/discovery/invite/unread/message/list") { c ->
        val list = s.messages.filter { it.toUid == c.me.uid && it.channel == c.text("type") }.sortedByDescending { it.time }
        page(list, c) { m ->
            m.read = true
            val from = s.user(m.fromUid)
            val target = s.contents[m.aid]?.takeIf { m.type in 0..3 }
            obj(
                "id" to m.id, "aid" to m.aid, "type" to m.type, "title" to m.title, "body" to m.body, "nickname" to (from?.nickname ?: "酒友圈"),
                "avatar" to (from?.avatar ?: s.file("seed/logo.png")), "updateTime" to fmt(m.time),
                "commentNum" to (target?.let { s.commentsOf(it).size } ?: 0).toString(), "dzNum" to (target?.dz?.size ?: 0).toString(),
                "likeNum" to (target?.like?.size ?: 0).toString(),
                "hd" to (m.channel == "invite" && target?.kind == Kind.QUESTION && s.answersOf(target).none { it.author == m.toUid })
            )
        }
    }
    get("front/discovery/user/answerUser/list") { c ->
        val q = s.content(c.int("aid"), Kind.QUESTION)
        s.users.values.filter { u -> u.uid != c.me.uid && u.uid != q.author && s.answersOf(q).none { it.author == u.uid } && !s.blocked(c.me, u.uid) }
            .sortedByDescending { u -> s.contents.values.count { it.kind == Kind.ANSWER && it.author == u.uid } }.take(20)
            .map { s.inviteUser(it, c.me, q.id) }
    }
    get("front/discovery/user/search/user") { c ->
        val key = c.text("keyword").trim()
        s.users.values.filter { it.uid != c.me.uid && key.isNotEmpty() && key in it.nickname }.map { s.inviteUser(it, c.me, c.int("aid")) }
    }
    get("front/discovery/user/friends/list") { c -> page(c.me.follows.mapNotNull { s.user(it) }, c) { s.inviteUser(it, c.me, c.int("aid")) } }
    post("front/discovery/invite/user") { c ->
        if (!s.invite(c.me, c.int("aid"), c.int("toUid"), c.text("type"), c.text("title"))) throw ApiError(400, "已经邀请过该用户")
        "邀请已发送"
    }
    post("front/discovery/invite/batch/user") { c ->
        val sent = c.ids("toUids").count { s.invite(c.me, c.int("aid"), it, c.text("type"), c.text("title")) }
        "已邀请${sent}人"
    }

    // publishing
    post("front/discovery/ask/check/name") { c ->
        val title = c.text("title").trim()
        // The asker's own questions (one being edited among them) are no repeats.
        s.contents.values.firstOrNull { it.kind == Kind.QUESTION && it.author in s.users && it.author.toString() != c.text("uid") && it.title.trim().equals(title, true) }
            ?.let { obj("id" to it.id, "title" to it.title) } ?: Msg("没有重复的问题")
    }
    post("front/discovery/ask/save") { c -> s.saveAsk(c, false) }
    post("front/discovery/ask/update") { c -> s.saveAsk(c, true) }
    post("front/discovery/article/save") { c -> s.saveArticle(c, false) }
    post("front/discovery/article/update") { c -> s.saveArticle(c, true) }
    post("front/discovery/dynamic/save") { c -> s.saveDynamic(c, false) }
    post("front/discovery/dynamic/update") { c -> s.saveDynamic(c, true) }
    post("front/discovery/article/draft/save") { c -> s.saveDraft(c, false) }
    post("front/discovery/article/draft/update") { c -> s.saveDraft(c, true) }
    get("front/discovery/article/draft/list") { c ->
        val list = s.drafts.values.filter { it.author == c.me.uid && (c.int("type") == 0 || it.type == c.int("type")) }.sortedByDescending { it.updateTime }
        page(list, c) { s.draftItem(it, c.viewer) }
    }
    post("front/discovery/article/draft/delete") { c ->
        val results = c.ids("ids").map { id -> s.drafts[id]?.takeIf { it.author == c.me.uid }?.let { s.drafts.remove(id) } != null }
        page(results, c) { it }
    }
    delete("front/discovery/article/delete*") { c ->
        val item = s.own(c.id, c.me)
        if (item.kind == Kind.QUESTION && s.answersOf(item).isNotEmpty()) throw ApiError(400, "已有回答的问题不能删除")
        s.deleteContent(item)
        "删除成功"
    }
    post("front/discovery/topic/save") { c ->
        val title = c.text("title").trim()
        if (title.isEmpty()) throw ApiError(400, "话题名称不能为空")
        if (s.topics.values.any { it.title.equals(title, true) }) throw ApiError(400, "话题已存在")
        val t = Topic(s.next(), title, c.text("introduction"), c.me.uid, c.ids("productId").filter { it in s.products }, System.currentTimeMillis())
        s.topics[t.id] = t
        t.id.toString()
    }
    post("front/discovery/topic/update") { c ->
        val t = s.topics[c.int("id")] ?: throw ApiError(404, "话题不存在")
        if (t.author != c.me.uid) throw ApiError(403, "只能修改自己创建的话题")
        val title = c.text("title").trim()
        if (title.isEmpty()) throw ApiError(400, "话题名称不能为空")
        if (s.topics.values.any { it.id != t.id && it.title.equals(title, true) }) throw ApiError(400, "话题已存在")
        t.title = title
        t.introduction = c.text("introduction")
        t.products = c.ids("productId").filter { it in s.products }
        t.updateTime = System.currentTimeMillis()
        t.id.toString()
    }

    // details
    get("front/discovery/ask/details*", auth = false) { c -> s.detail(s.visited(s.content(c.id, Kind.QUESTION, Kind.ANSWER)), c.viewer) }
    get("front/discovery/article/details*", auth = false) { c -> s.detail(s.visited(s.content(c.id, Kind.ARTICLE)), c.viewer) }
    get("front/discovery/dynamic/details*", auth = false) { c -> s.dynamicDetail(s.visited(s.content(c.id, Kind.DYNAMIC)), c.viewer) }
    get("front/discovery/ask/my/answer*") { c ->
        val q = s.content(c.id, Kind.QUESTION)
        s.answersOf(q).firstOrNull { it.author == c.me.uid }?.id?.toString() ?: throw ApiError(404, "你还没有回答这个问题")
    }
    get("front/discovery/ask/details/answer*", auth = false) { c ->
        val answers = s.answersOf(s.content(c.id, Kind.QUESTION)).filter { s.visible(it, c.viewer) }
        val sorted = if (c.text("type") == "new") s.newest(answers)
        else answers.sortedWith(compareByDescending<Content> { it.dz.size + it.like.size }.thenByDescending { it.createTime })
        page(sorted, c) { a ->
            val u = s.users.getValue(a.author)
            obj(
                "id" to a.id, "authorName" to u.nickname, "authorAvatar" to u.avatar, "coverText" to a.text.take(120),
                "coverImage" to a.images.joinToString(","), "updateTimeStr" to fmt(a.updateTime), "likeNum" to a.like.size.toString(),
                "dzNum" to a.dz.size.toString(), "commentNum" to s.commentsOf(a).size.toString(), "isDz" to a.dz.has(c.viewer),
                "isLike" to a.like.has(c.viewer)
            )
        }
    }
    get("front/discovery/ask/question/user", auth = false) { c ->
        page(s.content(c.int("aid"), Kind.QUESTION).gz.mapNotNull { s.user(it) }, c) {
            obj("uid" to it.uid, "nickname" to it.nickname, "avatar" to it.avatar, "isGz" to s.isGz(c.viewer, it.uid))
        }
    }
    get("front/discovery/index/dynamic/video/list", auth = false) { c ->
        // The video the pager was opened for (excludeId) starts the first page and is left out of the rest.
        val (opened, others) = s.newest(s.feed(c.viewer) { it.kind == Kind.DYNAMIC && it.format == 1 }).partition { it.id.toString() == c.text("excludeId") }
        page(opened + others, c) { s.dynamicDetail(it, c.viewer) }
    }

    // reactions: likes (like), agree (dz), oppose (fd), collect (sc), follow a question (gz)
    fun toggle(path: String, method: String, on: Boolean, set: (Content) -> MutableSet<Int>, opposite: ((Content) -> MutableSet<Int>)? = null) {
        val handle: (Call) -> Any? = { c ->
            val item = s.content(c.id)
            if (on) {
                set(item) += c.me.uid
                opposite?.invoke(item)?.remove(c.me.uid)
            } else set(item).remove(c.me.uid)
            "操作成功"
        }
        if (method == "GET") get(path, handle = handle) else post(path, handle = handle)
    }
    for ((prefix, on) in listOf("" to true, "un" to false)) {
        toggle("front/discovery/ask/${prefix}like", "GET", on, { it.like })
        toggle("front/discovery/dynamic/${prefix}like", "GET", on, { it.like })
        toggle("front/discovery/ask/${prefix}collect", "GET", on, { it.sc })
        toggle("front/discovery/article/${prefix}collect", "GET", on, { it.sc })
        toggle("front/discovery/ask/${prefix}dz", "GET", on, { it.dz }, { it.fd })
        toggle("front/discovery/article/${prefix}dz", "GET", on, { it.dz }, { it.fd })
        toggle("front/discovery/ask/${prefix}focus", "POST", on, { it.gz })
    }
    toggle("front/discovery/ask/opposite", "GET", true, { it.fd }, { it.dz })
    toggle("front/discovery/ask/unOpposite", "GET", false, { it.fd })
    toggle("front/discovery/article/opposite", "GET", true, { it.fd }, { it.dz })
    toggle("front/discovery/article/unOpposite", "GET", false, { it.fd })
    post("front/discovery/topic/focus") { c -> c.me.topics += (s.topics[c.int("id")] ?: throw ApiError(404, "话题不存在")).id; "关注成功" }
    post("front/discovery/topic/unfocus") { c -> c.me.topics.remove(c.int("id")); "已取消关注" }

    // comments
    fun commentList(c: Call): Any {
        val item = s.content(c.id)
        val top = s.commentsOf(item).filter { it.parent == 0 && s.users.containsKey(it.uid) && !s.blocked(c.viewer, it.uid) }
        val sorted = if (c.text("orderBy") == "new") top.sortedByDescending { it.time }
        else top.sortedWith(compareByDescending<Comment> { it.dz.size }.thenByDescending { it.time })
        return page(sorted, c) { s.comment(it, c.viewer, true) }
    }
    get("front/discovery/articlereply/content/reply*", auth = false) { c -> commentList(c) }
    get("front/discovery/dynamic/details/reply*", auth = false) { c -> commentList(c) }
    get("front/discovery/articlereply/info*", auth = false) { c ->
        val parent = s.comments[c.id] ?: throw ApiError(404, "评论不存在")
        page(s.comments.values.filter { it.parent == parent.id && it.uid in s.users }, c) { s.comment(it, c.viewer, false) }
    }
    post("front/discovery/articlereply/save") { c ->
        val me = c.me
        val item = s.content(c.int("aid"))
        val text = c.text("comment").trim()
        if (text.isEmpty()) throw ApiError(400, "评论内容不能为空")
        val parent = s.comments[c.int("secondaryId")]?.takeIf { it.aid == item.id }?.let { p -> if (p.parent != 0) s.comments[p.parent] ?: p else p }
        val replied = s.comments[c.int("hfId")]?.takeIf { it.aid == item.id }
        val toUid = if (parent == null) 0 else c.int("toUid").takeIf { it in s.users } ?: replied?.uid ?: parent.uid
        val cm = Comment(s.next(), item.id, me.uid, text, parent?.id ?: 0, toUid, c.int("isReply", 1), System.currentTimeMillis())
        s.comments[cm.id] = cm
        val title = s.titleOf(item).ifBlank { item.text.take(30) }
        if (item.author != me.uid) s.message(item.author, "system", item.id, item.kind.msgType, title, "${me.nickname}评论了你的${item.kind.label}：$text", me.uid)
        if (toUid != 0 && toUid != me.uid && toUid != item.author) s.message(toUid, "system", item.id, item.kind.msgType, title, "${me.nickname}回复了你的评论：$text", me.uid)
        s.comment(cm, me, true)
    }
    delete("front/discovery/articlereply/delete") { c ->
        val cm = s.comments[c.int("id")] ?: throw ApiError(404, "评论不存在")
        if (cm.uid != c.me.uid && s.contents[cm.aid]?.author != c.me.uid) throw ApiError(403, "只能删除自己的评论")
        s.comments.values.removeIf { it.id == cm.id || it.parent == cm.id }
        "删除成功"
    }
    get("front/discovery/articlereply/dz") { c -> (s.comments[c.int("id")] ?: throw ApiError(404, "评论不存在")).dz += c.me.uid; "操作成功" }
    get("front/discovery/articlereply/undz") { c -> s.comments[c.int("id")]?.dz?.remove(c.me.uid); "操作成功" }

    // feeds and rankings
    get("front/discovery/index/discovery/limit", auth = false) { c ->
        val kinds = when (c.text("type")) {
            "article" -> setOf(Kind.ARTICLE)
            "question" -> setOf(Kind.QUESTION, Kind.ANSWER)
            "dynamic" -> setOf(Kind.DYNAMIC)
            else -> Kind.entries.toSet()
        }
        val list = s.feed(c.viewer) { it.kind in kinds }
        page(if (c.int("orderBy") == 1) s.newest(list) else s.hottest(list), c) { s.item(it, c.viewer) }
    }
    get("front/discovery/index/hot/dynamic/list", auth = false) { c ->
        val list = s.feed(c.viewer) { it.kind == Kind.DYNAMIC }
        page(if (c.text("orderBy") == "false") s.newest(list) else s.hottest(list), c) { s.item(it, c.viewer) }
    }
    get("front/discovery/ask/list", auth = false) { c ->
        val list = s.feed(c.viewer) { it.kind == Kind.QUESTION }
        page(if (c.text("hot") == "false") s.newest(list) else s.hottest(list), c) { s.item(it, c.viewer) }
    }
    get("front/article/hot/page/list", auth = false) { c ->
        val list = s.feed(c.viewer) { it.kind == Kind.ARTICLE }
        page(if (c.text("orderBy") == "2") s.newest(list) else s.hottest(list), c) { s.rankArt(it, c.viewer) }
    }
    get("front/discovery/index/concern/limitData") { c ->
        val me = c.me
        val list = s.newest(s.feed(me) { it.author != me.uid && (it.author in me.follows || it.topics.any { t -> t in me.topics }) })
        page(list, c) { item -> s.item(item, me, if (item.author in me.follows) null else s.topics[item.topics.first { it in me.topics }]) }
    }
    get("front/discovery/index/concern/paddingData", auth = false) { c ->
        val v = c.viewer
        page(s.hottest(s.feed(v) { v == null || it.author != v.uid && it.author !in v.follows }), c) { s.item(it, v) }
    }
    get("front/discovery/user/personal/center/limit", auth = false) { c ->
        val u = targetUser(c)
        val kinds = when (c.text("type")) {
            "ask" -> setOf(Kind.QUESTION)
            "answer" -> setOf(Kind.ANSWER)
            "article" -> setOf(Kind.ARTICLE)
            "dynamic" -> setOf(Kind.DYNAMIC)
            else -> Kind.entries.toSet()
        }
        page(s.newest(s.contents.values.filter { it.author == u.uid && it.kind in kinds }), c) { s.item(it, c.viewer) }
    }
    get("front/discovery/user/collect/list") { c ->
        page(s.feed(c.me) { it.sc.has(c.me) }.sortedByDescending { it.updateTime }, c) { s.item(it, c.me) }
    }
    get("front/discovery/ask/ask/list") { c -> page(s.newest(s.feed(c.me) { it.kind == Kind.QUESTION && it.gz.has(c.me) }), c) { s.detail(it, c.me) } }

    // topics and products
    fun topicRank(list: List<Topic>) = list.sortedWith(compareByDescending<Topic> { s.topicFollowers(it).size + s.topicContents(it).size }.thenByDescending { it.updateTime })
    get("front/discovery/topic/list", auth = false) { c ->
        val key = c.text("keyword").trim()
        val list = s.topics.values.filter { key.isEmpty() || key in it.title || key in it.introduction }
        page(if (c.text("hot") == "false") list.sortedByDescending { it.createTime } else topicRank(list), c) { s.topicItem(it, c.viewer) }
    }
    get("front/discovery/index/recommend/topic", auth = false) { c ->
        page(topicRank(s.topics.values.filter { c.viewer == null || it.id !in c.viewer.topics }), c) { s.topicItem(it, c.viewer) }
    }
    get("front/discovery/topic/topic/list", auth = false) { c -> page(targetUser(c).topics.mapNotNull { s.topics[it] }, c) { s.topicItem(it, c.viewer) } }
    get("front/discovery/user/personal/center/limit/topic", auth = false) { c ->
        val u = targetUser(c)
        page(s.topics.values.filter { it.author == u.uid }.sortedByDescending { it.createTime }, c) { s.topicItem(it, c.viewer) }
    }
    get("front/discovery/topic/info/ask/*", auth = false) { c ->
        val t = s.topics[c.id] ?: throw ApiError(404, "话题不存在")
        val kinds = when (c.text("type")) {
            "article" -> setOf(Kind.ARTICLE)
            "ask" -> setOf(Kind.QUESTION, Kind.ANSWER)
            "dynamic" -> setOf(Kind.DYNAMIC)
            else -> Kind.entries.toSet()
        }
        page(s.newest(s.feed(c.viewer) { t.id in it.topics && it.kind in kinds }), c) { s.item(it, c.viewer) }
    }
    get("front/discovery/topic/info/*", auth = false) { c ->
        val t = s.topics[c.id] ?: throw ApiError(404, "话题不存在")
        val all = s.topicContents(t)
        val author = s.user(t.author)
        val followers = s.topicFollowers(t)
        val v = c.viewer
        obj(
            "articleNum" to all.count { it.kind == Kind.ARTICLE }, "attentionNum" to followers.size, "gzNum" to followers.size,
            "problemNum" to all.count { it.kind == Kind.QUESTION || it.kind == Kind.ANSWER }, "author" to t.author.toString(),
            "authorAvatar" to (author?.avatar ?: ""), "authorName" to (author?.nickname ?: ""), "dynamicNum" to all.count { it.kind == Kind.DYNAMIC },
            "id" to t.id, "introduction" to t.introduction, "productList" to t.products.mapNotNull { s.products[it] }.map(::productItem),
            "status" to t.status, "title" to t.title, "type" to 0, "updateTime" to fmt(t.updateTime),
            "isConcern" to concernUser(v, t.author), "isConcernTopic" to if (v != null && t.id in v.topics) 1 else 2,
            "userList" to followers.take(10).map { obj("avatar" to it.avatar, "nickname" to it.nickname, "uid" to it.uid) }
        )
    }
    get("front/discovery/product/list", auth = false) { c ->
        val key = c.text("keyword").trim()
        page(s.products.values.filter { key.isEmpty() || key in it.storeName || key in it.keyword }, c) { productItem(it) }
    }
    get("front/products", auth = false) { c ->
        val key = c.text("keyword").trim()
        Gson().toJson(page(s.products.values.filter { key.isEmpty() || key in it.storeName || key in it.keyword }, c) { productItem(it) })
    }

    // search
    get("front/discovery/index/search", auth = false) { c ->
        val key = c.text("keyword").trim()
        val type = c.text("type")
        fun wants(t: String) = type == t || type == "synthesize"
        fun match(vararg texts: String) = key.isNotEmpty() && texts.any { it.contains(key, true) }
        val kinds = when (type) {
            "ask" -> setOf(Kind.QUESTION, Kind.ANSWER)
            "article" -> setOf(Kind.ARTICLE)
            "dynamic" -> setOf(Kind.DYNAMIC)
            "synthesize" -> Kind.entries.toSet()
            else -> emptySet()
        }
        val arts = s.hottest(s.feed(c.viewer) { it.kind in kinds && match(s.titleOf(it), it.text) })
        val users = if (wants("user")) s.users.values.filter { it.uid != c.viewer?.uid && match(it.nickname) } else emptyList()
        val products = if (wants("product")) s.products.values.filter { match(it.storeName, it.keyword) } else emptyList()
        val topics = if (wants("topic")) s.topics.values.filter { match(it.title, it.introduction) } else emptyList()
        obj(
            "arts" to page(arts, c) { s.item(it, c.viewer) }, "products" to page(products, c) { productItem(it) },
            "topics" to page(topics, c) { s.topicItem(it, c.viewer) }, "users" to page(users, c) { s.searchUser(it, c.viewer) }
        )
    }
    post("front/third/ai/image/redWine") { c -> s.recognize(c.text("imgUrl")) }

    // tasks and points
    get("front/user/task/list", auth = false) { c ->
        s.tasks.groupBy { it.group }.map { (group, list) ->
            obj("name" to group, "userTask" to list.map { t ->
                obj(
                    "id" to t.id, "name" to t.name, "subhead" to t.subhead, "img" to t.img, "linkType" to t.linkType, "linkUrl" to t.linkUrl,
                    "linkText" to t.linkText, "rewardAmount" to t.rewardAmount,
                    "rewardCount" to s.taskDone.count { it.uid == c.viewer?.uid && it.taskId == t.id && it.day == day() },
                    "rewardLimit" to t.rewardLimit, "timeSpent" to t.timeSpent, "isShow" to 1
                )
            })
        }
    }
    get("front/user/task/getTaskInfo") { c ->
        val t = s.tasks.firstOrNull { it.id == c.int("id") } ?: s.tasks.firstOrNull { it.linkType == c.int("businessType") } ?: throw ApiError(404, "任务不存在")
        val today = s.taskDone.filter { it.uid == c.me.uid && it.taskId == t.id && it.day == day() }
        obj(
            "taskId" to t.id, "name" to t.name, "timeSpent" to t.timeSpent, "rewardAmount" to t.rewardAmount, "rewardCount" to today.size,
            "rewardLimit" to t.rewardLimit, "visitStatus" to today.any { it.businessId == c.int("businessId") }
        )
    }
    get("front/user/task/complete") { c ->
        val t = s.completeTask(c.me, c.int("businessType"), c.int("businessId"))
        if (t != null) "获得${t.rewardAmount}积分" else Msg("今日该任务已完成")
    }
    get("front/mall/userTask/store/list") { c ->
        val t = s.tasks.firstOrNull { it.id == c.int("taskId") } ?: throw ApiError(404, "任务不存在")
        val done = s.taskDone.filter { it.uid == c.me.uid && it.taskId == t.id && it.day == day() }.map { it.businessId }
        val linkType = c.int("linkType", t.linkType)
        val items: List<Pair<Int, Any>> = if (linkType == 2) s.products.values.map { it.id to it }
        else s.hottest(s.feed(c.me) { it.kind == Kind.ARTICLE }).map { it.id to it }
        page(items, c) { (id, item) ->
            val article = item as? Content
            val product = item as? Product
            obj(
                "article" to article?.let { s.art(it, c.me) }, "authorInfo" to article?.let { s.authorInfo(s.users.getValue(it.author)) },
                "businessId" to id, "businessType" to linkType, "cateId" to 0, "cateName" to "", "createTime" to (article?.let { fmt(it.createTime) } ?: ""),
                "endTime" to "", "id" to id, "image" to (product?.image ?: article?.images?.firstOrNull() ?: ""), "isShow" to 1, "putTime" to "",
                "rewardAmount" to t.rewardAmount.toString(), "rewardLimit" to t.rewardLimit, "rewardType" to 1, "sort" to 0, "startTime" to "",
                "storeProduct" to product?.let { s.storeProduct(it) }, "subtitle" to (product?.keyword ?: article?.text?.take(40) ?: ""),
                "taskId" to t.id, "taskName" to t.name, "timeSpent" to t.timeSpent, "title" to (product?.storeName ?: article?.title ?: ""),
                "visitStatus" to (id in done)
            )
        }
    }
    post("front/user/sign/user") { c ->
        obj("isSigned" to s.points.any { it.uid == c.me.uid && it.title == "签到" && day(it.time) == day() }, "isLogin" to true,
            "integral" to s.integral(c.me.uid).toString())
    }
    get("front/integral/user") { c ->
        val mine = s.points.filter { it.uid == c.me.uid && it.status == 3 }
        obj("sumIntegral" to mine.filter { it.type == 1 }.sumOf { it.integral }, "deductionIntegral" to mine.filter { it.type == 2 }.sumOf { it.integral },
            "integral" to s.integral(c.me.uid), "frozenIntegral" to s.points.filter { it.uid == c.me.uid && it.status == 2 }.sumOf { it.integral })
    }
    get("front/integral/list") { c ->
        val list = s.points.filter { it.uid == c.me.uid && (c.int("type") == 0 || it.type == c.int("type")) }.sortedByDescending { it.time }
        page(list, c) { obj("id" to it.id, "title" to it.title, "updateTime" to fmt(it.time), "type" to it.type, "integral" to it.integral, "status" to it.status) }
    }

    // creation centre, commission, promotion, withdrawal
    get("front/discovery/user/creation") { c ->
        val mine = s.contents.values.filter { it.author == c.me.uid }
        val withProducts = mine.filter { it.products.isNotEmpty() }
        val earned = s.earnings.filter { it.uid == c.me.uid }
        obj(
            "allReadNum" to mine.sumOf { it.visit }.toString(), "todayReadNum" to mine.sumOf { it.visits[day()] ?: 0 }.toString(),
            "allProductViewsNum" to withProducts.sumOf { it.visit }.toString(), "todayProductViewsNum" to withProducts.sumOf { it.visits[day()] ?: 0 }.toString(),
            "allEarningsNum" to cash(earned.sumOf { it.price.toDouble() }), "todayEarningsNum" to cash(earned.filter { day(it.time) == day() }.sumOf { it.price.toDouble() })
        )
    }
    get("front/discovery/user/data") { c ->
        page(s.earnings.filter { it.uid == c.me.uid }.sortedByDescending { it.time }, c) { e ->
            val p = s.products[e.productId]
            obj("productId" to e.productId, "productName" to (p?.storeName ?: ""), "image" to (p?.image ?: ""), "actualPrice" to e.actualPrice,
                "price" to e.price, "updateDate" to fmt(e.time))
        }
    }
    fun promoted(me: User): List<Pair<User, Int>> {
        val first = s.users.values.filter { it.supUid == me.uid }
        return first.map { it to 0 } + s.users.values.filter { u -> first.any { it.uid == u.supUid } }.map { it to 1 }
    }
    get("front/commission") { c ->
        val me = c.me
        val all = promoted(me)
        obj(
            "commissionCount" to cash(s.available(me.uid) + s.frozen(me.uid)), "commissionCountAvailable" to cash(s.available(me.uid)),
            "commissionCountFrozen" to cash(s.frozen(me.uid)), "todayPromoteCount" to all.count { day(it.first.bindTime) == day() }.toString(),
            "totalPromoteCount" to all.size.toString(), "integral" to s.integral(me.uid).toString()
        )
    }
    get("front/spread/people/count") { c -> obj("count" to promoted(c.me).size.toString()) }
    get("front/spread/people") { c ->
        page(promoted(c.me), c) { (u, grade) ->
            obj("uid" to u.uid, "nickname" to u.nickname, "avatar" to u.avatar, "grade" to grade, "time" to fmt(u.bindTime),
                "price" to cash(s.money.filter { it.uid == c.me.uid && it.fromUid == u.uid && it.type == 1 }.sumOf { it.price }), "statusName" to "已绑定")
        }
    }
    get("front/user/spread/banner") { s.posters.map { obj("pic" to it) } }
    get("front/spread/commission/detail") { c ->
        val list = s.money.filter { m ->
            m.uid == c.me.uid && (c.int("type") == 0 || m.type == c.int("type")) && (c.str("source").isNullOrEmpty() || m.source == c.int("source"))
        }.sortedByDescending { it.time }
        page(list.groupBy { fmt(it.time).take(7) }.values.toList(), c) { month ->
            obj("list" to month.map {
                obj("id" to it.id, "title" to it.title, "price" to (if (it.type == 2) "-" else "") + cash(it.price), "updateTime" to fmt(it.time),
                    "statusName" to if (it.type == 1 && System.currentTimeMillis() - it.time < s.freezeDays * Store.DAY) "冻结中" else it.statusName)
            })
        }
    }
    post("front/add/account") { c ->
        if (c.text("account").isBlank() || c.text("realName").isBlank()) throw ApiError(400, "请填写支付宝账号和真实姓名")
        c.me.account = c.text("account").trim()
        c.me.realName = c.text("realName").trim()
        "账号已保存"
    }
    get("front/extract/user") { c ->
        obj(
            "account" to obj("account" to c.me.account, "realName" to c.me.realName), "arrivalTime" to "1-3个工作日",
            "brokenCommission" to cash(s.frozen(c.me.uid)).toDouble(), "brokenDay" to s.freezeDays.toString(),
            "commissionCount" to cash(s.available(c.me.uid)).toDouble(),
            "minPrice" to cash(s.minWithdraw)
        )
    }
    post("front/extract/cash") { c ->
        val me = c.me
        if (me.account.isEmpty() || c.text("alipayCode") != me.account) throw ApiError(400, "请先绑定支付宝账号")
        val amount = c.text("money").toDoubleOrNull() ?: throw ApiError(400, "请输入提现金额")
        if (amount < s.minWithdraw) throw ApiError(400, "最低提现金额为${cash(s.minWithdraw)}元")
        if (amount > s.available(me.uid) + 1e-9) throw ApiError(400, "可提现金额不足")
        s.money += Money(s.next(), me.uid, "提现到支付宝", amount, 2, 2, "审核中", System.currentTimeMillis())
        "提现申请已提交"
    }

    // shipping address and the gift campaign (none runs until one is set in the store)
    post("front/address/edit") { c ->
        val me = c.me
        val address = c.obj("address")
        fun part(name: String) = address?.get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""
        if (c.text("realName").isBlank() || c.text("phone").isBlank() || c.text("detail").isBlank() || part("province").isBlank()) {
            throw ApiError(400, "请填写完整的收货信息")
        }
        val isDefault = c.bool("isDefault") || s.addresses.none { it.uid == me.uid }
        if (isDefault) s.addresses.filter { it.uid == me.uid }.forEach { it.isDefault = false }
        val a = Address(s.next(), me.uid, c.text("realName"), c.text("phone"), c.text("detail"), part("province"), part("city"), part("district"), isDefault, System.currentTimeMillis())
        s.addresses += a
        fun cityId(list: List<*>, name: String): Int? = list.firstNotNullOfOrNull { m ->
            m as Map<*, *>
            if (m["name"] == name) m["cityId"] as Int else cityId(m["child"] as? List<*> ?: emptyList<Any>(), name)
        }
        obj(
            "city" to a.city, "cityId" to (cityId(s.cities, a.city) ?: 0), "createTime" to fmt(a.time), "detail" to a.detail, "district" to a.district,
            "id" to a.id, "isDefault" to a.isDefault, "isDel" to false, "latitude" to "", "longitude" to "", "phone" to a.phone, "postCode" to 0,
            "province" to a.province, "realName" to a.realName, "uid" to a.uid, "updateTime" to fmt(a.time)
        )
    }
    get("front/address/default") { c -> s.addresses.firstOrNull { it.uid == c.me.uid && it.isDefault }?.id?.toString() ?: Msg("暂无默认地址") }
    get("front/discovery/index/spree/list", auth = false) { c ->
        val a = s.campaign ?: return@get Msg("暂无进行中的活动")
        val me = c.viewer
        val invited = s.users.values.filter { me != null && it.supUid == me.uid }
        // 0 a user who invited nobody yet, 1 an inviter, 2 a user who joined through an invitation
        val userType = when { me == null -> 0; me.supUid != 0 -> 2; invited.isNotEmpty() -> 1; else -> 0 }
        // 1 in progress, 2 the gift can be claimed, 3 claimed
        val status = when { me != null && me.uid in a.claims -> 3; userType == 2 || invited.size >= a.need -> 2; else -> 1 }
        fun present(p: Product) = obj("attrValueId" to p.id.toString(), "id" to p.id.toString(), "image" to p.image, "price" to p.price, "storeName" to p.storeName)
        obj(
            "disInviteActivityByFrontDetailResponse" to obj(
                "id" to a.id, "title" to a.title, "type" to 0, "inviteType" to 1, "userType" to userType, "getPresentStatus" to status,
                "isLogin" to (me != null), "isShow" to (me == null || s.popRecords.none { it.first == me.uid && it.second == 1 }),
                "inviteNum" to a.need, "invitePresent" to present(a.invitePresent), "newPresent" to present(a.newPresent),
                "inviteCouponList" to emptyList<Any>(), "newCouponList" to emptyList<Any>(),
                "inviteUserList" to invited.map { obj("uid" to it.uid, "nickname" to it.nickname, "avatar" to it.avatar, "help" to 1, "invite" to true, "content" to "") }
            ),
            "floatInviteGift" to "", "floatNewGetGift" to "", "popInviteGift" to "", "popInviteGetGift" to "", "popInviteTicket" to "",
            "popNewGetGift" to "", "popNewGift" to "", "popNewTicket" to "", "state" to 1
        )
    }
    post("front/discovery/activity/getByCode", auth = false) { c ->
        val a = s.campaign ?: return@post Msg("暂无进行中的活动")
        val code = c.text("activityCode")
        val pic = a.ads[code] ?: return@post Msg("暂无进行中的活动")
        obj(
            "activityCode" to code, "createBy" to "", "createTime" to "", "endTime" to "", "id" to a.id, "isDel" to false, "pic" to pic,
            "platform" to "android", "resUrl" to "", "resUrlAndroid" to "", "resUrlIos" to "", "startTime" to "", "status" to true,
            "title" to a.title, "updateBy" to "", "updateTime" to ""
        )
    }
    post("front/order/create/activity") { c ->
        val me = c.me
        val a = s.campaign?.takeIf { it.id == c.int("activityId") } ?: throw ApiError(400, "活动不存在或已结束")
        if (me.uid in a.claims) throw ApiError(400, "奖品已领取")
        val earned = me.supUid != 0 || s.users.values.count { it.supUid == me.uid } >= a.need
        if (!earned) throw ApiError(400, "邀请人数未达到领取条件")
        val address = s.addresses.firstOrNull { it.id == c.int("addressId") && it.uid == me.uid } ?: throw ApiError(400, "请填写收货地址")
        a.claims[me.uid] = address.id
        "领取成功"
    }
    get("front/discovery/index/spree/popRecord", auth = false) { c ->
        c.viewer?.let { s.popRecords += it.uid to c.int("isNew") }
        Msg("已记录")
    }
}
