// Stand-in for the ads SDK's consent holder.
package app.core;

public class ConsentHolder {
    public ConsentStore store = new ConsentStore();
}
