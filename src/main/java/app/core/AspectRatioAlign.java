/*
 * Lists none plus the nine pairings of an x and a y alignment, each Min, Mid or Max.
 */
package app.core;

public enum AspectRatioAlign {
    none,
    xMinYMin,
    xMidYMin,
    xMaxYMin,
    xMinYMid,
    xMidYMid,
    xMaxYMid,
    xMinYMax,
    xMidYMax,
    xMaxYMax;
}
