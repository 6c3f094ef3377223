/*
 * Sorts name strings by length, longest first.
 */
package com.garvolin.vision

import java.util.Comparator

/** Orders names longest first. */
class CleanNameComparator : Comparator<String?> {
    /**
     * Operands are swapped for descending order: "abc" vs "a" gives 1.compareTo(3) = -1, so "abc"
     * sorts first; a null argument throws.
     */
    override fun compare(
        o1: String?,
        o2: String?
    ): Int = o2!!.length.compareTo(o1!!.length)
}
