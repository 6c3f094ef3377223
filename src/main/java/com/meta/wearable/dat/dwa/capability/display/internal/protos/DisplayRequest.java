package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DisplayRequest extends GeneratedMessageLite<DisplayRequest, DisplayRequest.Builder>
    implements DisplayRequestOrBuilder {
  private DisplayRequest() {}

  // Oneof state: 1 = content (DisplayableObject), 4 = payload (ByteString), 0 = not set.
  private int displayRequestCase_ = 0;
  private Object displayRequest_;

  public enum DisplayRequestCase {
    CONTENT(1),
    PAYLOAD(4),
    DISPLAYREQUEST_NOT_SET(0);
    private final int value;

    private DisplayRequestCase(int value) {
      this.value = value;
    }

    public static DisplayRequestCase forNumber(int value) {
      switch (value) {
        case 1:
          return CONTENT;
        case 4:
          return PAYLOAD;
        case 0:
          return DISPLAYREQUEST_NOT_SET;
        default:
          return null;
      }
    }
  }

  public final DisplayRequestCase getDisplayRequestCase() {
    return DisplayRequestCase.forNumber(displayRequestCase_);
  }

  private void clearDisplayRequest() {
    displayRequestCase_ = 0;
    displayRequest_ = null;
  }

  public static final int CONTENT_FIELD_NUMBER = 1;

  public final boolean hasContent() {
    return displayRequestCase_ == 1;
  }

  public final DisplayableObject getContent() {
    if (displayRequestCase_ == 1) {
      return (DisplayableObject) displayRequest_;
    }
    return DisplayableObject.getDefaultInstance();
  }

  private void setContent(DisplayableObject value) {
    value.getClass();
    displayRequest_ = value;
    displayRequestCase_ = 1;
  }

  private void clearContent() {
    if (displayRequestCase_ == 1) {
      displayRequestCase_ = 0;
      displayRequest_ = null;
    }
  }

  private void mergeContent(DisplayableObject value) {
    value.getClass();
    if (displayRequestCase_ == 1
        && displayRequest_ != DisplayableObject.getDefaultInstance()) {
      displayRequest_ =
          DisplayableObject.newBuilder((DisplayableObject) displayRequest_)
              .mergeFrom(value)
              .buildPartial();
    } else {
      displayRequest_ = value;
    }
    displayRequestCase_ = 1;
  }

  public static final int DURATION_MS_FIELD_NUMBER = 2;
  private int durationMs_;

  public final int getDurationMs() {
    return durationMs_;
  }

  private void setDurationMs(int value) {
    durationMs_ = value;
  }

  private void clearDurationMs() {
    durationMs_ = 0;
  }

  public static final int PAYLOAD_FIELD_NUMBER = 4;

  public final boolean hasPayload() {
    return displayRequestCase_ == 4;
  }

  public final ByteString getPayload() {
    if (displayRequestCase_ == 4) {
      return (ByteString) displayRequest_;
    }
    return ByteString.EMPTY;
  }

  private void setPayload(ByteString value) {
    value.getClass();
    displayRequestCase_ = 4;
    displayRequest_ = value;
  }

  private void clearPayload() {
    if (displayRequestCase_ == 4) {
      displayRequestCase_ = 0;
      displayRequest_ = null;
    }
  }

  public static DisplayRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DisplayRequest parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DisplayRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DisplayRequest parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DisplayRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DisplayRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DisplayRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DisplayRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DisplayRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DisplayRequest parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DisplayRequest parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DisplayRequest parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(DisplayRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<DisplayRequest, Builder>
      implements DisplayRequestOrBuilder {
    // Construct using DisplayRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final DisplayRequestCase getDisplayRequestCase() {
      return instance.getDisplayRequestCase();
    }

    public final Builder clearDisplayRequest() {
      copyOnWrite();
      instance.clearDisplayRequest();
      return this;
    }

    public final boolean hasContent() {
      return instance.hasContent();
    }

    public final DisplayableObject getContent() {
      return instance.getContent();
    }

    public final Builder setContent(DisplayableObject value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }

    public final Builder setContent(DisplayableObject.Builder builderForValue) {
      copyOnWrite();
      instance.setContent(builderForValue.build());
      return this;
    }

    public final Builder mergeContent(DisplayableObject value) {
      copyOnWrite();
      instance.mergeContent(value);
      return this;
    }

    public final Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }

    public final int getDurationMs() {
      return instance.getDurationMs();
    }

    public final Builder setDurationMs(int value) {
      copyOnWrite();
      instance.setDurationMs(value);
      return this;
    }

    public final Builder clearDurationMs() {
      copyOnWrite();
      instance.clearDurationMs();
      return this;
    }

    public final boolean hasPayload() {
      return instance.hasPayload();
    }

    public final ByteString getPayload() {
      return instance.getPayload();
    }

    public final Builder setPayload(ByteString value) {
      copyOnWrite();
      instance.setPayload(value);
      return this;
    }

    public final Builder clearPayload() {
      copyOnWrite();
      instance.clearPayload();
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        {
          return new DisplayRequest();
        }
      case NEW_BUILDER:
        {
          return new Builder();
        }
      case BUILD_MESSAGE_INFO:
        {
          Object[] objects =
              new Object[] {
                "displayRequest_",
                "displayRequestCase_",
                DisplayableObject.class,
                "durationMs_",
              };
          String info =
              "\u0000\u0003\u0001\u0000\u0001\u0004\u0003\u0000\u0000\u0000\u0001<\u0000\u0002\u0004\u0004=\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER:
        {
          com.google.protobuf.Parser<DisplayRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DisplayRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DisplayRequest>(DEFAULT_INSTANCE);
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

  private static final DisplayRequest DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new DisplayRequest();
    GeneratedMessageLite.registerDefaultInstance(DisplayRequest.class, DEFAULT_INSTANCE);
  }

  public static DisplayRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DisplayRequest> PARSER;

  public static com.google.protobuf.Parser<DisplayRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
