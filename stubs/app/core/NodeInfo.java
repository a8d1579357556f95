// Stand-in for the compat library's accessibility node info (only the members this app calls).
package app.core;

public class NodeInfo {
}
