package com.meta.wearable.dat.dwa.capability.display.internal.protos;

/**
 * Alignment of the children of a flex box.
 */
public enum Alignment
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>START = 0;</code>
   */
  START(0),
  /**
   * <code>CENTER = 1;</code>
   */
  CENTER(1),
  /**
   * <code>END = 2;</code>
   */
  END(2),
  /**
   * <code>STRETCH = 3;</code>
   */
  STRETCH(3),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>START = 0;</code>
   */
  public static final int START_VALUE = 0;
  /**
   * <code>CENTER = 1;</code>
   */
  public static final int CENTER_VALUE = 1;
  /**
   * <code>END = 2;</code>
   */
  public static final int END_VALUE = 2;
  /**
   * <code>STRETCH = 3;</code>
   */
  public static final int STRETCH_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static Alignment valueOf(int value) {
    return forNumber(value);
  }

  public static Alignment forNumber(int value) {
    switch (value) {
      case 0: return START;
      case 1: return CENTER;
      case 2: return END;
      case 3: return STRETCH;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Alignment>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Alignment> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Alignment>() {
          public Alignment findValueByNumber(int number) {
            return Alignment.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return AlignmentVerifier.INSTANCE;
  }

  private static final class AlignmentVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new AlignmentVerifier();
          public boolean isInRange(int number) {
            return Alignment.forNumber(number) != null;
          }
        };

  private final int value;

  private Alignment(int value) {
    this.value = value;
  }

}

