package com.meta.wearable.dat.display.internal.view

/** Builds a `drawable://` URI that Bloks resolves to a WDS drawable resource. */
internal fun wdsGlyphUri(name: String, style: IconStyle): String =
    "drawable://${name}${style.drawableSuffix}"
