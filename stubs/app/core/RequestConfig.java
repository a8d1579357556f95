// Stand-in for a library request configuration (only the members this app calls).
package app.core;

public class RequestConfig {
}
