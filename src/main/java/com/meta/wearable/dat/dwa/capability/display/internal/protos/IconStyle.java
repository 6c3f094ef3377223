package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Icon style variants.
 * </pre>
 */
public enum IconStyle implements Internal.EnumLite {
  /**
   *
   *
   * <pre>
   * Unknown style, used as default.
   * </pre>
   *
   * <p>`ICON_STYLE_UNKNOWN = 0;`
   */
  ICON_STYLE_UNKNOWN(0),
  /**
   *
   *
   * <pre>
   * Filled style.
   * </pre>
   *
   * <p>`ICON_STYLE_FILLED = 1;`
   */
  ICON_STYLE_FILLED(1),
  /**
   *
   *
   * <pre>
   * Outline style.
   * </pre>
   *
   * <p>`ICON_STYLE_OUTLINE = 2;`
   */
  ICON_STYLE_OUTLINE(2),
  /**
   * Stands for wire numbers that have no constant here. Icon.getStyle returns it when forNumber
   * gives null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   *
   *
   * <pre>
   * Unknown style, used as default.
   * </pre>
   *
   * <p>`ICON_STYLE_UNKNOWN = 0;`
   */
  public static final int ICON_STYLE_UNKNOWN_VALUE = 0;

  /**
   *
   *
   * <pre>
   * Filled style.
   * </pre>
   *
   * <p>`ICON_STYLE_FILLED = 1;`
   */
  public static final int ICON_STYLE_FILLED_VALUE = 1;

  /**
   *
   *
   * <pre>
   * Outline style.
   * </pre>
   *
   * <p>`ICON_STYLE_OUTLINE = 2;`
   */
  public static final int ICON_STYLE_OUTLINE_VALUE = 2;

  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so this throws. Icon.setStyle calls getNumber and so
    // rejects UNRECOGNIZED, while setStyleValue accepts raw numbers.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static IconStyle valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static IconStyle forNumber(int value) {
    switch (value) {
      case 0:
        return ICON_STYLE_UNKNOWN;
      case 1:
        return ICON_STYLE_FILLED;
      case 2:
        return ICON_STYLE_OUTLINE;
      default:
        // Unknown numbers give null, never UNRECOGNIZED. For example, 3 and -1 both return null,
        // so callers must handle null.
        return null;
    }
  }

  public static Internal.EnumLiteMap<IconStyle> internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<IconStyle> internalValueMap =
      new Internal.EnumLiteMap<IconStyle>() {
        @Override
        public IconStyle findValueByNumber(int number) {
          return IconStyle.forNumber(number);
        }
      };

  public static Internal.EnumVerifier internalGetVerifier() {
    return IconStyleVerifier.INSTANCE;
  }

  private static final class IconStyleVerifier
      implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new IconStyleVerifier();

    @Override
    public boolean isInRange(int number) {
      // Only 0, 1 and 2 are in range, because this check reuses forNumber.
      return IconStyle.forNumber(number) != null;
    }
  }

  /**
   * The wire number of each constant. The -1 of UNRECOGNIZED is never returned by getNumber.
   */
  private final int value;

  private IconStyle(int value) {
    this.value = value;
  }
}
