/*
 * Base fragment holding a public data-binding object of the subclass's layout type.
 */
package ir.zenvanex.zenvanex.mvvm.base;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

public abstract class BindingFragment<BINDER extends ViewDataBinding> extends Fragment
{
    public BINDER binding;
}
