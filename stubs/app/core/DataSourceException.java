// Stand-in for the media library's data source error (only the members this app calls).
package app.core;

import java.io.IOException;

public final class DataSourceException extends IOException {
}
