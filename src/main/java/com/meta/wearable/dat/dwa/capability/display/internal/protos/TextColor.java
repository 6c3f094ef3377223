package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Text color variants.
 * </pre>
 */
public enum TextColor implements Internal.EnumLite {
  /**
   *
   *
   * <pre>
   * Use primary color.
   * </pre>
   *
   * <p>`TEXT_COLOR_PRIMARY = 0;`
   */
  TEXT_COLOR_PRIMARY(0),
  /**
   *
   *
   * <pre>
   * Use secondary color.
   * </pre>
   *
   * <p>`TEXT_COLOR_SECONDARY = 1;`
   */
  TEXT_COLOR_SECONDARY(1),
  /**
   * Placeholder for unknown wire numbers. forNumber never returns it, so any mapping to it happens
   * in the caller.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   *
   *
   * <pre>
   * Use primary color.
   * </pre>
   *
   * <p>`TEXT_COLOR_PRIMARY = 0;`
   */
  public static final int TEXT_COLOR_PRIMARY_VALUE = 0;

  /**
   *
   *
   * <pre>
   * Use secondary color.
   * </pre>
   *
   * <p>`TEXT_COLOR_SECONDARY = 1;`
   */
  public static final int TEXT_COLOR_SECONDARY_VALUE = 1;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // Asking UNRECOGNIZED for its number is an error, so only the two real constants yield a
      // wire value.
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
  public static TextColor valueOf(int value) {
    // Gives the same result as forNumber, including null.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TextColor forNumber(int value) {
    switch (value) {
      case 0:
        return TEXT_COLOR_PRIMARY;
      case 1:
        return TEXT_COLOR_SECONDARY;
      default:
        // Returns null for everything except 0 and 1. For example, 2 gives null.
        return null;
    }
  }

  public static Internal.EnumLiteMap<TextColor> internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<TextColor> internalValueMap =
      new Internal.EnumLiteMap<TextColor>() {
        @Override
        public TextColor findValueByNumber(int number) {
          return TextColor.forNumber(number);
        }
      };

  public static Internal.EnumVerifier internalGetVerifier() {
    return TextColorVerifier.INSTANCE;
  }

  private static final class TextColorVerifier
      implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new TextColorVerifier();

    @Override
    public boolean isInRange(int number) {
      // In range exactly when forNumber finds a constant, so the verifier and the value map always
      // agree.
      return TextColor.forNumber(number) != null;
    }
  }

  private final int value;

  private TextColor(int value) {
    this.value = value;
  }
}
