/*
 * Enumerates four link categories, among them hyperlinks, contacts and self-handled links.
 */
package com.zaldeto.home.widget.expandable.app;

public enum LinkType {

    /**
     * 超链接
     */
    LINK_TYPE,

    LINK_HINT_TYPE,

    /**
     * 联系人
     */
    MENTION_TYPE,

    /**
     * 自行处理
     */
    SELF

}
