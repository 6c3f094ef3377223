/*
 * Maps the buffer-status numbers 0 to 3 of a video stream ack to enum constants and back.
 * forNumber is the one lookup that valueOf, the value map and the verifier all delegate to, so a
 * number outside 0..3 yields null from the lookups and false from the verifier. UNRECOGNIZED has
 * no usable number of its own, so getNumber throws for it.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

/**
 * Buffer status in a video stream ack.
 */
public enum VideoStreamAckStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>VIDEO_STREAM_ACK_STATUS_UNKNOWN = 0;</code>
   */
  VIDEO_STREAM_ACK_STATUS_UNKNOWN(0),
  /**
   * <code>VIDEO_STREAM_ACK_STATUS_READY = 1;</code>
   */
  VIDEO_STREAM_ACK_STATUS_READY(1),
  /**
   * <code>VIDEO_STREAM_ACK_STATUS_BUFFER_FULL = 2;</code>
   */
  VIDEO_STREAM_ACK_STATUS_BUFFER_FULL(2),
  /**
   * <code>VIDEO_STREAM_ACK_STATUS_ERROR = 3;</code>
   */
  VIDEO_STREAM_ACK_STATUS_ERROR(3),
  /**
   * forNumber has no case for -1, so no number ever maps to UNRECOGNIZED, and getNumber never
   * returns -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>VIDEO_STREAM_ACK_STATUS_UNKNOWN = 0;</code>
   */
  public static final int VIDEO_STREAM_ACK_STATUS_UNKNOWN_VALUE = 0;
  /**
   * <code>VIDEO_STREAM_ACK_STATUS_READY = 1;</code>
   */
  public static final int VIDEO_STREAM_ACK_STATUS_READY_VALUE = 1;
  /**
   * <code>VIDEO_STREAM_ACK_STATUS_BUFFER_FULL = 2;</code>
   */
  public static final int VIDEO_STREAM_ACK_STATUS_BUFFER_FULL_VALUE = 2;
  /**
   * <code>VIDEO_STREAM_ACK_STATUS_ERROR = 3;</code>
   */
  public static final int VIDEO_STREAM_ACK_STATUS_ERROR_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    // Keeps -1 from leaking out as a wire number; for example, UNRECOGNIZED.getNumber() throws
    // instead of returning -1.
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
  public static VideoStreamAckStatus valueOf(int value) {
    return forNumber(value);
  }

  public static VideoStreamAckStatus forNumber(int value) {
    switch (value) {
      case 0: return VIDEO_STREAM_ACK_STATUS_UNKNOWN;
      case 1: return VIDEO_STREAM_ACK_STATUS_READY;
      case 2: return VIDEO_STREAM_ACK_STATUS_BUFFER_FULL;
      case 3: return VIDEO_STREAM_ACK_STATUS_ERROR;
      // For example, forNumber(4) and forNumber(-1) both return null, so callers of this method,
      // valueOf and findValueByNumber must handle null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<VideoStreamAckStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      VideoStreamAckStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<VideoStreamAckStatus>() {
          public VideoStreamAckStatus findValueByNumber(int number) {
            return VideoStreamAckStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoStreamAckStatusVerifier.INSTANCE;
  }

  private static final class VideoStreamAckStatusVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new VideoStreamAckStatusVerifier();
          public boolean isInRange(int number) {
            // Because this goes through forNumber, isInRange(3) is true while isInRange(4) and
            // isInRange(-1) are false.
            return VideoStreamAckStatus.forNumber(number) != null;
          }
        };

  /**
   * Holds the constructor argument; for UNRECOGNIZED it is -1, which stays hidden behind the guard
   * in getNumber.
   */
  private final int value;

  private VideoStreamAckStatus(int value) {
    this.value = value;
  }

}

