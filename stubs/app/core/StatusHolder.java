// Stand-in for a library object carrying a status code (only the members this app calls).
package app.core;

public class StatusHolder {
    public int status;
}
