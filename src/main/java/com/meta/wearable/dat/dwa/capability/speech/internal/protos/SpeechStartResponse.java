package com.meta.wearable.dat.dwa.capability.speech.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SpeechStartResponse
    extends GeneratedMessageLite<SpeechStartResponse, SpeechStartResponse.Builder>
    implements SpeechStartResponseOrBuilder {
  public static final int LOCALE_FIELD_NUMBER = 2;
  public static final int STARTED_FIELD_NUMBER = 1;
  private static final SpeechStartResponse DEFAULT_INSTANCE;
  private static volatile Parser<SpeechStartResponse> PARSER;
  private String locale_ = "";
  private boolean started_;

  static {
    SpeechStartResponse defaultInstance = new SpeechStartResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(SpeechStartResponse.class, defaultInstance);
  }

  private SpeechStartResponse() {}

  private void clearLocale() {
    this.locale_ = getDefaultInstance().getLocale();
  }

  private void clearStarted() {
    this.started_ = false;
  }

  public static SpeechStartResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(SpeechStartResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static SpeechStartResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static SpeechStartResponse parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SpeechStartResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SpeechStartResponse parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SpeechStartResponse parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SpeechStartResponse parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SpeechStartResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SpeechStartResponse parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SpeechStartResponse parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SpeechStartResponse parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SpeechStartResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SpeechStartResponse parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<SpeechStartResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setLocale(String value) {
    value.getClass();
    this.locale_ = value;
  }

  private void setLocaleBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    this.locale_ = value.toStringUtf8();
  }

  private void setStarted(boolean value) {
    this.started_ = value;
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new SpeechStartResponse();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {"started_", "locale_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0208", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<SpeechStartResponse> parser = PARSER;
        if (parser == null) {
          synchronized (SpeechStartResponse.class) {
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

  public final String getLocale() {
    return this.locale_;
  }

  public final ByteString getLocaleBytes() {
    return ByteString.copyFromUtf8(this.locale_);
  }

  public final boolean getStarted() {
    return this.started_;
  }

  /** Protobuf type {@code SpeechStartResponse} */
  public static final class Builder
      extends GeneratedMessageLite.Builder<SpeechStartResponse, Builder>
      implements SpeechStartResponseOrBuilder {
    private Builder() {
      super(SpeechStartResponse.DEFAULT_INSTANCE);
    }

    public final Builder clearLocale() {
      copyOnWrite();
      ((SpeechStartResponse) this.instance).clearLocale();
      return this;
    }

    public final Builder clearStarted() {
      copyOnWrite();
      ((SpeechStartResponse) this.instance).clearStarted();
      return this;
    }

    public final String getLocale() {
      return this.instance.getLocale();
    }

    public final ByteString getLocaleBytes() {
      return this.instance.getLocaleBytes();
    }

    public final boolean getStarted() {
      return this.instance.getStarted();
    }

    public final Builder setLocale(String value) {
      copyOnWrite();
      ((SpeechStartResponse) this.instance).setLocale(value);
      return this;
    }

    public final Builder setLocaleBytes(ByteString value) {
      copyOnWrite();
      ((SpeechStartResponse) this.instance).setLocaleBytes(value);
      return this;
    }

    public final Builder setStarted(boolean value) {
      copyOnWrite();
      ((SpeechStartResponse) this.instance).setStarted(value);
      return this;
    }
  }
}
