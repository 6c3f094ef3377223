package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Element spacing.
 * </pre>
 */
public final class Spacing extends GeneratedMessageLite<Spacing, Spacing.Builder>
    implements
    SpacingOrBuilder {
  private Spacing() {}

  public static final int TOP_FIELD_NUMBER = 1;
  private int top_;
  /**
   *
   *
   * <pre>
   * Top spacing.
   * </pre>
   *
   * <p>`uint32 top = 1;`
   *
   * @return The top.
   */
  public int getTop() {
    return top_;
  }
  /**
   *
   *
   * <pre>
   * Top spacing.
   * </pre>
   *
   * <p>`uint32 top = 1;`
   *
   * @param value The top to set.
   */
  private void setTop(int value) {

    top_ = value;
  }
  /**
   *
   *
   * <pre>
   * Top spacing.
   * </pre>
   *
   * <p>`uint32 top = 1;`
   */
  private void clearTop() {

    top_ = 0;
  }

  public static final int BOTTOM_FIELD_NUMBER = 2;
  private int bottom_;
  /**
   *
   *
   * <pre>
   * Bottom spacing.
   * </pre>
   *
   * <p>`uint32 bottom = 2;`
   *
   * @return The bottom.
   */
  public int getBottom() {
    return bottom_;
  }
  /**
   *
   *
   * <pre>
   * Bottom spacing.
   * </pre>
   *
   * <p>`uint32 bottom = 2;`
   *
   * @param value The bottom to set.
   */
  private void setBottom(int value) {

    bottom_ = value;
  }
  /**
   *
   *
   * <pre>
   * Bottom spacing.
   * </pre>
   *
   * <p>`uint32 bottom = 2;`
   */
  private void clearBottom() {

    bottom_ = 0;
  }

  public static final int START_FIELD_NUMBER = 3;
  private int start_;
  /**
   *
   *
   * <pre>
   * Start spacing.
   * </pre>
   *
   * <p>`uint32 start = 3;`
   *
   * @return The start.
   */
  public int getStart() {
    return start_;
  }
  /**
   *
   *
   * <pre>
   * Start spacing.
   * </pre>
   *
   * <p>`uint32 start = 3;`
   *
   * @param value The start to set.
   */
  private void setStart(int value) {

    start_ = value;
  }
  /**
   *
   *
   * <pre>
   * Start spacing.
   * </pre>
   *
   * <p>`uint32 start = 3;`
   */
  private void clearStart() {

    start_ = 0;
  }

  public static final int END_FIELD_NUMBER = 4;
  private int end_;
  /**
   *
   *
   * <pre>
   * End spacing.
   * </pre>
   *
   * <p>`uint32 end = 4;`
   *
   * @return The end.
   */
  public int getEnd() {
    return end_;
  }
  /**
   *
   *
   * <pre>
   * End spacing.
   * </pre>
   *
   * <p>`uint32 end = 4;`
   *
   * @param value The end to set.
   */
  private void setEnd(int value) {

    end_ = value;
  }
  /**
   *
   *
   * <pre>
   * End spacing.
   * </pre>
   *
   * <p>`uint32 end = 4;`
   */
  private void clearEnd() {

    end_ = 0;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(Spacing prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Spacing parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Spacing parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Spacing parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Spacing parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Spacing parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Spacing parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Spacing parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Spacing parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.Spacing parseFrom(
      java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.Spacing parseFrom(
      java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Spacing parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Spacing parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /** Use {@link Spacing#newBuilder()} to construct. */
  public static final class Builder
      extends com.google.protobuf.GeneratedMessageLite.Builder<
          com.meta.wearable.dat.dwa.capability.display.internal.protos.Spacing, Builder>
      implements
      com.meta.wearable.dat.dwa.capability.display.internal.protos.SpacingOrBuilder {
    // Construct using Spacing.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     *
     *
     * <pre>
     * Top spacing.
     * </pre>
     *
     * <p>`uint32 top = 1;`
     *
     * @return The top.
     */
    public int getTop() {
      return instance.getTop();
    }
    /**
     *
     *
     * <pre>
     * Top spacing.
     * </pre>
     *
     * <p>`uint32 top = 1;`
     *
     * @param value The top to set.
     * @return This builder for chaining.
     */
    public Builder setTop(int value) {
      copyOnWrite();
      instance.setTop(value);
      return this;
    }
    /**
     *
     *
     * <pre>
     * Top spacing.
     * </pre>
     *
     * <p>`uint32 top = 1;`
     *
     * @return This builder for chaining.
     */
    public Builder clearTop() {
      copyOnWrite();
      instance.clearTop();
      return this;
    }

    /**
     *
     *
     * <pre>
     * Bottom spacing.
     * </pre>
     *
     * <p>`uint32 bottom = 2;`
     *
     * @return The bottom.
     */
    public int getBottom() {
      return instance.getBottom();
    }
    /**
     *
     *
     * <pre>
     * Bottom spacing.
     * </pre>
     *
     * <p>`uint32 bottom = 2;`
     *
     * @param value The bottom to set.
     * @return This builder for chaining.
     */
    public Builder setBottom(int value) {
      copyOnWrite();
      instance.setBottom(value);
      return this;
    }
    /**
     *
     *
     * <pre>
     * Bottom spacing.
     * </pre>
     *
     * <p>`uint32 bottom = 2;`
     *
     * @return This builder for chaining.
     */
    public Builder clearBottom() {
      copyOnWrite();
      instance.clearBottom();
      return this;
    }

    /**
     *
     *
     * <pre>
     * Start spacing.
     * </pre>
     *
     * <p>`uint32 start = 3;`
     *
     * @return The start.
     */
    public int getStart() {
      return instance.getStart();
    }
    /**
     *
     *
     * <pre>
     * Start spacing.
     * </pre>
     *
     * <p>`uint32 start = 3;`
     *
     * @param value The start to set.
     * @return This builder for chaining.
     */
    public Builder setStart(int value) {
      copyOnWrite();
      instance.setStart(value);
      return this;
    }
    /**
     *
     *
     * <pre>
     * Start spacing.
     * </pre>
     *
     * <p>`uint32 start = 3;`
     *
     * @return This builder for chaining.
     */
    public Builder clearStart() {
      copyOnWrite();
      instance.clearStart();
      return this;
    }

    /**
     *
     *
     * <pre>
     * End spacing.
     * </pre>
     *
     * <p>`uint32 end = 4;`
     *
     * @return The end.
     */
    public int getEnd() {
      return instance.getEnd();
    }
    /**
     *
     *
     * <pre>
     * End spacing.
     * </pre>
     *
     * <p>`uint32 end = 4;`
     *
     * @param value The end to set.
     * @return This builder for chaining.
     */
    public Builder setEnd(int value) {
      copyOnWrite();
      instance.setEnd(value);
      return this;
    }
    /**
     *
     *
     * <pre>
     * End spacing.
     * </pre>
     *
     * <p>`uint32 end = 4;`
     *
     * @return This builder for chaining.
     */
    public Builder clearEnd() {
      copyOnWrite();
      instance.clearEnd();
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        {
          return new com.meta.wearable.dat.dwa.capability.display.internal.protos.Spacing();
        }
      case NEW_BUILDER:
        {
          return new Builder();
        }
      case BUILD_MESSAGE_INFO:
        {
          Object[] objects =
              new Object[] {
                "top_", "bottom_", "start_", "end_",
              };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002"
                  + "\u000b\u0003\u000b\u0004\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER:
        {
          com.google.protobuf.Parser<
                  com.meta.wearable.dat.dwa.capability.display.internal.protos.Spacing>
              parser = PARSER;
          if (parser == null) {
            synchronized (
                com.meta.wearable.dat.dwa.capability.display.internal.protos.Spacing.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<
                        com.meta.wearable.dat.dwa.capability.display.internal.protos.Spacing>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        {
          return (byte) 1;
        }
      case SET_MEMOIZED_IS_INITIALIZED:
        {
          return null;
        }
    }
    throw new UnsupportedOperationException();
  }

  private static final com.meta.wearable.dat.dwa.capability.display.internal.protos.Spacing
      DEFAULT_INSTANCE;

  static {
    com.meta.wearable.dat.dwa.capability.display.internal.protos.Spacing defaultInstance =
        new com.meta.wearable.dat.dwa.capability.display.internal.protos.Spacing();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.Spacing.class,
        defaultInstance);
  }

  public static
      com.meta.wearable.dat.dwa.capability.display.internal.protos.Spacing
          getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<
          com.meta.wearable.dat.dwa.capability.display.internal.protos.Spacing>
      PARSER;

  public static Parser<
          com.meta.wearable.dat.dwa.capability.display.internal.protos.Spacing>
      parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
