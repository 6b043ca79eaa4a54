package com.zaldeto.model.response

/**
 * Answer of the duplicate-title check before a question is published; it is shown by
 * QuestionTipsDialog. No reader in the tree reads a member of it yet, so it has none.
 */
class QuestionRepetitionEntity
