package com.meta.wearable.dat.display.internal.view

import com.meta.wearable.dat.display.internal.types.DisplayEvent
import com.meta.wearable.dat.display.views.DisplayComponent

/**
 * Gets the display event handlers for this DisplayComponent.
 *
 * @return A map of registered event handlers, or an empty map for non-DView components
 */
fun DisplayComponent.getDisplayEventHandlers(): Map<String, (DisplayEvent) -> Unit> =
    when (this) {
      is DView -> handlers
      else -> emptyMap()
    }

/**
 * Converts this DisplayComponent to a [DisplayPayload].
 *
 * For [DView], creates a payload using the renderer profile. Video components must not be passed
 * to this method — they are handled by the display session directly.
 *
 * @return The payload created by the renderer profile
 * @throws IllegalArgumentException if the component is a [VideoComponent] or of an unknown type
 */
internal fun DisplayComponent.toDisplayPayload(): DisplayPayload =
    when (this) {
      is DView -> {
        // The payload format comes from the profile the view was created with, not from the tree
        // alone.
        rendererProfile.createPayload(rootNode)
      }
      is VideoComponent -> {
        // A video component must never reach the view payload path, so this throws instead of
        // returning an empty payload.
        throw IllegalArgumentException(
            "VideoComponent cannot be serialized as a display view payload — it must be handled by the display session directly"
        )
      }
      else -> throw IllegalArgumentException("Unknown DisplayComponent type: ${this::class}")
    }
