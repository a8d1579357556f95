/*
 * Pairs a ChainOwner with a growable list of strings whose first element is the string given at
 * construction.
 */
package app.core;

import java.util.ArrayList;

public final class StringChain {
  public final ChainOwner owner;
  public final ArrayList<String> strings = new ArrayList<String>();
  public StringChain(ChainOwner owner, String string) {
    this.owner = owner;
    this.strings.add(string);
  }
}
