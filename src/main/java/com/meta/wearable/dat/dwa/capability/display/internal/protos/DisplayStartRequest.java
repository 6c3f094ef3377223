package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DisplayStartRequest extends GeneratedMessageLite<DisplayStartRequest, DisplayStartRequest.Builder>
    implements DisplayStartRequestOrBuilder {
    public static final int LAUNCH_IMAGE_ID_FIELD_NUMBER = 1;
    private java.lang.String launchImageId_ = "";

    private DisplayStartRequest() {}

    public final java.lang.String getLaunchImageId() {
        return launchImageId_;
    }

    public final ByteString
            getLaunchImageIdBytes() {
        return ByteString.copyFromUtf8(launchImageId_);
    }

    private void setLaunchImageId(
            java.lang.String value) {
        value.getClass();
        launchImageId_ = value;
    }

    private void clearLaunchImageId() {
        launchImageId_ = getDefaultInstance().getLaunchImageId();
    }

    private void setLaunchImageIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        launchImageId_ = value.toStringUtf8();
    }

    public static DisplayStartRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DisplayStartRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisplayStartRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DisplayStartRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisplayStartRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DisplayStartRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisplayStartRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DisplayStartRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DisplayStartRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DisplayStartRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DisplayStartRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DisplayStartRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DisplayStartRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
            DisplayStartRequest, Builder>
            implements
            DisplayStartRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final java.lang.String getLaunchImageId() {
            return instance.getLaunchImageId();
        }

        public final ByteString
                getLaunchImageIdBytes() {
            return instance.getLaunchImageIdBytes();
        }

        public final Builder setLaunchImageId(
                java.lang.String value) {
            copyOnWrite();
            instance.setLaunchImageId(value);
            return this;
        }

        public final Builder clearLaunchImageId() {
            copyOnWrite();
            instance.clearLaunchImageId();
            return this;
        }

        public final Builder setLaunchImageIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLaunchImageIdBytes(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new DisplayStartRequest();
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "launchImageId_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            // Lazily create the shared parser with double-checked locking
            Parser<DisplayStartRequest> parser = PARSER;
            if (parser == null) {
                synchronized (DisplayStartRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser =
                            new DefaultInstanceBasedParser<DisplayStartRequest>(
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


    private static final DisplayStartRequest DEFAULT_INSTANCE;
    static {
        DisplayStartRequest defaultInstance = new DisplayStartRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          DisplayStartRequest.class, defaultInstance);
    }

    public static DisplayStartRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DisplayStartRequest> PARSER;

    public static Parser<DisplayStartRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
