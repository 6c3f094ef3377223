package com.meta.wearable.dat.dwa.capability.speech.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SpeechErrorEvent
    extends GeneratedMessageLite<SpeechErrorEvent, SpeechErrorEvent.Builder>
    implements SpeechErrorEventOrBuilder {
  public static final int ERROR_CODE_FIELD_NUMBER = 1;
  public static final int MESSAGE_FIELD_NUMBER = 2;
  private static final SpeechErrorEvent DEFAULT_INSTANCE;
  private static volatile Parser<SpeechErrorEvent> PARSER;
  private int errorCode_;
  private String message_ = "";

  static {
    SpeechErrorEvent defaultInstance = new SpeechErrorEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(SpeechErrorEvent.class, defaultInstance);
  }

  private SpeechErrorEvent() {}

  private void clearErrorCode() {
    this.errorCode_ = 0;
  }

  private void clearMessage() {
    this.message_ = getDefaultInstance().getMessage();
  }

  public static SpeechErrorEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(SpeechErrorEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static SpeechErrorEvent parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static SpeechErrorEvent parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SpeechErrorEvent parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SpeechErrorEvent parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SpeechErrorEvent parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SpeechErrorEvent parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SpeechErrorEvent parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SpeechErrorEvent parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SpeechErrorEvent parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SpeechErrorEvent parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SpeechErrorEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SpeechErrorEvent parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<SpeechErrorEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setErrorCode(int value) {
    this.errorCode_ = value;
  }

  private void setMessage(String value) {
    value.getClass();
    this.message_ = value;
  }

  private void setMessageBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    this.message_ = value.toStringUtf8();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new SpeechErrorEvent();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {"errorCode_", "message_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<SpeechErrorEvent> parser = PARSER;
        if (parser == null) {
          synchronized (SpeechErrorEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final int getErrorCode() {
    return this.errorCode_;
  }

  public final String getMessage() {
    return this.message_;
  }

  public final ByteString getMessageBytes() {
    return ByteString.copyFromUtf8(this.message_);
  }

  /** Protobuf type {@code SpeechErrorEvent} */
  public static final class Builder
      extends GeneratedMessageLite.Builder<SpeechErrorEvent, Builder>
      implements SpeechErrorEventOrBuilder {
    private Builder() {
      super(SpeechErrorEvent.DEFAULT_INSTANCE);
    }

    public final Builder clearErrorCode() {
      copyOnWrite();
      ((SpeechErrorEvent) this.instance).clearErrorCode();
      return this;
    }

    public final Builder clearMessage() {
      copyOnWrite();
      ((SpeechErrorEvent) this.instance).clearMessage();
      return this;
    }

    public final int getErrorCode() {
      return this.instance.getErrorCode();
    }

    public final String getMessage() {
      return this.instance.getMessage();
    }

    public final ByteString getMessageBytes() {
      return this.instance.getMessageBytes();
    }

    public final Builder setErrorCode(int value) {
      copyOnWrite();
      ((SpeechErrorEvent) this.instance).setErrorCode(value);
      return this;
    }

    public final Builder setMessage(String value) {
      copyOnWrite();
      ((SpeechErrorEvent) this.instance).setMessage(value);
      return this;
    }

    public final Builder setMessageBytes(ByteString value) {
      copyOnWrite();
      ((SpeechErrorEvent) this.instance).setMessageBytes(value);
      return this;
    }
  }
}
