package com.meta.wearable.dat.display.views

/**
 * One root of display content, as built by [ContentScope]: a view tree or a video.
 */
public interface DisplayComponent
