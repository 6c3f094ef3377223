/*
 * Builds one container component, id 22655, as a JSONObject. Setters chain on the same instance
 * and forward values under numeric keys to a private payload builder, children are added with
 * addChild, and build ends the component opened at construction. Only the material goes through
 * setModel, as a JSONObject.
 */
package com.meta.wearable.dat.display.bloks.generated

import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import org.json.JSONException
import org.json.JSONObject

/** Auto-generated BLOKS container builder. */
class WearablesdsContainerBuilder {
    private val builder = BloksMinifiedPayloadBuilder().beginComponent(22655)

    fun addChild(child: JSONObject): WearablesdsContainerBuilder {
        builder.addChild(child)
        return this
    }

    fun setClipContent(value: Boolean): WearablesdsContainerBuilder {
        builder.setAttribute(44, value)
        return this
    }

    @Throws(JSONException::class)
    fun setContainerMaterial(value: JSONObject): WearablesdsContainerBuilder {
        // Takes a finished JSONObject, such as the result of
        // WearablesdsContainerMaterialBuilder.build(), and stores it through setModel under key
        // 41.
        builder.setModel(41, value)
        return this
    }

    fun setFocusable(value: Boolean): WearablesdsContainerBuilder {
        builder.setAttribute(43, value)
        return this
    }

    fun setForceFocusedBackground(value: Boolean): WearablesdsContainerBuilder {
        builder.setAttribute(42, value)
        return this
    }

    fun setHeightLayoutMode(value: HeightLayoutMode): WearablesdsContainerBuilder {
        builder.setAttribute(35, value.value)
        return this
    }

    fun setWidthLayoutMode(value: WidthLayoutMode): WearablesdsContainerBuilder {
        builder.setAttribute(36, value.value)
        return this
    }

    fun build(): JSONObject = builder.endComponent()

    /**
     * These enums are nested in this builder, so they are distinct types from the same-named ones
     * in WearablesDatVideoPlayerBuilder, though their strings match.
     */
    enum class HeightLayoutMode(val value: String) {
        FILL_PARENT("fill_parent"),
        WRAP_CONTENT("wrap_content"),
    }

    enum class WidthLayoutMode(val value: String) {
        FILL_PARENT("fill_parent"),
        WRAP_CONTENT("wrap_content"),
    }
}
