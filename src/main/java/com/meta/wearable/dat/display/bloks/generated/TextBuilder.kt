/*
 * Assembles one text component as a JSONObject by chaining setters on a private payload builder
 * opened with component id 13335. Each setter forwards its value under a fixed numeric key and
 * returns the same instance, so calls can be chained. Plain values go through setAttribute, while
 * JSONObject-typed values go through setModel. Enum arguments contribute their lowercase string,
 * not their constant name. build closes the component, so it belongs after the setters.
 */
package com.meta.wearable.dat.display.bloks.generated

import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import org.json.JSONException
import org.json.JSONObject

/** Auto-generated BLOKS text builder. */
class TextBuilder {
    /**
     * Opened once, at construction; every setter below writes into this instance, and build ends
     * it.
     */
    private val builder = BloksMinifiedPayloadBuilder().beginComponent(13335)

    /**
     * Appends an already built JSONObject, for example another builder's build result, as a nested
     * child.
     */
    fun addChild(child: JSONObject): TextBuilder {
        builder.addChild(child)
        return this
    }

    fun setFontFamily(value: String): TextBuilder {
        builder.setAttribute(35, value)
        return this
    }

    /**
     * Takes a Float under key 36, separate from setLineHeight, which takes a String under key 59;
     * both can be set on one builder.
     */
    fun setLineHeightMultiplier(value: Float): TextBuilder {
        builder.setAttribute(36, value)
        return this
    }

    @Throws(JSONException::class)
    fun setMaxNumberOfLines(value: Int): TextBuilder {
        builder.setAttribute(38, value)
        return this
    }

    fun setText(value: String): TextBuilder {
        builder.setAttribute(41, value)
        return this
    }

    fun setTextAlign(value: TextAlign): TextBuilder {
        // Sends value.value, so TextAlign.CENTER is written as "center".
        builder.setAttribute(42, value.value)
        return this
    }

    fun setTextColor(value: String): TextBuilder {
        builder.setAttribute(43, value)
        return this
    }

    @Throws(JSONException::class)
    fun setTextProvider(value: JSONObject): TextBuilder {
        // JSONObject values go through setModel rather than setAttribute; the same holds for keys
        // 62, 48 and 56.
        builder.setModel(44, value)
        return this
    }

    fun setTextSize(value: String): TextBuilder {
        builder.setAttribute(45, value)
        return this
    }

    fun setTextStyle(value: TextStyle): TextBuilder {
        builder.setAttribute(46, value.value)
        return this
    }

    fun setStrikethrough(value: Boolean): TextBuilder {
        builder.setAttribute(50, value)
        return this
    }

    fun setUnderline(value: Boolean): TextBuilder {
        builder.setAttribute(54, value)
        return this
    }

    fun setUseFoaDynamicFontSizing(value: Boolean): TextBuilder {
        builder.setAttribute(57, value)
        return this
    }

    fun setIosDynamicFontSizingTextStyle(value: IosDynamicFontSizingTextStyle): TextBuilder {
        builder.setAttribute(58, value.value)
        return this
    }

    fun setLineHeight(value: String): TextBuilder {
        builder.setAttribute(59, value)
        return this
    }

    @Throws(JSONException::class)
    fun setSelectionHandleColor(value: JSONObject): TextBuilder {
        builder.setModel(62, value)
        return this
    }

    fun setUserSelectEnabled(value: Boolean): TextBuilder {
        builder.setAttribute(63, value)
        return this
    }

    fun setTruncationString(value: String): TextBuilder {
        builder.setAttribute(49, value)
        return this
    }

    /**
     * The unit is a separate attribute (53) from the size string set by setTextSize (45); for
     * example, SP writes "sp".
     */
    fun setTextSizeUnit(value: TextSizeUnit): TextBuilder {
        builder.setAttribute(53, value.value)
        return this
    }

    @Throws(JSONException::class)
    fun setTextThemedColor(value: JSONObject): TextBuilder {
        builder.setModel(48, value)
        return this
    }

    fun setIsNonDynamicFontSizing(value: Boolean): TextBuilder {
        builder.setAttribute(52, value)
        return this
    }

    @Throws(JSONException::class)
    fun setTruncationStringThemedColor(value: JSONObject): TextBuilder {
        builder.setModel(56, value)
        return this
    }

    fun build(): JSONObject = builder.endComponent()

    enum class TextAlign(val value: String) {
        CENTER("center"),
        END("end"),
        LEFT("left"),
        START("start"),
    }

    /**
     * Multi-word styles keep an underscore in the string, so BOLD_ITALIC becomes "bold_italic".
     */
    enum class TextStyle(val value: String) {
        BOLD("bold"),
        BOLD_ITALIC("bold_italic"),
        HEAVY("heavy"),
        ITALIC("italic"),
        LIGHT("light"),
        MEDIUM("medium"),
        NORMAL("normal"),
        SEMIBOLD("semibold"),
    }

    /**
     * Only the lowercase string reaches the payload; LARGE_TITLE is sent as "large_title".
     */
    enum class IosDynamicFontSizingTextStyle(val value: String) {
        BODY("body"),
        CALLOUT("callout"),
        CAPTION1("caption1"),
        CAPTION2("caption2"),
        FOOTNOTE("footnote"),
        HEADLINE("headline"),
        LARGE_TITLE("large_title"),
        SUBHEADLINE("subheadline"),
        TITLE1("title1"),
        TITLE2("title2"),
        TITLE3("title3"),
    }

    enum class TextSizeUnit(val value: String) {
        DP("dp"),
        PX("px"),
        SP("sp"),
    }
}
