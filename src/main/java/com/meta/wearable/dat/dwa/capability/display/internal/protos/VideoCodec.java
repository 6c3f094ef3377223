package com.meta.wearable.dat.dwa.capability.display.internal.protos;

/** 用于区分支持的视频格式 */
public enum VideoCodec
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * Zero is the proto3 default, so an unset codec field reads as VIDEO_CODEC_UNKNOWN.
   */
  VIDEO_CODEC_UNKNOWN(0),
  VIDEO_CODEC_MP4(1),
  VIDEO_CODEC_VP9(2),
  /**
   * The -1 here only marks the entry. forNumber never returns UNRECOGNIZED.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * Each constant must equal its entry's constructor argument, because forNumber maps numbers
   * separately.
   */
  public static final int VIDEO_CODEC_UNKNOWN_VALUE = 0;
  public static final int VIDEO_CODEC_MP4_VALUE = 1;
  public static final int VIDEO_CODEC_VP9_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // Throws instead of returning -1, so an unrecognized value is never written out as a number.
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
  public static VideoCodec valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static VideoCodec forNumber(int value) {
    // Any other number, for example 3 or -1, yields null rather than UNRECOGNIZED, so callers must
    // handle null.
    switch (value) {
      case 0: return VIDEO_CODEC_UNKNOWN;
      case 1: return VIDEO_CODEC_MP4;
      case 2: return VIDEO_CODEC_VP9;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<VideoCodec>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      VideoCodec> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<VideoCodec>() {
          @java.lang.Override
          public VideoCodec findValueByNumber(int number) {
            return VideoCodec.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoCodecVerifier.INSTANCE;
  }

  private static final class VideoCodecVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new VideoCodecVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // The range check rests on forNumber, so a new case there widens it too.
            return VideoCodec.forNumber(number) != null;
          }
        };

  private final int value;

  private VideoCodec(int value) {
    this.value = value;
  }
}
