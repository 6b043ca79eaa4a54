/*
 * Declares TaskCompleteViewModel as a class with no members and no supertype.
 */
package com.zaldeto.core.common

class TaskCompleteViewModel
