package com.meta.wearable.dat.dwa.capability.display.internal.protos;

/** Protobuf type {@code ViewImage} */
public final class ViewImage extends com.google.protobuf.GeneratedMessageLite<ViewImage, ViewImage.Builder> implements ViewImageOrBuilder {
  private ViewImage() {
    imageUri_ = "";
  }
  public static final int IMAGE_URI_FIELD_NUMBER = 1;
  private String imageUri_;
  /**
   * <code>string image_uri = 1;</code>
   * @return The imageUri.
   */
  public final String getImageUri() {
    return imageUri_;
  }
  /**
   * <code>string image_uri = 1;</code>
   * @return The bytes for imageUri.
   */
  public final com.google.protobuf.ByteString
      getImageUriBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(imageUri_);
  }
  /**
   * <code>string image_uri = 1;</code>
   * @param value The imageUri to set.
   */
  private void setImageUri(
      String value) {
    value.getClass();
  imageUri_ = value;
    }
  /**
   * <code>string image_uri = 1;</code>
   */
  private void clearImageUri() {
    imageUri_ = getDefaultInstance().getImageUri();
  }
  /**
   * <code>string image_uri = 1;</code>
   * @param value The bytes for imageUri to set.
   */
  private void setImageUriBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
    imageUri_ = value.toStringUtf8();
  }

  public static final int SIZE_PRESET_FIELD_NUMBER = 2;
  private int sizePreset_;
  /**
   * <code>ImageSize size_preset = 2;</code>
   * @return The enum numeric value on the wire for sizePreset.
   */
  public final int getSizePresetValue() {
    return sizePreset_;
  }
  /**
   * <code>ImageSize size_preset = 2;</code>
   * @return The sizePreset.
   */
  public final com.meta.wearable.dat.dwa.capability.display.internal.protos.ImageSize getSizePreset() {
    com.meta.wearable.dat.dwa.capability.display.internal.protos.ImageSize result = com.meta.wearable.dat.dwa.capability.display.internal.protos.ImageSize.forNumber(sizePreset_);
    return result == null ? com.meta.wearable.dat.dwa.capability.display.internal.protos.ImageSize.UNRECOGNIZED : result;
  }
  /**
   * <code>ImageSize size_preset = 2;</code>
   * @param value The enum numeric value on the wire for sizePreset to set.
   */
  private void setSizePresetValue(int value) {
      sizePreset_ = value;
  }
  /**
   * <code>ImageSize size_preset = 2;</code>
   * @param value The sizePreset to set.
   */
  private void setSizePreset(com.meta.wearable.dat.dwa.capability.display.internal.protos.ImageSize value) {
    sizePreset_ = value.getNumber();
  }
  /**
   * <code>ImageSize size_preset = 2;</code>
   */
  private void clearSizePreset() {
    sizePreset_ = 0;
  }

  public static final int CORNER_RADIUS_FIELD_NUMBER = 3;
  private int cornerRadius_;
  /**
   * <code>CornerRadius corner_radius = 3;</code>
   * @return The enum numeric value on the wire for cornerRadius.
   */
  public final int getCornerRadiusValue() {
    return cornerRadius_;
  }
  /**
   * <code>CornerRadius corner_radius = 3;</code>
   * @return The cornerRadius.
   */
  public final com.meta.wearable.dat.dwa.capability.display.internal.protos.CornerRadius getCornerRadius() {
    com.meta.wearable.dat.dwa.capability.display.internal.protos.CornerRadius result = com.meta.wearable.dat.dwa.capability.display.internal.protos.CornerRadius.forNumber(cornerRadius_);
    return result == null ? com.meta.wearable.dat.dwa.capability.display.internal.protos.CornerRadius.UNRECOGNIZED : result;
  }
  /**
   * <code>CornerRadius corner_radius = 3;</code>
   * @param value The enum numeric value on the wire for cornerRadius to set.
   */
  private void setCornerRadiusValue(int value) {
      cornerRadius_ = value;
  }
  /**
   * <code>CornerRadius corner_radius = 3;</code>
   * @param value The cornerRadius to set.
   */
  private void setCornerRadius(com.meta.wearable.dat.dwa.capability.display.internal.protos.CornerRadius value) {
    cornerRadius_ = value.getNumber();
  }
  /**
   * <code>CornerRadius corner_radius = 3;</code>
   */
  private void clearCornerRadius() {
    cornerRadius_ = 0;
  }

  public static ViewImage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ViewImage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ViewImage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ViewImage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ViewImage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ViewImage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ViewImage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ViewImage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ViewImage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ViewImage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ViewImage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ViewImage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ViewImage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /** Protobuf type {@code ViewImage} */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ViewImage, Builder> implements
      ViewImageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string image_uri = 1;</code>
     * @return The imageUri.
     */
    public final String getImageUri() {
      return instance.getImageUri();
    }
    /**
     * <code>string image_uri = 1;</code>
     * @return The bytes for imageUri.
     */
    public final com.google.protobuf.ByteString
        getImageUriBytes() {
      return instance.getImageUriBytes();
    }
    /**
     * <code>string image_uri = 1;</code>
     * @param value The imageUri to set.
     */
    public final Builder setImageUri(
        String value) {
      copyOnWrite();
      instance.setImageUri(value);
      return this;
    }
    /**
     * <code>string image_uri = 1;</code>
     */
    public final Builder clearImageUri() {  copyOnWrite();
      instance.clearImageUri();
      return this;
    }
    /**
     * <code>string image_uri = 1;</code>
     * @param value The bytes for imageUri to set.
     */
    public final Builder setImageUriBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImageUriBytes(value);
      return this;
    }

    /**
     * <code>ImageSize size_preset = 2;</code>
     * @return The enum numeric value on the wire for sizePreset.
     */
    public final int getSizePresetValue() {
      return instance.getSizePresetValue();
    }
    /**
     * <code>ImageSize size_preset = 2;</code>
     * @param value The enum numeric value on the wire for sizePreset to set.
     * @return This builder for chaining.
     */
    public final Builder setSizePresetValue(int value) {
      copyOnWrite();
      instance.setSizePresetValue(value);
      return this;
    }
    /**
     * <code>ImageSize size_preset = 2;</code>
     * @return The sizePreset.
     */
    public final com.meta.wearable.dat.dwa.capability.display.internal.protos.ImageSize getSizePreset() {
      return instance.getSizePreset();
    }
    /**
     * <code>ImageSize size_preset = 2;</code>
     * @param value The sizePreset to set.
     * @return This builder for chaining.
     */
    public final Builder setSizePreset(com.meta.wearable.dat.dwa.capability.display.internal.protos.ImageSize value) {
      copyOnWrite();
      instance.setSizePreset(value);
      return this;
    }
    /**
     * <code>ImageSize size_preset = 2;</code>
     * @return This builder for chaining.
     */
    public final Builder clearSizePreset() {  copyOnWrite();
      instance.clearSizePreset();
      return this;
    }

    /**
     * <code>CornerRadius corner_radius = 3;</code>
     * @return The enum numeric value on the wire for cornerRadius.
     */
    public final int getCornerRadiusValue() {
      return instance.getCornerRadiusValue();
    }
    /**
     * <code>CornerRadius corner_radius = 3;</code>
     * @param value The enum numeric value on the wire for cornerRadius to set.
     * @return This builder for chaining.
     */
    public final Builder setCornerRadiusValue(int value) {
      copyOnWrite();
      instance.setCornerRadiusValue(value);
      return this;
    }
    /**
     * <code>CornerRadius corner_radius = 3;</code>
     * @return The cornerRadius.
     */
    public final com.meta.wearable.dat.dwa.capability.display.internal.protos.CornerRadius getCornerRadius() {
      return instance.getCornerRadius();
    }
    /**
     * <code>CornerRadius corner_radius = 3;</code>
     * @param value The cornerRadius to set.
     * @return This builder for chaining.
     */
    public final Builder setCornerRadius(com.meta.wearable.dat.dwa.capability.display.internal.protos.CornerRadius value) {
      copyOnWrite();
      instance.setCornerRadius(value);
      return this;
    }
    /**
     * <code>CornerRadius corner_radius = 3;</code>
     * @return This builder for chaining.
     */
    public final Builder clearCornerRadius() {  copyOnWrite();
      instance.clearCornerRadius();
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
        return new ViewImage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "imageUri_",
            "sizePreset_",
            "cornerRadius_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\f" +
              "\u0003\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ViewImage> parser = PARSER;
        if (parser == null) {
          synchronized (ViewImage.class) {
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


  private static final ViewImage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ViewImage();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ViewImage.class, DEFAULT_INSTANCE);
  }
  public static ViewImage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ViewImage> PARSER;

  public static com.google.protobuf.Parser<ViewImage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
