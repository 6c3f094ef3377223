package com.garvolin.vision

import java.io.File

/** Orders files oldest first by last-modified time. */
class TrimCacheComparator : Comparator<File> {
    /**
     * Missing files report a time of zero, so they sort first.
     */
    override fun compare(a: File, b: File) = a.lastModified().compareTo(b.lastModified())
}
