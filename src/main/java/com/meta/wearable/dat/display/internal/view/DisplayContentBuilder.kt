/*
 * Builds a display component by running a content block on a fresh scope that already carries the
 * renderer profile.
 */
package com.meta.wearable.dat.display.internal.view

import com.meta.wearable.dat.display.views.ContentScope
import com.meta.wearable.dat.display.views.DisplayComponent

internal inline fun displayContent(
    rendererProfile: RendererProfile,
    block: ContentScope.() -> Unit,
): DisplayComponent {
  val scope = ContentScope()
  scope.rendererProfile = rendererProfile
  block(scope)
  return scope.build()
}
