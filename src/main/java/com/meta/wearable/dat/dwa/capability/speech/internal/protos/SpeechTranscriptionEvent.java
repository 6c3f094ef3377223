package com.meta.wearable.dat.dwa.capability.speech.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SpeechTranscriptionEvent
    extends GeneratedMessageLite<SpeechTranscriptionEvent, SpeechTranscriptionEvent.Builder>
    implements SpeechTranscriptionEventOrBuilder {
  public static final int CONFIDENCE_FIELD_NUMBER = 3;
  public static final int IS_FINAL_FIELD_NUMBER = 2;
  public static final int TEXT_FIELD_NUMBER = 1;
  private static final SpeechTranscriptionEvent DEFAULT_INSTANCE;
  private static volatile Parser<SpeechTranscriptionEvent> PARSER;
  private float confidence_;
  private boolean isFinal_;
  private String text_ = "";

  static {
    SpeechTranscriptionEvent defaultInstance = new SpeechTranscriptionEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(SpeechTranscriptionEvent.class, defaultInstance);
  }

  private SpeechTranscriptionEvent() {}

  private void clearConfidence() {
    this.confidence_ = 0.0f;
  }

  private void clearIsFinal() {
    this.isFinal_ = false;
  }

  private void clearText() {
    this.text_ = getDefaultInstance().getText();
  }

  public static SpeechTranscriptionEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(SpeechTranscriptionEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static SpeechTranscriptionEvent parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static SpeechTranscriptionEvent parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SpeechTranscriptionEvent parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SpeechTranscriptionEvent parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SpeechTranscriptionEvent parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SpeechTranscriptionEvent parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SpeechTranscriptionEvent parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SpeechTranscriptionEvent parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SpeechTranscriptionEvent parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SpeechTranscriptionEvent parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SpeechTranscriptionEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SpeechTranscriptionEvent parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<SpeechTranscriptionEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setConfidence(float value) {
    this.confidence_ = value;
  }

  private void setIsFinal(boolean value) {
    this.isFinal_ = value;
  }

  private void setText(String value) {
    value.getClass();
    this.text_ = value;
  }

  private void setTextBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    this.text_ = value.toStringUtf8();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new SpeechTranscriptionEvent();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {"text_", "isFinal_", "confidence_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\u0001", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<SpeechTranscriptionEvent> parser = PARSER;
        if (parser == null) {
          synchronized (SpeechTranscriptionEvent.class) {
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

  public final float getConfidence() {
    return this.confidence_;
  }

  public final boolean getIsFinal() {
    return this.isFinal_;
  }

  public final String getText() {
    return this.text_;
  }

  public final ByteString getTextBytes() {
    return ByteString.copyFromUtf8(this.text_);
  }

  /** Protobuf type {@code SpeechTranscriptionEvent} */
  public static final class Builder
      extends GeneratedMessageLite.Builder<SpeechTranscriptionEvent, Builder>
      implements SpeechTranscriptionEventOrBuilder {
    private Builder() {
      super(SpeechTranscriptionEvent.DEFAULT_INSTANCE);
    }

    public final Builder clearConfidence() {
      copyOnWrite();
      ((SpeechTranscriptionEvent) this.instance).clearConfidence();
      return this;
    }

    public final Builder clearIsFinal() {
      copyOnWrite();
      ((SpeechTranscriptionEvent) this.instance).clearIsFinal();
      return this;
    }

    public final Builder clearText() {
      copyOnWrite();
      ((SpeechTranscriptionEvent) this.instance).clearText();
      return this;
    }

    public final float getConfidence() {
      return this.instance.getConfidence();
    }

    public final boolean getIsFinal() {
      return this.instance.getIsFinal();
    }

    public final String getText() {
      return this.instance.getText();
    }

    public final ByteString getTextBytes() {
      return this.instance.getTextBytes();
    }

    public final Builder setConfidence(float value) {
      copyOnWrite();
      ((SpeechTranscriptionEvent) this.instance).setConfidence(value);
      return this;
    }

    public final Builder setIsFinal(boolean value) {
      copyOnWrite();
      ((SpeechTranscriptionEvent) this.instance).setIsFinal(value);
      return this;
    }

    public final Builder setText(String value) {
      copyOnWrite();
      ((SpeechTranscriptionEvent) this.instance).setText(value);
      return this;
    }

    public final Builder setTextBytes(ByteString value) {
      copyOnWrite();
      ((SpeechTranscriptionEvent) this.instance).setTextBytes(value);
      return this;
    }
  }
}
