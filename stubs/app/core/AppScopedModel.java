// Stand-in for the view-model library's application-scoped model (only the members this app calls).
package app.core;

import android.app.Application;

public class AppScopedModel {
    public final Application application;

    public AppScopedModel(Application application) {
        this.application = application;
    }
}
