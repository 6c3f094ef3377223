package com.meta.wearable.dat.dwa.capability.speech.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SpeechResponsePayload extends GeneratedMessageLite<SpeechResponsePayload, SpeechResponsePayload.Builder> implements SpeechResponsePayloadOrBuilder {
    private static final SpeechResponsePayload DEFAULT_INSTANCE;
    private static volatile Parser<SpeechResponsePayload> PARSER = null;
    public static final int SPEECH_START_FIELD_NUMBER = 1;
    public static final int SPEECH_STOP_FIELD_NUMBER = 2;
    private Object responseType_;
    private int responseTypeCase_ = 0;

    private SpeechResponsePayload() {
    }

    public enum ResponseTypeCase {
        SPEECH_START(1),
        SPEECH_STOP(2),
        RESPONSETYPE_NOT_SET(0);
        
        private final int value;

        private ResponseTypeCase(int value) {
            this.value = value;
        }

        public static ResponseTypeCase forNumber(int value) {
            if (value == 0) {
                return RESPONSETYPE_NOT_SET;
            }
            if (value == 1) {
                return SPEECH_START;
            }
            if (value != 2) {
                return null;
            }
            return SPEECH_STOP;
        }
    }

    public final ResponseTypeCase getResponseTypeCase() {
        return ResponseTypeCase.forNumber(this.responseTypeCase_);
    }

    private void clearResponseType() {
        this.responseTypeCase_ = 0;
        this.responseType_ = null;
    }

    public final boolean hasSpeechStart() {
        return this.responseTypeCase_ == 1;
    }

    public final SpeechStartResponse getSpeechStart() {
        if (this.responseTypeCase_ == 1) {
            return (SpeechStartResponse) this.responseType_;
        }
        return SpeechStartResponse.getDefaultInstance();
    }

    private void setSpeechStart(SpeechStartResponse value) {
        value.getClass();
        this.responseType_ = value;
        this.responseTypeCase_ = 1;
    }

    private void mergeSpeechStart(SpeechStartResponse value) {
        value.getClass();
        if (this.responseTypeCase_ == 1 && this.responseType_ != SpeechStartResponse.getDefaultInstance()) {
            value = ((SpeechStartResponse.Builder) SpeechStartResponse.newBuilder((SpeechStartResponse) this.responseType_).mergeFrom(value)).buildPartial();
        }
        this.responseType_ = value;
        this.responseTypeCase_ = 1;
    }

    private void clearSpeechStart() {
        if (this.responseTypeCase_ == 1) {
            this.responseTypeCase_ = 0;
            this.responseType_ = null;
        }
    }

    public final boolean hasSpeechStop() {
        return this.responseTypeCase_ == 2;
    }

    public final SpeechStopResponse getSpeechStop() {
        if (this.responseTypeCase_ == 2) {
            return (SpeechStopResponse) this.responseType_;
        }
        return SpeechStopResponse.getDefaultInstance();
    }

    private void setSpeechStop(SpeechStopResponse value) {
        value.getClass();
        this.responseType_ = value;
        this.responseTypeCase_ = 2;
    }

    private void mergeSpeechStop(SpeechStopResponse value) {
        value.getClass();
        if (this.responseTypeCase_ == 2 && this.responseType_ != SpeechStopResponse.getDefaultInstance()) {
            value = ((SpeechStopResponse.Builder) SpeechStopResponse.newBuilder((SpeechStopResponse) this.responseType_).mergeFrom(value)).buildPartial();
        }
        this.responseType_ = value;
        this.responseTypeCase_ = 2;
    }

    private void clearSpeechStop() {
        if (this.responseTypeCase_ == 2) {
            this.responseTypeCase_ = 0;
            this.responseType_ = null;
        }
    }

    public static SpeechResponsePayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SpeechResponsePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpeechResponsePayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SpeechResponsePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpeechResponsePayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SpeechResponsePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpeechResponsePayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SpeechResponsePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpeechResponsePayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SpeechResponsePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpeechResponsePayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SpeechResponsePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpeechResponsePayload parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SpeechResponsePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SpeechResponsePayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SpeechResponsePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SpeechResponsePayload parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SpeechResponsePayload) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SpeechResponsePayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SpeechResponsePayload) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SpeechResponsePayload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SpeechResponsePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SpeechResponsePayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SpeechResponsePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SpeechResponsePayload prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SpeechResponsePayload, Builder> implements SpeechResponsePayloadOrBuilder {
        private Builder() {
            super(SpeechResponsePayload.DEFAULT_INSTANCE);
        }

        public final ResponseTypeCase getResponseTypeCase() {
            return ((SpeechResponsePayload) this.instance).getResponseTypeCase();
        }

        public final Builder clearResponseType() {
            copyOnWrite();
            ((SpeechResponsePayload) this.instance).clearResponseType();
            return this;
        }

        public final boolean hasSpeechStart() {
            return ((SpeechResponsePayload) this.instance).hasSpeechStart();
        }

        public final SpeechStartResponse getSpeechStart() {
            return ((SpeechResponsePayload) this.instance).getSpeechStart();
        }

        public final Builder setSpeechStart(SpeechStartResponse value) {
            copyOnWrite();
            ((SpeechResponsePayload) this.instance).setSpeechStart(value);
            return this;
        }

        public final Builder setSpeechStart(SpeechStartResponse.Builder builderForValue) {
            copyOnWrite();
            ((SpeechResponsePayload) this.instance).setSpeechStart(builderForValue.build());
            return this;
        }

        public final Builder mergeSpeechStart(SpeechStartResponse value) {
            copyOnWrite();
            ((SpeechResponsePayload) this.instance).mergeSpeechStart(value);
            return this;
        }

        public final Builder clearSpeechStart() {
            copyOnWrite();
            ((SpeechResponsePayload) this.instance).clearSpeechStart();
            return this;
        }

        public final boolean hasSpeechStop() {
            return ((SpeechResponsePayload) this.instance).hasSpeechStop();
        }

        public final SpeechStopResponse getSpeechStop() {
            return ((SpeechResponsePayload) this.instance).getSpeechStop();
        }

        public final Builder setSpeechStop(SpeechStopResponse value) {
            copyOnWrite();
            ((SpeechResponsePayload) this.instance).setSpeechStop(value);
            return this;
        }

        public final Builder setSpeechStop(SpeechStopResponse.Builder builderForValue) {
            copyOnWrite();
            ((SpeechResponsePayload) this.instance).setSpeechStop(builderForValue.build());
            return this;
        }

        public final Builder mergeSpeechStop(SpeechStopResponse value) {
            copyOnWrite();
            ((SpeechResponsePayload) this.instance).mergeSpeechStop(value);
            return this;
        }

        public final Builder clearSpeechStop() {
            copyOnWrite();
            ((SpeechResponsePayload) this.instance).clearSpeechStop();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SpeechResponsePayload();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"responseType_", "responseTypeCase_", SpeechStartResponse.class, SpeechStopResponse.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SpeechResponsePayload> parser = PARSER;
                if (parser == null) {
                    synchronized (SpeechResponsePayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        SpeechResponsePayload defaultInstance = new SpeechResponsePayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SpeechResponsePayload.class, defaultInstance);
    }

    public static SpeechResponsePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SpeechResponsePayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
