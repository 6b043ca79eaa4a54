package com.zaldeto.core.base

import java.lang.reflect.ParameterizedType

/**
 * The nearest generic superclass of this class, whose first type argument the page bases read as
 * the page's binding class. A Hilt page extends its generated Hilt_X base, which extends the
 * generic base, so that one is a level further up.
 */
fun Class<*>.bindingSuperclass(): ParameterizedType =
    generateSequence(this) { it.superclass }.map { it.genericSuperclass }.first { it is ParameterizedType } as ParameterizedType
