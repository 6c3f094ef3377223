package com.meta.wearable.dat.dwa.capability.display.internal.protos;

public final class DisplayableObject
    extends com.google.protobuf.GeneratedMessageLite<
        DisplayableObject, DisplayableObject.Builder> implements
    DisplayableObjectOrBuilder {
  private DisplayableObject() {}

  /** Which member of the displayableObject oneof is set. */
  public enum DisplayableObjectCase {
    LAYOUT(2),
    DISPLAYABLEOBJECT_NOT_SET(0);
    private final int value;

    private DisplayableObjectCase(int value) {
      this.value = value;
    }

    public static DisplayableObjectCase forNumber(int value) {
      switch (value) {
        case 2:
          return LAYOUT;
        case 0:
          return DISPLAYABLEOBJECT_NOT_SET;
        default:
          return null;
      }
    }
  }

  private int displayableObjectCase_ = 0;
  private java.lang.Object displayableObject_;

  public final DisplayableObjectCase getDisplayableObjectCase() {
    return DisplayableObjectCase.forNumber(displayableObjectCase_);
  }

  private void clearDisplayableObject() {
    displayableObjectCase_ = 0;
    displayableObject_ = null;
  }

  public static final int LAYOUT_FIELD_NUMBER = 2;

  public final boolean hasLayout() {
    return displayableObjectCase_ == 2;
  }

  public final com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewRequest getLayout() {
    if (displayableObjectCase_ == 2) {
       return (com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewRequest) displayableObject_;
    }
    return com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewRequest.getDefaultInstance();
  }

  private void setLayout(com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewRequest value) {
    value.getClass();
    displayableObject_ = value;
    displayableObjectCase_ = 2;
  }

  private void clearLayout() {
    if (displayableObjectCase_ == 2) {
      displayableObjectCase_ = 0;
      displayableObject_ = null;
    }
  }

  private void mergeLayout(com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewRequest value) {
    value.getClass();
    if (displayableObjectCase_ == 2
        && displayableObject_ != com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewRequest.getDefaultInstance()) {
      displayableObject_ =
          com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewRequest.newBuilder(
                  (com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewRequest) displayableObject_)
              .mergeFrom(value)
              .buildPartial();
    } else {
      displayableObject_ = value;
    }
    displayableObjectCase_ = 2;
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject parseFrom(
      java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject parseFrom(
      byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject parseFrom(
      java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject parseDelimitedFrom(
      java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject parseFrom(
      com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder
      extends com.google.protobuf.GeneratedMessageLite.Builder<
          com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject, Builder>
      implements
      com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObjectOrBuilder {
    // Construct using com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final DisplayableObjectCase getDisplayableObjectCase() {
      return instance.getDisplayableObjectCase();
    }

    public final Builder clearDisplayableObject() {
      copyOnWrite();
      instance.clearDisplayableObject();
      return this;
    }

    public final boolean hasLayout() {
      return instance.hasLayout();
    }

    public final com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewRequest getLayout() {
      return instance.getLayout();
    }

    public final Builder setLayout(com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewRequest value) {
      copyOnWrite();
      instance.setLayout(value);
      return this;
    }

    public final Builder setLayout(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewRequest.Builder builderForValue) {
      copyOnWrite();
      instance.setLayout(builderForValue.build());
      return this;
    }

    public final Builder clearLayout() {
      copyOnWrite();
      instance.clearLayout();
      return this;
    }

    public final Builder mergeLayout(com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewRequest value) {
      copyOnWrite();
      instance.mergeLayout(value);
      return this;
    }
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0,
      java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        {
          return new com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject();
        }
      case NEW_BUILDER:
        {
          return new Builder();
        }
      case BUILD_MESSAGE_INFO:
        {
          java.lang.Object[] objects = new java.lang.Object[] {
            "displayableObject_",
            "displayableObjectCase_",
            com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewRequest.class,
          };
          java.lang.String info =
              "\u0000\u0001\u0001\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER:
        {
          com.google.protobuf.Parser<com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject> parser =
              PARSER;
          if (parser == null) {
            synchronized (com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<
                        com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject>(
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

  private static final com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject DEFAULT_INSTANCE;

  static {
    DisplayableObject defaultInstance = new DisplayableObject();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DisplayableObject.class, defaultInstance);
  }

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject> PARSER;

  public static com.google.protobuf.Parser<com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayableObject> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
