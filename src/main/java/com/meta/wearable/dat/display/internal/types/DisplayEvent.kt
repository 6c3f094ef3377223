/*
 * Models events the display reports back: a click carrying an identifier, or an error carrying a
 * code, each compared and hashed by that one string.
 */
package com.meta.wearable.dat.display.internal.types

sealed class DisplayEvent {
  class ClickEvent(val identifier: String) : DisplayEvent() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ClickEvent) return false
      if (identifier != other.identifier) return false
      return true
    }

    override fun hashCode(): Int {
      return identifier.hashCode()
    }

    override fun toString(): String {
      return "ClickEvent(identifier=$identifier)"
    }
  }

  /**
   * The code stays private, so callers can only tell errors apart through equals, hashCode or the
   * toString text.
   */
  class ErrorEvent(private val code: String) : DisplayEvent() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ErrorEvent) return false
      if (code != other.code) return false
      return true
    }

    override fun hashCode(): Int {
      return code.hashCode()
    }

    override fun toString(): String {
      return "ErrorEvent(code=$code)"
    }
  }
}
