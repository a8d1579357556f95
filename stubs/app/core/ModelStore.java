// Stand-in for the lifecycle library's view model store.
package app.core;

import java.util.HashMap;

public class ModelStore {
    public final HashMap<String, BaseViewModel> map = new HashMap<>();
}
