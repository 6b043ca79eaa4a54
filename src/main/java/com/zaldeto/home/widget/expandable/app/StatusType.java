package com.zaldeto.home.widget.expandable.app;

/**
 * A enum indicates current TextView's display status.
 */
public enum StatusType {

    /**
     * 展开
     */
    STATUS_EXPAND,

    /**
     * 收起
     */
    STATUS_CONTRACT

}
