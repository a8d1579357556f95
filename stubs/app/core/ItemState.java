// Stand-in for the list widget's layout state (only the members this app calls).
package app.core;

public interface ItemState {
    int getItemCount();
}
