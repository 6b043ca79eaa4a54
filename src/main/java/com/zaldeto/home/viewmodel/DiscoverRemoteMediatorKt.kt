/*
 * Declares a private starting page index of 1 that is visible only within this file.
 */
package com.zaldeto.home.viewmodel

private const val MOVIE_STARTING_PAGE_INDEX = 1
