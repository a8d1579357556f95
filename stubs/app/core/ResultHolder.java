// Stand-in for a library result carrying a payload (only the members this app calls).
package app.core;

import android.os.Bundle;

public record ResultHolder(Bundle payload) {
}
