/*
 * A MutableList that forwards every member to an inner ArrayList. Only add(element),
 * addAll(elements) and remove(element) log their argument through Timber, so indexed adds,
 * removals, set and clear change the list without logging.
 */
package com.zaldeto.zhihu.ui.dynamic

import timber.log.Timber

/**
 * With no argument, it creates its own ArrayList. If a list is passed in, it is shared, so every
 * change made through this wrapper also appears in the caller's list.
 */
class ImageArrayList<T>(private val innerList: ArrayList<T> = ArrayList()) :
    MutableList<T> {
    override val size: Int
        get() = innerList.size

    override fun add(element: T): Boolean {
        Timber.d("add::::::${element.toString()}")
        return innerList.add(element)
    }

    override fun add(index: Int, element: T) {
        innerList.add(index, element)
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        return innerList.addAll(index, elements)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        Timber.d("addAll::::::${elements.toString()}")
        return innerList.addAll(elements)
    }

    override fun clear() {
        innerList.clear()
    }

    override fun contains(element: T): Boolean {
        return innerList.contains(element)
    }


    override fun containsAll(elements: Collection<T>): Boolean {
        return innerList.containsAll(elements)
    }

    override fun get(index: Int): T {
        return innerList.get(index)
    }

    override fun indexOf(element: T): Int {
        return innerList.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return innerList.isEmpty()
    }

    /**
     * The iterators come straight from the inner list, so removing through them skips any logging.
     */
    override fun iterator(): MutableIterator<T> {
        return innerList.iterator()
    }

    override fun lastIndexOf(element: T): Int {
        return innerList.lastIndexOf(element)
    }

    override fun listIterator(): MutableListIterator<T> {
        return innerList.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<T> {
        return innerList.listIterator(index)
    }

    override fun remove(element: T): Boolean {
        Timber.d("remove::::::${element.toString()}")
        return innerList.remove(element)

    }

    override fun removeAll(elements: Collection<T>): Boolean {
        return innerList.removeAll(elements)
    }

    override fun removeAt(index: Int): T {
        return innerList.removeAt(index)
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        return innerList.retainAll(elements)
    }

    override fun set(index: Int, element: T): T {
        return innerList.set(index, element)
    }

    /**
     * The sublist is a view backed by the inner list. Writes to it change the inner list without
     * logging, and it fails if the inner list is structurally changed by other means.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        return innerList.subList(fromIndex, toIndex)
    }


}
