/*
 * Builds one video player component, id 25506, as a JSONObject through chained setters. Each
 * setter forwards its value under a numeric key to a private payload builder and returns the same
 * instance. Layout modes pass their lowercase strings, and build ends the component opened at
 * construction.
 */
package com.meta.wearable.dat.display.bloks.generated

import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import org.json.JSONObject

/** Auto-generated BLOKS video player builder. */
class WearablesDatVideoPlayerBuilder {
    private val builder = BloksMinifiedPayloadBuilder().beginComponent(25506)

    fun addChild(child: JSONObject): WearablesDatVideoPlayerBuilder {
        builder.addChild(child)
        return this
    }

    fun setHeightLayoutMode(value: HeightLayoutMode): WearablesDatVideoPlayerBuilder {
        builder.setAttribute(35, value.value)
        return this
    }

    fun setShowControls(value: Boolean): WearablesDatVideoPlayerBuilder {
        builder.setAttribute(36, value)
        return this
    }

    fun setUrl(value: String): WearablesDatVideoPlayerBuilder {
        builder.setAttribute(38, value)
        return this
    }

    fun setWidthLayoutMode(value: WidthLayoutMode): WearablesDatVideoPlayerBuilder {
        // Width uses key 40 here while height uses 35; the number is local to this component,
        // since key 35 means font family in TextBuilder.
        builder.setAttribute(40, value.value)
        return this
    }

    fun build(): JSONObject = builder.endComponent()

    enum class HeightLayoutMode(val value: String) {
        FILL_PARENT("fill_parent"),
        WRAP_CONTENT("wrap_content"),
    }

    enum class WidthLayoutMode(val value: String) {
        FILL_PARENT("fill_parent"),
        WRAP_CONTENT("wrap_content"),
    }
}
