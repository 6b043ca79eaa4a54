// Stand-in for the app's server, written for this project: the in-memory state it works on
// (users, content, comments, topics, products, drafts, messages, tasks, points, money) and the
// small seed that a first run shows.
package backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.awt.image.DataBufferInt
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

/** Kinds of published content; [msgType] is the type a message uses to point at one. */
enum class Kind(val label: String, val msgType: Int) {
    QUESTION("问题", 0), ANSWER("回答", 3), ARTICLE("文章", 1), DYNAMIC("动态", 2)
}

class User(val uid: Int, var phone: String, var areaCode: String, var nickname: String, val invitationCode: String, val createTime: Long) {
    var avatar = ""
    var backGround = ""
    var intro = ""
    var addres = ""
    var birthday = ""
    var sex = 0
    var hobbies = listOf<Int>()
    var supUid = 0
    var bindTime = 0L
    var account = ""
    var realName = ""
    val follows = LinkedHashSet<Int>()
    val topics = LinkedHashSet<Int>()
    /** When this user last opened another user's page, by that user's uid. */
    val lastSeen = HashMap<Int, Long>()
}

class Content(val id: Int, val kind: Kind, val author: Int, val createTime: Long) {
    var title = ""
    var content = ""
    var imageInput = ""
    var format = 0
    var coverVideo = ""
    var videoSeconds = 0L
    var coverRate = 0.0
    var latitude = ""
    var longitude = ""
    var locationName = ""
    var topics = listOf<Int>()
    var products = listOf<Int>()
    var original = 0
    var questionId = 0
    var updateTime = createTime
    val visits = HashMap<String, Int>()
    val dz = LinkedHashSet<Int>()
    val like = LinkedHashSet<Int>()
    val sc = LinkedHashSet<Int>()
    val fd = LinkedHashSet<Int>()
    val gz = LinkedHashSet<Int>()

    /** A dynamic's images (or its video) come as a list; the others carry theirs in the HTML. */
    val images: List<String>
        get() = if (kind == Kind.DYNAMIC) imageInput.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        else IMG.findAll(content).map { it.groupValues[1] }.toList()
    val text: String get() = plain(content)
    val visit: Int get() = visits.values.sum()
}

class Comment(val id: Int, val aid: Int, val uid: Int, val text: String, val parent: Int, val toUid: Int, val isReply: Int, val time: Long) {
    val dz = LinkedHashSet<Int>()
}

class Topic(val id: Int, var title: String, var introduction: String, val author: Int, var products: List<Int>, val createTime: Long) {
    var updateTime = createTime
    var status = 0
}

class Product(
    val id: Int, val storeName: String, val price: String, val image: String, val keyword: String,
    val brokerage: String, val wine: Map<String, String>
)

class Draft(val id: Int, val author: Int, var type: Int, var fields: Map<String, Any?>, var updateTime: Long)

class Message(val id: Int, val toUid: Int, val channel: String, val aid: Int, val type: Int, val title: String, val body: String, val fromUid: Int, val time: Long) {
    var read = false
}

class Task(
    val id: Int, val group: String, val name: String, val subhead: String, val img: String, val linkType: Int,
    val linkUrl: String, val linkText: String, val rewardAmount: Int, val rewardLimit: Int, val timeSpent: Int
)

/** One completion of a task by a user, on a day, for a browsed item (0 when none). */
class TaskDone(val uid: Int, val taskId: Int, val businessId: Int, val day: String)

/** A points statement line: type 1 income, 2 spending; status 3 done. */
class Points(val id: Int, val uid: Int, val title: String, val integral: Int, val type: Int, val status: Int, val time: Long)

/**
 * A commission statement line: type 1 income, 2 expense; source 0 creation, 1 promotion,
 * 2 withdrawal; [fromUid] the promoted user who brought it.
 */
class Money(val id: Int, val uid: Int, val title: String, val price: Double, val type: Int, val source: Int, var statusName: String, val time: Long, val fromUid: Int = 0)

/** A product sale credited to the creator whose content carried the product. */
class Earning(val id: Int, val uid: Int, val productId: Int, val actualPrice: String, val price: String, val time: Long)

class Block(val id: Int, val uid: Int, val blackUid: Int, val time: Long)
class Report(val id: Int, val uid: Int, val moduleType: String, val moduleId: String, val reason: String, val remark: String?, val time: Long)
class Invite(val aid: Int, val type: Int, val fromUid: Int, val toUid: Int)
class Address(
    val id: Int, val uid: Int, val realName: String, val phone: String, val detail: String, val province: String,
    val city: String, val district: String, var isDefault: Boolean, val time: Long
)

/**
 * A running invite-friends campaign: the gift an inviter earns once [need] friends joined through
 * their invitation code, the gift a newly invited user gets, and its popup ads by activity code
 * ("invite" for inviters, "regist" for new users).
 */
class Campaign(val id: Int, val title: String, val need: Int, val invitePresent: Product, val newPresent: Product, val ads: Map<String, String>) {
    /** Users who claimed their gift, with the address it goes to. */
    val claims = LinkedHashMap<Int, Int>()
}

class StoredFile(val bytes: ByteArray, val contentType: String)

val IMG = Regex("<img[^>]*?src=[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE)
fun plain(html: String) = html.replace(Regex("<[^>]*>"), "").replace("&nbsp;", " ").trim()

private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault())
private val dayFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault())
fun fmt(ms: Long): String = timeFormat.format(Instant.ofEpochMilli(ms))
fun day(ms: Long = System.currentTimeMillis()): String = dayFormat.format(Instant.ofEpochMilli(ms))

class Store(val root: String) {
    private var seq = 100
    fun next() = ++seq
    private var uidSeq = 0

    val codes = HashMap<String, String>()
    val areas = HashMap<String, String>()
    val tokens = HashMap<String, Int>()
    val users = LinkedHashMap<Int, User>()
    val contents = LinkedHashMap<Int, Content>()
    val comments = LinkedHashMap<Int, Comment>()
    val topics = LinkedHashMap<Int, Topic>()
    val products = LinkedHashMap<Int, Product>()
    val drafts = LinkedHashMap<Int, Draft>()
    val messages = ArrayList<Message>()
    val tasks = ArrayList<Task>()
    val taskDone = ArrayList<TaskDone>()
    val points = ArrayList<Points>()
    val money = ArrayList<Money>()
    val earnings = ArrayList<Earning>()
    val blocks = ArrayList<Block>()
    val reports = ArrayList<Report>()
    val invites = ArrayList<Invite>()
    val addresses = ArrayList<Address>()
    val popRecords = ArrayList<Pair<Int, Int>>()
    /** The campaign running now, if any. */
    var campaign: Campaign? = null
    val files = HashMap<String, StoredFile>()
    /** "width_height" of stored images, by URL. */
    val sizes = HashMap<String, String?>()
    val hobbies = ArrayList<Map<String, Any>>()
    val cities = ArrayList<Map<String, Any>>()
    val reportReasons = listOf("垃圾广告", "色情低俗", "政治敏感", "人身攻击", "抄袭侵权", "其他")
    val posters = ArrayList<String>()
    val banners = ArrayList<Map<String, Any>>()
    val activities = ArrayList<Map<String, Any>>()
    val rights = HashMap<String, List<Map<String, String>>>()
    lateinit var splash: Map<String, Any>
    lateinit var mineAd: Map<String, Any>
    lateinit var config: Map<String, Any>
    /** Releases of the app, newest last. */
    val releases = ArrayList<Map<String, Any>>()
    val freezeDays = 7
    val minWithdraw = 1.0

    fun user(uid: Int?) = users[uid]
    fun userByToken(token: String?) = token?.let { tokens[it] }?.let { users[it] }
    fun fans(uid: Int) = users.values.filter { uid in it.follows }
    fun blocked(viewer: User?, author: Int) = viewer != null && blocks.any { it.uid == viewer.uid && it.blackUid == author }
    fun visible(c: Content, viewer: User?) = c.author in users && !blocked(viewer, c.author)
    fun commentsOf(c: Content) = comments.values.filter { it.aid == c.id }
    fun answersOf(q: Content) = contents.values.filter { it.kind == Kind.ANSWER && it.questionId == q.id && it.author in users }
    fun hot(c: Content) = c.dz.size * 3 + c.like.size * 2 + c.sc.size * 2 + c.gz.size * 2 + commentsOf(c).size * 2 + answersOf(c).size * 3 + c.visit
    fun topicContents(t: Topic) = contents.values.filter { t.id in it.topics && it.author in users }
    fun topicFollowers(t: Topic) = users.values.filter { t.id in it.topics }

    fun newUser(phone: String, areaCode: String, nickname: String? = null): User {
        val uid = ++uidSeq
        val chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        var code: String
        do code = (1..6).map { chars.random() }.joinToString("") while (users.values.any { it.invitationCode == code })
        val u = User(uid, phone, areaCode, nickname ?: "酒友" + phone.takeLast(4), code, System.currentTimeMillis())
        users[uid] = u
        return u
    }

    fun message(to: Int, channel: String, aid: Int, type: Int, title: String, body: String, from: Int) {
        if (to in users) messages += Message(next(), to, channel, aid, type, title, body, from, System.currentTimeMillis())
    }

    fun integral(uid: Int) = points.filter { it.uid == uid && it.status == 3 }.sumOf { if (it.type == 1) it.integral else -it.integral }

    /** Income younger than [freezeDays] is frozen; withdrawals count against what is available. */
    fun frozen(uid: Int) = money.filter { it.uid == uid && it.type == 1 && System.currentTimeMillis() - it.time < freezeDays * DAY }.sumOf { it.price }
    fun income(uid: Int) = money.filter { it.uid == uid && it.type == 1 }.sumOf { it.price }
    fun available(uid: Int) = income(uid) - frozen(uid) - money.filter { it.uid == uid && it.type == 2 }.sumOf { it.price }

    /** Counts a completion of the task whose link type is [linkType] for [u], within its daily limit. */
    fun completeTask(u: User, linkType: Int, businessId: Int): Task? {
        val task = tasks.firstOrNull { it.linkType == linkType } ?: return null
        val today = taskDone.filter { it.uid == u.uid && it.taskId == task.id && it.day == day() }
        if (today.size >= task.rewardLimit || (businessId != 0 && today.any { it.businessId == businessId })) return null
        taskDone += TaskDone(u.uid, task.id, businessId, day())
        points += Points(next(), u.uid, task.name, task.rewardAmount, 1, 3, System.currentTimeMillis())
        return task
    }

    fun file(name: String) = root + "files/" + name

    /** Adds a release of the app, newest last, with its APK (a small zip) served at its download link. */
    fun release(version: String, versionCode: Int, description: String, force: Boolean, time: Long = System.currentTimeMillis()) {
        val apk = ByteArrayOutputStream()
        // The archive holds a single version.txt entry, so unlike a real Android APK, which must
        // contain at least an AndroidManifest.xml and compiled code, this download cannot be
        // installed on a device.
        ZipOutputStream(apk).use { it.putNextEntry(ZipEntry("version.txt")); it.write("$version ($versionCode)".toByteArray()) }
        files["files/release/chateau-$version.apk"] = StoredFile(apk.toByteArray(), "application/vnd.android.package-archive")
        releases += linkedMapOf(
            "appType" to 1, "createAuthor" to "admin", "createTime" to fmt(time), "description" to description,
            "downloadUrl" to file("release/chateau-$version.apk"), "id" to releases.size + 1, "isForce" to force, "status" to true,
            "version" to version, "versionCode" to versionCode
        )
    }

    private fun png(name: String, w: Int, h: Int, color: Color) {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val pixels = (img.raster.dataBuffer as DataBufferInt).data
        val inner = color.darker().rgb
        for (y in 0 until h) for (x in 0 until w) {
            val dx = (x - w / 2.0) / (w / 4.0)
            val dy = (y - h / 2.0) / (h / 4.0)
            pixels[y * w + x] = if (dx * dx + dy * dy <= 1) inner else color.rgb
        }
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        files["files/$name"] = StoredFile(out.toByteArray(), "image/png")
    }

    init {
        seed()
    }

    private fun seed() {
        val now = System.currentTimeMillis()
        fun ago(days: Double) = now - (days * DAY).toLong()
        val wine = Color(0x8E, 0x1F, 0x3A)
        png("seed/splash.png", 360, 640, wine)
        png("seed/logo.png", 128, 128, wine)
        png("seed/mine_ad.png", 600, 180, Color(0xC9, 0x8B, 0x4B))
        listOf(Color(0x6D, 0x2E, 0x46), Color(0x3E, 0x5C, 0x76), Color(0xA2, 0x67, 0x69), Color(0x5B, 0x8E, 0x7D))
            .forEachIndexed { i, c ->
                png("seed/avatar${i + 1}.png", 96, 96, c)
                png("seed/bg${i + 1}.png", 600, 320, c.brighter())
                png("seed/banner${i + 1}.png", 600, 240, c)
                png("seed/poster${i + 1}.png", 360, 600, c)
            }
        for (i in 1..6) png("seed/photo$i.png", 640, 480, Color.getHSBColor(i / 7f, 0.45f, 0.75f))
        for (i in 1..5) png("seed/wine$i.png", 300, 400, Color.getHSBColor(0.95f - i / 30f, 0.7f, 0.5f + i / 20f))
        for (i in 1..9) png("seed/hobby$i.png", 120, 120, Color.getHSBColor(i / 10f, 0.5f, 0.8f))
        for (i in 1..3) png("seed/tile$i.png", 220, 140, Color.getHSBColor(i / 4f, 0.4f, 0.8f))

        config = linkedMapOf(
            "keFuUrl" to "https://work.weixin.qq.com/kfid/kfc-winecircle", "logoUrl" to file("seed/logo.png"),
            "qyWx" to "winecircle-service", "subscribe" to true
        )
        release("1.2.1", 13, "1. 新增酒标识别\n2. 优化草稿箱", false, ago(30.0))
        splash = linkedMapOf("jumpUrl" to "xhj://m.app.example/rank/art", "imageUrl" to file("seed/splash.png"), "openScreenTime" to 3)
        mineAd = linkedMapOf("imageUrl" to file("seed/mine_ad.png"), "jumpUrl" to "xhj://m.app.example/recognition/main", "status" to 1)
        listOf("葡萄酒入门课" to "xhj://m.app.example/rank/art", "本周热门动态" to "xhj://m.app.example/hot/dynamic")
            .forEachIndexed { i, (name, url) -> banners += linkedMapOf("id" to i + 1, "name" to name, "pic" to file("seed/banner${i + 1}.png"), "url" to url) }
        listOf("热门回答" to "xhj://m.app.example/rank/answer", "热门话题" to "xhj://m.app.example/rank/topic", "酒友广场" to "xhj://m.app.example/square/main")
            .forEachIndexed { i, (name, url) -> activities += linkedMapOf("id" to i + 1, "name" to name, "pic" to file("seed/tile${i + 1}.png"), "url" to url) }
        for (i in 1..4) posters += file("seed/poster$i.png")
        rights["user_creative"] = listOf(
            linkedMapOf("icon" to file("seed/hobby1.png"), "name" to "创作激励", "text" to "优质内容获得流量扶持"),
            linkedMapOf("icon" to file("seed/hobby2.png"), "name" to "带货分佣", "text" to "内容关联商品成交可得佣金")
        )
        rights["user_commission"] = listOf(
            linkedMapOf("icon" to file("seed/hobby3.png"), "name" to "推广佣金", "text" to "好友通过你的邀请下单可得佣金"),
            linkedMapOf("icon" to file("seed/hobby4.png"), "name" to "提现规则", "text" to "佣金冻结${freezeDays}天后可提现")
        )
        listOf("红葡萄酒", "白葡萄酒", "起泡酒", "桃红葡萄酒", "甜酒").forEachIndexed { i, n ->
            hobbies += linkedMapOf("id" to i + 1, "logImage" to file("seed/hobby${i + 1}.png"), "name" to n, "type" to 0)
        }
        listOf("法国", "意大利", "澳大利亚", "智利").forEachIndexed { i, n ->
            hobbies += linkedMapOf("id" to i + 6, "logImage" to file("seed/hobby${i + 6}.png"), "name" to n, "type" to 1)
        }
        var cityId = 0
        fun area(parent: Int, name: String) = linkedMapOf("cityId" to ++cityId, "name" to name, "parentId" to parent)
        listOf(
            "上海市" to listOf("上海市" to listOf("黄浦区", "徐汇区", "浦东新区")),
            "北京市" to listOf("北京市" to listOf("东城区", "朝阳区", "海淀区")),
            "广东省" to listOf("广州市" to listOf("天河区", "越秀区"), "深圳市" to listOf("南山区", "福田区")),
            "浙江省" to listOf("杭州市" to listOf("西湖区", "滨江区"), "宁波市" to listOf("海曙区", "鄞州区"))
        ).forEach { (province, cs) ->
            val p = ++cityId
            cities += linkedMapOf("cityId" to p, "name" to province, "parentId" to 0, "child" to cs.map { (city, areas) ->
                val c = ++cityId
                linkedMapOf("cityId" to c, "name" to city, "parentId" to p, "child" to areas.map { area(c, it) })
            })
        }

        tasks += Task(next(), "每日任务", "浏览商品", "浏览指定商品10秒", file("seed/hobby7.png"), 2, "", "去浏览", 10, 3, 10)
        tasks += Task(next(), "每日任务", "浏览文章", "阅读精选文章15秒", file("seed/hobby8.png"), 3, "", "去阅读", 5, 3, 15)
        tasks += Task(next(), "每日任务", "发布动态", "分享今天喝的酒", file("seed/hobby9.png"), 1, "xhj://m.app.example/zhihu/dynamic/publish", "去发布", 20, 1, 0)

        listOf(
            listOf("拉菲传奇波尔多红葡萄酒", "268.00", "波尔多 赤霞珠", "法国", "France", "波尔多", "Bordeaux", "赤霞珠", "Cabernet Sauvignon", "红葡萄酒", "干型", "拉菲罗斯柴尔德", "Domaines Barons de Rothschild"),
            listOf("云雾之湾长相思白葡萄酒", "239.00", "新西兰 长相思", "新西兰", "New Zealand", "马尔堡", "Marlborough", "长相思", "Sauvignon Blanc", "白葡萄酒", "干型", "云雾之湾", "Cloudy Bay"),
            listOf("酩悦皇室香槟", "399.00", "香槟 起泡酒", "法国", "France", "香槟", "Champagne", "霞多丽", "Chardonnay", "起泡酒", "天然型", "酩悦", "Moët & Chandon"),
            listOf("奔富Bin 389赤霞珠设拉子", "699.00", "澳洲 设拉子", "澳大利亚", "Australia", "南澳", "South Australia", "设拉子", "Shiraz", "红葡萄酒", "干型", "奔富", "Penfolds"),
            listOf("安东尼世家基安蒂经典", "158.00", "意大利 桑娇维塞", "意大利", "Italy", "托斯卡纳", "Tuscany", "桑娇维塞", "Sangiovese", "红葡萄酒", "干型", "安东尼世家", "Antinori")
        ).forEachIndexed { i, w ->
            val id = next()
            val info = linkedMapOf(
                "countryCn" to w[3], "countryEn" to w[4], "regionCn" to w[5], "regionEn" to w[6], "grapeCn" to w[7], "grapeEn" to w[8],
                "color" to w[9], "classifyByColor" to w[9], "classifyBySugar" to w[10], "wineryCn" to w[11], "wineryEn" to w[12],
                "wineNameCn" to w[0], "description" to "${w[3]}${w[5]}产区的${w[7]}，酒体均衡，果香浓郁。", "tasteTemperature" to if (w[9] == "红葡萄酒") "16-18℃" else "8-10℃"
            )
            products[id] = Product(id, w[0], w[1], file("seed/wine${i + 1}.png"), w[2], String.format(Locale.ROOT, "%.2f", w[1].toDouble() * 0.05), info)
        }
        val p = products.keys.toList()

        val phones = listOf("13800000001", "13800000002", "13800000003", "13800000004")
        val names = listOf("酒窖主人", "品酒师小林", "波尔多旅人", "新手小白")
        val intros = listOf("十年葡萄酒爱好者，爱收藏波尔多", "WSET 三级，专注勃艮第", "一年跑三个产区的旅人", "刚入坑，请多指教")
        val u = phones.indices.map { i ->
            newUser(phones[i], "86", names[i]).apply {
                avatar = file("seed/avatar${i + 1}.png"); backGround = file("seed/bg${i + 1}.png"); intro = intros[i]
                sex = if (i % 2 == 0) 1 else 2; addres = listOf("上海市", "北京市", "杭州市", "深圳市")[i]; birthday = "199${i}-0${i + 3}-1${i}"
                hobbies = listOf(i + 1, i + 6)
            }
        }
        u[0].follows += listOf(u[1].uid); u[1].follows += listOf(u[0].uid)
        u[2].follows += listOf(u[0].uid); u[3].follows += listOf(u[1].uid, u[2].uid)
        u[2].supUid = u[0].uid; u[2].bindTime = ago(40.0)
        u[3].supUid = u[0].uid; u[3].bindTime = ago(20.0)
        u[0].account = "winelover@example.com"; u[0].realName = "王酒窖"

        fun topic(title: String, intro: String, author: User, prods: List<Int>, days: Double) =
            Topic(next(), title, intro, author.uid, prods, ago(days)).also { topics[it.id] = it }
        val tBordeaux = topic("波尔多左岸", "梅多克、格拉夫与列级名庄的一切", u[0], listOf(p[0]), 60.0).apply { status = 1 }
        val tStart = topic("新手入门", "从零开始认识葡萄酒", u[1], listOf(p[4], p[1]), 50.0).apply { status = 1 }
        val tFood = topic("配餐指南", "什么菜配什么酒", u[2], listOf(p[2]), 30.0)
        u[0].topics += tBordeaux.id; u[3].topics += tStart.id; u[2].topics += listOf(tFood.id, tBordeaux.id)

        fun img(i: Int) = "<p><img src=\"${file("seed/photo$i.png")}\"/></p>"
        fun post(kind: Kind, author: User, days: Double, block: Content.() -> Unit) =
            Content(next(), kind, author.uid, ago(days)).apply(block).also { contents[it.id] = it; it.updateTime = it.createTime }
        val q1 = post(Kind.QUESTION, u[3], 6.0) {
            title = "新手第一次买红酒，预算200元怎么选？"; content = "<p>想送给家里长辈，不太懂产区和品种，求推荐思路。</p>"
            topics = listOf(tStart.id); products = listOf(p[4])
        }
        val q2 = post(Kind.QUESTION, u[2], 4.0) {
            title = "醒酒到底需要多长时间？"; content = "<p>每次开瓶都不知道该醒多久，年轻的酒和老酒有区别吗？</p>${img(1)}"
            topics = listOf(tStart.id, tFood.id)
        }
        val a1 = post(Kind.ANSWER, u[1], 5.5) {
            questionId = q1.id; title = q1.title; products = listOf(p[4], p[1])
            content = "<p>200元预算可以优先看意大利基安蒂或智利的赤霞珠，性价比高、风格讨喜。</p>${img(2)}<p>送长辈选口感柔顺的会更稳妥。</p>"
        }
        val a2 = post(Kind.ANSWER, u[0], 5.0) {
            questionId = q1.id; title = q1.title
            content = "<p>别只看酒标上的年份，先确定喜欢果香型还是橡木桶型，再按产区缩小范围。</p>"
        }
        val a3 = post(Kind.ANSWER, u[0], 3.0) {
            questionId = q2.id; title = q2.title
            content = "<p>年轻的单宁重的红酒醒30-60分钟，陈年老酒开瓶后尽快饮用，避免香气流失。</p>"
        }
        val r1 = post(Kind.ARTICLE, u[1], 8.0) {
            title = "勃艮第一级园与特级园的区别"; original = 1; topics = listOf(tStart.id)
            content = "<p>勃艮第的分级以葡萄园为单位：特级园只有33个，一级园则有数百个。</p>${img(3)}<p>同一村庄内，风土差异决定了园子的等级。</p>"
        }
        val r2 = post(Kind.ARTICLE, u[0], 7.0) {
            title = "波尔多2015年份回顾"; original = 1; topics = listOf(tBordeaux.id); products = listOf(p[0])
            content = "<p>2015年是波尔多近十年最好的年份之一，左岸赤霞珠成熟度极佳，右岸梅洛圆润饱满。</p>"
        }
        val d1 = post(Kind.DYNAMIC, u[2], 2.0) {
            content = "今晚开了一瓶奔富389，配红烧牛肉刚刚好"; title = content
            imageInput = listOf(file("seed/photo4.png"), file("seed/photo5.png")).joinToString(",")
            topics = listOf(tFood.id); products = listOf(p[3]); locationName = "上海市徐汇区"; latitude = "31.1884"; longitude = "121.4365"
        }
        val d2 = post(Kind.DYNAMIC, u[1], 1.0) {
            content = "周末去酒庄参观，橡木桶陈酿区的味道太好闻了"; title = content
            imageInput = file("seed/photo6.png"); topics = listOf(tBordeaux.id)
        }
        q1.gz += listOf(u[0].uid, u[1].uid); q2.gz += u[3].uid
        q1.dz += u[1].uid; q2.dz += listOf(u[0].uid, u[3].uid)
        a1.dz += listOf(u[0].uid, u[3].uid, u[2].uid); a1.like += u[3].uid; a1.sc += u[3].uid
        a2.dz += u[3].uid; a3.dz += listOf(u[2].uid, u[3].uid); a3.sc += u[2].uid
        r1.dz += listOf(u[0].uid, u[2].uid); r1.like += u[0].uid; r1.sc += listOf(u[0].uid, u[3].uid)
        r2.dz += u[1].uid; r2.sc += u[2].uid
        d1.like += listOf(u[0].uid, u[1].uid); d1.sc += u[0].uid; d2.like += u[2].uid
        listOf(q1 to 12, q2 to 8, a1 to 30, a2 to 9, a3 to 15, r1 to 40, r2 to 22, d1 to 18, d2 to 11).forEach { (c, n) -> c.visits[day(c.createTime)] = n }

        fun comment(c: Content, by: User, text: String, days: Double, parent: Comment? = null) =
            Comment(next(), c.id, by.uid, text, parent?.id ?: 0, parent?.uid ?: 0, 1, ago(days)).also { comments[it.id] = it }
        val c1 = comment(a1, u[3], "谢谢推荐，周末就去买一瓶基安蒂试试！", 5.0)
        comment(a1, u[1], "不客气，喝完回来分享感受", 4.9, c1)
        comment(r1, u[2], "终于搞懂了一级园和特级园", 7.0).dz += u[1].uid
        comment(d1, u[0], "这个搭配很经典", 1.5)

        invites += Invite(q2.id, 0, u[2].uid, u[1].uid)
        message(u[1].uid, "invite", q2.id, 0, q2.title, "${u[2].nickname}邀请你回答", u[2].uid)
        message(u[3].uid, "system", a1.id, 3, q1.title, "${u[1].nickname}回答了你的问题", u[1].uid)
        message(u[3].uid, "system", a2.id, 3, q1.title, "${u[0].nickname}回答了你的问题", u[0].uid)
        message(u[2].uid, "system", a3.id, 3, q2.title, "${u[0].nickname}回答了你的问题", u[0].uid)

        points += Points(next(), u[0].uid, "新用户注册", 100, 1, 3, ago(60.0))
        points += Points(next(), u[0].uid, "浏览商品", 10, 1, 3, ago(3.0))
        points += Points(next(), u[0].uid, "积分抵扣", 30, 2, 3, ago(2.0))
        money += Money(next(), u[0].uid, "推广佣金", 12.5, 1, 1, "已到账", ago(18.0), u[3].uid)
        money += Money(next(), u[0].uid, "推广佣金", 6.8, 1, 1, "已到账", ago(35.0), u[2].uid)
        money += Money(next(), u[0].uid, "创作佣金", 13.4, 1, 0, "已到账", ago(12.0))
        money += Money(next(), u[0].uid, "提现", 10.0, 2, 2, "已到账", ago(10.0))
        earnings += Earning(next(), u[0].uid, p[0], "268.00", "13.40", ago(12.0))
    }

    companion object {
        const val DAY = 24L * 3600 * 1000
    }
}
