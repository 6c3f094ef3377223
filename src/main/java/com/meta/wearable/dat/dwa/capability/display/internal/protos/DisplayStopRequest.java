package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DisplayStopRequest extends GeneratedMessageLite<DisplayStopRequest, DisplayStopRequest.Builder>
        implements DisplayStopRequestOrBuilder {
    private static final DisplayStopRequest DEFAULT_INSTANCE;
    private static volatile Parser<DisplayStopRequest> PARSER = null;
    public static final int TRANSITION_FIELD_NUMBER = 1;
    private int transition_;
    
    static {
        DisplayStopRequest defaultInstance = new DisplayStopRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DisplayStopRequest.class, defaultInstance);
    }
    
    private DisplayStopRequest() {
    }
    
    private void clearTransition() {
        this.transition_ = 0;
    }
    
    public static DisplayStopRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(DisplayStopRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static DisplayStopRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static DisplayStopRequest parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static DisplayStopRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static DisplayStopRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static DisplayStopRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static DisplayStopRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static DisplayStopRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static DisplayStopRequest parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static DisplayStopRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static DisplayStopRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static DisplayStopRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static DisplayStopRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static Parser<DisplayStopRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setTransition(DisplayTransition transition) {
        this.transition_ = transition.getNumber();
    }
    
    private void setTransitionValue(int transitionValue) {
        this.transition_ = transitionValue;
    }
    
    public final DisplayTransition getTransition() {
        DisplayTransition result = DisplayTransition.forNumber(this.transition_);
        if (result == null) {
            result = DisplayTransition.UNRECOGNIZED;
        }
        
        return result;
    }
    
    public final int getTransitionValue() {
        return this.transition_;
    }
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DisplayStopRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f",
                        new Object[] { "transition_" }
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (DisplayStopRequest.class) {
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
    
    public static final class Builder extends GeneratedMessageLite.Builder<DisplayStopRequest, Builder> implements DisplayStopRequestOrBuilder {
        private Builder() {
            super(DisplayStopRequest.DEFAULT_INSTANCE);
        }
        
        public final Builder clearTransition() {
            this.copyOnWrite();
            ((DisplayStopRequest) this.instance).clearTransition();
            return this;
        }
        
        public final DisplayTransition getTransition() {
            return this.instance.getTransition();
        }
        
        public final int getTransitionValue() {
            return this.instance.getTransitionValue();
        }
        
        public final Builder setTransition(DisplayTransition transition) {
            this.copyOnWrite();
            ((DisplayStopRequest) this.instance).setTransition(transition);
            return this;
        }
        
        public final Builder setTransitionValue(int transitionValue) {
            this.copyOnWrite();
            ((DisplayStopRequest) this.instance).setTransitionValue(transitionValue);
            return this;
        }
    }
}
