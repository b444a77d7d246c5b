// Stand-in: the shrunk name of Hilt's GeneratedComponentManager (n() = generatedComponent()), handing
// on to the real interface so that Hilt's own managers find the component.
package dagger.hilt.internal;

public interface b extends GeneratedComponentManager<Object> {
    Object n();

    @Override
    default Object generatedComponent() {
        return n();
    }
}
