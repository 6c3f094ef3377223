package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Protobuf type {@code com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewText} */
public final class ViewText extends GeneratedMessageLite<ViewText, ViewText.Builder>
    implements ViewTextOrBuilder {
  private ViewText() {}

  public static final int CONTENT_FIELD_NUMBER = 1;
  private String content_ = "";
  /**
   * <code>string content = 1;</code>
   *
   * @return The content.
   */
  public String getContent() {
    return content_;
  }
  /**
   * <code>string content = 1;</code>
   *
   * @return The bytes for content.
   */
  public ByteString getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }
  /**
   * <code>string content = 1;</code>
   *
   * @param value The content to set.
   */
  private void setContent(String value) {
    value.getClass();

    content_ = value;
  }
  /**
   * <code>string content = 1;</code>
   */
  private void clearContent() {

    content_ = getDefaultInstance().getContent();
  }
  /**
   * <code>string content = 1;</code>
   *
   * @param value The bytes for content to set.
   */
  private void setContentBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
  }

  public static final int STYLE_FIELD_NUMBER = 2;
  private int style_;
  /**
   * <code>
   * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextStyle style = 2;
   * </code>
   *
   * @return The enum numeric value on the wire for style.
   */
  public int getStyleValue() {
    return style_;
  }
  /**
   * <code>
   * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextStyle style = 2;
   * </code>
   *
   * @return The style.
   */
  public TextStyle getStyle() {
    TextStyle result = TextStyle.forNumber(style_);
    return result == null ? TextStyle.UNRECOGNIZED : result;
  }
  /**
   * <code>
   * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextStyle style = 2;
   * </code>
   *
   * @param value The enum numeric value on the wire for style to set.
   */
  private void setStyleValue(int value) {
    style_ = value;
  }
  /**
   * <code>
   * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextStyle style = 2;
   * </code>
   *
   * @param value The style to set.
   */
  private void setStyle(TextStyle value) {
    style_ = value.getNumber();
  }
  /**
   * <code>
   * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextStyle style = 2;
   * </code>
   */
  private void clearStyle() {

    style_ = 0;
  }

  public static final int COLOR_FIELD_NUMBER = 3;
  private int color_;
  /**
   * <code>
   * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextColor color = 3;
   * </code>
   *
   * @return The enum numeric value on the wire for color.
   */
  public int getColorValue() {
    return color_;
  }
  /**
   * <code>
   * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextColor color = 3;
   * </code>
   *
   * @return The color.
   */
  public TextColor getColor() {
    TextColor result = TextColor.forNumber(color_);
    return result == null ? TextColor.UNRECOGNIZED : result;
  }
  /**
   * <code>
   * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextColor color = 3;
   * </code>
   *
   * @param value The enum numeric value on the wire for color to set.
   */
  private void setColorValue(int value) {
    color_ = value;
  }
  /**
   * <code>
   * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextColor color = 3;
   * </code>
   *
   * @param value The color to set.
   */
  private void setColor(TextColor value) {
    color_ = value.getNumber();
  }
  /**
   * <code>
   * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextColor color = 3;
   * </code>
   */
  private void clearColor() {

    color_ = 0;
  }

  public static ViewText parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ViewText parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ViewText parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ViewText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ViewText parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ViewText parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ViewText parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ViewText parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ViewText parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ViewText parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ViewText parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ViewText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ViewText prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /** Protobuf type {@code com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewText} */
  public static final class Builder
      extends GeneratedMessageLite.Builder<ViewText, ViewText.Builder>
      implements ViewTextOrBuilder {
    // Construct using com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewText.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string content = 1;</code>
     *
     * @return The content.
     */
    public String getContent() {
      return instance.getContent();
    }
    /**
     * <code>string content = 1;</code>
     *
     * @return The bytes for content.
     */
    public ByteString getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <code>string content = 1;</code>
     *
     * @param value The content to set.
     * @return This builder for chaining.
     */
    public Builder setContent(String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <code>string content = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <code>string content = 1;</code>
     *
     * @param value The bytes for content to set.
     * @return This builder for chaining.
     */
    public Builder setContentBytes(ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <code>
     * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextStyle style = 2;
     * </code>
     *
     * @return The enum numeric value on the wire for style.
     */
    public int getStyleValue() {
      return instance.getStyleValue();
    }
    /**
     * <code>
     * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextStyle style = 2;
     * </code>
     *
     * @param value The enum numeric value on the wire for style to set.
     * @return This builder for chaining.
     */
    public Builder setStyleValue(int value) {
      copyOnWrite();
      instance.setStyleValue(value);
      return this;
    }
    /**
     * <code>
     * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextStyle style = 2;
     * </code>
     *
     * @return The style.
     */
    public TextStyle getStyle() {
      return instance.getStyle();
    }
    /**
     * <code>
     * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextStyle style = 2;
     * </code>
     *
     * @param value The style to set.
     * @return This builder for chaining.
     */
    public Builder setStyle(TextStyle value) {
      copyOnWrite();
      instance.setStyle(value);
      return this;
    }
    /**
     * <code>
     * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextStyle style = 2;
     * </code>
     *
     * @return This builder for chaining.
     */
    public Builder clearStyle() {
      copyOnWrite();
      instance.clearStyle();
      return this;
    }

    /**
     * <code>
     * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextColor color = 3;
     * </code>
     *
     * @return The enum numeric value on the wire for color.
     */
    public int getColorValue() {
      return instance.getColorValue();
    }
    /**
     * <code>
     * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextColor color = 3;
     * </code>
     *
     * @param value The enum numeric value on the wire for color to set.
     * @return This builder for chaining.
     */
    public Builder setColorValue(int value) {
      copyOnWrite();
      instance.setColorValue(value);
      return this;
    }
    /**
     * <code>
     * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextColor color = 3;
     * </code>
     *
     * @return The color.
     */
    public TextColor getColor() {
      return instance.getColor();
    }
    /**
     * <code>
     * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextColor color = 3;
     * </code>
     *
     * @param value The color to set.
     * @return This builder for chaining.
     */
    public Builder setColor(TextColor value) {
      copyOnWrite();
      instance.setColor(value);
      return this;
    }
    /**
     * <code>
     * .com.meta.wearable.dat.dwa.capability.display.internal.protos.TextColor color = 3;
     * </code>
     *
     * @return This builder for chaining.
     */
    public Builder clearColor() {
      copyOnWrite();
      instance.clearColor();
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        {
          return new ViewText();
        }
      case NEW_BUILDER:
        {
          return new Builder();
        }
      case BUILD_MESSAGE_INFO:
        {
          Object[] objects =
              new Object[] {
                "content_", "style_", "color_",
              };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\f"
                  + "\u0003\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER:
        {
          Parser<ViewText> parser = PARSER;
          if (parser == null) {
            synchronized (ViewText.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser<ViewText>(DEFAULT_INSTANCE);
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

  private static final ViewText DEFAULT_INSTANCE;

  static {
    ViewText defaultInstance = new ViewText();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ViewText.class, defaultInstance);
  }

  public static ViewText getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ViewText> PARSER;

  public static Parser<ViewText> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
