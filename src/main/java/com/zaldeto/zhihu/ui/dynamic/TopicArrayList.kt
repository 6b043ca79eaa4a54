/*
 * A MutableList that delegates every operation to the wrapped ArrayList. It logs through Timber
 * only on add(element), addAll(elements) and remove(element). Every other change passes through
 * silently, including changes made by index, by clearing, or through iterators and sublists.
 */
package com.zaldeto.zhihu.ui.dynamic

import timber.log.Timber

/**
 * Stores the caller's list instance rather than a copy, so changes made on either side are visible
 * to both.
 */
class TopicArrayList<T>(private val innerList: ArrayList<T>) : MutableList<T> {

    /**
     * Removal by index is not logged, unlike remove(element).
     */
    override fun removeAt(index: Int): T {
        return innerList.removeAt(index)
    }

    override val size: Int
        get() = innerList.size

    override fun add(element: T): Boolean {
        Timber.d("add::::::$element")
        return innerList.add(element)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        Timber.d("addAll::::::$elements")
        return innerList.addAll(elements)
    }


    /**
     * Removes only the first element equal to the argument and returns false if none matches.
     */
    override fun remove(element: T): Boolean {
        Timber.d("remove::::::$element")
        return innerList.remove(element)
    }

    /**
     * Insertion by index skips the logging that add(element) does.
     */
    override fun add(index: Int, element: T) {
        innerList.add(index, element)
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        return innerList.addAll(index, elements)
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
        return innerList[index]
    }

    override fun indexOf(element: T): Int {
        return innerList.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return innerList.isEmpty()
    }

    /**
     * Returns innerList's own iterator, so removals made through it change the inner list without
     * a log.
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

    override fun removeAll(elements: Collection<T>): Boolean {
        return innerList.removeAll(elements)
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        return innerList.retainAll(elements)
    }

    override fun set(index: Int, element: T): T {
        return innerList.set(index, element)
    }

    /**
     * Returns a view backed by innerList, so edits through it bypass logging. Structural changes
     * made to innerList by other means invalidate the view.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        return innerList.subList(fromIndex, toIndex)
    }
}
