/*
 * Abstract holder for a menu row's arrow, icon and title views, declared with one observed local
 * field for the Menu model; a subclass supplies the views and assigns menu.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import ir.zenvanex.zenvanex.mvvm.model.Menu;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;

public abstract class MenuItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView icon;

    protected Menu menu;

    @NonNull
    public final MyTextView titleText;

    protected MenuItemBaseBinding(
            android.databinding.DataBindingComponent bindingComponent,
            View view,
            ImageView arrowImage,
            ImageView icon,
            MyTextView titleText ) {
        // One observed local field, used for the Menu at id 0.
        super(bindingComponent, view, 1);
        this.arrowImage = arrowImage;
        this.icon = icon;
        this.titleText = titleText;
    }
}
