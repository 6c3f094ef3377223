package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Text style variants.
 * </pre>
 */
public enum TextStyle implements Internal.EnumLite {
  /**
   *
   *
   * <pre>
   * Heading text.
   * </pre>
   *
   * <p>`TEXT_STYLE_HEADING = 0;`
   */
  TEXT_STYLE_HEADING(0),
  /**
   *
   *
   * <pre>
   * Body text.
   * </pre>
   *
   * <p>`TEXT_STYLE_BODY = 1;`
   */
  TEXT_STYLE_BODY(1),
  /**
   *
   *
   * <pre>
   * Meta text.
   * </pre>
   *
   * <p>`TEXT_STYLE_META = 2;`
   */
  TEXT_STYLE_META(2),
  /**
   * Covers wire numbers outside 0 to 2. The -1 passed here is only a placeholder, which getNumber
   * refuses to return.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   *
   *
   * <pre>
   * Heading text.
   * </pre>
   *
   * <p>`TEXT_STYLE_HEADING = 0;`
   */
  public static final int TEXT_STYLE_HEADING_VALUE = 0;

  /**
   *
   *
   * <pre>
   * Body text.
   * </pre>
   *
   * <p>`TEXT_STYLE_BODY = 1;`
   */
  public static final int TEXT_STYLE_BODY_VALUE = 1;

  /**
   *
   *
   * <pre>
   * Meta text.
   * </pre>
   *
   * <p>`TEXT_STYLE_META = 2;`
   */
  public static final int TEXT_STYLE_META_VALUE = 2;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // Throws so UNRECOGNIZED never becomes a wire value. A setter that takes the enum and calls
      // getNumber fails on it.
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
  public static TextStyle valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TextStyle forNumber(int value) {
    switch (value) {
      case 0:
        return TEXT_STYLE_HEADING;
      case 1:
        return TEXT_STYLE_BODY;
      case 2:
        return TEXT_STYLE_META;
      default:
        // 3 or any negative number returns null, not UNRECOGNIZED.
        return null;
    }
  }

  public static Internal.EnumLiteMap<TextStyle> internalGetValueMap() {
    return internalValueMap;
  }

  /**
   * Both this map and the verifier delegate to forNumber, so they agree with it on every number.
   */
  private static final Internal.EnumLiteMap<TextStyle> internalValueMap =
      new Internal.EnumLiteMap<TextStyle>() {
        @Override
        public TextStyle findValueByNumber(int number) {
          return TextStyle.forNumber(number);
        }
      };

  public static Internal.EnumVerifier internalGetVerifier() {
    return TextStyleVerifier.INSTANCE;
  }

  private static final class TextStyleVerifier
      implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new TextStyleVerifier();

    @Override
    public boolean isInRange(int number) {
      // True only for 0, 1 and 2.
      return TextStyle.forNumber(number) != null;
    }
  }

  /**
   * The wire number of this constant. Zero is TEXT_STYLE_HEADING, which is the value read when the
   * field is unset.
   */
  private final int value;

  private TextStyle(int value) {
    this.value = value;
  }
}
