// Stand-in for the profile installer's diagnostics callback.
package app.core;

import java.io.Serializable;

public interface InstallDiagnostics {
    void logCompressed();

    void reportInstallResult(int code, Serializable data);
}
