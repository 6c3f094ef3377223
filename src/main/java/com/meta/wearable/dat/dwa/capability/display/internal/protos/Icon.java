package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Icon extends GeneratedMessageLite<Icon, Icon.Builder> implements IconOrBuilder {
   public static final int NAME_FIELD_NUMBER = 1;
   private static volatile Parser<Icon> PARSER;
   public static final int STYLE_FIELD_NUMBER = 2;
   private static final Icon DEFAULT_INSTANCE = new Icon();
   private int style_;
   private String name_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(Icon.class, DEFAULT_INSTANCE);
   }

   private Icon() {
   }

   public static Icon getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Icon parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Icon parseFrom(CodedInputStream stream, ExtensionRegistryLite registry)
         throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Icon parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Icon parseFrom(InputStream stream, ExtensionRegistryLite registry)
         throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Icon parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Icon parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
         throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static Icon parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Icon parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Icon parseFrom(ByteString data, ExtensionRegistryLite registry)
         throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Icon parseFrom(byte[] data, ExtensionRegistryLite registry)
         throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   private void clearStyle() {
      this.style_ = 0;
   }

   public static Icon.Builder newBuilder() {
      return (Icon.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Icon.Builder newBuilder(Icon prototype) {
      return (Icon.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Icon parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static Icon parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
         throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Parser<Icon> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setName(String value) {
      // Rejects null the same way generated code does
      value.getClass();
      this.name_ = value;
   }

   private void setNameBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.name_ = value.toStringUtf8();
   }

   private void setStyle(IconStyle value) {
      this.style_ = value.getNumber();
   }

   private void setStyleValue(int value) {
      this.style_ = value;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new Icon();
         case NEW_BUILDER:
            return new Icon.Builder();
         case BUILD_MESSAGE_INFO: {
            Object[] objects = {"name_", "style_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\f",
                  objects);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<Icon> parser = PARSER;
            if (parser == null) {
               synchronized (Icon.class) {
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

   public final String getName() {
      return this.name_;
   }

   public final ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   public final IconStyle getStyle() {
      // Numbers without a known constant map to UNRECOGNIZED
      IconStyle style = IconStyle.forNumber(this.style_);
      return style == null ? IconStyle.UNRECOGNIZED : style;
   }

   public final int getStyleValue() {
      return this.style_;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Icon, Icon.Builder> implements IconOrBuilder {
      private Builder() {
         super(Icon.DEFAULT_INSTANCE);
      }

      public final Icon.Builder clearName() {
         copyOnWrite();
         instance.clearName();
         return this;
      }

      public final Icon.Builder clearStyle() {
         copyOnWrite();
         instance.clearStyle();
         return this;
      }

      public final String getName() {
         return instance.getName();
      }

      public final ByteString getNameBytes() {
         return instance.getNameBytes();
      }

      public final IconStyle getStyle() {
         return instance.getStyle();
      }

      public final int getStyleValue() {
         return instance.getStyleValue();
      }

      public final Icon.Builder setName(String value) {
         copyOnWrite();
         instance.setName(value);
         return this;
      }

      public final Icon.Builder setNameBytes(ByteString value) {
         copyOnWrite();
         instance.setNameBytes(value);
         return this;
      }

      public final Icon.Builder setStyle(IconStyle value) {
         copyOnWrite();
         instance.setStyle(value);
         return this;
      }

      public final Icon.Builder setStyleValue(int value) {
         copyOnWrite();
         instance.setStyleValue(value);
         return this;
      }
   }
}
