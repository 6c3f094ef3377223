package com.meta.wearable.dat.dwa.capability.speech.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SpeechEventPayload extends GeneratedMessageLite<SpeechEventPayload, SpeechEventPayload.Builder>
        implements SpeechEventPayloadOrBuilder {
    private static volatile Parser<SpeechEventPayload> PARSER;
    public static final int SPEECH_EVENT_FIELD_NUMBER = 1;
    private static final SpeechEventPayload DEFAULT_INSTANCE = new SpeechEventPayload();
    private Object eventType_;
    // Oneof case: 0 = not set, 1 = speech event
    private int eventTypeCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(SpeechEventPayload.class, DEFAULT_INSTANCE);
    }

    private SpeechEventPayload() {}

    private void clearEventType() {
        eventTypeCase_ = 0;
        eventType_ = null;
    }

    private void clearSpeechEvent() {
        if (eventTypeCase_ == 1) {
            eventTypeCase_ = 0;
            eventType_ = null;
        }
    }

    public static SpeechEventPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeSpeechEvent(SpeechEvent event) {
        event.getClass();
        if (eventTypeCase_ == 1 && eventType_ != SpeechEvent.getDefaultInstance()) {
            eventType_ = ((SpeechEvent.Builder) SpeechEvent.newBuilder((SpeechEvent) eventType_).mergeFrom(event))
                    .buildPartial();
        } else {
            eventType_ = event;
        }
        eventTypeCase_ = 1;
    }

    public static SpeechEventPayload.Builder newBuilder() {
        return (SpeechEventPayload.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SpeechEventPayload.Builder newBuilder(SpeechEventPayload prototype) {
        return (SpeechEventPayload.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SpeechEventPayload parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SpeechEventPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SpeechEventPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpeechEventPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpeechEventPayload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SpeechEventPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SpeechEventPayload parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SpeechEventPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SpeechEventPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpeechEventPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpeechEventPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpeechEventPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SpeechEventPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSpeechEvent(SpeechEvent value) {
        value.getClass();
        eventType_ = value;
        eventTypeCase_ = 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SpeechEventPayload();
            case NEW_BUILDER:
                return new SpeechEventPayload.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"eventType_", "eventTypeCase_", SpeechEvent.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\u0001\0\u0001\u0001\u0001\0\0\0\u0001<\0", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SpeechEventPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (SpeechEventPayload.class) {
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

    public final EventTypeCase getEventTypeCase() {
        return EventTypeCase.forNumber(eventTypeCase_);
    }

    public final SpeechEvent getSpeechEvent() {
        if (eventTypeCase_ == 1) {
            return (SpeechEvent) eventType_;
        }
        return SpeechEvent.getDefaultInstance();
    }

    public final boolean hasSpeechEvent() {
        return eventTypeCase_ == 1;
    }

    public enum EventTypeCase {
        SPEECH_EVENT(1),
        EVENTTYPE_NOT_SET(0);

        private final int value;

        EventTypeCase(int value) {
            this.value = value;
        }

        public static EventTypeCase forNumber(int value) {
            switch (value) {
                case 0:
                    return EVENTTYPE_NOT_SET;
                case 1:
                    return SPEECH_EVENT;
                default:
                    return null;
            }
        }
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<SpeechEventPayload, SpeechEventPayload.Builder>
            implements SpeechEventPayloadOrBuilder {
        private Builder() {
            super(SpeechEventPayload.DEFAULT_INSTANCE);
        }

        public final SpeechEventPayload.Builder clearEventType() {
            copyOnWrite();
            instance.clearEventType();
            return this;
        }

        public final SpeechEventPayload.Builder clearSpeechEvent() {
            copyOnWrite();
            instance.clearSpeechEvent();
            return this;
        }

        public final EventTypeCase getEventTypeCase() {
            return instance.getEventTypeCase();
        }

        public final SpeechEvent getSpeechEvent() {
            return instance.getSpeechEvent();
        }

        public final boolean hasSpeechEvent() {
            return instance.hasSpeechEvent();
        }

        public final SpeechEventPayload.Builder mergeSpeechEvent(SpeechEvent value) {
            copyOnWrite();
            instance.mergeSpeechEvent(value);
            return this;
        }

        public final SpeechEventPayload.Builder setSpeechEvent(SpeechEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setSpeechEvent(builderForValue.build());
            return this;
        }

        public final SpeechEventPayload.Builder setSpeechEvent(SpeechEvent value) {
            copyOnWrite();
            instance.setSpeechEvent(value);
            return this;
        }
    }
}
