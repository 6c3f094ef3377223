package com.meta.wearable.dat.display.types

/**
 * Options for [com.meta.wearable.dat.display.addDisplay]. There are none yet; the default
 * configuration is the only one.
 */
public class DisplayConfiguration
