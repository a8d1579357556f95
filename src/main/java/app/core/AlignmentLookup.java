/*
 * Maps the ten aspect-ratio alignment keywords to their AspectRatioAlign constants, so a parsed
 * keyword can be looked up by name; the static initializer fills the map once, when the class
 * loads.
 */
package app.core;

import java.util.HashMap;

public abstract class AlignmentLookup {

    /**
     * Raw map sized for the ten entries; looking up a keyword that is not listed returns null.
     */
    public static final HashMap ALIGNMENTS = new HashMap(10);

    static {
        ALIGNMENTS.put("none",    AspectRatioAlign.none);
        ALIGNMENTS.put("xMinYMin", AspectRatioAlign.xMinYMin);
        ALIGNMENTS.put("xMidYMin", AspectRatioAlign.xMidYMin);
        ALIGNMENTS.put("xMaxYMin", AspectRatioAlign.xMaxYMin);
        ALIGNMENTS.put("xMinYMid", AspectRatioAlign.xMinYMid);
        ALIGNMENTS.put("xMidYMid", AspectRatioAlign.xMidYMid);
        ALIGNMENTS.put("xMaxYMid", AspectRatioAlign.xMaxYMid);
        ALIGNMENTS.put("xMinYMax", AspectRatioAlign.xMinYMax);
        ALIGNMENTS.put("xMidYMax", AspectRatioAlign.xMidYMax);
        ALIGNMENTS.put("xMaxYMax", AspectRatioAlign.xMaxYMax);
    }
}
