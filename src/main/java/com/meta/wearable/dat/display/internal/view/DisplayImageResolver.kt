package com.meta.wearable.dat.display.internal.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.facebook.debug.log.BLog
import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import java.io.ByteArrayOutputStream
import java.net.URI
import java.util.concurrent.CancellationException
import javax.net.ssl.HttpsURLConnection
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import org.json.JSONObject

/** Maximum number of images resolved concurrently. */
private const val MAX_CONCURRENT_RESOLUTIONS = 4
private const val LOG_TAG = "DAT:Display:ImageResolver"
private const val HEADER_CONNECT_TIMEOUT_MS = 10_000
private const val HEADER_READ_TIMEOUT_MS = 10_000
// Upper bound on the length of a data URI accepted by decodeDataUri, so an
// oversized inline image is rejected before it is decoded.
private const val MAX_IMAGE_BYTES = 4 * 1024 * 1024
// Maximum width or height of an inlined bitmap.
private const val MAX_DISPLAY_DIMENSION = 600
private const val MAX_JPEG_QUALITY = 85

/*
 * Resolves a payload's `image`s, preserving their aspect ratio, before it is
 * dispatched:
 * - bitmaps are downscaled and re-encoded as inline `data:` URIs;
 * - `data:` URIs are decoded to read their bounds; and
 * - `https://` URLs are *probed* for their intrinsic size via a header-only
 *   decode (`inJustDecodeBounds`). The aspect ratio is carried onto the node
 *   via the `aspectRatio` style; the URL itself is left untouched.
 * Nodes are resolved concurrently on the caller's dispatcher with a bounded
 * fan-out.
 */

/**
 * Fetches an image's intrinsic aspect ratio (`width / height`) from the start of
 * its stream via a header-only decode. [openConnection] can be replaced to supply
 * a different connection.
 */
internal fun aspectRatioFromUrlHeader(
    url: String,
    openConnection: (String) -> HttpsURLConnection =
        { URI(it).toURL().openConnection() as HttpsURLConnection },
): Float? =
    try {
      // A URL whose connection is not HTTPS fails the cast and ends in the generic catch below,
      // returning null.
      val connection = openConnection(url)
      try {
        connection.connectTimeout = HEADER_CONNECT_TIMEOUT_MS
        connection.readTimeout = HEADER_READ_TIMEOUT_MS
        connection.requestMethod = "GET"
        // Any status other than 200 gives null, so no aspect-ratio style is added.
        if (connection.responseCode != HttpsURLConnection.HTTP_OK) {
          BLog.w(LOG_TAG, "Image header fetch HTTP ${connection.responseCode}: $url")
          null
        } else {
          // With inJustDecodeBounds, decodeStream fills only outWidth and outHeight and allocates
          // no pixels.
          val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
          // Decode the bounds straight from the stream instead of buffering the image.
          connection.inputStream.use { BitmapFactory.decodeStream(it, null, options) }
          aspectRatioFromOptions(options)
        }
      } finally {
        // Runs on every path, including thrown exceptions.
        connection.disconnect()
      }
    } catch (e: CancellationException) {
      // Rethrown so the generic catch below does not swallow coroutine cancellation.
      throw e
    } catch (e: Exception) {
      BLog.w(LOG_TAG, "Image header fetch failed: $url", e)
      null
    }

/** Intrinsic aspect ratio from a decoded image's pixel bounds, if present. */
private fun aspectRatioFromOptions(options: BitmapFactory.Options): Float? {
  val w = options.outWidth
  val h = options.outHeight
  // Example: 1200x800 gives 1.5. An undecodable header leaves the bounds non-positive, which gives
  // null.
  return if (w <= 0 || h <= 0) null else w.toFloat() / h.toFloat()
}

/** Intrinsic aspect ratio decoded from the bounds of an image held fully in memory. */
private fun aspectRatioOf(bytes: ByteArray): Float? {
  val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
  BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
  return aspectRatioFromOptions(options)
}

// ─── Data-URI decoding ───────────────────────────────────────────────────────

/**
 * Decodes a `data:` URI into raw bytes, handling both the Base64 variant and the percent-encoded
 * variant (`data:<mime>[;charset=<c>],<percent-encoded>`). Returns null when the URI is longer than
 * [MAX_IMAGE_BYTES], has no `,` separator, or decoding otherwise fails. Percent-decoding uses
 * [percentDecode], which rejects data URIs that contain non-ASCII characters.
 */
private fun decodeDataUri(dataUri: String): ByteArray? {
  // Checked on the whole URI's character count, before any substring or decoding.
  if (dataUri.length > MAX_IMAGE_BYTES) return null
  return try {
    val commaIdx = dataUri.indexOf(',')
    if (commaIdx < 0) return null
    val header = dataUri.substring(0, commaIdx)
    val payload = dataUri.substring(commaIdx + 1)
    // Only the last `;` parameter counts: `data:image/png;base64` decodes as Base64, while
    // `data:image/svg+xml;charset=utf-8` is percent-decoded.
    val isBase64 = header.substringAfterLast(';').trim().equals("base64", ignoreCase = true)
    if (isBase64) {
      // Malformed Base64 throws IllegalArgumentException, which is turned into null below.
      Base64.decode(payload, Base64.DEFAULT)
    } else {
      percentDecode(payload)
    }
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    null
  }
}

// ─── Shared pipeline helpers ─────────────────────────────────────────────────

/** Downscales [bitmap] so neither dimension exceeds [MAX_DISPLAY_DIMENSION], preserving aspect ratio. */
internal fun downscaleToDisplayBounds(bitmap: Bitmap): Bitmap {
  val w = bitmap.width
  val h = bitmap.height
  if (w <= 0 || h <= 0) return bitmap
  // Including 1f means images are never upscaled. Example: 1200x300 gives min(1, 0.5, 2) = 0.5, so
  // the result is 600x150.
  val ratio = minOf(
      1f,
      MAX_DISPLAY_DIMENSION.toFloat() / w,
      MAX_DISPLAY_DIMENSION.toFloat() / h,
  )
  if (ratio >= 1f) return bitmap
  // Keeps an extreme ratio from rounding a side to zero: 6000x1 becomes 600x1, not 600x0.
  val newW = maxOf(1, (w * ratio).roundToInt())
  val newH = maxOf(1, (h * ratio).roundToInt())
  return Bitmap.createScaledBitmap(bitmap, newW, newH, /* filter= */ true)
}

/** Re-encodes [bitmap] as a base64 `data:` URI: PNG for transparency, else JPEG. */
private fun encodeToDataUri(bitmap: Bitmap): String {
  val out = ByteArrayOutputStream()
  // PNG is used only when some pixel's alpha is below 255. Otherwise JPEG at quality 85 is used.
  val mime = if (bitmap.hasAlpha() && !bitmap.isFullyOpaque()) {
    bitmap.compress(Bitmap.CompressFormat.PNG, MAX_JPEG_QUALITY, out)
    "image/png"
  } else {
    bitmap.compress(Bitmap.CompressFormat.JPEG, MAX_JPEG_QUALITY, out)
    "image/jpeg"
  }
  // NO_WRAP keeps line breaks out of the URI.
  val b64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
  return "data:$mime;base64,$b64"
}

/** True when every pixel is opaque — i.e. JPEG (no alpha channel) is safe to use. */
internal fun Bitmap.isFullyOpaque(): Boolean {
  // Hardware-config bitmaps can't be read back via getPixels; treat them as
  // non-opaque so the caller falls back to PNG.
  if (config == Bitmap.Config.HARDWARE) return false
  // Allocates one int per pixel: 600x600 needs 360,000 ints.
  val pixels = IntArray(width * height)
  getPixels(pixels, 0, width, 0, 0, width, height)
  // The top 8 bits of an ARGB pixel hold its alpha.
  for (p in pixels) if (p ushr 24 != 0xFF) return false
  return true
}

/**
 * Decodes a percent-encoded ASCII string into bytes. `%XX` sequences are interpreted as a single byte each;
 * all other ASCII characters are passed through as-is. Throws [IllegalArgumentException] when the input
 * contains a non-ASCII character. Other decoding failures propagate to the caller ([decodeDataUri]), which
 * converts them to `null`.
 */
private fun percentDecode(data: String): ByteArray {
  val chars = data.toCharArray()
  val out = ByteArrayOutputStream(chars.size)
  var i = 0
  while (i < chars.size) {
    val c = chars[i]
    // A single non-ASCII character rejects the whole payload.
    if (c.code > 0x7F) {
      throw IllegalArgumentException("Non-ASCII character in percent-encoded data URI")
    }
    if (c == '%' && i + 2 < chars.size) {
      // A non-hex pair such as `%zz` throws NumberFormatException here, while `%41` writes 0x41.
      val decodedByte = String(chars, i + 1, 2).toInt(16)
      out.write(decodedByte)
      i += 3
    } else {
      out.write(c.code)
      i++
    }
  }
  return out.toByteArray()
}

private fun resolveBitmapNode(image: ImageNodeToResolve, bitmap: Bitmap) {
  val scaled = downscaleToDisplayBounds(bitmap)
  val dataUri = encodeToDataUri(scaled)
  // Taken from the scaled size, so rounding can shift it slightly from the source ratio.
  val aspectRatio =
      if (scaled.width > 0 && scaled.height > 0) scaled.width.toFloat() / scaled.height.toFloat()
      else null
  val callback = image.onResolved
  if (callback != null) {
    // Bitmap owner installs the data URI and style via its own callback.
    callback(dataUri, aspectRatio)
  } else {
    // Web preview: mutate the inline inner JSONObject directly.
    innerOf(image.node).put(BloksMinifiedPayloadBuilder.minifiedKey(41), dataUri)
    // The style is merged only when both dimensions are positive.
    aspectRatio?.let { image.node.mergeStyle(aspectRatioStyle(it)) }
  }
}

// ─── Public API ──────────────────────────────────────────────────────────────

/**
 * Resolves the given [imageNodes] in a single suspend call. The nodes are
 * resolved in parallel: each [ImageNodeToResolve] holds the original from the payload. The
 * resolved result is written either to the callback (bitmap nodes) or into the
 * shared `inner` JSONObject (web preview nodes).
 *
 * Suspend and dispatcher:
 * - the [dispatcher] parameter lets the caller pick where decode work runs, and
 * - [MAX_CONCURRENT_RESOLUTIONS] caps the fan-out across nodes.
 */
internal suspend fun resolveDisplayImages(
    imageNodes: List<ImageNodeToResolve>,
    dispatcher: CoroutineDispatcher,
) {
  // No semaphore or scope is created for an empty list.
  if (imageNodes.isEmpty()) return
  val semaphore = Semaphore(MAX_CONCURRENT_RESOLUTIONS)
  coroutineScope {
    imageNodes
        .map { image ->
          async(dispatcher) {
            // Every async is started at once, but at most MAX_CONCURRENT_RESOLUTIONS run past this
            // point together.
            semaphore.withPermit {
              // Blocking network and decode work runs on the caller's dispatcher.
              resolveImageNode(image)
            }
          }
        }
        .awaitAll()
  }
}

/** Logs and skips a failing node so the render still proceeds. */
private fun resolveImageNode(image: ImageNodeToResolve) {
  try {
    val bitmap = image.bitmap
    if (bitmap != null) {
      resolveBitmapNode(image, bitmap)
    } else {
      resolveUrlNode(image.node)
    }
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    // The failing node is left unchanged, and the other nodes still resolve.
    BLog.w(LOG_TAG, "Failed to resolve display image node", e)
  }
}

/** Dispatch on the URI class, resolving its aspect ratio style in place. */
private fun resolveUrlNode(node: JSONObject) {
  val imageUrl =
      innerOf(node).optString(BloksMinifiedPayloadBuilder.minifiedKey(41)).ifEmpty { null } ?: return
  val aspectRatio =
      when {
        // Only https is fetched. Other schemes fall to null and get no style.
        imageUrl.startsWith("https://", ignoreCase = true) -> aspectRatioFromUrlHeader(imageUrl)
        imageUrl.startsWith("data:", ignoreCase = true) ->
            decodeDataUri(imageUrl)?.let(::aspectRatioOf)
        else -> null
      }
  aspectRatio?.let { node.mergeStyle(aspectRatioStyle(it)) }
}
