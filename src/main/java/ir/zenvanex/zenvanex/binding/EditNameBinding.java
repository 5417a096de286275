/*
 * Holds the first- and last-name fields with their input layouts, and offers bind to create the
 * binding for an already inflated view. It has no variables; bind goes through DataBindingUtil
 * with the default component and the edit_name_intput layout id.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import ir.zenvanex.zenvanex.R;

public abstract class EditNameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText firstName;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final EditText lastName;

    /**
     * Passes 0 observed fields; the four views must already be resolved.
     */
    protected EditNameBinding(android.databinding.DataBindingComponent bindingComponent, View root_
            , EditText firstName, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout,
                              EditText lastName) {

        super(bindingComponent, root_, 0);
        this.firstName = firstName;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.lastName = lastName;
    }

    public static EditNameBinding bind(@NonNull View root_) {
        // DataBindingUtil chooses the binding class from the layout id, so the cast holds only
        // when root was inflated from edit_name_intput.
        return (EditNameBinding)android.databinding.DataBindingUtil.bind(android.databinding.DataBindingUtil.getDefaultComponent(), root_, R.layout.edit_name_intput);
    }
}
