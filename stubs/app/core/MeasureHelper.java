// Stand-in for the constraint layout's shared measure helper (only the members this app calls).
package app.core;

public class MeasureHelper {
}
