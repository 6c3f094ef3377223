/*
 * Turns display views into JSON node trees for one renderer profile, where each emit method fills
 * a generated builder and returns the built JSONObject. Callers emit the child nodes first and
 * pass them into the emit call of the parent. Buttons and button groups get a fixed 88dp height
 * merged into their style after they are built. Cards wrap content in a container with the default
 * material and medium corners, and only the clickable variant is marked focusable. Rounded images
 * put the content in a one-child flexBox inside a static container whose corner radius comes from
 * the caller.
 */
package com.meta.wearable.dat.display.internal.view.nova

import com.meta.wearable.dat.display.bloks.generated.BaseBuilder
import com.meta.wearable.dat.display.bloks.generated.WearablesdsContainerBuilder
import com.meta.wearable.dat.display.bloks.generated.WearablesdsContainerMaterialBuilder
import com.meta.wearable.dat.display.bloks.generated.WearablesdsSgButtonBuilder
import com.meta.wearable.dat.display.bloks.generated.WearablesdsSgButtonGroupBuilder
import com.meta.wearable.dat.display.bloks.generated.WearablesdsStaticContainerBuilder
import com.meta.wearable.dat.display.internal.view.IconStyle
import com.meta.wearable.dat.display.internal.view.ImageCornerRadius
import com.meta.wearable.dat.display.internal.view.RendererProfile
import com.meta.wearable.dat.display.internal.view.mergeStyle
import com.meta.wearable.dat.display.internal.view.wdsGlyphUri
import com.meta.wearable.dat.display.views.ButtonGroupAlignment
import com.meta.wearable.dat.display.views.ButtonStyle
import org.json.JSONObject

internal class NovaRendererProfile : RendererProfile {
  /**
   * Fixed value this profile reports through RendererProfile for button click handling.
   */
  override fun buttonOnClickKey(): Int = 65

  /**
   * Uses a new builder on every call, so each card gets its own material object, and plain and
   * clickable cards look the same.
   */
  private fun cardMaterial(): JSONObject =
      WearablesdsContainerMaterialBuilder()
          .setMaterial(WearablesdsContainerMaterialBuilder.Material.DEFAULT)
          .setCornerRadius(WearablesdsContainerMaterialBuilder.CornerRadius.MEDIUM)
          .build()

  /**
   * Style fragment that only sets the height, shared by buttons and button groups.
   */
  private fun buttonHeightStyle(): JSONObject = BaseBuilder().setHeight("88dp").build()

  override fun emitButton(
      title: String,
      iconName: String?,
      style: ButtonStyle,
      alwaysShowText: Boolean,
  ): JSONObject {
    val builder =
        WearablesdsSgButtonBuilder().setTitle(title).setAlwaysShowText(alwaysShowText)

    if (iconName != null) {
      // Buttons with the OUTLINE style get the outlined glyph, and every other style gets the
      // filled one.
      val iconStyle = if (style == ButtonStyle.OUTLINE) IconStyle.OUTLINE else IconStyle.FILLED
      builder.setIcon(wdsGlyphUri(iconName, iconStyle))
    }

    val node = builder.build()
    // The height is merged into the built node rather than set through the builder.
    node.mergeStyle(buttonHeightStyle())
    return node
  }

  override fun emitButtonGroup(
      childNodes: List<JSONObject>,
      alignment: ButtonGroupAlignment,
  ): JSONObject {
    val builder =
        WearablesdsSgButtonGroupBuilder().setAlignment(alignment.toBuilderAlignment())

    // Children are added in list order, so the order of buttons in the group follows the caller's
    // list.
    for (child in childNodes) {
      builder.addChild(child)
    }

    val node = builder.build()
    // The group uses the same 88dp height as its buttons.
    node.mergeStyle(buttonHeightStyle())
    return node
  }

  /**
   * Static container with no focus flag, so a card built here is not a focus target.
   */
  override fun emitCard(content: JSONObject): JSONObject =
      WearablesdsStaticContainerBuilder()
          .setContainerMaterial(cardMaterial())
          .addChild(content)
          .build()

  /**
   * Differs from emitCard only by setFocusable(true) and by using the non-static container
   * builder.
   */
  override fun emitClickableCard(content: JSONObject): JSONObject =
      WearablesdsContainerBuilder()
          .setContainerMaterial(cardMaterial())
          .setFocusable(true)
          .addChild(content)
          .build()

  /**
   * Clears the background state and takes the corner radius from the argument, wrapping the
   * content in a flexBox built from a single-element list.
   */
  override fun emitRoundedImage(
      content: JSONObject,
      cornerRadius: ImageCornerRadius,
  ): JSONObject =
      WearablesdsStaticContainerBuilder()
          .setBackgroundstate(WearablesdsStaticContainerBuilder.Backgroundstate.NONE)
          .setContainerMaterial(
              WearablesdsContainerMaterialBuilder()
                  .setMaterial(WearablesdsContainerMaterialBuilder.Material.DEFAULT)
                  .setCornerRadius(cornerRadius.toNovaCornerRadius())
                  .build()
          )
          .addChild(emitFlexBox(listOf(content)))
          .build()

  /**
   * An exhaustive expression body maps each public alignment to the builder value of the same
   * name, so a new enum constant fails to compile until it gets a branch.
   */
  private fun ButtonGroupAlignment.toBuilderAlignment() =
      when (this) {
        ButtonGroupAlignment.START -> WearablesdsSgButtonGroupBuilder.Alignment.START
        ButtonGroupAlignment.CENTER -> WearablesdsSgButtonGroupBuilder.Alignment.CENTER
        ButtonGroupAlignment.END -> WearablesdsSgButtonGroupBuilder.Alignment.END
      }

  /**
   * Only SMALL and MEDIUM exist here, and each maps to the builder radius of the same name.
   */
  private fun ImageCornerRadius.toNovaCornerRadius() =
      when (this) {
        ImageCornerRadius.SMALL -> WearablesdsContainerMaterialBuilder.CornerRadius.SMALL
        ImageCornerRadius.MEDIUM -> WearablesdsContainerMaterialBuilder.CornerRadius.MEDIUM
      }
}
