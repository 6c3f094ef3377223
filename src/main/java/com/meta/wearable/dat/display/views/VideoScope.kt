/*
 * Scope whose internal video call wraps a VideoPlayer in a VideoComponent display component.
 */
package com.meta.wearable.dat.display.views

import com.meta.wearable.dat.display.internal.view.VideoComponent

public class VideoScope internal constructor() {
  internal fun video(player: VideoPlayer): DisplayComponent {
    return VideoComponent(player)
  }
}
