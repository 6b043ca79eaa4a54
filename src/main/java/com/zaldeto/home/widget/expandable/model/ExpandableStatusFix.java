/*
 * Contract for objects that read and replace their own StatusType, expanded or contracted.
 */
package com.zaldeto.home.widget.expandable.model;

import com.zaldeto.home.widget.expandable.app.StatusType;

public interface ExpandableStatusFix {

    public StatusType getStatus();

    public void setStatus(StatusType status);

}
