package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DisplayStartResponse extends GeneratedMessageLite<DisplayStartResponse, DisplayStartResponse.Builder>
        implements DisplayStartResponseOrBuilder {
    private static final DisplayStartResponse DEFAULT_INSTANCE;
    public static final int STARTED_FIELD_NUMBER = 1;
    public static final int START_TIME_MS_FIELD_NUMBER = 2;
    private static volatile Parser<DisplayStartResponse> PARSER = null;
    private long startTimeMs_;
    private boolean started_;
    
    static {
        DisplayStartResponse defaultInstance = new DisplayStartResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DisplayStartResponse.class, defaultInstance);
    }
    
    private DisplayStartResponse() {
    }
    
    private void clearStartTimeMs() {
        this.startTimeMs_ = 0L;
    }
    
    private void clearStarted() {
        this.started_ = false;
    }
    
    public static DisplayStartResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(DisplayStartResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static DisplayStartResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static DisplayStartResponse parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static DisplayStartResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static DisplayStartResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static DisplayStartResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static DisplayStartResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static DisplayStartResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static DisplayStartResponse parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static DisplayStartResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static DisplayStartResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static DisplayStartResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static DisplayStartResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static Parser<DisplayStartResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setStartTimeMs(long startTimeMs) {
        this.startTimeMs_ = startTimeMs;
    }
    
    private void setStarted(boolean started) {
        this.started_ = started;
    }
    
    public final long getStartTimeMs() {
        return this.startTimeMs_;
    }
    
    public final boolean getStarted() {
        return this.started_;
    }
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DisplayStartResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0002",
                        new Object[] { "started_", "startTimeMs_" }
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (DisplayStartResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<DisplayStartResponse, Builder> implements DisplayStartResponseOrBuilder {
        private Builder() {
            super(DisplayStartResponse.DEFAULT_INSTANCE);
        }
        
        public final Builder clearStartTimeMs() {
            this.copyOnWrite();
            ((DisplayStartResponse) this.instance).clearStartTimeMs();
            return this;
        }
        
        public final Builder clearStarted() {
            this.copyOnWrite();
            ((DisplayStartResponse) this.instance).clearStarted();
            return this;
        }
        
        public final long getStartTimeMs() {
            return this.instance.getStartTimeMs();
        }
        
        public final boolean getStarted() {
            return this.instance.getStarted();
        }
        
        public final Builder setStartTimeMs(long startTimeMs) {
            this.copyOnWrite();
            ((DisplayStartResponse) this.instance).setStartTimeMs(startTimeMs);
            return this;
        }
        
        public final Builder setStarted(boolean started) {
            this.copyOnWrite();
            ((DisplayStartResponse) this.instance).setStarted(started);
            return this;
        }
    }
}
