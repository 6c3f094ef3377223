package com.meta.wearable.dat.dwa.capability.speech.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SpeechEvent extends GeneratedMessageLite<SpeechEvent, SpeechEvent.Builder>
        implements SpeechEventOrBuilder {
    public static final int COMPLETION_FIELD_NUMBER = 3;
    public static final int ERROR_FIELD_NUMBER = 2;
    private static volatile Parser<SpeechEvent> PARSER;
    public static final int TRANSCRIPTION_FIELD_NUMBER = 1;
    private static final SpeechEvent DEFAULT_INSTANCE = new SpeechEvent();
    private Object speechEvent_;
    // Oneof case: 0 = not set, 1 = transcription, 2 = error, 3 = completion
    private int speechEventCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(SpeechEvent.class, DEFAULT_INSTANCE);
    }

    private SpeechEvent() {}

    private void clearCompletion() {
        if (speechEventCase_ == 3) {
            speechEventCase_ = 0;
            speechEvent_ = null;
        }
    }

    private void clearError() {
        if (speechEventCase_ == 2) {
            speechEventCase_ = 0;
            speechEvent_ = null;
        }
    }

    private void clearSpeechEvent() {
        speechEventCase_ = 0;
        speechEvent_ = null;
    }

    private void clearTranscription() {
        if (speechEventCase_ == 1) {
            speechEventCase_ = 0;
            speechEvent_ = null;
        }
    }

    public static SpeechEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCompletion(SpeechCompletionEvent event) {
        event.getClass();
        if (speechEventCase_ == 3 && speechEvent_ != SpeechCompletionEvent.getDefaultInstance()) {
            speechEvent_ = ((SpeechCompletionEvent.Builder) SpeechCompletionEvent
                    .newBuilder((SpeechCompletionEvent) speechEvent_).mergeFrom(event)).buildPartial();
        } else {
            speechEvent_ = event;
        }
        speechEventCase_ = 3;
    }

    private void mergeError(SpeechErrorEvent event) {
        event.getClass();
        if (speechEventCase_ == 2 && speechEvent_ != SpeechErrorEvent.getDefaultInstance()) {
            speechEvent_ = ((SpeechErrorEvent.Builder) SpeechErrorEvent
                    .newBuilder((SpeechErrorEvent) speechEvent_).mergeFrom(event)).buildPartial();
        } else {
            speechEvent_ = event;
        }
        speechEventCase_ = 2;
    }

    private void mergeTranscription(SpeechTranscriptionEvent event) {
        event.getClass();
        if (speechEventCase_ == 1 && speechEvent_ != SpeechTranscriptionEvent.getDefaultInstance()) {
            speechEvent_ = ((SpeechTranscriptionEvent.Builder) SpeechTranscriptionEvent
                    .newBuilder((SpeechTranscriptionEvent) speechEvent_).mergeFrom(event)).buildPartial();
        } else {
            speechEvent_ = event;
        }
        speechEventCase_ = 1;
    }

    public static SpeechEvent.Builder newBuilder() {
        return (SpeechEvent.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SpeechEvent.Builder newBuilder(SpeechEvent prototype) {
        return (SpeechEvent.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SpeechEvent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SpeechEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SpeechEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpeechEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpeechEvent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SpeechEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SpeechEvent parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SpeechEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SpeechEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpeechEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpeechEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpeechEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SpeechEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCompletion(SpeechCompletionEvent value) {
        value.getClass();
        speechEvent_ = value;
        speechEventCase_ = 3;
    }

    private void setError(SpeechErrorEvent value) {
        value.getClass();
        speechEvent_ = value;
        speechEventCase_ = 2;
    }

    private void setTranscription(SpeechTranscriptionEvent value) {
        value.getClass();
        speechEvent_ = value;
        speechEventCase_ = 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SpeechEvent();
            case NEW_BUILDER:
                return new SpeechEvent.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"speechEvent_", "speechEventCase_", SpeechTranscriptionEvent.class,
                        SpeechErrorEvent.class, SpeechCompletionEvent.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001<\0\u0002<\0\u0003<\0", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SpeechEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (SpeechEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final SpeechCompletionEvent getCompletion() {
        if (speechEventCase_ == 3) {
            return (SpeechCompletionEvent) speechEvent_;
        }
        return SpeechCompletionEvent.getDefaultInstance();
    }

    public final SpeechErrorEvent getError() {
        if (speechEventCase_ == 2) {
            return (SpeechErrorEvent) speechEvent_;
        }
        return SpeechErrorEvent.getDefaultInstance();
    }

    public final SpeechEventCase getSpeechEventCase() {
        return SpeechEventCase.forNumber(speechEventCase_);
    }

    public final SpeechTranscriptionEvent getTranscription() {
        if (speechEventCase_ == 1) {
            return (SpeechTranscriptionEvent) speechEvent_;
        }
        return SpeechTranscriptionEvent.getDefaultInstance();
    }

    public final boolean hasCompletion() {
        return speechEventCase_ == 3;
    }

    public final boolean hasError() {
        return speechEventCase_ == 2;
    }

    public final boolean hasTranscription() {
        return speechEventCase_ == 1;
    }

    public enum SpeechEventCase {
        TRANSCRIPTION(1),
        ERROR(2),
        COMPLETION(3),
        SPEECHEVENT_NOT_SET(0);

        private final int value;

        SpeechEventCase(int value) {
            this.value = value;
        }

        public static SpeechEventCase forNumber(int value) {
            switch (value) {
                case 0:
                    return SPEECHEVENT_NOT_SET;
                case 1:
                    return TRANSCRIPTION;
                case 2:
                    return ERROR;
                case 3:
                    return COMPLETION;
                default:
                    return null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SpeechEvent, SpeechEvent.Builder>
            implements SpeechEventOrBuilder {
        private Builder() {
            super(SpeechEvent.DEFAULT_INSTANCE);
        }

        public final SpeechEvent.Builder clearCompletion() {
            copyOnWrite();
            instance.clearCompletion();
            return this;
        }

        public final SpeechEvent.Builder clearError() {
            copyOnWrite();
            instance.clearError();
            return this;
        }

        public final SpeechEvent.Builder clearSpeechEvent() {
            copyOnWrite();
            instance.clearSpeechEvent();
            return this;
        }

        public final SpeechEvent.Builder clearTranscription() {
            copyOnWrite();
            instance.clearTranscription();
            return this;
        }

        public final SpeechCompletionEvent getCompletion() {
            return instance.getCompletion();
        }

        public final SpeechErrorEvent getError() {
            return instance.getError();
        }

        public final SpeechEventCase getSpeechEventCase() {
            return instance.getSpeechEventCase();
        }

        public final SpeechTranscriptionEvent getTranscription() {
            return instance.getTranscription();
        }

        public final boolean hasCompletion() {
            return instance.hasCompletion();
        }

        public final boolean hasError() {
            return instance.hasError();
        }

        public final boolean hasTranscription() {
            return instance.hasTranscription();
        }

        public final SpeechEvent.Builder mergeCompletion(SpeechCompletionEvent value) {
            copyOnWrite();
            instance.mergeCompletion(value);
            return this;
        }

        public final SpeechEvent.Builder mergeError(SpeechErrorEvent value) {
            copyOnWrite();
            instance.mergeError(value);
            return this;
        }

        public final SpeechEvent.Builder mergeTranscription(SpeechTranscriptionEvent value) {
            copyOnWrite();
            instance.mergeTranscription(value);
            return this;
        }

        public final SpeechEvent.Builder setCompletion(SpeechCompletionEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setCompletion(builderForValue.build());
            return this;
        }

        public final SpeechEvent.Builder setCompletion(SpeechCompletionEvent value) {
            copyOnWrite();
            instance.setCompletion(value);
            return this;
        }

        public final SpeechEvent.Builder setError(SpeechErrorEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setError(builderForValue.build());
            return this;
        }

        public final SpeechEvent.Builder setError(SpeechErrorEvent value) {
            copyOnWrite();
            instance.setError(value);
            return this;
        }

        public final SpeechEvent.Builder setTranscription(SpeechTranscriptionEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setTranscription(builderForValue.build());
            return this;
        }

        public final SpeechEvent.Builder setTranscription(SpeechTranscriptionEvent value) {
            copyOnWrite();
            instance.setTranscription(value);
            return this;
        }
    }
}
