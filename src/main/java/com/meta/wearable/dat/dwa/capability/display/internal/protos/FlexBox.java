package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class FlexBox extends GeneratedMessageLite<FlexBox, FlexBox.Builder> implements FlexBoxOrBuilder {
    public static final int ALIGNMENT_FIELD_NUMBER = 4;
    public static final int CARD_FIELD_NUMBER = 10;
    public static final int CHILDREN_FIELD_NUMBER = 2;
    public static final int CROSS_ALIGNMENT_FIELD_NUMBER = 5;
    private static final FlexBox DEFAULT_INSTANCE;
    public static final int DIRECTION_FIELD_NUMBER = 1;
    public static final int GAP_FIELD_NUMBER = 3;
    public static final int IDENTIFIER_FIELD_NUMBER = 8;
    public static final int NONE_FIELD_NUMBER = 9;
    public static final int PADDING_FIELD_NUMBER = 7;
    private static volatile Parser<FlexBox> PARSER = null;
    public static final int WRAP_FIELD_NUMBER = 6;
    private int alignment_;
    private int backgroundCase_ = 0;
    private Object background_;
    private Internal.ProtobufList<ViewComponent> children_ = emptyProtobufList();
    private int crossAlignment_;
    private int direction_;
    private int gap_;
    private String identifier_ = "";
    private Spacing padding_;
    private boolean wrap_;

    static {
        FlexBox flexBox = new FlexBox();
        DEFAULT_INSTANCE = flexBox;
        GeneratedMessageLite.registerDefaultInstance(FlexBox.class, flexBox);
    }

    private FlexBox() {
    }

    private void addAllChildren(Iterable<? extends ViewComponent> iterable) {
        ensureChildrenIsMutable();
        AbstractMessageLite.addAll(iterable, this.children_);
    }

    private void addChildren(int index, ViewComponent viewComponent) {
        viewComponent.getClass();
        ensureChildrenIsMutable();
        this.children_.add(index, viewComponent);
    }

    private void addChildren(ViewComponent viewComponent) {
        viewComponent.getClass();
        ensureChildrenIsMutable();
        this.children_.add(viewComponent);
    }

    private void clearAlignment() {
        this.alignment_ = 0;
    }

    private void clearBackground() {
        this.backgroundCase_ = 0;
        this.background_ = null;
    }

    private void clearCard() {
        if (this.backgroundCase_ == 10) {
            this.backgroundCase_ = 0;
            this.background_ = null;
        }
    }

    private void clearChildren() {
        this.children_ = emptyProtobufList();
    }

    private void clearCrossAlignment() {
        this.crossAlignment_ = 0;
    }

    private void clearDirection() {
        this.direction_ = 0;
    }

    private void clearGap() {
        this.gap_ = 0;
    }

    private void clearIdentifier() {
        this.identifier_ = getDefaultInstance().getIdentifier();
    }

    private void clearNone() {
        if (this.backgroundCase_ == 9) {
            this.backgroundCase_ = 0;
            this.background_ = null;
        }
    }

    private void clearPadding() {
        this.padding_ = null;
    }

    private void clearWrap() {
        this.wrap_ = false;
    }

    private void ensureChildrenIsMutable() {
        Internal.ProtobufList<ViewComponent> protobufList = this.children_;
        if (!protobufList.isModifiable()) {
            this.children_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static FlexBox getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCard(BackgroundCard backgroundCard) {
        backgroundCard.getClass();
        if (this.backgroundCase_ != 10 || this.background_ == BackgroundCard.getDefaultInstance()) {
            this.background_ = backgroundCard;
        } else {
            this.background_ = ((BackgroundCard.Builder) BackgroundCard.newBuilder((BackgroundCard) this.background_).mergeFrom(backgroundCard)).buildPartial();
        }
        this.backgroundCase_ = 10;
    }

    private void mergeNone(BackgroundNone backgroundNone) {
        backgroundNone.getClass();
        if (this.backgroundCase_ != 9 || this.background_ == BackgroundNone.getDefaultInstance()) {
            this.background_ = backgroundNone;
        } else {
            this.background_ = ((BackgroundNone.Builder) BackgroundNone.newBuilder((BackgroundNone) this.background_).mergeFrom(backgroundNone)).buildPartial();
        }
        this.backgroundCase_ = 9;
    }

    private void mergePadding(Spacing spacing) {
        spacing.getClass();
        Spacing spacing2 = this.padding_;
        if (spacing2 == null || spacing2 == Spacing.getDefaultInstance()) {
            this.padding_ = spacing;
        } else {
            this.padding_ = Spacing.newBuilder(this.padding_).mergeFrom(spacing).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FlexBox flexBox) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(flexBox);
    }

    public static FlexBox parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FlexBox parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FlexBox parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FlexBox parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static FlexBox parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FlexBox parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static FlexBox parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FlexBox parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FlexBox parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FlexBox parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static FlexBox parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlexBox parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<FlexBox> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeChildren(int index) {
        ensureChildrenIsMutable();
        this.children_.remove(index);
    }

    private void setAlignment(Alignment alignment) {
        this.alignment_ = alignment.getNumber();
    }

    private void setAlignmentValue(int value) {
        this.alignment_ = value;
    }

    private void setCard(BackgroundCard backgroundCard) {
        backgroundCard.getClass();
        this.background_ = backgroundCard;
        this.backgroundCase_ = 10;
    }

    private void setChildren(int index, ViewComponent viewComponent) {
        viewComponent.getClass();
        ensureChildrenIsMutable();
        this.children_.set(index, viewComponent);
    }

    private void setCrossAlignment(Alignment alignment) {
        this.crossAlignment_ = alignment.getNumber();
    }

    private void setCrossAlignmentValue(int value) {
        this.crossAlignment_ = value;
    }

    private void setDirection(Direction direction) {
        this.direction_ = direction.getNumber();
    }

    private void setDirectionValue(int value) {
        this.direction_ = value;
    }

    private void setGap(int value) {
        this.gap_ = value;
    }

    private void setIdentifier(String identifier) {
        identifier.getClass();
        this.identifier_ = identifier;
    }

    private void setIdentifierBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.identifier_ = byteString.toStringUtf8();
    }

    private void setNone(BackgroundNone backgroundNone) {
        backgroundNone.getClass();
        this.background_ = backgroundNone;
        this.backgroundCase_ = 9;
    }

    private void setPadding(Spacing spacing) {
        spacing.getClass();
        this.padding_ = spacing;
    }

    private void setWrap(boolean wrap) {
        this.wrap_ = wrap;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FlexBox();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0001\u0000\u0001\n\n\u0000\u0001\u0000\u0001\f\u0002\u001b\u0003\u000b\u0004\f\u0005\f\u0006\u0007\u0007\t\b\u0208\t<\u0000\n<\u0000", new Object[]{"background_", "backgroundCase_", "direction_", "children_", ViewComponent.class, "gap_", "alignment_", "crossAlignment_", "wrap_", "padding_", "identifier_", BackgroundNone.class, BackgroundCard.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FlexBox> parser = PARSER;
                if (parser == null) {
                    synchronized (FlexBox.class) {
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

    public Alignment getAlignment() {
        Alignment forNumber = Alignment.forNumber(this.alignment_);
        return forNumber == null ? Alignment.UNRECOGNIZED : forNumber;
    }

    public int getAlignmentValue() {
        return this.alignment_;
    }

    public BackgroundCase getBackgroundCase() {
        return BackgroundCase.forNumber(this.backgroundCase_);
    }

    public BackgroundCard getCard() {
        return this.backgroundCase_ == 10 ? (BackgroundCard) this.background_ : BackgroundCard.getDefaultInstance();
    }

    public ViewComponent getChildren(int index) {
        return this.children_.get(index);
    }

    public int getChildrenCount() {
        return this.children_.size();
    }

    public List<ViewComponent> getChildrenList() {
        return this.children_;
    }

    public ViewComponentOrBuilder getChildrenOrBuilder(int index) {
        return this.children_.get(index);
    }

    public List<? extends ViewComponentOrBuilder> getChildrenOrBuilderList() {
        return this.children_;
    }

    public Alignment getCrossAlignment() {
        Alignment forNumber = Alignment.forNumber(this.crossAlignment_);
        return forNumber == null ? Alignment.UNRECOGNIZED : forNumber;
    }

    public int getCrossAlignmentValue() {
        return this.crossAlignment_;
    }

    public Direction getDirection() {
        Direction forNumber = Direction.forNumber(this.direction_);
        return forNumber == null ? Direction.UNRECOGNIZED : forNumber;
    }

    public int getDirectionValue() {
        return this.direction_;
    }

    public int getGap() {
        return this.gap_;
    }

    public String getIdentifier() {
        return this.identifier_;
    }

    public ByteString getIdentifierBytes() {
        return ByteString.copyFromUtf8(this.identifier_);
    }

    public BackgroundNone getNone() {
        return this.backgroundCase_ == 9 ? (BackgroundNone) this.background_ : BackgroundNone.getDefaultInstance();
    }

    public Spacing getPadding() {
        Spacing spacing = this.padding_;
        return spacing == null ? Spacing.getDefaultInstance() : spacing;
    }

    public boolean getWrap() {
        return this.wrap_;
    }

    public boolean hasCard() {
        return this.backgroundCase_ == 10;
    }

    public boolean hasNone() {
        return this.backgroundCase_ == 9;
    }

    public boolean hasPadding() {
        return this.padding_ != null;
    }

    public enum BackgroundCase {
        NONE(9),
        CARD(10),
        BACKGROUND_NOT_SET(0);
        
        private final int value;

        private BackgroundCase(int value) {
            this.value = value;
        }

        public static BackgroundCase forNumber(int number) {
            if (number == 0) {
                return BACKGROUND_NOT_SET;
            }
            if (number == 9) {
                return NONE;
            }
            if (number == 10) {
                return CARD;
            }
            return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FlexBox, Builder> implements FlexBoxOrBuilder {
        private Builder() {
            super(FlexBox.DEFAULT_INSTANCE);
        }

        public Builder addAllChildren(Iterable<? extends ViewComponent> iterable) {
            copyOnWrite();
            ((FlexBox) this.instance).addAllChildren(iterable);
            return this;
        }

        public Builder addChildren(int index, ViewComponent.Builder builder) {
            copyOnWrite();
            ((FlexBox) this.instance).addChildren(index, builder.build());
            return this;
        }

        public Builder addChildren(int index, ViewComponent viewComponent) {
            copyOnWrite();
            ((FlexBox) this.instance).addChildren(index, viewComponent);
            return this;
        }

        public Builder addChildren(ViewComponent.Builder builder) {
            copyOnWrite();
            ((FlexBox) this.instance).addChildren(builder.build());
            return this;
        }

        public Builder addChildren(ViewComponent viewComponent) {
            copyOnWrite();
            ((FlexBox) this.instance).addChildren(viewComponent);
            return this;
        }

        public Builder clearAlignment() {
            copyOnWrite();
            ((FlexBox) this.instance).clearAlignment();
            return this;
        }

        public Builder clearBackground() {
            copyOnWrite();
            ((FlexBox) this.instance).clearBackground();
            return this;
        }

        public Builder clearCard() {
            copyOnWrite();
            ((FlexBox) this.instance).clearCard();
            return this;
        }

        public Builder clearChildren() {
            copyOnWrite();
            ((FlexBox) this.instance).clearChildren();
            return this;
        }

        public Builder clearCrossAlignment() {
            copyOnWrite();
            ((FlexBox) this.instance).clearCrossAlignment();
            return this;
        }

        public Builder clearDirection() {
            copyOnWrite();
            ((FlexBox) this.instance).clearDirection();
            return this;
        }

        public Builder clearGap() {
            copyOnWrite();
            ((FlexBox) this.instance).clearGap();
            return this;
        }

        public Builder clearIdentifier() {
            copyOnWrite();
            ((FlexBox) this.instance).clearIdentifier();
            return this;
        }

        public Builder clearNone() {
            copyOnWrite();
            ((FlexBox) this.instance).clearNone();
            return this;
        }

        public Builder clearPadding() {
            copyOnWrite();
            ((FlexBox) this.instance).clearPadding();
            return this;
        }

        public Builder clearWrap() {
            copyOnWrite();
            ((FlexBox) this.instance).clearWrap();
            return this;
        }

        public Alignment getAlignment() {
            return ((FlexBox) this.instance).getAlignment();
        }

        public int getAlignmentValue() {
            return ((FlexBox) this.instance).getAlignmentValue();
        }

        public BackgroundCase getBackgroundCase() {
            return ((FlexBox) this.instance).getBackgroundCase();
        }

        public BackgroundCard getCard() {
            return ((FlexBox) this.instance).getCard();
        }

        public ViewComponent getChildren(int index) {
            return ((FlexBox) this.instance).getChildren(index);
        }

        public int getChildrenCount() {
            return ((FlexBox) this.instance).getChildrenCount();
        }

        public List<ViewComponent> getChildrenList() {
            return Collections.unmodifiableList(((FlexBox) this.instance).getChildrenList());
        }

        public Alignment getCrossAlignment() {
            return ((FlexBox) this.instance).getCrossAlignment();
        }

        public int getCrossAlignmentValue() {
            return ((FlexBox) this.instance).getCrossAlignmentValue();
        }

        public Direction getDirection() {
            return ((FlexBox) this.instance).getDirection();
        }

        public int getDirectionValue() {
            return ((FlexBox) this.instance).getDirectionValue();
        }

        public int getGap() {
            return ((FlexBox) this.instance).getGap();
        }

        public String getIdentifier() {
            return ((FlexBox) this.instance).getIdentifier();
        }

        public ByteString getIdentifierBytes() {
            return ((FlexBox) this.instance).getIdentifierBytes();
        }

        public BackgroundNone getNone() {
            return ((FlexBox) this.instance).getNone();
        }

        public Spacing getPadding() {
            return ((FlexBox) this.instance).getPadding();
        }

        public boolean getWrap() {
            return ((FlexBox) this.instance).getWrap();
        }

        public boolean hasCard() {
            return ((FlexBox) this.instance).hasCard();
        }

        public boolean hasNone() {
            return ((FlexBox) this.instance).hasNone();
        }

        public boolean hasPadding() {
            return ((FlexBox) this.instance).hasPadding();
        }

        public Builder mergeCard(BackgroundCard backgroundCard) {
            copyOnWrite();
            ((FlexBox) this.instance).mergeCard(backgroundCard);
            return this;
        }

        public Builder mergeNone(BackgroundNone backgroundNone) {
            copyOnWrite();
            ((FlexBox) this.instance).mergeNone(backgroundNone);
            return this;
        }

        public Builder mergePadding(Spacing spacing) {
            copyOnWrite();
            ((FlexBox) this.instance).mergePadding(spacing);
            return this;
        }

        public Builder removeChildren(int index) {
            copyOnWrite();
            ((FlexBox) this.instance).removeChildren(index);
            return this;
        }

        public Builder setAlignment(Alignment alignment) {
            copyOnWrite();
            ((FlexBox) this.instance).setAlignment(alignment);
            return this;
        }

        public Builder setAlignmentValue(int value) {
            copyOnWrite();
            ((FlexBox) this.instance).setAlignmentValue(value);
            return this;
        }

        public Builder setCard(BackgroundCard.Builder builder) {
            copyOnWrite();
            ((FlexBox) this.instance).setCard(builder.build());
            return this;
        }

        public Builder setCard(BackgroundCard backgroundCard) {
            copyOnWrite();
            ((FlexBox) this.instance).setCard(backgroundCard);
            return this;
        }

        public Builder setChildren(int index, ViewComponent.Builder builder) {
            copyOnWrite();
            ((FlexBox) this.instance).setChildren(index, builder.build());
            return this;
        }

        public Builder setChildren(int index, ViewComponent viewComponent) {
            copyOnWrite();
            ((FlexBox) this.instance).setChildren(index, viewComponent);
            return this;
        }

        public Builder setCrossAlignment(Alignment alignment) {
            copyOnWrite();
            ((FlexBox) this.instance).setCrossAlignment(alignment);
            return this;
        }

        public Builder setCrossAlignmentValue(int value) {
            copyOnWrite();
            ((FlexBox) this.instance).setCrossAlignmentValue(value);
            return this;
        }

        public Builder setDirection(Direction direction) {
            copyOnWrite();
            ((FlexBox) this.instance).setDirection(direction);
            return this;
        }

        public Builder setDirectionValue(int value) {
            copyOnWrite();
            ((FlexBox) this.instance).setDirectionValue(value);
            return this;
        }

        public Builder setGap(int value) {
            copyOnWrite();
            ((FlexBox) this.instance).setGap(value);
            return this;
        }

        public Builder setIdentifier(String identifier) {
            copyOnWrite();
            ((FlexBox) this.instance).setIdentifier(identifier);
            return this;
        }

        public Builder setIdentifierBytes(ByteString byteString) {
            copyOnWrite();
            ((FlexBox) this.instance).setIdentifierBytes(byteString);
            return this;
        }

        public Builder setNone(BackgroundNone.Builder builder) {
            copyOnWrite();
            ((FlexBox) this.instance).setNone(builder.build());
            return this;
        }

        public Builder setNone(BackgroundNone backgroundNone) {
            copyOnWrite();
            ((FlexBox) this.instance).setNone(backgroundNone);
            return this;
        }

        public Builder setPadding(Spacing.Builder builder) {
            copyOnWrite();
            ((FlexBox) this.instance).setPadding(builder.build());
            return this;
        }

        public Builder setPadding(Spacing spacing) {
            copyOnWrite();
            ((FlexBox) this.instance).setPadding(spacing);
            return this;
        }

        public Builder setWrap(boolean wrap) {
            copyOnWrite();
            ((FlexBox) this.instance).setWrap(wrap);
            return this;
        }
    }
}
