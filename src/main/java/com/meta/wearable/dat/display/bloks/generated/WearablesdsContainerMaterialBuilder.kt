/*
 * Builds one container material component, id 23457, as a JSONObject whose settings all go through
 * setAttribute as enum strings or a Boolean. Setters return the same instance for chaining, and
 * build ends the component opened at construction. The result is a plain JSONObject that a caller
 * can pass to any JSONObject-taking method, such as
 * WearablesdsContainerBuilder.setContainerMaterial.
 */
package com.meta.wearable.dat.display.bloks.generated

import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import org.json.JSONObject

/** Auto-generated BLOKS container material builder. */
class WearablesdsContainerMaterialBuilder {
    private val builder = BloksMinifiedPayloadBuilder().beginComponent(23457)

    fun addChild(child: JSONObject): WearablesdsContainerMaterialBuilder {
        builder.addChild(child)
        return this
    }

    fun setAnimated(value: Boolean): WearablesdsContainerMaterialBuilder {
        builder.setAttribute(35, value)
        return this
    }

    fun setContentState(value: ContentState): WearablesdsContainerMaterialBuilder {
        builder.setAttribute(36, value.value)
        return this
    }

    fun setCornerRadius(value: CornerRadius): WearablesdsContainerMaterialBuilder {
        builder.setAttribute(40, value.value)
        return this
    }

    fun setDropShadow(value: DropShadow): WearablesdsContainerMaterialBuilder {
        builder.setAttribute(45, value.value)
        return this
    }

    fun setMaterial(value: Material): WearablesdsContainerMaterialBuilder {
        builder.setAttribute(38, value.value)
        return this
    }

    /**
     * Uses a separate key (43) from setMaterial (38), so both can be set at once; MaterialV2 adds
     * OUTBOUND_MESSAGE, which Material lacks.
     */
    fun setMaterialV2(value: MaterialV2): WearablesdsContainerMaterialBuilder {
        builder.setAttribute(43, value.value)
        return this
    }

    fun build(): JSONObject = builder.endComponent()

    enum class ContentState(val value: String) {
        BUTTON("button"),
        CARD("card"),
        CONTAINER("container"),
        LOADING("loading"),
    }

    enum class CornerRadius(val value: String) {
        LARGE("large"),
        MEDIUM("medium"),
        SMALL("small"),
        XLARGE("xlarge"),
        XSMALL("xsmall"),
        XXSMALL("xxsmall"),
    }

    enum class DropShadow(val value: String) {
        DOWN("down"),
        END("end"),
        START("start"),
        UP("up"),
    }

    /**
     * These strings use hyphens, not underscores: META_AI_KINETIC is sent as "meta-ai-kinetic",
     * unlike the underscore style in TextBuilder's enums.
     */
    enum class Material(val value: String) {
        DEFAULT("default"),
        META_AI_KINETIC("meta-ai-kinetic"),
        STATUS_INDICATOR_PANEL("status-indicator-panel"),
    }

    enum class MaterialV2(val value: String) {
        DEFAULT("default"),
        META_AI_KINETIC("meta-ai-kinetic"),
        OUTBOUND_MESSAGE("outbound-message"),
        STATUS_INDICATOR_PANEL("status-indicator-panel"),
    }
}
