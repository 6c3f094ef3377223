package com.meta.wearable.dat.dwa.capability.display.internal.protos;

/**
 * An event the display capability sends: a display event, a video playback event or a video stream ack.
 */
public  final class DisplayEventPayload extends
    com.google.protobuf.GeneratedMessageLite<
        DisplayEventPayload, DisplayEventPayload.Builder> implements
    DisplayEventPayloadOrBuilder {
  private DisplayEventPayload() {
  }
  private int eventTypeCase_ = 0;
  private java.lang.Object eventType_;
  public enum EventTypeCase {
    DISPLAY_EVENT(1),
    VIDEO_EVENT(2),
    VIDEO_STREAM_ACK(3),
    EVENTTYPE_NOT_SET(0);
    private final int value;
    private EventTypeCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static EventTypeCase valueOf(int value) {
      return forNumber(value);
    }

    public static EventTypeCase forNumber(int value) {
      switch (value) {
        case 1: return DISPLAY_EVENT;
        case 2: return VIDEO_EVENT;
        case 3: return VIDEO_STREAM_ACK;
        case 0: return EVENTTYPE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public EventTypeCase
  getEventTypeCase() {
    return EventTypeCase.forNumber(
        eventTypeCase_);
  }

  private void clearEventType() {
    eventTypeCase_ = 0;
    eventType_ = null;
  }

  public static final int DISPLAY_EVENT_FIELD_NUMBER = 1;
  /**
   * <code>.dwa.display.DisplayEvent display_event = 1;</code>
   */
  public boolean hasDisplayEvent() {
    return eventTypeCase_ == 1;
  }
  /**
   * <code>.dwa.display.DisplayEvent display_event = 1;</code>
   */
  public com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent getDisplayEvent() {
    if (eventTypeCase_ == 1) {
       return (com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent) eventType_;
    }
    return com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent.getDefaultInstance();
  }
  /**
   * <code>.dwa.display.DisplayEvent display_event = 1;</code>
   */
  private void setDisplayEvent(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent value) {
    value.getClass();
  eventType_ = value;
    eventTypeCase_ = 1;
  }
  /**
   * <code>.dwa.display.DisplayEvent display_event = 1;</code>
   */
  private void mergeDisplayEvent(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent value) {
    value.getClass();
  if (eventTypeCase_ == 1 &&
        eventType_ != com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent.getDefaultInstance()) {
      eventType_ = com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent.newBuilder((com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent) eventType_)
          .mergeFrom(value).buildPartial();
    } else {
      eventType_ = value;
    }
    eventTypeCase_ = 1;
  }
  /**
   * <code>.dwa.display.DisplayEvent display_event = 1;</code>
   */
  private void clearDisplayEvent() {
    if (eventTypeCase_ == 1) {
      eventTypeCase_ = 0;
      eventType_ = null;
    }
  }

  public static final int VIDEO_EVENT_FIELD_NUMBER = 2;
  /**
   * <code>.dwa.display.VideoPlaybackEvent video_event = 2;</code>
   */
  public boolean hasVideoEvent() {
    return eventTypeCase_ == 2;
  }
  /**
   * <code>.dwa.display.VideoPlaybackEvent video_event = 2;</code>
   */
  public com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent getVideoEvent() {
    if (eventTypeCase_ == 2) {
       return (com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent) eventType_;
    }
    return com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent.getDefaultInstance();
  }
  /**
   * <code>.dwa.display.VideoPlaybackEvent video_event = 2;</code>
   */
  private void setVideoEvent(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent value) {
    value.getClass();
  eventType_ = value;
    eventTypeCase_ = 2;
  }
  /**
   * <code>.dwa.display.VideoPlaybackEvent video_event = 2;</code>
   */
  private void mergeVideoEvent(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent value) {
    value.getClass();
  if (eventTypeCase_ == 2 &&
        eventType_ != com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent.getDefaultInstance()) {
      eventType_ = com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent.newBuilder((com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent) eventType_)
          .mergeFrom(value).buildPartial();
    } else {
      eventType_ = value;
    }
    eventTypeCase_ = 2;
  }
  /**
   * <code>.dwa.display.VideoPlaybackEvent video_event = 2;</code>
   */
  private void clearVideoEvent() {
    if (eventTypeCase_ == 2) {
      eventTypeCase_ = 0;
      eventType_ = null;
    }
  }

  public static final int VIDEO_STREAM_ACK_FIELD_NUMBER = 3;
  /**
   * <code>.dwa.display.VideoStreamAck video_stream_ack = 3;</code>
   */
  public boolean hasVideoStreamAck() {
    return eventTypeCase_ == 3;
  }
  /**
   * <code>.dwa.display.VideoStreamAck video_stream_ack = 3;</code>
   */
  public com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck getVideoStreamAck() {
    if (eventTypeCase_ == 3) {
       return (com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck) eventType_;
    }
    return com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck.getDefaultInstance();
  }
  /**
   * <code>.dwa.display.VideoStreamAck video_stream_ack = 3;</code>
   */
  private void setVideoStreamAck(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck value) {
    value.getClass();
  eventType_ = value;
    eventTypeCase_ = 3;
  }
  /**
   * <code>.dwa.display.VideoStreamAck video_stream_ack = 3;</code>
   */
  private void mergeVideoStreamAck(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck value) {
    value.getClass();
  if (eventTypeCase_ == 3 &&
        eventType_ != com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck.getDefaultInstance()) {
      eventType_ = com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck.newBuilder((com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck) eventType_)
          .mergeFrom(value).buildPartial();
    } else {
      eventType_ = value;
    }
    eventTypeCase_ = 3;
  }
  /**
   * <code>.dwa.display.VideoStreamAck video_stream_ack = 3;</code>
   */
  private void clearVideoStreamAck() {
    if (eventTypeCase_ == 3) {
      eventTypeCase_ = 0;
      eventType_ = null;
    }
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * An event the display capability sends: a display event, a video playback event or a video stream ack.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload, Builder> implements
      com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayloadOrBuilder {
    // Construct using com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public EventTypeCase
        getEventTypeCase() {
      return instance.getEventTypeCase();
    }

    public Builder clearEventType() {
      copyOnWrite();
      instance.clearEventType();
      return this;
    }


    /**
     * <code>.dwa.display.DisplayEvent display_event = 1;</code>
     */
    public boolean hasDisplayEvent() {
      return instance.hasDisplayEvent();
    }
    /**
     * <code>.dwa.display.DisplayEvent display_event = 1;</code>
     */
    public com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent getDisplayEvent() {
      return instance.getDisplayEvent();
    }
    /**
     * <code>.dwa.display.DisplayEvent display_event = 1;</code>
     */
    public Builder setDisplayEvent(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent value) {
      copyOnWrite();
      instance.setDisplayEvent(value);
      return this;
    }
    /**
     * <code>.dwa.display.DisplayEvent display_event = 1;</code>
     */
    public Builder setDisplayEvent(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setDisplayEvent(builderForValue.build());
      return this;
    }
    /**
     * <code>.dwa.display.DisplayEvent display_event = 1;</code>
     */
    public Builder mergeDisplayEvent(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent value) {
      copyOnWrite();
      instance.mergeDisplayEvent(value);
      return this;
    }
    /**
     * <code>.dwa.display.DisplayEvent display_event = 1;</code>
     */
    public Builder clearDisplayEvent() {
      copyOnWrite();
      instance.clearDisplayEvent();
      return this;
    }

    /**
     * <code>.dwa.display.VideoPlaybackEvent video_event = 2;</code>
     */
    public boolean hasVideoEvent() {
      return instance.hasVideoEvent();
    }
    /**
     * <code>.dwa.display.VideoPlaybackEvent video_event = 2;</code>
     */
    public com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent getVideoEvent() {
      return instance.getVideoEvent();
    }
    /**
     * <code>.dwa.display.VideoPlaybackEvent video_event = 2;</code>
     */
    public Builder setVideoEvent(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent value) {
      copyOnWrite();
      instance.setVideoEvent(value);
      return this;
    }
    /**
     * <code>.dwa.display.VideoPlaybackEvent video_event = 2;</code>
     */
    public Builder setVideoEvent(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setVideoEvent(builderForValue.build());
      return this;
    }
    /**
     * <code>.dwa.display.VideoPlaybackEvent video_event = 2;</code>
     */
    public Builder mergeVideoEvent(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent value) {
      copyOnWrite();
      instance.mergeVideoEvent(value);
      return this;
    }
    /**
     * <code>.dwa.display.VideoPlaybackEvent video_event = 2;</code>
     */
    public Builder clearVideoEvent() {
      copyOnWrite();
      instance.clearVideoEvent();
      return this;
    }

    /**
     * <code>.dwa.display.VideoStreamAck video_stream_ack = 3;</code>
     */
    public boolean hasVideoStreamAck() {
      return instance.hasVideoStreamAck();
    }
    /**
     * <code>.dwa.display.VideoStreamAck video_stream_ack = 3;</code>
     */
    public com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck getVideoStreamAck() {
      return instance.getVideoStreamAck();
    }
    /**
     * <code>.dwa.display.VideoStreamAck video_stream_ack = 3;</code>
     */
    public Builder setVideoStreamAck(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck value) {
      copyOnWrite();
      instance.setVideoStreamAck(value);
      return this;
    }
    /**
     * <code>.dwa.display.VideoStreamAck video_stream_ack = 3;</code>
     */
    public Builder setVideoStreamAck(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck.Builder builderForValue) {
      copyOnWrite();
      instance.setVideoStreamAck(builderForValue.build());
      return this;
    }
    /**
     * <code>.dwa.display.VideoStreamAck video_stream_ack = 3;</code>
     */
    public Builder mergeVideoStreamAck(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck value) {
      copyOnWrite();
      instance.mergeVideoStreamAck(value);
      return this;
    }
    /**
     * <code>.dwa.display.VideoStreamAck video_stream_ack = 3;</code>
     */
    public Builder clearVideoStreamAck() {
      copyOnWrite();
      instance.clearVideoStreamAck();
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
        return new com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "eventType_",
            "eventTypeCase_",
            com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent.class,
            com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent.class,
            com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck.class,
          };
          java.lang.String info =
              "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<" +
              "\u0000\u0003<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload> parser = PARSER;
        if (parser == null) {
          synchronized (com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload>(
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


  private static final com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload DEFAULT_INSTANCE;
  static {
    DisplayEventPayload defaultInstance = new DisplayEventPayload();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DisplayEventPayload.class, defaultInstance);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DisplayEventPayload> PARSER;

  public static com.google.protobuf.Parser<DisplayEventPayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

