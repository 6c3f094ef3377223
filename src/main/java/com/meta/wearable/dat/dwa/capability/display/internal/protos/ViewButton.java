package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ViewButton extends GeneratedMessageLite<ViewButton, ViewButton.Builder>
    implements ViewButtonOrBuilder {
  public static final int ICON_NAME_FIELD_NUMBER = 4;
  public static final int IDENTIFIER_FIELD_NUMBER = 2;
  public static final int LABEL_FIELD_NUMBER = 1;
  public static final int STYLE_FIELD_NUMBER = 3;
  private static final ViewButton DEFAULT_INSTANCE;
  private static volatile Parser<ViewButton> PARSER = null;

  /** Icon name to display on the button. */
  private String iconName_;

  /** Identifier of the button. */
  private String identifier_;

  /** Text to display on the button face. */
  private String label_;

  /** Style of the button, stored as the enum number. */
  private int style_;

  private ViewButton() {
    // Prevent construction outside of builder classes.
    identifier_ = "";
    label_ = "";
    iconName_ = "";
  }

  private void clearIconName() {
    iconName_ = getDefaultInstance().getIconName();
  }

  private void clearIdentifier() {
    identifier_ = getDefaultInstance().getIdentifier();
  }

  private void clearLabel() {
    label_ = getDefaultInstance().getLabel();
  }

  private void clearStyle() {
    style_ = 0;
  }

  public static ViewButton getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ViewButton prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static ViewButton parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ViewButton parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ViewButton parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ViewButton parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ViewButton parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ViewButton parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ViewButton parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ViewButton parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ViewButton parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ViewButton parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ViewButton parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ViewButton parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<ViewButton> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setIconName(String value) {
    value.getClass();
    
    iconName_ = value;
  }

  private void setIconNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    iconName_ = value.toStringUtf8();
  }

  private void setIdentifier(String value) {
    value.getClass();
    
    identifier_ = value;
  }

  private void setIdentifierBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    identifier_ = value.toStringUtf8();
  }

  private void setLabel(String value) {
    value.getClass();
    
    label_ = value;
  }

  private void setLabelBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    label_ = value.toStringUtf8();
  }

  private void setStyle(ButtonStyle value) {
    style_ = value.getNumber();
  }

  private void setStyleValue(int value) {
      style_ = value;
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ViewButton();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "label_",
            "identifier_",
            "style_",
            "iconName_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\f\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ViewButton> parser = PARSER;
        if (parser == null) {
          synchronized (ViewButton.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser<ViewButton>(DEFAULT_INSTANCE);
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


  public final String getIconName() {
    return iconName_;
  }

  public final ByteString
      getIconNameBytes() {
    return ByteString.copyFromUtf8(iconName_);
  }

  public final String getIdentifier() {
    return identifier_;
  }

  public final ByteString
      getIdentifierBytes() {
    return ByteString.copyFromUtf8(identifier_);
  }

  public final String getLabel() {
    return label_;
  }

  public final ByteString
      getLabelBytes() {
    return ByteString.copyFromUtf8(label_);
  }

  /** Returns the style, or {@code UNRECOGNIZED} for unknown enum numbers. */
  public final ButtonStyle getStyle() {
    ButtonStyle result = ButtonStyle.forNumber(style_);
    return result == null ? ButtonStyle.UNRECOGNIZED : result;
  }

  public final int getStyleValue() {
    return style_;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ViewButton, Builder> implements
      ViewButtonOrBuilder {
    // Construct using com.meta.wearable.dat.dwa.capability.display.internal.protos.ViewButton.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public final Builder clearIconName() {
      copyOnWrite();
      ((ViewButton) instance).clearIconName();
      return this;
    }

    public final Builder clearIdentifier() {
      copyOnWrite();
      ((ViewButton) instance).clearIdentifier();
      return this;
    }

    public final Builder clearLabel() {
      copyOnWrite();
      ((ViewButton) instance).clearLabel();
      return this;
    }

    public final Builder clearStyle() {
      copyOnWrite();
      ((ViewButton) instance).clearStyle();
      return this;
    }


    public final String getIconName() {
      return instance.getIconName();
    }

    public final ByteString
        getIconNameBytes() {
      return instance.getIconNameBytes();
    }

    public final Builder setIconName(
        String value) {
      copyOnWrite();
      ((ViewButton) instance).setIconName(value);
      return this;
    }

    public final Builder setIconNameBytes(
        ByteString value) {
      copyOnWrite();
      ((ViewButton) instance).setIconNameBytes(value);
      return this;
    }

    public final String getIdentifier() {
      return instance.getIdentifier();
    }

    public final ByteString
        getIdentifierBytes() {
      return instance.getIdentifierBytes();
    }

    public final Builder setIdentifier(
        String value) {
      copyOnWrite();
      ((ViewButton) instance).setIdentifier(value);
      return this;
    }

    public final Builder setIdentifierBytes(
        ByteString value) {
      copyOnWrite();
      ((ViewButton) instance).setIdentifierBytes(value);
      return this;
    }

    public final String getLabel() {
      return instance.getLabel();
    }

    public final ByteString
        getLabelBytes() {
      return instance.getLabelBytes();
    }

    public final Builder setLabel(
        String value) {
      copyOnWrite();
      ((ViewButton) instance).setLabel(value);
      return this;
    }

    public final Builder setLabelBytes(
        ByteString value) {
      copyOnWrite();
      ((ViewButton) instance).setLabelBytes(value);
      return this;
    }

    public final ButtonStyle getStyle() {
      return instance.getStyle();
    }

    public final int getStyleValue() {
      return instance.getStyleValue();
    }

    public final Builder setStyle(ButtonStyle value) {
      copyOnWrite();
      ((ViewButton) instance).setStyle(value);
      return this;
    }

    public final Builder setStyleValue(int value) {
      copyOnWrite();
      ((ViewButton) instance).setStyleValue(value);
      return this;
    }
  }

  static {
    DEFAULT_INSTANCE = new ViewButton();
    GeneratedMessageLite.registerDefaultInstance(ViewButton.class, DEFAULT_INSTANCE);
  }

}
