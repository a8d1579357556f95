// Stand-in for the protobuf runtime's invalid-data exception (only the members this app calls).
package app.core;

import java.io.IOException;

public class InvalidProtocolException extends IOException {
    public InvalidProtocolException(String message) {
        super(message);
    }
}
