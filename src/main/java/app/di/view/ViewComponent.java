package app.di.view;

/**
 * A view's graph, created by the activity component.
 */
public interface ViewComponent {
}
