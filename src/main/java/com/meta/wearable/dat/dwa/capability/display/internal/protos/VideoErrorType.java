/*
 * Maps the numeric wire values 0 to 4 to video error kinds for protobuf-lite messages, and adds
 * UNRECOGNIZED for values outside that set. forNumber is the one lookup: valueOf, the value map
 * and the verifier all delegate to it. A new constant therefore needs a matching case there as
 * well as its own _VALUE field.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

public enum VideoErrorType
    implements com.google.protobuf.Internal.EnumLite {
  VIDEO_ERROR_TYPE_UNKNOWN(0),
  VIDEO_ERROR_TYPE_URL_INVALID(1),
  VIDEO_ERROR_TYPE_ALREADY_PLAYING(2),
  VIDEO_ERROR_TYPE_PLAYBACK_FAILED(3),
  VIDEO_ERROR_TYPE_INVALID_DIMENSIONS(4),
  UNRECOGNIZED(-1),
  ;

  public static final int VIDEO_ERROR_TYPE_UNKNOWN_VALUE = 0;
  public static final int VIDEO_ERROR_TYPE_URL_INVALID_VALUE = 1;
  public static final int VIDEO_ERROR_TYPE_ALREADY_PLAYING_VALUE = 2;
  public static final int VIDEO_ERROR_TYPE_PLAYBACK_FAILED_VALUE = 3;
  public static final int VIDEO_ERROR_TYPE_INVALID_DIMENSIONS_VALUE = 4;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no real wire number, so asking for one throws instead of returning -1.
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
  @java.lang.Deprecated
  public static VideoErrorType valueOf(int value) {
    // Gives the same result as forNumber, including null for unmapped numbers.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static VideoErrorType forNumber(int value) {
    switch (value) {
      case 0: return VIDEO_ERROR_TYPE_UNKNOWN;
      case 1: return VIDEO_ERROR_TYPE_URL_INVALID;
      case 2: return VIDEO_ERROR_TYPE_ALREADY_PLAYING;
      case 3: return VIDEO_ERROR_TYPE_PLAYBACK_FAILED;
      case 4: return VIDEO_ERROR_TYPE_INVALID_DIMENSIONS;
      // Any other number, such as 5 or -1, yields null rather than UNRECOGNIZED, so callers must
      // check for null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<VideoErrorType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * A single shared instance is returned by internalGetValueMap, and its lookups go straight to
   * forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      VideoErrorType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<VideoErrorType>() {
          @java.lang.Override
          public VideoErrorType findValueByNumber(int number) {
            return VideoErrorType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoErrorTypeVerifier.INSTANCE;
  }

  private static final class VideoErrorTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new VideoErrorTypeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // Accepts exactly the numbers that forNumber maps: 0 through 4 pass, and 7 fails.
            return VideoErrorType.forNumber(number) != null;
          }
        };

  /**
   * Holds the wire number passed to each constant's constructor.
   */
  private final int value;

  private VideoErrorType(int value) {
    this.value = value;
  }
}
