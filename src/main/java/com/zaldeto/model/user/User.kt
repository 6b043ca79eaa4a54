package com.zaldeto.model.user

/**
 * A user handed to Method.newSpannable. No reader in the tree reads any of its members yet, so it
 * has none.
 */
class User
