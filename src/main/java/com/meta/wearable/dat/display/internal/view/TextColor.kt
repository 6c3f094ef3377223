package com.meta.wearable.dat.display.internal.view

// Hardcoded text-color palette for emitted leaf-text nodes.

/**
 * Built-in palette colors used when emitting leaf text payloads.
 *
 * Callers select a semantic color instead of constructing protocol color values.
 */
internal enum class TextColor(internal val hex: String) {
  /** High-emphasis primary content (titles, values). */
  PRIMARY("#FFFFFF"),

  /** Secondary / muted content (labels, metadata). */
  SECONDARY("#CFD3D9"),
}
