package com.meta.wearable.dat.dwa.capability.display.internal.protos;

/**
 * Acknowledges streamed video data with the glasses' buffer status.
 */
public  final class VideoStreamAck extends
    com.google.protobuf.GeneratedMessageLite<
        VideoStreamAck, VideoStreamAck.Builder> implements
    VideoStreamAckOrBuilder {
  private VideoStreamAck() {
    errorMessage_ = "";
  }
  public static final int STATUS_FIELD_NUMBER = 1;
  private int status_;
  /**
   * <code>.dwa.display.VideoStreamAckStatus status = 1;</code>
   * @return The enum numeric value on the wire for status.
   */
  public int getStatusValue() {
    return status_;
  }
  /**
   * <code>.dwa.display.VideoStreamAckStatus status = 1;</code>
   * @return The status.
   */
  public com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAckStatus getStatus() {
    com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAckStatus result = com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAckStatus.forNumber(status_);
    return result == null ? com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAckStatus.UNRECOGNIZED : result;
  }
  /**
   * <code>.dwa.display.VideoStreamAckStatus status = 1;</code>
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
      status_ = value;
  }
  /**
   * <code>.dwa.display.VideoStreamAckStatus status = 1;</code>
   * @param value The status to set.
   */
  private void setStatus(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAckStatus value) {
    status_ = value.getNumber();

  }
  /**
   * <code>.dwa.display.VideoStreamAckStatus status = 1;</code>
   */
  private void clearStatus() {

    status_ = 0;
  }

  public static final int BYTES_RECEIVED_FIELD_NUMBER = 2;
  private long bytesReceived_;
  /**
   * <code>int64 bytes_received = 2;</code>
   * @return The bytesReceived.
   */
  public long getBytesReceived() {
    return bytesReceived_;
  }
  /**
   * <code>int64 bytes_received = 2;</code>
   * @param value The bytesReceived to set.
   */
  private void setBytesReceived(long value) {
    
    bytesReceived_ = value;
  }
  /**
   * <code>int64 bytes_received = 2;</code>
   */
  private void clearBytesReceived() {

    bytesReceived_ = 0L;
  }

  public static final int ERROR_MESSAGE_FIELD_NUMBER = 3;
  private java.lang.String errorMessage_;
  /**
   * <code>string error_message = 3;</code>
   * @return The errorMessage.
   */
  public java.lang.String getErrorMessage() {
    return errorMessage_;
  }
  /**
   * <code>string error_message = 3;</code>
   * @return The bytes for errorMessage.
   */
  public com.google.protobuf.ByteString
      getErrorMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(errorMessage_);
  }
  /**
   * <code>string error_message = 3;</code>
   * @param value The errorMessage to set.
   */
  private void setErrorMessage(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    errorMessage_ = value;
  }
  /**
   * <code>string error_message = 3;</code>
   */
  private void clearErrorMessage() {

    errorMessage_ = getDefaultInstance().getErrorMessage();
  }
  /**
   * <code>string error_message = 3;</code>
   * @param value The bytes for errorMessage to set.
   */
  private void setErrorMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    errorMessage_ = value.toStringUtf8();

  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Acknowledges streamed video data with the glasses' buffer status.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck, Builder> implements
      com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAckOrBuilder {
    // Construct using com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.dwa.display.VideoStreamAckStatus status = 1;</code>
     * @return The enum numeric value on the wire for status.
     */
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    /**
     * <code>.dwa.display.VideoStreamAckStatus status = 1;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusValue(int value) {
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    /**
     * <code>.dwa.display.VideoStreamAckStatus status = 1;</code>
     * @return The status.
     */
    public com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAckStatus getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>.dwa.display.VideoStreamAckStatus status = 1;</code>
     * @param value The enum numeric value on the wire for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAckStatus value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <code>.dwa.display.VideoStreamAckStatus status = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>int64 bytes_received = 2;</code>
     * @return The bytesReceived.
     */
    public long getBytesReceived() {
      return instance.getBytesReceived();
    }
    /**
     * <code>int64 bytes_received = 2;</code>
     * @param value The bytesReceived to set.
     * @return This builder for chaining.
     */
    public Builder setBytesReceived(long value) {
      copyOnWrite();
      instance.setBytesReceived(value);
      return this;
    }
    /**
     * <code>int64 bytes_received = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearBytesReceived() {
      copyOnWrite();
      instance.clearBytesReceived();
      return this;
    }

    /**
     * <code>string error_message = 3;</code>
     * @return The errorMessage.
     */
    public java.lang.String getErrorMessage() {
      return instance.getErrorMessage();
    }
    /**
     * <code>string error_message = 3;</code>
     * @return The bytes for errorMessage.
     */
    public com.google.protobuf.ByteString
        getErrorMessageBytes() {
      return instance.getErrorMessageBytes();
    }
    /**
     * <code>string error_message = 3;</code>
     * @param value The errorMessage to set.
     * @return This builder for chaining.
     */
    public Builder setErrorMessage(
        java.lang.String value) {
      copyOnWrite();
      instance.setErrorMessage(value);
      return this;
    }
    /**
     * <code>string error_message = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearErrorMessage() {
      copyOnWrite();
      instance.clearErrorMessage();
      return this;
    }
    /**
     * <code>string error_message = 3;</code>
     * @param value The bytes for errorMessage to set.
     * @return This builder for chaining.
     */
    public Builder setErrorMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setErrorMessageBytes(value);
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
        return new com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "status_",
            "bytesReceived_",
            "errorMessage_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0002" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck> parser = PARSER;
        if (parser == null) {
          synchronized (com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck>(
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


  private static final com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck DEFAULT_INSTANCE;
  static {
    VideoStreamAck defaultInstance = new VideoStreamAck();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      VideoStreamAck.class, defaultInstance);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VideoStreamAck> PARSER;

  public static com.google.protobuf.Parser<VideoStreamAck> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

