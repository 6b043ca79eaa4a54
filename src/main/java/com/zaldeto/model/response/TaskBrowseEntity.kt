package com.zaldeto.model.response

/**
 * Task info fetched when a browse task starts. No reader in the tree reads a member of it yet, so
 * it has none.
 */
class TaskBrowseEntity
