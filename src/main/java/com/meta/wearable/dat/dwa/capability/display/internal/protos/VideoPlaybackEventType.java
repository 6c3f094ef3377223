/*
 * Maps the wire number of a video playback event's kind to an enum constant and back for protobuf
 * lite. forNumber is the one lookup: valueOf, the value map and the verifier all delegate to it,
 * so 0 to 4 resolve and every other number gives null. Message getters such as
 * VideoPlaybackEvent.getType turn that null into UNRECOGNIZED, and getNumber refuses UNRECOGNIZED.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

/**
 * Kind of a video playback event.
 */
public enum VideoPlaybackEventType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>VIDEO_PLAYBACK_EVENT_TYPE_UNKNOWN = 0;</code>
   */
  VIDEO_PLAYBACK_EVENT_TYPE_UNKNOWN(0),
  /**
   * <code>VIDEO_PLAYBACK_EVENT_TYPE_STARTED = 1;</code>
   */
  VIDEO_PLAYBACK_EVENT_TYPE_STARTED(1),
  /**
   * <code>VIDEO_PLAYBACK_EVENT_TYPE_ENDED = 2;</code>
   */
  VIDEO_PLAYBACK_EVENT_TYPE_ENDED(2),
  /**
   * <code>VIDEO_PLAYBACK_EVENT_TYPE_STOPPED = 3;</code>
   */
  VIDEO_PLAYBACK_EVENT_TYPE_STOPPED(3),
  /**
   * <code>VIDEO_PLAYBACK_EVENT_TYPE_ERROR = 4;</code>
   */
  VIDEO_PLAYBACK_EVENT_TYPE_ERROR(4),
  /**
   * The -1 here is never matched by forNumber, so parsing -1 yields null, not this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>VIDEO_PLAYBACK_EVENT_TYPE_UNKNOWN = 0;</code>
   */
  public static final int VIDEO_PLAYBACK_EVENT_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <code>VIDEO_PLAYBACK_EVENT_TYPE_STARTED = 1;</code>
   */
  public static final int VIDEO_PLAYBACK_EVENT_TYPE_STARTED_VALUE = 1;
  /**
   * <code>VIDEO_PLAYBACK_EVENT_TYPE_ENDED = 2;</code>
   */
  public static final int VIDEO_PLAYBACK_EVENT_TYPE_ENDED_VALUE = 2;
  /**
   * <code>VIDEO_PLAYBACK_EVENT_TYPE_STOPPED = 3;</code>
   */
  public static final int VIDEO_PLAYBACK_EVENT_TYPE_STOPPED_VALUE = 3;
  /**
   * <code>VIDEO_PLAYBACK_EVENT_TYPE_ERROR = 4;</code>
   */
  public static final int VIDEO_PLAYBACK_EVENT_TYPE_ERROR_VALUE = 4;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED's -1 did not come from the wire, so it has no number to return; the raw stored
    // number stays readable through the message's int getter, such as getTypeValue.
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
  public static VideoPlaybackEventType valueOf(int value) {
    return forNumber(value);
  }

  public static VideoPlaybackEventType forNumber(int value) {
    switch (value) {
      case 0: return VIDEO_PLAYBACK_EVENT_TYPE_UNKNOWN;
      case 1: return VIDEO_PLAYBACK_EVENT_TYPE_STARTED;
      case 2: return VIDEO_PLAYBACK_EVENT_TYPE_ENDED;
      case 3: return VIDEO_PLAYBACK_EVENT_TYPE_STOPPED;
      case 4: return VIDEO_PLAYBACK_EVENT_TYPE_ERROR;
      // Any number outside 0 to 4, for example 5 or -1, returns null and leaves the fallback to
      // the caller.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<VideoPlaybackEventType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime uses this map to turn wire numbers into constants; it keeps forNumber's
   * null rule for unknown numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      VideoPlaybackEventType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<VideoPlaybackEventType>() {
          public VideoPlaybackEventType findValueByNumber(int number) {
            return VideoPlaybackEventType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoPlaybackEventTypeVerifier.INSTANCE;
  }

  private static final class VideoPlaybackEventTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new VideoPlaybackEventTypeVerifier();
          /**
           * True exactly for 0 to 4, the only numbers for which forNumber returns a constant.
           */
          public boolean isInRange(int number) {
            return VideoPlaybackEventType.forNumber(number) != null;
          }
        };

  /**
   * Wire number of the constant, fixed when the constant is created.
   */
  private final int value;

  private VideoPlaybackEventType(int value) {
    this.value = value;
  }

}

