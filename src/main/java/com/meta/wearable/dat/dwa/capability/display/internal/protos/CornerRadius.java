package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.Internal;

public enum CornerRadius
    implements Internal.EnumLite {
  /**
   * <pre>
   * Sharp corners (no rounding)
   * </pre>
   *
   * <code>CORNER_NONE = 0;</code>
   */
  CORNER_NONE(0),
  /**
   * <pre>
   * Small corner radius
   * </pre>
   *
   * <code>CORNER_SMALL = 1;</code>
   */
  CORNER_SMALL(1),
  /**
   * <pre>
   * Medium corner radius
   * </pre>
   *
   * <code>CORNER_MEDIUM = 2;</code>
   */
  CORNER_MEDIUM(2),
  /**
   * Stands for any wire number outside 0 to 2; the -1 is never written, since getNumber refuses
   * it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Sharp corners (no rounding)
   * </pre>
   *
   * <code>CORNER_NONE = 0;</code>
   */
  public static final int CORNER_NONE_VALUE = 0;
  /**
   * <pre>
   * Small corner radius
   * </pre>
   *
   * <code>CORNER_SMALL = 1;</code>
   */
  public static final int CORNER_SMALL_VALUE = 1;
  /**
   * <pre>
   * Medium corner radius
   * </pre>
   *
   * <code>CORNER_MEDIUM = 2;</code>
   */
  public static final int CORNER_MEDIUM_VALUE = 2;


  @Override
  public final int getNumber() {
    // Throwing here keeps UNRECOGNIZED from being encoded as -1; code that must carry an unlisted
    // number has to keep the raw int instead.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static CornerRadius valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static CornerRadius forNumber(int value) {
    switch (value) {
      case 0: return CORNER_NONE;
      case 1: return CORNER_SMALL;
      case 2: return CORNER_MEDIUM;
      // Unlisted numbers return null rather than UNRECOGNIZED, so callers must handle null, e.g.
      // forNumber(5) is null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<CornerRadius>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      CornerRadius> internalValueMap =
        new Internal.EnumLiteMap<CornerRadius>() {
          @Override
          public CornerRadius findValueByNumber(int number) {
            return CornerRadius.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return CornerRadiusVerifier.INSTANCE;
  }

  private static final class CornerRadiusVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier           INSTANCE = new CornerRadiusVerifier();
          @Override
          public boolean isInRange(int number) {
            // Accepts exactly the numbers forNumber maps, so a new constant needs a case there to
            // pass this check.
            return CornerRadius.forNumber(number) != null;
          }
        };

  private final int value;

  private CornerRadius(int value) {
    this.value = value;
  }
}
