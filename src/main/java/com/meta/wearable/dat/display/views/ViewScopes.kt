/*
 * Gives view nodes click identifiers and wires tap and focus behavior into their attribute
 * objects. An identifier joins the next allocator index with a digest of the node's attributes and
 * is stored under minified key 33. The click helpers embed a script naming the identifier and
 * register the callback under it in the shared handlers map. attachInitialFocus points an owner's
 * focus extension at a target's identifier.
 */
package com.meta.wearable.dat.display.views

import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import com.meta.wearable.dat.display.internal.types.DisplayEvent
import com.meta.wearable.dat.display.internal.view.innerOf
import org.json.JSONArray
import org.json.JSONObject

/**
 * Always allocates a fresh index and overwrites any stored identifier; use ensureIdentifier to
 * keep an existing one.
 */
private fun attachIdentifier(node: JSONObject, clickIds: ClickIdentifierAllocator): String {
  val attrs = innerOf(node)
  // The digest covers the attributes before key 33 is written, and the index separates nodes with
  // identical attributes; for example, index 3 gives c3_ followed by the digest.
  val id = clickIdentifier(clickIds.allocate(), attrs)
  attrs.put(BloksMinifiedPayloadBuilder.minifiedKey(33), id)
  return id
}

internal fun ensureIdentifier(node: JSONObject, clickIds: ClickIdentifierAllocator): String {
  // An absent or empty identifier reads as empty and triggers a new allocation.
  val identifier = innerOf(node).optString(BloksMinifiedPayloadBuilder.minifiedKey(33))
  return if (identifier.isNotEmpty()) identifier else attachIdentifier(node, clickIds)
}

internal fun clickIdentifier(index: Int, attrs: JSONObject): String {
  val payload = attrs.toString()

  return "c${index}_${stableContentDigest(payload)}"
}

// 64-bit FNV-1a hash of the UTF-8 bytes, rendered as unsigned base 36
private fun stableContentDigest(content: String): String {
  var hash = FNV_OFFSET_BASIS
  for (byte in content.toByteArray(Charsets.UTF_8)) {
    // Masking with 0xff undoes sign extension, so bytes 0x80 to 0xff hash as 128 to 255; the
    // multiplication wraps modulo 2^64.
    hash = (hash xor (byte.toLong() and 0xffL)) * FNV_PRIME
  }
  return java.lang.Long.toUnsignedString(hash, 36)
}

internal fun datClickScript(identifier: String): String = "(${25389.toString(36)} \"$identifier\")"

internal fun attachInitialFocus(target: JSONObject, owner: JSONObject, identifier: String) {
  innerOf(target).put(BloksMinifiedPayloadBuilder.minifiedKey(33), identifier)
  val focus =
      BloksMinifiedPayloadBuilder()
          .beginComponent(16529)
          .setAttribute(35, focusScript(identifier))
          .endComponent()
  val ownerAttrs = innerOf(owner)
  val extensionKey = BloksMinifiedPayloadBuilder.minifiedKey(133)
  // Appends to an existing extension array instead of replacing it.
  val extensions = ownerAttrs.optJSONArray(extensionKey) ?: JSONArray()
  extensions.put(focus)
  ownerAttrs.put(extensionKey, extensions)
}

internal fun focusScript(identifier: String): String =
    "(${0x4570.toString(36)} (${0x450f.toString(36)} \"$identifier\"))"

internal fun attachOnClick(
    node: JSONObject,
    onClick: (() -> Unit)?,
    handlers: MutableMap<String, (DisplayEvent) -> Unit>,
    onClickKey: Int,
    clickIds: ClickIdentifierAllocator,
) {
  // A null onClick leaves the node untouched and allocates no identifier.
  val callback = onClick ?: return
  val identifier = attachIdentifier(node, clickIds)
  innerOf(node)
      .put(
          BloksMinifiedPayloadBuilder.minifiedKey(onClickKey),
          datClickScript(identifier),
      )
  handlers[identifier] = { callback() }
}

internal fun attachOnClickExtension(
    node: JSONObject,
    onClick: (() -> Unit)?,
    handlers: MutableMap<String, (DisplayEvent) -> Unit>,
    clickIds: ClickIdentifierAllocator,
) {
  val callback = onClick ?: return
  val identifier = attachIdentifier(node, clickIds)
  val extension =
      BloksMinifiedPayloadBuilder()
          .beginComponent(23426)
          .setAttribute(35, datClickScript(identifier))
          .endComponent()
  // Replaces any extension array already under key 133, so a focus extension added earlier to this
  // node is dropped.
  innerOf(node).put(BloksMinifiedPayloadBuilder.minifiedKey(133), JSONArray().put(extension))
  handlers[identifier] = { callback() }
}

private const val FNV_OFFSET_BASIS = -0x340d631b7bdddcdbL

private const val FNV_PRIME = 1099511628211L
