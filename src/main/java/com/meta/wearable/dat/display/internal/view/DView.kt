/*
 * Wraps a built view tree as a display component, holding its JSON root, string-keyed event
 * handlers, image nodes to resolve and the renderer profile that makes its payload.
 */
package com.meta.wearable.dat.display.internal.view

import com.meta.wearable.dat.display.internal.types.DisplayEvent
import com.meta.wearable.dat.display.views.DisplayComponent
import java.util.UUID
import org.json.JSONObject

internal data class DView
private constructor(
    @PublishedApi internal val rootNode: JSONObject,
    val handlers: Map<String, (DisplayEvent) -> Unit>,
    val imageNodesToResolve: List<ImageNodeToResolve>,
    val rendererProfile: RendererProfile,
    private val identifier: String,
) : DisplayComponent {
  companion object {
    fun create(
        rootNode: JSONObject,
        handlers: Map<String, (DisplayEvent) -> Unit>,
        imageNodesToResolve: List<ImageNodeToResolve> = emptyList(),
        rendererProfile: RendererProfile,
    ): DView {
      // A fresh random UUID identifier takes part in data-class equality, so two views made from
      // equal inputs compare unequal.
      return DView(
          rootNode,
          handlers,
          imageNodesToResolve = imageNodesToResolve,
          rendererProfile = rendererProfile,
          UUID.randomUUID().toString(),
      )
    }
  }
}
