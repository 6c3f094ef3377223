package com.meta.wearable.dat.display.internal.view

import com.meta.wearable.dat.display.views.DisplayComponent
import com.meta.wearable.dat.display.views.VideoPlayer

/** A video as the root of display content; its [player] drives it rather than a sent view. */
internal class VideoComponent(val player: VideoPlayer) : DisplayComponent
