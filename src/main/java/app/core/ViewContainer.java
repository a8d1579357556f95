/*
 * Final subclass of ViewBase that adds no members of its own.
 */
package app.core;

public final class ViewContainer extends ViewBase{
}
