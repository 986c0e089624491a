package app.di.service;

/**
 * A service's graph, created by the application component.
 */
public interface ServiceComponent {
}
