/*
 * Observable wrapper around one Quality.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.databinding.BaseObservable;

import ir.zenvanex.zenvanex.mvvm.model.Quality;

public final class QualityItemViewModel extends BaseObservable {

    public Quality quality;

    public QualityItemViewModel(Quality quality) {
        this.quality = quality;
    }

    /**
     * True only for id 0: a quality with id 0 is the default, and one with id 2 is not.
     */
    public final boolean isDefaultQuality() {
        return quality.getId() == 0;
    }

}
