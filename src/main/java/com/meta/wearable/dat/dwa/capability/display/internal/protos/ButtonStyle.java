/*
 * Maps each button style to its number for protobuf lite, and maps numbers back to styles. The
 * value map and the verifier both call forNumber, so a number counts as a style only when
 * forNumber finds it. UNRECOGNIZED carries -1 and has no number of its own.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

/**
 * Visual style of a button.
 */
public enum ButtonStyle
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PRIMARY = 0;</code>
   */
  PRIMARY(0),
  /**
   * <code>OUTLINE = 1;</code>
   */
  OUTLINE(1),
  /**
   * forNumber never returns this constant, and getNumber throws for it, so -1 is never produced as
   * a style number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PRIMARY = 0;</code>
   */
  public static final int PRIMARY_VALUE = 0;
  /**
   * <code>OUTLINE = 1;</code>
   */
  public static final int OUTLINE_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // Throws rather than returning -1, so the -1 held by UNRECOGNIZED can never be used as a style
    // number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ButtonStyle valueOf(int value) {
    return forNumber(value);
  }

  public static ButtonStyle forNumber(int value) {
    switch (value) {
      case 0: return PRIMARY;
      case 1: return OUTLINE;
      // Any other number, for example 2 or -1, gives null rather than UNRECOGNIZED, so callers
      // must check for null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ButtonStyle>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ButtonStyle> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ButtonStyle>() {
          public ButtonStyle findValueByNumber(int number) {
            return ButtonStyle.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ButtonStyleVerifier.INSTANCE;
  }

  private static final class ButtonStyleVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ButtonStyleVerifier();
          public boolean isInRange(int number) {
            // True only for 0 and 1, since this reuses forNumber's null result for every other
            // number.
            return ButtonStyle.forNumber(number) != null;
          }
        };

  private final int value;

  private ButtonStyle(int value) {
    this.value = value;
  }

}

