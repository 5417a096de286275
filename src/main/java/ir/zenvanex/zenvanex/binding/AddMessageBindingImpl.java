/*
 * Binds the message form layout: the constructor resolves eleven views into slots and wires the
 * send button to this object as a ClickCallback. onItemClick checks the name and email, then
 * queues an AddMessageFactory request whose result goes to ContactFormCallback. A long of dirty
 * flags, guarded by synchronizing on this, links the setters to executeBindings: bit 2 means the
 * listener must be attached and bit 1 marks a view model change. The view model is read at click
 * time, so setting it needs no view update.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.listeners.ClickCallback;
import ir.zenvanex.zenvanex.listeners.ItemClickListener;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.AddMessageFactory;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyButton;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContactFormCallback;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContactUsLoader;

public final class AddMessageBindingImpl extends AddMessageBinding implements ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 10; slot 0 is the root, and slot 1, the send button, has no id
     * entry, so mapBindings finds it by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // listeners
    @Nullable
    private final View.OnClickListener clickCallback;

    // dirty flags
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.inputLayoutEmail, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.inputLayoutFirstName, 7);
        sViewsWithIds.put(R.id.firstName, 8);
        sViewsWithIds.put(R.id.inputLayoutBody, 9);
        sViewsWithIds.put(R.id.body, 10);

    }
    public AddMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root_) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 11, sIncludes, sViewsWithIds));
    }
    private AddMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot indices must match the id map: 10 body, 1 send button, 6 email, 8 first name, 9, 5
        // and 7 the input layouts, 3 thumbnail, 2 toolbar, 4 web view; a wrong view type fails the
        // cast here.
        super(bindingComponent, root_, (EditText) bindings[10],
            (MyButton) bindings[1],(EditText) bindings[6],(EditText) bindings[8],
                (TextInputLayout) bindings[9],(TextInputLayout) bindings[5],(TextInputLayout) bindings[7],
                    (ImageView) bindings[3],(MyToolbar) bindings[2],(WebView) bindings[4]);

        // The binding tags of the two tagged views are cleared once they are resolved, and
        // setRootTag ties the root view to this binding.
        this.sendButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root_);
        // listeners
        clickCallback = new ItemClickListener(this, 1);
        // The dirty field starts at -1 but is replaced here with 2, so the first executeBindings
        // attaches the listener, which wraps this binding as the ClickCallback with id 1.
        invalidateAll();
    }
    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping a pending bit 1; executeBindings never reads
            // that bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Checks if any bindings have been invalidated. If yes, returns true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 22 is handled; other ids return false and change nothing, and a value of another
        // type under 22 fails the cast.
        if (22 == variableId) {
            setViewModel((ContactUsLoader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Sets the viewmodel.
     *
     * @param viewModel The viewmodel to set.
     */
    @Override
    public final void setViewModel(@Nullable ContactUsLoader viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone does not reattach the listener; onItemClick reads the field when
            // clicked, so the new view model applies from the next click.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Executes any pending bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock means a setter running during the rebind sets
            // fresh bits for the next pass instead of losing them.
            this.mDirtyFlags = 0L;
        }

        // Example: after construction flags are 2, and 2 & 2 attaches the listener; after only
        // setViewModel they are 1, and 1 & 2 is 0, so nothing is reapplied.
        if ((dirtyFlags & 2L) != 0) {
            this.sendButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onItemClick(int position) {
        // Read once so the whole click uses one view model; with none set the click is ignored,
        // and the position argument is unused.
        ContactUsLoader viewModel = this.viewModel;
        if (viewModel != null) {
            EditText firstName = this.firstName;
            EditText body = this.body;
            EditText email = this.email;
            // A name under two characters or an email rejected by the platform EMAIL_ADDRESS
            // pattern stops the send; the body is not checked, so an empty body is sent.
            if (firstName.getText().length() < 2 || !Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches())
            {
                // One error per click, name first: name "A" with email "x" marks only the name;
                // name "Al" with email "x" marks the email.
                if (firstName.getText().length() <= 1)
                {
                    firstName.setError(viewModel.context.getString(R.string.error_name_count));
                }
                else if (!Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches())
                {
                    email.setError(viewModel.context.getString(R.string.validate_email_address));
                }
                return ;
            }

            // The fields are read as strings at click time, and ContactFormCallback is handed the
            // view model and the three fields.
            new AddMessageFactory(viewModel.context, firstName.getText().toString(), email.getText().toString(), body.getText().toString()).makeRequest()
            .enqueue(new ContactFormCallback(viewModel, firstName, email, body));
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
