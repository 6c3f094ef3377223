package com.meta.wearable.dat.display.internal.view

// Thrown by [RendererProfile] default implementations when the active renderer lacks a component.
/**
 * Indicates that the active renderer cannot emit the requested component.
 *
 * The message names the unsupported component.
 */
public class UnsupportedDisplayComponentException(component: String) : RuntimeException(
  "The active display renderer does not support the \"$component\" component"
)
