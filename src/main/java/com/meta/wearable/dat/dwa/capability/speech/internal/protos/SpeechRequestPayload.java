package com.meta.wearable.dat.dwa.capability.speech.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SpeechRequestPayload extends GeneratedMessageLite<SpeechRequestPayload, SpeechRequestPayload.Builder> implements SpeechRequestPayloadOrBuilder {
    private static final SpeechRequestPayload DEFAULT_INSTANCE;
    private static volatile Parser<SpeechRequestPayload> PARSER = null;
    public static final int SPEECH_START_FIELD_NUMBER = 1;
    public static final int SPEECH_STOP_FIELD_NUMBER = 2;
    private Object requestType_;
    private int requestTypeCase_ = 0;

    private SpeechRequestPayload() {
    }

    public enum RequestTypeCase {
        SPEECH_START(1),
        SPEECH_STOP(2),
        REQUESTTYPE_NOT_SET(0);
        
        private final int value;

        private RequestTypeCase(int value) {
            this.value = value;
        }

        public static RequestTypeCase forNumber(int value) {
            if (value == 0) {
                return REQUESTTYPE_NOT_SET;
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

    public final RequestTypeCase getRequestTypeCase() {
        return RequestTypeCase.forNumber(this.requestTypeCase_);
    }

    private void clearRequestType() {
        this.requestTypeCase_ = 0;
        this.requestType_ = null;
    }

    public final boolean hasSpeechStart() {
        return this.requestTypeCase_ == 1;
    }

    public final SpeechStartRequest getSpeechStart() {
        if (this.requestTypeCase_ == 1) {
            return (SpeechStartRequest) this.requestType_;
        }
        return SpeechStartRequest.getDefaultInstance();
    }

    private void setSpeechStart(SpeechStartRequest value) {
        value.getClass();
        this.requestType_ = value;
        this.requestTypeCase_ = 1;
    }

    private void mergeSpeechStart(SpeechStartRequest value) {
        value.getClass();
        if (this.requestTypeCase_ == 1 && this.requestType_ != SpeechStartRequest.getDefaultInstance()) {
            value = ((SpeechStartRequest.Builder) SpeechStartRequest.newBuilder((SpeechStartRequest) this.requestType_).mergeFrom(value)).buildPartial();
        }
        this.requestType_ = value;
        this.requestTypeCase_ = 1;
    }

    private void clearSpeechStart() {
        if (this.requestTypeCase_ == 1) {
            this.requestTypeCase_ = 0;
            this.requestType_ = null;
        }
    }

    public final boolean hasSpeechStop() {
        return this.requestTypeCase_ == 2;
    }

    public final SpeechStopRequest getSpeechStop() {
        if (this.requestTypeCase_ == 2) {
            return (SpeechStopRequest) this.requestType_;
        }
        return SpeechStopRequest.getDefaultInstance();
    }

    private void setSpeechStop(SpeechStopRequest value) {
        value.getClass();
        this.requestType_ = value;
        this.requestTypeCase_ = 2;
    }

    private void mergeSpeechStop(SpeechStopRequest value) {
        value.getClass();
        if (this.requestTypeCase_ == 2 && this.requestType_ != SpeechStopRequest.getDefaultInstance()) {
            value = ((SpeechStopRequest.Builder) SpeechStopRequest.newBuilder((SpeechStopRequest) this.requestType_).mergeFrom(value)).buildPartial();
        }
        this.requestType_ = value;
        this.requestTypeCase_ = 2;
    }

    private void clearSpeechStop() {
        if (this.requestTypeCase_ == 2) {
            this.requestTypeCase_ = 0;
            this.requestType_ = null;
        }
    }

    public static SpeechRequestPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SpeechRequestPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpeechRequestPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SpeechRequestPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpeechRequestPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SpeechRequestPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpeechRequestPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SpeechRequestPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpeechRequestPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SpeechRequestPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpeechRequestPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SpeechRequestPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpeechRequestPayload parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SpeechRequestPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SpeechRequestPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SpeechRequestPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SpeechRequestPayload parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SpeechRequestPayload) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SpeechRequestPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SpeechRequestPayload) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SpeechRequestPayload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SpeechRequestPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SpeechRequestPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SpeechRequestPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SpeechRequestPayload prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SpeechRequestPayload, Builder> implements SpeechRequestPayloadOrBuilder {
        private Builder() {
            super(SpeechRequestPayload.DEFAULT_INSTANCE);
        }

        public final RequestTypeCase getRequestTypeCase() {
            return ((SpeechRequestPayload) this.instance).getRequestTypeCase();
        }

        public final Builder clearRequestType() {
            copyOnWrite();
            ((SpeechRequestPayload) this.instance).clearRequestType();
            return this;
        }

        public final boolean hasSpeechStart() {
            return ((SpeechRequestPayload) this.instance).hasSpeechStart();
        }

        public final SpeechStartRequest getSpeechStart() {
            return ((SpeechRequestPayload) this.instance).getSpeechStart();
        }

        public final Builder setSpeechStart(SpeechStartRequest value) {
            copyOnWrite();
            ((SpeechRequestPayload) this.instance).setSpeechStart(value);
            return this;
        }

        public final Builder setSpeechStart(SpeechStartRequest.Builder builderForValue) {
            copyOnWrite();
            ((SpeechRequestPayload) this.instance).setSpeechStart(builderForValue.build());
            return this;
        }

        public final Builder mergeSpeechStart(SpeechStartRequest value) {
            copyOnWrite();
            ((SpeechRequestPayload) this.instance).mergeSpeechStart(value);
            return this;
        }

        public final Builder clearSpeechStart() {
            copyOnWrite();
            ((SpeechRequestPayload) this.instance).clearSpeechStart();
            return this;
        }

        public final boolean hasSpeechStop() {
            return ((SpeechRequestPayload) this.instance).hasSpeechStop();
        }

        public final SpeechStopRequest getSpeechStop() {
            return ((SpeechRequestPayload) this.instance).getSpeechStop();
        }

        public final Builder setSpeechStop(SpeechStopRequest value) {
            copyOnWrite();
            ((SpeechRequestPayload) this.instance).setSpeechStop(value);
            return this;
        }

        public final Builder setSpeechStop(SpeechStopRequest.Builder builderForValue) {
            copyOnWrite();
            ((SpeechRequestPayload) this.instance).setSpeechStop(builderForValue.build());
            return this;
        }

        public final Builder mergeSpeechStop(SpeechStopRequest value) {
            copyOnWrite();
            ((SpeechRequestPayload) this.instance).mergeSpeechStop(value);
            return this;
        }

        public final Builder clearSpeechStop() {
            copyOnWrite();
            ((SpeechRequestPayload) this.instance).clearSpeechStop();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SpeechRequestPayload();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"requestType_", "requestTypeCase_", SpeechStartRequest.class, SpeechStopRequest.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SpeechRequestPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (SpeechRequestPayload.class) {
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
        SpeechRequestPayload defaultInstance = new SpeechRequestPayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SpeechRequestPayload.class, defaultInstance);
    }

    public static SpeechRequestPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SpeechRequestPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
