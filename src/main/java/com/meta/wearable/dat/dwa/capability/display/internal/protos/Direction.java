package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Direction for container children
 * </pre>
 */
public enum Direction
    implements Internal.EnumLite {
  /**
   * <pre>
   * Stack children vertically
   * </pre>
   *
   * <code>COLUMN = 0;</code>
   */
  COLUMN(0),
  /**
   * <pre>
   * Arrange children horizontally
   * </pre>
   *
   * <code>ROW = 1;</code>
   */
  ROW(1),
  /**
   * <pre>
   * Stack children from bottom to top
   * </pre>
   *
   * <code>COLUMN_REVERSE = 2;</code>
   */
  COLUMN_REVERSE(2),
  /**
   * <pre>
   * Arrange children from right to left
   * </pre>
   *
   * <code>ROW_REVERSE = 3;</code>
   */
  ROW_REVERSE(3),
  /**
   * Stands for any wire number outside 0 to 3; getNumber refuses it, so it never goes out as -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Stack children vertically
   * </pre>
   *
   * <code>COLUMN = 0;</code>
   */
  public static final int COLUMN_VALUE = 0;
  /**
   * <pre>
   * Arrange children horizontally
   * </pre>
   *
   * <code>ROW = 1;</code>
   */
  public static final int ROW_VALUE = 1;
  /**
   * <pre>
   * Stack children from bottom to top
   * </pre>
   *
   * <code>COLUMN_REVERSE = 2;</code>
   */
  public static final int COLUMN_REVERSE_VALUE = 2;
  /**
   * <pre>
   * Arrange children from right to left
   * </pre>
   *
   * <code>ROW_REVERSE = 3;</code>
   */
  public static final int ROW_REVERSE_VALUE = 3;


  @Override
  public final int getNumber() {
    // Container.setDirection calls this, so passing UNRECOGNIZED there throws; setDirectionValue
    // is the way to store an unlisted number.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Direction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Direction forNumber(int value) {
    switch (value) {
      case 0: return COLUMN;
      case 1: return ROW;
      case 2: return COLUMN_REVERSE;
      case 3: return ROW_REVERSE;
      // Unlisted numbers return null; Container.getDirection turns that into UNRECOGNIZED while
      // getDirectionValue still reports the raw int, e.g. 7.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Direction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Direction> internalValueMap =
        new Internal.EnumLiteMap<Direction>() {
          @Override
          public Direction findValueByNumber(int number) {
            return Direction.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return DirectionVerifier.INSTANCE;
  }

  private static final class DirectionVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier           INSTANCE = new DirectionVerifier();
          @Override
          public boolean isInRange(int number) {
            // Accepts exactly the numbers forNumber maps, 0 to 3, so a new direction needs a case
            // there to pass this check.
            return Direction.forNumber(number) != null;
          }
        };

  private final int value;

  private Direction(int value) {
    this.value = value;
  }
}
