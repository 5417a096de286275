/*
 * Abstract binding that only exposes the layout's ProgressBar; it declares no variables and passes
 * 0 observable slots, since nothing in the layout is watched.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;

public abstract class ProgressBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    protected ProgressBinding(android.databinding.DataBindingComponent bindingComponent, View root_,

                              ProgressBar progressBar) {
                super(bindingComponent, root_, 0);

        this.progressBar = progressBar;

    }
}
