package com.garvolin.vision

import java.util.Comparator

/** Orders pairs by their score, highest first. */
class ClosestCategoriesComparator : Comparator<Pair<*, Double?>> {
    /**
     * compareValues ranks null lowest, so swapped arguments put null scores last.
     */
    override fun compare(
        o1: Pair<*, Double?>,
        o2: Pair<*, Double?>
    ): Int = compareValues(o2.second, o1.second)
}
