/*
 * Lists the transitions a DisplayStopRequest can carry and maps them to and from their wire
 * numbers. forNumber is the single lookup: the value map and the verifier both call it, and
 * DisplayStopRequest.getTransition turns its null result into UNRECOGNIZED. UNRECOGNIZED can be
 * read back, but getNumber refuses it, so it cannot be set.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.Internal;

public enum DisplayTransition implements Internal.EnumLite {
    DISPLAY_TRANSITION_NONE(0),
    DISPLAY_TRANSITION_FADE(1),
    DISPLAY_TRANSITION_SLIDE(2),
    /**
     * Returned by DisplayStopRequest.getTransition for numbers forNumber does not know, such as 7.
     */
    UNRECOGNIZED(-1);
    
    public static final int DISPLAY_TRANSITION_FADE_VALUE = 1;
    public static final int DISPLAY_TRANSITION_NONE_VALUE = 0;
    public static final int DISPLAY_TRANSITION_SLIDE_VALUE = 2;
    private static final Internal.EnumLiteMap<DisplayTransition> internalValueMap = new Internal.EnumLiteMap<DisplayTransition>() {
        @Override
        public final DisplayTransition findValueByNumber(int number) {
            return DisplayTransition.forNumber(number);
        }
    };
    private final int value;
    
    DisplayTransition(int value) {
        this.value = value;
    }
    
    /**
     * Returns null rather than UNRECOGNIZED for unknown numbers, for example 3 or -1, so callers
     * and the verifier can tell them apart.
     */
    public static DisplayTransition forNumber(int value) {
        switch (value) {
            case 0:
                return DISPLAY_TRANSITION_NONE;
            case 1:
                return DISPLAY_TRANSITION_FADE;
            case 2:
                return DISPLAY_TRANSITION_SLIDE;
            default:
                return null;
        }
    }
    
    public static Internal.EnumLiteMap<DisplayTransition> internalGetValueMap() {
        return internalValueMap;
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
        return DisplayTransition.DisplayTransitionVerifier.INSTANCE;
    }
    
    @Deprecated
    public static DisplayTransition valueOf(int value) {
        return forNumber(value);
    }
    
    @Override
    public final int getNumber() {
        // Throwing here stops DisplayStopRequest.setTransition from storing -1 for UNRECOGNIZED.
        if (this == DisplayTransition.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }
    
    private static final class DisplayTransitionVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new DisplayTransition.DisplayTransitionVerifier();
        
        @Override
        public final boolean isInRange(int number) {
            // True only for 0, 1 and 2, because forNumber returns null for every other number.
            return DisplayTransition.forNumber(number) != null;
        }
    }
}
