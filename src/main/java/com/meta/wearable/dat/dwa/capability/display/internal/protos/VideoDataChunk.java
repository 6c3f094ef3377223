package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class VideoDataChunk extends GeneratedMessageLite<VideoDataChunk, VideoDataChunk.Builder>
    implements VideoDataChunkOrBuilder {
  private VideoDataChunk() {
    data_ = ByteString.EMPTY;
  }

  public static final int OFFSET_FIELD_NUMBER = 1;
  private long offset_;
  /**
   * Offset of this chunk, int64 offset = 1;
   * 
   * @return The offset.
   */
  public long getOffset() {
    return offset_;
  }

  /**
   * Offset of this chunk, int64 offset = 1;
   * 
   * @param value The offset to set.
   */
  private void setOffset(long value) {

    offset_ = value;
  }

  /**
   * Offset of this chunk, int64 offset = 1;
   */
  private void clearOffset() {

    offset_ = 0L;
  }

  public static final int DATA_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString data_;
  /**
   * Byte slice for the given offset, bytes data = 2;
   * 
   * @return The data.
   */
  public com.google.protobuf.ByteString getData() {
    return data_;
  }

  /**
   * Byte slice for the given offset, bytes data = 2;
   * 
   * @param value The data to set.
   */
  private void setData(com.google.protobuf.ByteString value) {
    value.getClass();

    data_ = value;
  }

  /**
   * Byte slice for the given offset, bytes data = 2;
   */
  private void clearData() {

    data_ = getDefaultInstance().getData();
  }

  public static final int IS_LAST_FIELD_NUMBER = 3;
  private boolean isLast_;
  /**
   * Marks the final chunk, bool is_last = 3;
   * 
   * @return The isLast.
   */
  public boolean getIsLast() {
    return isLast_;
  }

  /**
   * Marks the final chunk, bool is_last = 3;
   * 
   * @param value The isLast to set.
   */
  private void setIsLast(boolean value) {

    isLast_ = value;
  }

  /**
   * Marks the final chunk, bool is_last = 3;
   */
  private void clearIsLast() {

    isLast_ = false;
  }

  public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 4;
  private int sequenceNumber_;
  /**
   * int32 sequence_number = 4;
   * 
   * @return The sequenceNumber.
   */
  public int getSequenceNumber() {
    return sequenceNumber_;
  }

  /**
   * int32 sequence_number = 4;
   * 
   * @param value The sequenceNumber to set.
   */
  private void setSequenceNumber(int value) {

    sequenceNumber_ = value;
  }

  /**
   * int32 sequence_number = 4;
   */
  private void clearSequenceNumber() {

    sequenceNumber_ = 0;
  }

  public static VideoDataChunk parseFrom(java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static VideoDataChunk parseFrom(java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static VideoDataChunk parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static VideoDataChunk parseFrom(com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static VideoDataChunk parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static VideoDataChunk parseFrom(byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static VideoDataChunk parseFrom(java.io.InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static VideoDataChunk parseFrom(java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static VideoDataChunk parseDelimitedFrom(java.io.InputStream input) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static VideoDataChunk parseDelimitedFrom(java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static VideoDataChunk parseFrom(com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static VideoDataChunk parseFrom(com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(VideoDataChunk prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private static final VideoDataChunk DEFAULT_INSTANCE;
  static {
    VideoDataChunk defaultInstance = new VideoDataChunk();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(VideoDataChunk.class, defaultInstance);
  }

  public static VideoDataChunk getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VideoDataChunk> PARSER;

  public static com.google.protobuf.Parser<VideoDataChunk> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  @SuppressWarnings({ "unchecked", "fallthrough" })
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VideoDataChunk();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "offset_",
            "data_",
            "isLast_",
            "sequenceNumber_",
        };
        String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\n\u0003\u0007\u0004"
            + "\u0004";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VideoDataChunk> parser = PARSER;
        if (parser == null) {
          synchronized (VideoDataChunk.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<VideoDataChunk>(DEFAULT_INSTANCE);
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

  public static final class Builder
      extends GeneratedMessageLite.Builder<VideoDataChunk, Builder> implements VideoDataChunkOrBuilder {
    // Construct using
    // com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoDataChunk.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Offset of this chunk, int64 offset = 1;
     * 
     * @return The offset.
     */
    public long getOffset() {
      return instance.getOffset();
    }

    /**
     * Offset of this chunk, int64 offset = 1;
     * 
     * @param value The offset to set.
     * @return This builder for chaining.
     */
    public Builder setOffset(long value) {
      copyOnWrite();
      instance.setOffset(value);
      return this;
    }

    /**
     * Offset of this chunk, int64 offset = 1;
     * 
     * @return This builder for chaining.
     */
    public Builder clearOffset() {
      copyOnWrite();
      instance.clearOffset();
      return this;
    }

    /**
     * Byte slice for the given offset, bytes data = 2;
     * 
     * @return The data.
     */
    public com.google.protobuf.ByteString getData() {
      return instance.getData();
    }

    /**
     * Byte slice for the given offset, bytes data = 2;
     * 
     * @param value The data to set.
     * @return This builder for chaining.
     */
    public Builder setData(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setData(value);
      return this;
    }

    /**
     * Byte slice for the given offset, bytes data = 2;
     * 
     * @return This builder for chaining.
     */
    public Builder clearData() {
      copyOnWrite();
      instance.clearData();
      return this;
    }

    /**
     * Marks the final chunk, bool is_last = 3;
     * 
     * @return The isLast.
     */
    public boolean getIsLast() {
      return instance.getIsLast();
    }

    /**
     * Marks the final chunk, bool is_last = 3;
     * 
     * @param value The isLast to set.
     * @return This builder for chaining.
     */
    public Builder setIsLast(boolean value) {
      copyOnWrite();
      instance.setIsLast(value);
      return this;
    }

    /**
     * Marks the final chunk, bool is_last = 3;
     * 
     * @return This builder for chaining.
     */
    public Builder clearIsLast() {
      copyOnWrite();
      instance.clearIsLast();
      return this;
    }

    /**
     * int32 sequence_number = 4;
     * 
     * @return The sequenceNumber.
     */
    public int getSequenceNumber() {
      return instance.getSequenceNumber();
    }

    /**
     * int32 sequence_number = 4;
     * 
     * @param value The sequenceNumber to set.
     * @return This builder for chaining.
     */
    public Builder setSequenceNumber(int value) {
      copyOnWrite();
      instance.setSequenceNumber(value);
      return this;
    }

    /**
     * int32 sequence_number = 4;
     * 
     * @return This builder for chaining.
     */
    public Builder clearSequenceNumber() {
      copyOnWrite();
      instance.clearSequenceNumber();
      return this;
    }
  }
}
