/*
 * Maps the display error codes carried on the wire to enum constants and back. forNumber is the
 * single lookup: valueOf, the value map and the verifier all delegate to it, so a new case there
 * reaches all three. UNRECOGNIZED stands for numbers with no constant and never comes back from
 * forNumber.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

/**
 * Why the glasses could not show content.
 */
public enum DisplayErrorCode
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DISPLAY_ERROR_CODE_UNKNOWN = 0;</code>
   */
  DISPLAY_ERROR_CODE_UNKNOWN(0),
  /**
   * <code>DISPLAY_ERROR_CODE_RENDERING_FAILED = 1;</code>
   */
  DISPLAY_ERROR_CODE_RENDERING_FAILED(1),
  /**
   * Holds -1 only as a placeholder; DisplayErrorEvent.getCode substitutes it when forNumber finds
   * no match.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DISPLAY_ERROR_CODE_UNKNOWN = 0;</code>
   */
  public static final int DISPLAY_ERROR_CODE_UNKNOWN_VALUE = 0;
  /**
   * <code>DISPLAY_ERROR_CODE_RENDERING_FAILED = 1;</code>
   */
  public static final int DISPLAY_ERROR_CODE_RENDERING_FAILED_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // -1 is not a real wire number, so asking for it fails instead of returning it.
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
  public static DisplayErrorCode valueOf(int value) {
    return forNumber(value);
  }

  public static DisplayErrorCode forNumber(int value) {
    switch (value) {
      case 0: return DISPLAY_ERROR_CODE_UNKNOWN;
      case 1: return DISPLAY_ERROR_CODE_RENDERING_FAILED;
      // Unknown numbers yield null, for example forNumber(2) or forNumber(-1).
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<DisplayErrorCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      DisplayErrorCode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<DisplayErrorCode>() {
          public DisplayErrorCode findValueByNumber(int number) {
            return DisplayErrorCode.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return DisplayErrorCodeVerifier.INSTANCE;
  }

  private static final class DisplayErrorCodeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DisplayErrorCodeVerifier();
          public boolean isInRange(int number) {
            // True only for 0 and 1, the numbers with a case above.
            return DisplayErrorCode.forNumber(number) != null;
          }
        };

  private final int value;

  private DisplayErrorCode(int value) {
    this.value = value;
  }

}

