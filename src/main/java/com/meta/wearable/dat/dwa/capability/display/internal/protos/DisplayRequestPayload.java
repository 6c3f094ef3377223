package com.meta.wearable.dat.dwa.capability.display.internal.protos;

/**
 * <pre>
 * Missing classes (kept).
 * </pre>
 *
 * Requests a display operation: exactly one of content, clear, video view or video stop.
 */
public  final class DisplayRequestPayload extends
    com.google.protobuf.GeneratedMessageLite<
        DisplayRequestPayload, DisplayRequestPayload.Builder> implements
    DisplayRequestPayloadOrBuilder {
  private DisplayRequestPayload() {
  }
  private int requestTypeCase_ = 0;
  private java.lang.Object requestType_;
  public enum RequestTypeCase {
    DISPLAY_START(1),
    DISPLAY_STOP(2),
    DISPLAY_CONTENT(3),
    DISPLAY_CLEAR(4),
    VIDEO_VIEW(5),
    VIDEO_STOP(6),
    REQUESTTYPE_NOT_SET(0);
    private final int value;
    private RequestTypeCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static RequestTypeCase valueOf(int value) {
      return forNumber(value);
    }

    public static RequestTypeCase forNumber(int value) {
      switch (value) {
        case 1: return DISPLAY_START;
        case 2: return DISPLAY_STOP;
        case 3: return DISPLAY_CONTENT;
        case 4: return DISPLAY_CLEAR;
        case 5: return VIDEO_VIEW;
        case 6: return VIDEO_STOP;
        case 0: return REQUESTTYPE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public RequestTypeCase
  getRequestTypeCase() {
    return RequestTypeCase.forNumber(
        requestTypeCase_);
  }

  private void clearRequestType() {
    requestTypeCase_ = 0;
    requestType_ = null;
  }

  public static final int DISPLAY_START_FIELD_NUMBER = 1;
  /**
   * <code>.dwa.display.DisplayStartRequest display_start = 1;</code>
   */
  public boolean hasDisplayStart() {
    return requestTypeCase_ == 1;
  }
  /**
   * <code>.dwa.display.DisplayStartRequest display_start = 1;</code>
   */
  public com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStartRequest getDisplayStart() {
    if (requestTypeCase_ == 1) {
       return (com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStartRequest) requestType_;
    }
    return com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStartRequest.getDefaultInstance();
  }
  /**
   * <code>.dwa.display.DisplayStartRequest display_start = 1;</code>
   */
  private void setDisplayStart(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStartRequest value) {
    value.getClass();
  requestType_ = value;
    requestTypeCase_ = 1;
  }
  /**
   * <code>.dwa.display.DisplayStartRequest display_start = 1;</code>
   */
  private void mergeDisplayStart(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStartRequest value) {
    value.getClass();
  if (requestTypeCase_ == 1 &&
        requestType_ != com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStartRequest.getDefaultInstance()) {
      requestType_ = com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStartRequest.newBuilder((com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStartRequest) requestType_)
          .mergeFrom(value).buildPartial();
    } else {
      requestType_ = value;
    }
    requestTypeCase_ = 1;
  }
  /**
   * <code>.dwa.display.DisplayStartRequest display_start = 1;</code>
   */
  private void clearDisplayStart() {
    if (requestTypeCase_ == 1) {
      requestTypeCase_ = 0;
      requestType_ = null;
    }
  }

  public static final int DISPLAY_STOP_FIELD_NUMBER = 2;
  /**
   * <code>.dwa.display.DisplayStopRequest display_stop = 2;</code>
   */
  public boolean hasDisplayStop() {
    return requestTypeCase_ == 2;
  }
  /**
   * <code>.dwa.display.DisplayStopRequest display_stop = 2;</code>
   */
  public com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStopRequest getDisplayStop() {
    if (requestTypeCase_ == 2) {
       return (com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStopRequest) requestType_;
    }
    return com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStopRequest.getDefaultInstance();
  }
  /**
   * <code>.dwa.display.DisplayStopRequest display_stop = 2;</code>
   */
  private void setDisplayStop(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStopRequest value) {
    value.getClass();
  requestType_ = value;
    requestTypeCase_ = 2;
  }
  /**
   * <code>.dwa.display.DisplayStopRequest display_stop = 2;</code>
   */
  private void mergeDisplayStop(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStopRequest value) {
    value.getClass();
  if (requestTypeCase_ == 2 &&
        requestType_ != com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStopRequest.getDefaultInstance()) {
      requestType_ = com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStopRequest.newBuilder((com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStopRequest) requestType_)
          .mergeFrom(value).buildPartial();
    } else {
      requestType_ = value;
    }
    requestTypeCase_ = 2;
  }
  /**
   * <code>.dwa.display.DisplayStopRequest display_stop = 2;</code>
   */
  private void clearDisplayStop() {
    if (requestTypeCase_ == 2) {
      requestTypeCase_ = 0;
      requestType_ = null;
    }
  }

  public static final int DISPLAY_CONTENT_FIELD_NUMBER = 3;
  /**
   * <code>.dwa.display.DisplayRequest display_content = 3;</code>
   */
  public boolean hasDisplayContent() {
    return requestTypeCase_ == 3;
  }
  /**
   * <code>.dwa.display.DisplayRequest display_content = 3;</code>
   */
  public com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequest getDisplayContent() {
    if (requestTypeCase_ == 3) {
       return (com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequest) requestType_;
    }
    return com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequest.getDefaultInstance();
  }
  /**
   * <code>.dwa.display.DisplayRequest display_content = 3;</code>
   */
  private void setDisplayContent(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequest value) {
    value.getClass();
  requestType_ = value;
    requestTypeCase_ = 3;
  }
  /**
   * <code>.dwa.display.DisplayRequest display_content = 3;</code>
   */
  private void mergeDisplayContent(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequest value) {
    value.getClass();
  if (requestTypeCase_ == 3 &&
        requestType_ != com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequest.getDefaultInstance()) {
      requestType_ = com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequest.newBuilder((com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequest) requestType_)
          .mergeFrom(value).buildPartial();
    } else {
      requestType_ = value;
    }
    requestTypeCase_ = 3;
  }
  /**
   * <code>.dwa.display.DisplayRequest display_content = 3;</code>
   */
  private void clearDisplayContent() {
    if (requestTypeCase_ == 3) {
      requestTypeCase_ = 0;
      requestType_ = null;
    }
  }

  public static final int DISPLAY_CLEAR_FIELD_NUMBER = 4;
  /**
   * <code>.dwa.display.DisplayClearRequest display_clear = 4;</code>
   */
  public boolean hasDisplayClear() {
    return requestTypeCase_ == 4;
  }
  /**
   * <code>.dwa.display.DisplayClearRequest display_clear = 4;</code>
   */
  public com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearRequest getDisplayClear() {
    if (requestTypeCase_ == 4) {
       return (com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearRequest) requestType_;
    }
    return com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearRequest.getDefaultInstance();
  }
  /**
   * <code>.dwa.display.DisplayClearRequest display_clear = 4;</code>
   */
  private void setDisplayClear(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearRequest value) {
    value.getClass();
  requestType_ = value;
    requestTypeCase_ = 4;
  }
  /**
   * <code>.dwa.display.DisplayClearRequest display_clear = 4;</code>
   */
  private void mergeDisplayClear(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearRequest value) {
    value.getClass();
  if (requestTypeCase_ == 4 &&
        requestType_ != com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearRequest.getDefaultInstance()) {
      requestType_ = com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearRequest.newBuilder((com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearRequest) requestType_)
          .mergeFrom(value).buildPartial();
    } else {
      requestType_ = value;
    }
    requestTypeCase_ = 4;
  }
  /**
   * <code>.dwa.display.DisplayClearRequest display_clear = 4;</code>
   */
  private void clearDisplayClear() {
    if (requestTypeCase_ == 4) {
      requestTypeCase_ = 0;
      requestType_ = null;
    }
  }

  public static final int VIDEO_VIEW_FIELD_NUMBER = 5;
  /**
   * <code>.dwa.display.Video video_view = 5;</code>
   */
  public boolean hasVideoView() {
    return requestTypeCase_ == 5;
  }
  /**
   * <code>.dwa.display.Video video_view = 5;</code>
   */
  public com.meta.wearable.dat.dwa.capability.display.internal.protos.Video getVideoView() {
    if (requestTypeCase_ == 5) {
       return (com.meta.wearable.dat.dwa.capability.display.internal.protos.Video) requestType_;
    }
    return com.meta.wearable.dat.dwa.capability.display.internal.protos.Video.getDefaultInstance();
  }
  /**
   * <code>.dwa.display.Video video_view = 5;</code>
   */
  private void setVideoView(com.meta.wearable.dat.dwa.capability.display.internal.protos.Video value) {
    value.getClass();
  requestType_ = value;
    requestTypeCase_ = 5;
  }
  /**
   * <code>.dwa.display.Video video_view = 5;</code>
   */
  private void mergeVideoView(com.meta.wearable.dat.dwa.capability.display.internal.protos.Video value) {
    value.getClass();
  if (requestTypeCase_ == 5 &&
        requestType_ != com.meta.wearable.dat.dwa.capability.display.internal.protos.Video.getDefaultInstance()) {
      requestType_ = com.meta.wearable.dat.dwa.capability.display.internal.protos.Video.newBuilder((com.meta.wearable.dat.dwa.capability.display.internal.protos.Video) requestType_)
          .mergeFrom(value).buildPartial();
    } else {
      requestType_ = value;
    }
    requestTypeCase_ = 5;
  }
  /**
   * <code>.dwa.display.Video video_view = 5;</code>
   */
  private void clearVideoView() {
    if (requestTypeCase_ == 5) {
      requestTypeCase_ = 0;
      requestType_ = null;
    }
  }

  public static final int VIDEO_STOP_FIELD_NUMBER = 6;
  /**
   * <code>.dwa.display.VideoStopRequest video_stop = 6;</code>
   */
  public boolean hasVideoStop() {
    return requestTypeCase_ == 6;
  }
  /**
   * <code>.dwa.display.VideoStopRequest video_stop = 6;</code>
   */
  public com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStopRequest getVideoStop() {
    if (requestTypeCase_ == 6) {
       return (com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStopRequest) requestType_;
    }
    return com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStopRequest.getDefaultInstance();
  }
  /**
   * <code>.dwa.display.VideoStopRequest video_stop = 6;</code>
   */
  private void setVideoStop(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStopRequest value) {
    value.getClass();
  requestType_ = value;
    requestTypeCase_ = 6;
  }
  /**
   * <code>.dwa.display.VideoStopRequest video_stop = 6;</code>
   */
  private void mergeVideoStop(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStopRequest value) {
    value.getClass();
  if (requestTypeCase_ == 6 &&
        requestType_ != com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStopRequest.getDefaultInstance()) {
      requestType_ = com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStopRequest.newBuilder((com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStopRequest) requestType_)
          .mergeFrom(value).buildPartial();
    } else {
      requestType_ = value;
    }
    requestTypeCase_ = 6;
  }
  /**
   * <code>.dwa.display.VideoStopRequest video_stop = 6;</code>
   */
  private void clearVideoStop() {
    if (requestTypeCase_ == 6) {
      requestTypeCase_ = 0;
      requestType_ = null;
    }
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Missing classes (kept).
   * </pre>
   *
   * Requests a display operation: exactly one of content, clear, video view or video stop.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload, Builder> implements
      com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayloadOrBuilder {
    // Construct using com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public RequestTypeCase
        getRequestTypeCase() {
      return instance.getRequestTypeCase();
    }

    public Builder clearRequestType() {
      copyOnWrite();
      instance.clearRequestType();
      return this;
    }


    /**
     * <code>.dwa.display.DisplayStartRequest display_start = 1;</code>
     */
    public boolean hasDisplayStart() {
      return instance.hasDisplayStart();
    }
    /**
     * <code>.dwa.display.DisplayStartRequest display_start = 1;</code>
     */
    public com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStartRequest getDisplayStart() {
      return instance.getDisplayStart();
    }
    /**
     * <code>.dwa.display.DisplayStartRequest display_start = 1;</code>
     */
    public Builder setDisplayStart(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStartRequest value) {
      copyOnWrite();
      instance.setDisplayStart(value);
      return this;
    }
    /**
     * <code>.dwa.display.DisplayStartRequest display_start = 1;</code>
     */
    public Builder setDisplayStart(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStartRequest.Builder builderForValue) {
      copyOnWrite();
      instance.setDisplayStart(builderForValue.build());
      return this;
    }
    /**
     * <code>.dwa.display.DisplayStartRequest display_start = 1;</code>
     */
    public Builder mergeDisplayStart(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStartRequest value) {
      copyOnWrite();
      instance.mergeDisplayStart(value);
      return this;
    }
    /**
     * <code>.dwa.display.DisplayStartRequest display_start = 1;</code>
     */
    public Builder clearDisplayStart() {
      copyOnWrite();
      instance.clearDisplayStart();
      return this;
    }

    /**
     * <code>.dwa.display.DisplayStopRequest display_stop = 2;</code>
     */
    public boolean hasDisplayStop() {
      return instance.hasDisplayStop();
    }
    /**
     * <code>.dwa.display.DisplayStopRequest display_stop = 2;</code>
     */
    public com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStopRequest getDisplayStop() {
      return instance.getDisplayStop();
    }
    /**
     * <code>.dwa.display.DisplayStopRequest display_stop = 2;</code>
     */
    public Builder setDisplayStop(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStopRequest value) {
      copyOnWrite();
      instance.setDisplayStop(value);
      return this;
    }
    /**
     * <code>.dwa.display.DisplayStopRequest display_stop = 2;</code>
     */
    public Builder setDisplayStop(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStopRequest.Builder builderForValue) {
      copyOnWrite();
      instance.setDisplayStop(builderForValue.build());
      return this;
    }
    /**
     * <code>.dwa.display.DisplayStopRequest display_stop = 2;</code>
     */
    public Builder mergeDisplayStop(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStopRequest value) {
      copyOnWrite();
      instance.mergeDisplayStop(value);
      return this;
    }
    /**
     * <code>.dwa.display.DisplayStopRequest display_stop = 2;</code>
     */
    public Builder clearDisplayStop() {
      copyOnWrite();
      instance.clearDisplayStop();
      return this;
    }

    /**
     * <code>.dwa.display.DisplayRequest display_content = 3;</code>
     */
    public boolean hasDisplayContent() {
      return instance.hasDisplayContent();
    }
    /**
     * <code>.dwa.display.DisplayRequest display_content = 3;</code>
     */
    public com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequest getDisplayContent() {
      return instance.getDisplayContent();
    }
    /**
     * <code>.dwa.display.DisplayRequest display_content = 3;</code>
     */
    public Builder setDisplayContent(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequest value) {
      copyOnWrite();
      instance.setDisplayContent(value);
      return this;
    }
    /**
     * <code>.dwa.display.DisplayRequest display_content = 3;</code>
     */
    public Builder setDisplayContent(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequest.Builder builderForValue) {
      copyOnWrite();
      instance.setDisplayContent(builderForValue.build());
      return this;
    }
    /**
     * <code>.dwa.display.DisplayRequest display_content = 3;</code>
     */
    public Builder mergeDisplayContent(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequest value) {
      copyOnWrite();
      instance.mergeDisplayContent(value);
      return this;
    }
    /**
     * <code>.dwa.display.DisplayRequest display_content = 3;</code>
     */
    public Builder clearDisplayContent() {
      copyOnWrite();
      instance.clearDisplayContent();
      return this;
    }

    /**
     * <code>.dwa.display.DisplayClearRequest display_clear = 4;</code>
     */
    public boolean hasDisplayClear() {
      return instance.hasDisplayClear();
    }
    /**
     * <code>.dwa.display.DisplayClearRequest display_clear = 4;</code>
     */
    public com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearRequest getDisplayClear() {
      return instance.getDisplayClear();
    }
    /**
     * <code>.dwa.display.DisplayClearRequest display_clear = 4;</code>
     */
    public Builder setDisplayClear(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearRequest value) {
      copyOnWrite();
      instance.setDisplayClear(value);
      return this;
    }
    /**
     * <code>.dwa.display.DisplayClearRequest display_clear = 4;</code>
     */
    public Builder setDisplayClear(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearRequest.Builder builderForValue) {
      copyOnWrite();
      instance.setDisplayClear(builderForValue.build());
      return this;
    }
    /**
     * <code>.dwa.display.DisplayClearRequest display_clear = 4;</code>
     */
    public Builder mergeDisplayClear(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearRequest value) {
      copyOnWrite();
      instance.mergeDisplayClear(value);
      return this;
    }
    /**
     * <code>.dwa.display.DisplayClearRequest display_clear = 4;</code>
     */
    public Builder clearDisplayClear() {
      copyOnWrite();
      instance.clearDisplayClear();
      return this;
    }

    /**
     * <code>.dwa.display.Video video_view = 5;</code>
     */
    public boolean hasVideoView() {
      return instance.hasVideoView();
    }
    /**
     * <code>.dwa.display.Video video_view = 5;</code>
     */
    public com.meta.wearable.dat.dwa.capability.display.internal.protos.Video getVideoView() {
      return instance.getVideoView();
    }
    /**
     * <code>.dwa.display.Video video_view = 5;</code>
     */
    public Builder setVideoView(com.meta.wearable.dat.dwa.capability.display.internal.protos.Video value) {
      copyOnWrite();
      instance.setVideoView(value);
      return this;
    }
    /**
     * <code>.dwa.display.Video video_view = 5;</code>
     */
    public Builder setVideoView(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.Video.Builder builderForValue) {
      copyOnWrite();
      instance.setVideoView(builderForValue.build());
      return this;
    }
    /**
     * <code>.dwa.display.Video video_view = 5;</code>
     */
    public Builder mergeVideoView(com.meta.wearable.dat.dwa.capability.display.internal.protos.Video value) {
      copyOnWrite();
      instance.mergeVideoView(value);
      return this;
    }
    /**
     * <code>.dwa.display.Video video_view = 5;</code>
     */
    public Builder clearVideoView() {
      copyOnWrite();
      instance.clearVideoView();
      return this;
    }

    /**
     * <code>.dwa.display.VideoStopRequest video_stop = 6;</code>
     */
    public boolean hasVideoStop() {
      return instance.hasVideoStop();
    }
    /**
     * <code>.dwa.display.VideoStopRequest video_stop = 6;</code>
     */
    public com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStopRequest getVideoStop() {
      return instance.getVideoStop();
    }
    /**
     * <code>.dwa.display.VideoStopRequest video_stop = 6;</code>
     */
    public Builder setVideoStop(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStopRequest value) {
      copyOnWrite();
      instance.setVideoStop(value);
      return this;
    }
    /**
     * <code>.dwa.display.VideoStopRequest video_stop = 6;</code>
     */
    public Builder setVideoStop(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStopRequest.Builder builderForValue) {
      copyOnWrite();
      instance.setVideoStop(builderForValue.build());
      return this;
    }
    /**
     * <code>.dwa.display.VideoStopRequest video_stop = 6;</code>
     */
    public Builder mergeVideoStop(com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStopRequest value) {
      copyOnWrite();
      instance.mergeVideoStop(value);
      return this;
    }
    /**
     * <code>.dwa.display.VideoStopRequest video_stop = 6;</code>
     */
    public Builder clearVideoStop() {
      copyOnWrite();
      instance.clearVideoStop();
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
        return new com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "requestType_",
            "requestTypeCase_",
            com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStartRequest.class,
            com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayStopRequest.class,
            com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequest.class,
            com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearRequest.class,
            com.meta.wearable.dat.dwa.capability.display.internal.protos.Video.class,
            com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStopRequest.class,
          };
          java.lang.String info =
              "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001<\u0000\u0002<" +
              "\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload> parser = PARSER;
        if (parser == null) {
          synchronized (com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload>(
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


  private static final com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload DEFAULT_INSTANCE;
  static {
    DisplayRequestPayload defaultInstance = new DisplayRequestPayload();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DisplayRequestPayload.class, defaultInstance);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DisplayRequestPayload> PARSER;

  public static com.google.protobuf.Parser<DisplayRequestPayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

