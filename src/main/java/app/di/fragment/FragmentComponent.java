package app.di.fragment;

/**
 * One history fragment's graph, created by the activity component.
 */
public interface FragmentComponent {
}
