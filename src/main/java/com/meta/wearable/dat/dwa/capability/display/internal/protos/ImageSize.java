package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Image sizes.
 * </pre>
 */
public enum ImageSize implements Internal.EnumLite {
  /**
   *
   *
   * <pre>
   * Image is used as an icon. Default size if not specified.
   * </pre>
   *
   * <p>`IMAGE_ICON = 0;`
   */
  IMAGE_ICON(0),
  /**
   *
   *
   * <pre>
   * Image fills the container.
   * </pre>
   *
   * <p>`IMAGE_FILL = 1;`
   */
  IMAGE_FILL(1),
  /**
   * Represents any wire number without a constant here. Its -1 is not a real wire value.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   *
   *
   * <pre>
   * Image is used as an icon. Default size if not specified.
   * </pre>
   *
   * <p>`IMAGE_ICON = 0;`
   */
  public static final int IMAGE_ICON_VALUE = 0;

  /**
   *
   *
   * <pre>
   * Image fills the container.
   * </pre>
   *
   * <p>`IMAGE_FILL = 1;`
   */
  public static final int IMAGE_FILL_VALUE = 1;

  @Override
  public final int getNumber() {
    // Throws instead of returning -1, so UNRECOGNIZED can never be written back as a number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ImageSize valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ImageSize forNumber(int value) {
    switch (value) {
      case 0:
        return IMAGE_ICON;
      case 1:
        return IMAGE_FILL;
      default:
        // Any number other than 0 or 1 yields null, including -1. The caller chooses the fallback.
        return null;
    }
  }

  public static Internal.EnumLiteMap<ImageSize> internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<ImageSize> internalValueMap =
      new Internal.EnumLiteMap<ImageSize>() {
        @Override
        public ImageSize findValueByNumber(int number) {
          return ImageSize.forNumber(number);
        }
      };

  public static Internal.EnumVerifier internalGetVerifier() {
    return ImageSizeVerifier.INSTANCE;
  }

  private static final class ImageSizeVerifier
      implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new ImageSizeVerifier();

    @Override
    public boolean isInRange(int number) {
      // Accepts exactly 0 and 1, matching forNumber, so 2 is out of range.
      return ImageSize.forNumber(number) != null;
    }
  }

  /**
   * The wire number of this constant, returned by getNumber.
   */
  private final int value;

  private ImageSize(int value) {
    this.value = value;
  }
}
