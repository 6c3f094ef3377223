package com.meta.wearable.dat.dwa.capability.display.internal.protos;

/** Protobuf type {@code ViewIcon} */
public final class ViewIcon extends com.google.protobuf.GeneratedMessageLite<ViewIcon, ViewIcon.Builder> implements ViewIconOrBuilder {
  private ViewIcon() {
  }
  public static final int ICON_FIELD_NUMBER = 1;
  private com.meta.wearable.dat.dwa.capability.display.internal.protos.Icon icon_;
  /**
   * <code>Icon icon = 1;</code>
   * @return Whether the icon field is set.
   */
  public final boolean hasIcon() {
    return icon_ != null;
  }
  /**
   * <code>Icon icon = 1;</code>
   * @return The icon.
   */
  public final com.meta.wearable.dat.dwa.capability.display.internal.protos.Icon getIcon() {
    return icon_ == null ? com.meta.wearable.dat.dwa.capability.display.internal.protos.Icon.getDefaultInstance() : icon_;
  }
  /**
   * <code>Icon icon = 1;</code>
   */
  private void setIcon(com.meta.wearable.dat.dwa.capability.display.internal.protos.Icon value) {
    value.getClass();
  icon_ = value;
    }
  /**
   * <code>Icon icon = 1;</code>
   */
  private void mergeIcon(com.meta.wearable.dat.dwa.capability.display.internal.protos.Icon value) {
    value.getClass();
  if (icon_ != null &&
        icon_ != com.meta.wearable.dat.dwa.capability.display.internal.protos.Icon.getDefaultInstance()) {
      icon_ =
        com.meta.wearable.dat.dwa.capability.display.internal.protos.Icon.newBuilder(icon_).mergeFrom(value).buildPartial();
    } else {
      icon_ = value;
    }
  }
  /**
   * <code>Icon icon = 1;</code>
   */
  private void clearIcon() { icon_ = null;}

  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /** Protobuf type {@code ViewIcon} */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon, Builder> implements
      com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIconOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>Icon icon = 1;</code>
     * @return Whether the icon field is set.
     */
    public final boolean hasIcon() {
      return instance.hasIcon();
    }
    /**
     * <code>Icon icon = 1;</code>
     * @return The icon.
     */
    public final com.meta.wearable.dat.dwa.capability.display.internal.protos.Icon getIcon() {
      return instance.getIcon();
    }
    /**
     * <code>Icon icon = 1;</code>
     */
    public final Builder setIcon(com.meta.wearable.dat.dwa.capability.display.internal.protos.Icon value) {
      copyOnWrite();
      instance.setIcon(value);
      return this;
      }
    /**
     * <code>Icon icon = 1;</code>
     */
    public final Builder setIcon(
        com.meta.wearable.dat.dwa.capability.display.internal.protos.Icon.Builder builderForValue) {
      copyOnWrite();
      instance.setIcon(builderForValue.build());
      return this;
    }
    /**
     * <code>Icon icon = 1;</code>
     */
    public final Builder mergeIcon(com.meta.wearable.dat.dwa.capability.display.internal.protos.Icon value) {
      copyOnWrite();
      instance.mergeIcon(value);
      return this;
    }
    /**
     * <code>Icon icon = 1;</code>
     */
    public final Builder clearIcon() {  copyOnWrite();
      instance.clearIcon();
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
        return new com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "icon_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon> parser = PARSER;
        if (parser == null) {
          synchronized (com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ViewIcon();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ViewIcon.class, DEFAULT_INSTANCE);
  }
  public static com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewIcon getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ViewIcon> PARSER;

  public static com.google.protobuf.Parser<ViewIcon> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
