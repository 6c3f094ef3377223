package com.meta.wearable.dat.dwa.capability.display.internal.protos;

public final class DisplayEvent extends
    com.google.protobuf.GeneratedMessageLite<
        DisplayEvent, DisplayEvent.Builder> implements
    DisplayEventOrBuilder {
  private DisplayEvent() {
  }
  private int displayEventCase_ = 0;
  private java.lang.Object displayEvent_;
  public enum DisplayEventCase {
    CLICK(1),
    BACK(2),
    ERROR(3),
    DISPLAYEVENT_NOT_SET(0);
    private final int value;
    private DisplayEventCase(int value) {
      this.value = value;
    }

    public static DisplayEventCase forNumber(int value) {
      switch (value) {
        case 1: return CLICK;
        case 2: return BACK;
        case 3: return ERROR;
        case 0: return DISPLAYEVENT_NOT_SET;
        default: return null;
      }
    }
  };

  public final DisplayEventCase
  getDisplayEventCase() {
    return DisplayEventCase.forNumber(
        displayEventCase_);
  }

  private void clearDisplayEvent() {
    displayEventCase_ = 0;
    displayEvent_ = null;
  }

  public static final int CLICK_FIELD_NUMBER = 1;
  public final boolean hasClick() {
    return displayEventCase_ == 1;
  }
  public final com.meta.wearable.dat.dwa.capability.display.internal.protos.ClickEvent getClick() {
    if (displayEventCase_ == 1) {
       return (com.meta.wearable.dat.dwa.capability.display.internal.protos.ClickEvent) displayEvent_;
    }
    return com.meta.wearable.dat.dwa.capability.display.internal.protos.ClickEvent.getDefaultInstance();
  }
  private void setClick(com.meta.wearable.dat.dwa.capability.display.internal.protos.ClickEvent value) {
  value.getClass();
  displayEvent_ = value;
    displayEventCase_ = 1;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeClick(com.meta.wearable.dat.dwa.capability.display.internal.protos.ClickEvent value) {
    value.getClass();
  if (displayEventCase_ == 1
        && displayEvent_ != com.meta.wearable.dat.dwa.capability.display.internal.protos.ClickEvent.getDefaultInstance()) {
      displayEvent_ = com.meta.wearable.dat.dwa.capability.display.internal.protos.ClickEvent.newBuilder((com.meta.wearable.dat.dwa.capability.display.internal.protos.ClickEvent) displayEvent_)
          .mergeFrom(value).buildPartial();
    } else {
      displayEvent_ = value;
    }
    displayEventCase_ = 1;
  }
  private void clearClick() {
    if (displayEventCase_ == 1) {
      displayEventCase_ = 0;
      displayEvent_ = null;
    }
  }

  public static final int BACK_FIELD_NUMBER = 2;
  public final boolean hasBack() {
    return displayEventCase_ == 2;
  }
  public final com.meta.wearable.dat.dwa.capability.display.internal.protos.BackEvent getBack() {
    if (displayEventCase_ == 2) {
       return (com.meta.wearable.dat.dwa.capability.display.internal.protos.BackEvent) displayEvent_;
    }
    return com.meta.wearable.dat.dwa.capability.display.internal.protos.BackEvent.getDefaultInstance();
  }
  private void setBack(com.meta.wearable.dat.dwa.capability.display.internal.protos.BackEvent value) {
  value.getClass();
  displayEvent_ = value;
    displayEventCase_ = 2;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeBack(com.meta.wearable.dat.dwa.capability.display.internal.protos.BackEvent value) {
    value.getClass();
  if (displayEventCase_ == 2
        && displayEvent_ != com.meta.wearable.dat.dwa.capability.display.internal.protos.BackEvent.getDefaultInstance()) {
      displayEvent_ = com.meta.wearable.dat.dwa.capability.display.internal.protos.BackEvent.newBuilder((com.meta.wearable.dat.dwa.capability.display.internal.protos.BackEvent) displayEvent_)
          .mergeFrom(value).buildPartial();
    } else {
      displayEvent_ = value;
    }
    displayEventCase_ = 2;
  }
  private void clearBack() {
    if (displayEventCase_ == 2) {
      displayEventCase_ = 0;
      displayEvent_ = null;
    }
  }

  public static final int ERROR_FIELD_NUMBER = 3;
  public final boolean hasError() {
    return displayEventCase_ == 3;
  }
  public final com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayErrorEvent getError() {
    if (displayEventCase_ == 3) {
       return (com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayErrorEvent) displayEvent_;
    }
    return com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayErrorEvent.getDefaultInstance();
  }
  private void setError(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayErrorEvent value) {
  value.getClass();
  displayEvent_ = value;
    displayEventCase_ = 3;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeError(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayErrorEvent value) {
    value.getClass();
  if (displayEventCase_ == 3
        && displayEvent_ != com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayErrorEvent.getDefaultInstance()) {
      displayEvent_ = com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayErrorEvent.newBuilder((com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayErrorEvent) displayEvent_)
          .mergeFrom(value).buildPartial();
    } else {
      displayEvent_ = value;
    }
    displayEventCase_ = 3;
  }
  private void clearError() {
    if (displayEventCase_ == 3) {
      displayEventCase_ = 0;
      displayEvent_ = null;
    }
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent, Builder> implements
      com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventOrBuilder {
    // Construct using com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final DisplayEventCase
        getDisplayEventCase() {
      return instance.getDisplayEventCase();
    }

    public final Builder clearDisplayEvent() {
      copyOnWrite();
      instance.clearDisplayEvent();
      return this;
    }


    public final boolean hasClick() {
      return instance.hasClick();
    }
    public final com.meta.wearable.dat.dwa.capability.display.internal.protos.ClickEvent getClick() {
      return instance.getClick();
    }
    public final Builder setClick(com.meta.wearable.dat.dwa.capability.display.internal.protos.ClickEvent value) {
      copyOnWrite();
      instance.setClick(value);
      return this;
      }
    public final Builder setClick(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.ClickEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setClick(builderForValue.build());
      return this;
    }
    public final Builder mergeClick(com.meta.wearable.dat.dwa.capability.display.internal.protos.ClickEvent value) {
      copyOnWrite();
      instance.mergeClick(value);
      return this;
    }
    public final Builder clearClick() {
      copyOnWrite();
      instance.clearClick();
      return this;
    }

    public final boolean hasBack() {
      return instance.hasBack();
    }
    public final com.meta.wearable.dat.dwa.capability.display.internal.protos.BackEvent getBack() {
      return instance.getBack();
    }
    public final Builder setBack(com.meta.wearable.dat.dwa.capability.display.internal.protos.BackEvent value) {
      copyOnWrite();
      instance.setBack(value);
      return this;
      }
    public final Builder setBack(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.BackEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setBack(builderForValue.build());
      return this;
    }
    public final Builder mergeBack(com.meta.wearable.dat.dwa.capability.display.internal.protos.BackEvent value) {
      copyOnWrite();
      instance.mergeBack(value);
      return this;
    }
    public final Builder clearBack() {
      copyOnWrite();
      instance.clearBack();
      return this;
    }

    public final boolean hasError() {
      return instance.hasError();
    }
    public final com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayErrorEvent getError() {
      return instance.getError();
    }
    public final Builder setError(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayErrorEvent value) {
      copyOnWrite();
      instance.setError(value);
      return this;
      }
    public final Builder setError(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayErrorEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setError(builderForValue.build());
      return this;
    }
    public final Builder mergeError(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayErrorEvent value) {
      copyOnWrite();
      instance.mergeError(value);
      return this;
    }
    public final Builder clearError() {
      copyOnWrite();
      instance.clearError();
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
        return new com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "displayEvent_",
            "displayEventCase_",
            com.meta.wearable.dat.dwa.capability.display.internal.protos.ClickEvent.class,
            com.meta.wearable.dat.dwa.capability.display.internal.protos.BackEvent.class,
            com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayErrorEvent.class,
          };
          java.lang.String info =
              "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000" +
              "\u0003<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent> parser = PARSER;
        if (parser == null) {
          synchronized (com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent>(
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
    default:
      throw new UnsupportedOperationException();
    }
  }


  private static final com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent DEFAULT_INSTANCE;
  static {
    DisplayEvent defaultInstance = new DisplayEvent();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DisplayEvent.class, defaultInstance);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DisplayEvent> PARSER;

  public static com.google.protobuf.Parser<DisplayEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
