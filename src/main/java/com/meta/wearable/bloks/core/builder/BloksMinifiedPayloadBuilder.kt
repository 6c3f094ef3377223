package com.meta.wearable.bloks.core.builder

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds a single Bloks component in minified form: every dictionary key is encoded as the string
 * of its code point and used directly as the JSON object key.
 */
class BloksMinifiedPayloadBuilder {

  private var children: JSONArray? = null
  /**
   * -1 fails isValidKey, so endComponent rejects a builder that never called beginComponent.
   */
  private var styleId: Int = -1
  private val attributes = JSONObject()

  fun addChild(child: JSONObject): BloksMinifiedPayloadBuilder {
    // Created on the first child only, so a component without children has no key-32 entry.
    val children = this.children ?: JSONArray().also { this.children = it }
    children.put(child)
    return this
  }

  fun beginComponent(styleId: Int): BloksMinifiedPayloadBuilder {
    require(isValidKey(styleId)) { "Invalid Bloks style id: $styleId (must be >= 32)" }
    this.styleId = styleId
    return this
  }

  fun endComponent(): JSONObject {
    require(isValidKey(styleId)) { "endComponent() called before beginComponent()" }
    // Children are stored under key 32.
    children?.let { attributes.put(minifiedKey(32), it) }
    // attributes is wrapped, not copied, so later setters also change an object already returned.
    return JSONObject().put(minifiedKey(styleId), attributes)
  }

  fun setAttribute(key: Int, value: Float): BloksMinifiedPayloadBuilder {
    attributes.put(minifiedKey(key), value)
    return this
  }

  @Throws(JSONException::class)
  fun setAttribute(key: Int, value: Int): BloksMinifiedPayloadBuilder {
    attributes.put(minifiedKey(key), value)
    return this
  }

  fun setAttribute(key: Int, value: String): BloksMinifiedPayloadBuilder {
    attributes.put(minifiedKey(key), value)
    return this
  }

  fun setAttribute(key: Int, value: Boolean): BloksMinifiedPayloadBuilder {
    attributes.put(minifiedKey(key), value)
    return this
  }

  @Throws(JSONException::class)
  fun setModel(key: Int, model: JSONObject): BloksMinifiedPayloadBuilder {
    attributes.put(minifiedKey(key), model)
    return this
  }

  companion object {

    /**
     * Returns the wire string for [key], built from its code point. Throws
     * [IllegalArgumentException] when [key] is below 32.
     */
    fun minifiedKey(key: Int): String {
      require(isValidKey(key)) { "Invalid Bloks minified key: $key (must be >= 32)" }
      // A key above 0xFFFF becomes a surrogate pair, and toChars throws above 0x10FFFF. Example:
      // 65 gives "A".
      return String(Character.toChars(key))
    }

    /** True when [key] is a valid Bloks dictionary key. */
    private fun isValidKey(key: Int): Boolean = key >= 32

    /**
     * Wraps [tree] in the standard Bloks server-format envelope and gzips it:
     *
     * ```json
     * { "layout": { "bloks_payload": { "tree": <tree>, "ft": {} } } }
     * ```
     */
    fun toEnvelopeBytes(tree: JSONObject): ByteArray {
      return gzip(toEnvelopeJson(tree))
    }

    private fun toEnvelopeJson(tree: JSONObject): String =
        JSONObject().put("layout", JSONObject().put("bloks_payload", JSONObject().put("tree", tree).put("ft", JSONObject()))).toString()

    private fun gzip(json: String): ByteArray {
      val bytes = json.toByteArray(Charsets.UTF_8)
      return ByteArrayOutputStream(bytes.size).use { out ->
        GZIPOutputStream(out).use { gz -> gz.write(bytes) }
        out.toByteArray()
      }
    }
  }
}
