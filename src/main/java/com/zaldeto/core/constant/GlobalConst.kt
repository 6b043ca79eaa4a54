/*
 * Groups app constants into nested interfaces whose companion objects hold paging keys, intent
 * extra keys, request codes, content and search tags, view and publish states, file paths, storage
 * settings and time patterns. Most entries are compile-time constants. The FilesUrl paths are
 * computed from BaseApp.context when that companion is first used, so the context must be set
 * before then.
 */
package com.zaldeto.core.constant

import android.os.Environment
import com.zaldeto.core.base.BaseApp

interface GlobalConst {

    interface Http {
        companion object {
            /**
             * Page number and page size keys go together; PAGE_SIZE_VALUE asks for 20 items per
             * page.
             */
            const val PAGE_NUM_KEY = "pageNum"
            const val PAGE_SIZE_kEY = "pageSize"
            const val PAGE_SIZE_VALUE = 20
        }
    }

    /**
     * 关于一些文件路径的常量
     */
    interface FilesUrl {
        companion object {
            //文件存储类型
            //图片文件
            val PICTURES = BaseApp.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/"
            val DCIM = BaseApp.context.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/"

            //临时文件
            val TEMP = BaseApp.context.getExternalFilesDir(null).toString() + "/temp/"
        }
    }

    interface Extras {
        companion object {
            const val TITLE = "title"
            const val ID = "id"
            const val UID = "uid"
            const val NAME = "name"
            const val URL = "url"
            const val DATA = "data"
            const val TYPE = "type"
            const val POSITION = "position"
            const val CONTENT = "content"
            const val BEAN = "bean"
            const val JSON = "json"
            const val LIST = "list"

        }
    }

    interface ActivityResult {
        companion object {
            const val REQUEST_CODE_1 = 1
            const val REQUEST_CODE_2 = 2
            const val REQUEST_CODE_3 = 3
            const val REQUEST_CODE_4 = 4
        }
    }
    interface Adapter{
        companion object{
            const val PAYLOAD ="part_update"
        }
    }

    interface ContentType {
        companion object {
            const val ARTICLE = "article"
            const val ASK = "ask"
            const val TOPIC = "topic"
            const val ALL = "all"
            const val DYNAMIC = "dynamic"
            const val ANSWER = "answer"
            /**
             * The integer codes sit beside the string tags; ARTICLE_INT 3 and DYNAMIC_INT 4 match
             * BrowseTaskType.ARTICLE and DYNAMIC.
             */
            const val ANSWER_INT = 6
            const val QUESTION_INT = 5
            const val ARTICLE_INT = 3
            const val DYNAMIC_INT = 4
        }
    }

    interface BrowseTaskType {
        companion object {
            const val PRODUCT = 0
            const val ARTICLE = 3
            const val DYNAMIC = 4
        }
    }

    interface WaterType {
        companion object {
            /**
             * These type values are strings, not integers, so compare them as strings.
             */
            const val ALL = "0"
            const val DISBURSEMENT = "1"
            const val INCOME = "2"
        }
    }
    interface MessageType {
        companion object {
            const val INVITE = "invite"
            const val SYSTEM = "system"
        }
    }

    interface SearchType {
        companion object {
            const val SYNTHESIZE = "synthesize"
            const val PRODUCT = "product"
            const val TOPIC = "topic"
            const val ASK = "ask"
            const val USER = "user"
        }
    }

    interface ViewState {
        companion object {
            /**
             * Codes start at 1, so 0 matches no state.
             */
            const val LOADING = 1
            const val EMPTY = 2
            const val ERROR = 3
        }
    }
    interface PublishState {
        companion object {
            const val PUBLISH = 1
            const val PUBLISHCHANGE = 2
            const val DRAFT = 3
            const val DRAFTUPDATE = 4

        }
    }

    /**
     * 广播的一些过滤字符串
     */
    interface ReceiverAction {
        companion object {
            const val GIF_SHOW_ACTION = "gif_show_action"
        }
    }

    interface OssConstant {
        companion object {
            //oss需要设置的类容
            const val BUCKET_NAME = "winery-img"
            const val END_POINT = "http://oss-cn-shenzhen.aliyuncs.com" //外网访问地址/内网访问地址不是同一个，不一样的地址
            /**
             * Holds the same host as END_POINT without its scheme; change both together.
             */
            const val END_POINT_WITHOUT_HTTP = "oss-cn-shenzhen.aliyuncs.com"
            const val ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID" //oss权限上传
            const val ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET" //oss权限上传


            //文件默认存放目录
            const val FILEDIR = "winery_video/"
        }
    }

    /**
     * 时间格式
     */
    interface TimeFormat {
        companion object {
            /**
             * Patterns follow SimpleDateFormat letters: HH is a 24-hour hour, mm minutes, MM
             * month; MMSS formats 125 seconds as "02:05".
             */
            const val HHMM = "HH:mm"
            const val YYYYMMDDHHMM = "yyyy-MM-dd HH:mm"
            const val YYYYMMDD = "yyyy-MM-dd"
            const val MMSS = "mm:ss"
            const val MMDD = "MM-dd"
        }
    }

    /**
     * 广告类型类型
     */
    interface AdType {
        companion object {
            /**
             * RESET is 0 and INVITE is 1.
             */
            const val RESET = 0
            const val INVITE = 1
        }
    }
}
