// Stand-in for the protobuf compiler's generated builder of ServiceConfig (only the members this app calls).
package app.core;

public final class ServiceConfigBuilder extends BuilderBase {
    public ServiceConfigBuilder(ServiceConfig defaultInstance) {
        super(defaultInstance);
    }
}
