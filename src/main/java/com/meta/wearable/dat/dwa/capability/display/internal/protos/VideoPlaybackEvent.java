package com.meta.wearable.dat.dwa.capability.display.internal.protos;

/**
 * A change in the playback of the video the glasses show.
 */
public  final class VideoPlaybackEvent extends
    com.google.protobuf.GeneratedMessageLite<
        VideoPlaybackEvent, VideoPlaybackEvent.Builder> implements
    VideoPlaybackEventOrBuilder {
  private VideoPlaybackEvent() {
  }
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * <code>.dwa.display.VideoPlaybackEventType type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  public int getTypeValue() {
    return type_;
  }
  /**
   * <code>.dwa.display.VideoPlaybackEventType type = 1;</code>
   * @return The type.
   */
  public com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEventType getType() {
    com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEventType result = com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEventType.forNumber(type_);
    return result == null ? com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEventType.UNRECOGNIZED : result;
  }
  /**
   * <code>.dwa.display.VideoPlaybackEventType type = 1;</code>
   * @param value The enum numeric value on the wire for type to set.
   */
  private void setTypeValue(int value) {
      type_ = value;
  }
  /**
   * <code>.dwa.display.VideoPlaybackEventType type = 1;</code>
   * @param value The type to set.
   */
  private void setType(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEventType value) {
    type_ = value.getNumber();

  }
  /**
   * <code>.dwa.display.VideoPlaybackEventType type = 1;</code>
   */
  private void clearType() {

    type_ = 0;
  }

  public static final int ERROR_TYPE_FIELD_NUMBER = 2;
  private int errorType_;
  /**
   * <code>.dwa.display.VideoErrorType error_type = 2;</code>
   * @return The enum numeric value on the wire for errorType.
   */
  public int getErrorTypeValue() {
    return errorType_;
  }
  /**
   * <code>.dwa.display.VideoErrorType error_type = 2;</code>
   * @return The errorType.
   */
  public com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoErrorType getErrorType() {
    com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoErrorType result = com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoErrorType.forNumber(errorType_);
    return result == null ? com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoErrorType.UNRECOGNIZED : result;
  }
  /**
   * <code>.dwa.display.VideoErrorType error_type = 2;</code>
   * @param value The enum numeric value on the wire for errorType to set.
   */
  private void setErrorTypeValue(int value) {
      errorType_ = value;
  }
  /**
   * <code>.dwa.display.VideoErrorType error_type = 2;</code>
   * @param value The errorType to set.
   */
  private void setErrorType(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoErrorType value) {
    errorType_ = value.getNumber();

  }
  /**
   * <code>.dwa.display.VideoErrorType error_type = 2;</code>
   */
  private void clearErrorType() {

    errorType_ = 0;
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * A change in the playback of the video the glasses show.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent, Builder> implements
      com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEventOrBuilder {
    // Construct using com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.dwa.display.VideoPlaybackEventType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * <code>.dwa.display.VideoPlaybackEventType type = 1;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * <code>.dwa.display.VideoPlaybackEventType type = 1;</code>
     * @return The type.
     */
    public com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEventType getType() {
      return instance.getType();
    }
    /**
     * <code>.dwa.display.VideoPlaybackEventType type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public Builder setType(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEventType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>.dwa.display.VideoPlaybackEventType type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <code>.dwa.display.VideoErrorType error_type = 2;</code>
     * @return The enum numeric value on the wire for errorType.
     */
    public int getErrorTypeValue() {
      return instance.getErrorTypeValue();
    }
    /**
     * <code>.dwa.display.VideoErrorType error_type = 2;</code>
     * @param value The errorType to set.
     * @return This builder for chaining.
     */
    public Builder setErrorTypeValue(int value) {
      copyOnWrite();
      instance.setErrorTypeValue(value);
      return this;
    }
    /**
     * <code>.dwa.display.VideoErrorType error_type = 2;</code>
     * @return The errorType.
     */
    public com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoErrorType getErrorType() {
      return instance.getErrorType();
    }
    /**
     * <code>.dwa.display.VideoErrorType error_type = 2;</code>
     * @param value The enum numeric value on the wire for errorType to set.
     * @return This builder for chaining.
     */
    public Builder setErrorType(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoErrorType value) {
      copyOnWrite();
      instance.setErrorType(value);
      return this;
    }
    /**
     * <code>.dwa.display.VideoErrorType error_type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearErrorType() {
      copyOnWrite();
      instance.clearErrorType();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "type_",
            "errorType_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent> parser = PARSER;
        if (parser == null) {
          synchronized (com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent DEFAULT_INSTANCE;
  static {
    VideoPlaybackEvent defaultInstance = new VideoPlaybackEvent();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      VideoPlaybackEvent.class, defaultInstance);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VideoPlaybackEvent> PARSER;

  public static com.google.protobuf.Parser<VideoPlaybackEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

