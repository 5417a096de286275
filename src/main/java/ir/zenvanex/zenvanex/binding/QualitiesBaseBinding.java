/*
 * Holds the quality list RecyclerView and its LinearLayout container as public final fields; no
 * variables are bound and the count of observed fields is 0.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class QualitiesBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView qualitiesList;
    @NonNull
    public final LinearLayout container;

    protected QualitiesBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, RecyclerView qualitiesList, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.qualitiesList = qualitiesList;
        this.container = container;
    }
}
