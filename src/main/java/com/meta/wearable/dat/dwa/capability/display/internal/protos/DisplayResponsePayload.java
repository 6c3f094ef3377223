package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DisplayResponsePayload extends GeneratedMessageLite<DisplayResponsePayload, DisplayResponsePayload.Builder>
    implements DisplayResponsePayloadOrBuilder {
    private int responseTypeCase_ = 0;
    private Object responseType_;
    public static final int DISPLAY_START_FIELD_NUMBER = 1;
    public static final int DISPLAY_STOP_FIELD_NUMBER = 2;
    public static final int DISPLAY_CONTENT_FIELD_NUMBER = 3;
    public static final int DISPLAY_CLEAR_FIELD_NUMBER = 4;

    private DisplayResponsePayload() {}

    public final ResponseTypeCase getResponseTypeCase() {
        return ResponseTypeCase.forNumber(responseTypeCase_);
    }

    private void clearResponseType() {
        responseTypeCase_ = 0;
        responseType_ = null;
    }

    public final boolean hasDisplayStart() {
        return responseTypeCase_ == DISPLAY_START_FIELD_NUMBER;
    }

    public final DisplayStartResponse getDisplayStart() {
        if (responseTypeCase_ == DISPLAY_START_FIELD_NUMBER) {
            return (DisplayStartResponse) responseType_;
        }
        return DisplayStartResponse.getDefaultInstance();
    }

    private void setDisplayStart(DisplayStartResponse value) {
        value.getClass();
        responseType_ = value;
        responseTypeCase_ = DISPLAY_START_FIELD_NUMBER;
    }

    private void mergeDisplayStart(DisplayStartResponse value) {
        value.getClass();
        if (responseTypeCase_ == DISPLAY_START_FIELD_NUMBER
            && responseType_ != DisplayStartResponse.getDefaultInstance()) {
            responseType_ = DisplayStartResponse.newBuilder((DisplayStartResponse) responseType_)
                .mergeFrom(value).buildPartial();
        } else {
            responseType_ = value;
        }
        responseTypeCase_ = DISPLAY_START_FIELD_NUMBER;
    }

    private void clearDisplayStart() {
        if (responseTypeCase_ == DISPLAY_START_FIELD_NUMBER) {
            responseTypeCase_ = 0;
            responseType_ = null;
        }
    }

    public final boolean hasDisplayStop() {
        return responseTypeCase_ == DISPLAY_STOP_FIELD_NUMBER;
    }

    public final DisplayStopResponse getDisplayStop() {
        if (responseTypeCase_ == DISPLAY_STOP_FIELD_NUMBER) {
            return (DisplayStopResponse) responseType_;
        }
        return DisplayStopResponse.getDefaultInstance();
    }

    private void setDisplayStop(DisplayStopResponse value) {
        value.getClass();
        responseType_ = value;
        responseTypeCase_ = DISPLAY_STOP_FIELD_NUMBER;
    }

    private void mergeDisplayStop(DisplayStopResponse value) {
        value.getClass();
        if (responseTypeCase_ == DISPLAY_STOP_FIELD_NUMBER
            && responseType_ != DisplayStopResponse.getDefaultInstance()) {
            responseType_ = DisplayStopResponse.newBuilder((DisplayStopResponse) responseType_)
                .mergeFrom(value).buildPartial();
        } else {
            responseType_ = value;
        }
        responseTypeCase_ = DISPLAY_STOP_FIELD_NUMBER;
    }

    private void clearDisplayStop() {
        if (responseTypeCase_ == DISPLAY_STOP_FIELD_NUMBER) {
            responseTypeCase_ = 0;
            responseType_ = null;
        }
    }

    public final boolean hasDisplayContent() {
        return responseTypeCase_ == DISPLAY_CONTENT_FIELD_NUMBER;
    }

    public final DisplayResponse getDisplayContent() {
        if (responseTypeCase_ == DISPLAY_CONTENT_FIELD_NUMBER) {
            return (DisplayResponse) responseType_;
        }
        return DisplayResponse.getDefaultInstance();
    }

    private void setDisplayContent(DisplayResponse value) {
        value.getClass();
        responseType_ = value;
        responseTypeCase_ = DISPLAY_CONTENT_FIELD_NUMBER;
    }

    private void mergeDisplayContent(DisplayResponse value) {
        value.getClass();
        if (responseTypeCase_ == DISPLAY_CONTENT_FIELD_NUMBER
            && responseType_ != DisplayResponse.getDefaultInstance()) {
            responseType_ = DisplayResponse.newBuilder((DisplayResponse) responseType_)
                .mergeFrom(value).buildPartial();
        } else {
            responseType_ = value;
        }
        responseTypeCase_ = DISPLAY_CONTENT_FIELD_NUMBER;
    }

    private void clearDisplayContent() {
        if (responseTypeCase_ == DISPLAY_CONTENT_FIELD_NUMBER) {
            responseTypeCase_ = 0;
            responseType_ = null;
        }
    }

    public final boolean hasDisplayClear() {
        return responseTypeCase_ == DISPLAY_CLEAR_FIELD_NUMBER;
    }

    public final DisplayClearResponse getDisplayClear() {
        if (responseTypeCase_ == DISPLAY_CLEAR_FIELD_NUMBER) {
            return (DisplayClearResponse) responseType_;
        }
        return DisplayClearResponse.getDefaultInstance();
    }

    private void setDisplayClear(DisplayClearResponse value) {
        value.getClass();
        responseType_ = value;
        responseTypeCase_ = DISPLAY_CLEAR_FIELD_NUMBER;
    }

    private void mergeDisplayClear(DisplayClearResponse value) {
        value.getClass();
        if (responseTypeCase_ == DISPLAY_CLEAR_FIELD_NUMBER
            && responseType_ != DisplayClearResponse.getDefaultInstance()) {
            responseType_ = DisplayClearResponse.newBuilder((DisplayClearResponse) responseType_)
                .mergeFrom(value).buildPartial();
        } else {
            responseType_ = value;
        }
        responseTypeCase_ = DISPLAY_CLEAR_FIELD_NUMBER;
    }

    private void clearDisplayClear() {
        if (responseTypeCase_ == DISPLAY_CLEAR_FIELD_NUMBER) {
            responseTypeCase_ = 0;
            responseType_ = null;
        }
    }

    public static DisplayResponsePayload parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DisplayResponsePayload parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisplayResponsePayload parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DisplayResponsePayload parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisplayResponsePayload parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DisplayResponsePayload parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisplayResponsePayload parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DisplayResponsePayload parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DisplayResponsePayload parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DisplayResponsePayload parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DisplayResponsePayload parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DisplayResponsePayload parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DisplayResponsePayload prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
            DisplayResponsePayload, Builder>
            implements
            DisplayResponsePayloadOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final ResponseTypeCase getResponseTypeCase() {
            return instance.getResponseTypeCase();
        }

        public final Builder clearResponseType() {
            copyOnWrite();
            instance.clearResponseType();
            return this;
        }

        public final boolean hasDisplayStart() {
            return instance.hasDisplayStart();
        }

        public final DisplayStartResponse getDisplayStart() {
            return instance.getDisplayStart();
        }

        public final Builder setDisplayStart(DisplayStartResponse value) {
            copyOnWrite();
            instance.setDisplayStart(value);
            return this;
        }

        public final Builder setDisplayStart(
                DisplayStartResponse.Builder builderForValue) {
            copyOnWrite();
            instance.setDisplayStart(builderForValue.build());
            return this;
        }

        public final Builder mergeDisplayStart(DisplayStartResponse value) {
            copyOnWrite();
            instance.mergeDisplayStart(value);
            return this;
        }

        public final Builder clearDisplayStart() {
            copyOnWrite();
            instance.clearDisplayStart();
            return this;
        }

        public final boolean hasDisplayStop() {
            return instance.hasDisplayStop();
        }

        public final DisplayStopResponse getDisplayStop() {
            return instance.getDisplayStop();
        }

        public final Builder setDisplayStop(DisplayStopResponse value) {
            copyOnWrite();
            instance.setDisplayStop(value);
            return this;
        }

        public final Builder setDisplayStop(
                DisplayStopResponse.Builder builderForValue) {
            copyOnWrite();
            instance.setDisplayStop(builderForValue.build());
            return this;
        }

        public final Builder mergeDisplayStop(DisplayStopResponse value) {
            copyOnWrite();
            instance.mergeDisplayStop(value);
            return this;
        }

        public final Builder clearDisplayStop() {
            copyOnWrite();
            instance.clearDisplayStop();
            return this;
        }

        public final boolean hasDisplayContent() {
            return instance.hasDisplayContent();
        }

        public final DisplayResponse getDisplayContent() {
            return instance.getDisplayContent();
        }

        public final Builder setDisplayContent(DisplayResponse value) {
            copyOnWrite();
            instance.setDisplayContent(value);
            return this;
        }

        public final Builder setDisplayContent(
                DisplayResponse.Builder builderForValue) {
            copyOnWrite();
            instance.setDisplayContent(builderForValue.build());
            return this;
        }

        public final Builder mergeDisplayContent(DisplayResponse value) {
            copyOnWrite();
            instance.mergeDisplayContent(value);
            return this;
        }

        public final Builder clearDisplayContent() {
            copyOnWrite();
            instance.clearDisplayContent();
            return this;
        }

        public final boolean hasDisplayClear() {
            return instance.hasDisplayClear();
        }

        public final DisplayClearResponse getDisplayClear() {
            return instance.getDisplayClear();
        }

        public final Builder setDisplayClear(DisplayClearResponse value) {
            copyOnWrite();
            instance.setDisplayClear(value);
            return this;
        }

        public final Builder setDisplayClear(
                DisplayClearResponse.Builder builderForValue) {
            copyOnWrite();
            instance.setDisplayClear(builderForValue.build());
            return this;
        }

        public final Builder mergeDisplayClear(DisplayClearResponse value) {
            copyOnWrite();
            instance.mergeDisplayClear(value);
            return this;
        }

        public final Builder clearDisplayClear() {
            copyOnWrite();
            instance.clearDisplayClear();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new DisplayResponsePayload();
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "responseType_",
                "responseTypeCase_",
                DisplayStartResponse.class,
                DisplayStopResponse.class,
                DisplayResponse.class,
                DisplayClearResponse.class,
            };
            String info =
                "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001<\u0000\u0002<" +
                "\u0000\u0003<\u0000\u0004<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            // Lazily create the shared parser with double-checked locking
            Parser<DisplayResponsePayload> parser = PARSER;
            if (parser == null) {
                synchronized (DisplayResponsePayload.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser =
                            new DefaultInstanceBasedParser<DisplayResponsePayload>(
                                DEFAULT_INSTANCE);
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


    private static final DisplayResponsePayload DEFAULT_INSTANCE;
    static {
        DisplayResponsePayload defaultInstance = new DisplayResponsePayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          DisplayResponsePayload.class, defaultInstance);
    }

    public static DisplayResponsePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DisplayResponsePayload> PARSER;

    public static Parser<DisplayResponsePayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum ResponseTypeCase {
        DISPLAY_START(1),
        DISPLAY_STOP(2),
        DISPLAY_CONTENT(3),
        DISPLAY_CLEAR(4),
        RESPONSETYPE_NOT_SET(0);
        private final int value;
        private ResponseTypeCase(int value) {
            this.value = value;
        }

        public static ResponseTypeCase forNumber(int value) {
            switch (value) {
                case 1: return DISPLAY_START;
                case 2: return DISPLAY_STOP;
                case 3: return DISPLAY_CONTENT;
                case 4: return DISPLAY_CLEAR;
                case 0: return RESPONSETYPE_NOT_SET;
                default: return null;
            }
        }
    }

}
