package ir.zenvanex.zenvanex.mvvm.view.fragment;

/**
 * Marker for the activity that hosts a {@link BookDetailFragment}.
 */
public interface DetailHost {
}
