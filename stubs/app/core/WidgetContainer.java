// Stand-in for the constraint solver's container widget (only the members this app calls).
package app.core;

public class WidgetContainer extends Widget {
}
