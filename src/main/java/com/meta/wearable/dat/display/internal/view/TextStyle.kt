package com.meta.wearable.dat.display.internal.view

// Hardcoded text-style presets for leaf-text emission.

/**
 * Built-in text presets used when emitting leaf text payloads.
 *
 * Callers select these styles instead of supplying protocol font and size values.
 */
internal enum class TextStyle(
    internal val fontFamily: String,
    internal val textSize: String,
    internal val lineHeight: String,
) {
  /** Display heading. Use for hero titles and prominent in-app labels. */
  HEADING("optimistic-iris-hd-700", "40sp", "48sp"),

  /** Body copy. Use for paragraph text references. */
  BODY("optimistic-iris-sd-400", "28sp", "36sp"),

  /** Secondary / metadata copy. Use for captions and small inline references. */
  META("optimistic-iris-sd-400", "22sp", "28sp"),
}
